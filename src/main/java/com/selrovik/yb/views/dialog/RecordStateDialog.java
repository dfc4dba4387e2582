/*
 * Shows recording feedback in a centered dialog with no background, switching between three
 * states: underway with an animated indicator, leave with a different icon, and short with a
 * countdown number. Once the countdown has shown, isLast keeps it on screen, and later state
 * changes only swap the tvUp and tvOpen hints until resetShow clears it.
 */
package com.selrovik.yb.views.dialog;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.selrovik.yb.R;
import com.selrovik.yb.databinding.DialogRecordStateBinding;

public class RecordStateDialog extends BaseDialog<DialogRecordStateBinding> {
    public static final int RECORD_STATE_LEAVE = 1;
    public static final int RECORD_STATE_UNDERWAY = 0;
    public static final int RECORD_STATE_SHORT = 2;

    private int state;
    /**
     * Latch set by the short state; it stops the underway and leave branches from replacing the
     * countdown with the icon.
     */
    private boolean isLast;

    public RecordStateDialog(@NonNull Context context) {
        super(context, R.style.style_dialog_nobg);
    }

    /**
     * Writes the number and then forces the short state, so each tick also sets the latch.
     */
    public void setTimeCount(int time) {
        mBinding.tvCount.setText(time + "");
        setState(RECORD_STATE_SHORT);
    }

    public void resetShow() {
        isLast = false;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        // Example: setTimeCount(3) followed by setState(RECORD_STATE_LEAVE) keeps 3 showing and
        // only hides tvUp and shows tvOpen.
        if (state == RECORD_STATE_UNDERWAY) {
            if (!isLast) {
                mBinding.tvCount.setVisibility(View.GONE);
                mBinding.ivPicture.setVisibility(View.VISIBLE);
                mBinding.ivPicture.setImageResource(R.mipmap.icon_record_mic);
                mBinding.ivPoint.setVisibility(View.VISIBLE);
                // Requires ivPoint's background to be an AnimationDrawable, or this cast fails.
                AnimationDrawable drawable = (AnimationDrawable) mBinding.ivPoint.getBackground();
                drawable.start();
            }

            mBinding.tvUp.setVisibility(View.VISIBLE);
            mBinding.tvOpen.setVisibility(View.GONE);
        } else if (state == RECORD_STATE_LEAVE) {
            if (!isLast) {
                mBinding.tvCount.setVisibility(View.GONE);
                mBinding.ivPicture.setVisibility(View.VISIBLE);
                mBinding.ivPicture.setImageResource(R.mipmap.icon_record_return);
                mBinding.ivPoint.setVisibility(View.GONE);
            }

            mBinding.tvUp.setVisibility(View.GONE);
            mBinding.tvOpen.setVisibility(View.VISIBLE);
        } else if (state == RECORD_STATE_SHORT) {
            this.isLast = true;
            mBinding.ivPoint.setVisibility(View.GONE);
            mBinding.tvCount.setVisibility(View.VISIBLE);
            mBinding.ivPicture.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setContent() {
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_record_state;
    }

    @Override
    protected int getWindowAnimationsStyles() {
        return R.style.anim_in;
    }

    @Override
    protected int getWindowGravity() {
        return Gravity.CENTER;
    }
}
