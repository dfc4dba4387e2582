/*
 * Shows a full-width notice that closes when the know button is tapped or when a countdown ends.
 * isWait is set only by the two-argument constructor and is false otherwise. It decides which of
 * two CustomCount timers onStart runs. timer shows the seconds left on each tick and hides the
 * tip. timer1 is built with 5 and only dismisses when it finishes. Both are created in setContent,
 * which runs before onStart, and onStop cancels both, whichever one ran.
 */
package com.selrovik.yb.views.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.selrovik.yb.R;
import com.selrovik.yb.databinding.DialogBabyWaitBinding;
import com.selrovik.yb.utils.CustomCount;

public class BabyWaitDialog extends BaseDialog<DialogBabyWaitBinding> {

    private CustomCount timer;
    private CustomCount timer1;

    private boolean isWait;

    public BabyWaitDialog(@NonNull Context context) {
        super(context);
    }

    public BabyWaitDialog(Context context, boolean isWait) {
        super(context);
        this.isWait = isWait;
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_baby_wait;
    }

    @Override
    protected int getWindowGravity() {
        return Gravity.FILL_HORIZONTAL;
    }

    @Override
    protected int getWindowAnimationsStyles() {
        return R.style.anim_in;
    }

    @Override
    protected void setContent() {
        mBinding.btKnow.setOnClickListener(view -> dismiss());
        timer = new CustomCount(new CustomCount.OnActionListener() {
            @Override
            public void onFinish() {
                dismiss();
            }

            @Override
            public void onProceed(long millisUntilFinished) {
                mBinding.tvWait.setVisibility(View.VISIBLE);
                // Seconds are truncated by integer division, so 4999 ms left shows 4.
                mBinding.tvWait.setText(mContext.getString(R.string.wait_xxx_s,
                        (millisUntilFinished / 1000) + ""));
                mBinding.tvTip.setVisibility(View.GONE);
            }
        });
        timer1 = new CustomCount(5, new CustomCount.OnActionListener() {
            @Override
            public void onFinish() {
                dismiss();
            }

            @Override
            public void onProceed(long millisUntilFinished) {
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (isWait) {
            timer.start();
        }else {
            timer1.start();
            mBinding.tvWait.setVisibility(View.GONE);
            mBinding.tvTip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        timer.cancel();
        timer1.cancel();
    }
}
