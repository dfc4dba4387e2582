/*
 * Tells the user that pairing with loverNick succeeded, then closes itself when one of two
 * countdowns ends. setContent sets the tip text and builds both timers, onStart picks which one
 * runs from isWait, and onStop cancels both. With isWait, a ticking wait message replaces the tip
 * until the long timer finishes; otherwise the short timer runs while the tip stays visible.
 */
package com.selrovik.yb.views.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.selrovik.yb.R;
import com.selrovik.yb.databinding.DialogLoveWaitBinding;
import com.selrovik.yb.utils.CustomCount;

/**
 * 爱情之旅即将开启
 */
public class LoveWaitDialog extends BaseDialog<DialogLoveWaitBinding>{


    private String loverNick;
    private boolean isWait;

    /**
     * This constructor leaves loverNick null and isWait false, so a dialog built this way always
     * takes the short-timer path.
     */
    public LoveWaitDialog(Context context) {
        super(context);
    }

    public LoveWaitDialog(Context context,String loverNick,boolean isWait) {
        super(context);
        this.isWait = isWait;
        this.loverNick = loverNick;
    }

    @Override
    protected void setContent() {
        mBinding.btKnow.setOnClickListener(v->dismiss());

        timer = new CustomCount(new CustomCount.OnActionListener() {
            @Override
            public void onFinish() {
                dismiss();
            }

            @Override
            public void onProceed(long millisUntilFinished) {
                mBinding.tvWait.setVisibility(View.VISIBLE);
                // Integer division truncates to whole seconds, so 4500 ms left is shown as 4.
                mBinding.tvWait.setText(mContext.getString(R.string.wait_xxx_s,(millisUntilFinished / 1000) + ""));
                mBinding.tvTip.setVisibility(View.GONE);
            }
        });

        mBinding.tvTip.setText(mContext.getString(R.string.you_and_xxx_love_succ,loverNick));

        shortTimer = new CustomCount(5, new CustomCount.OnActionListener() {
            @Override
            public void onFinish() {
                dismiss();
            }

            @Override
            public void onProceed(long millisUntilFinished) {

            }
        });
    }

    private CustomCount timer,shortTimer;

    @Override
    protected void onStart() {
        super.onStart();
        // Only one timer starts here, but setContent must have created both before onStart and
        // onStop run.
        if (isWait){
            timer.start();
        }else{
            shortTimer.start();
            mBinding.tvWait.setVisibility(View.GONE);
            mBinding.tvTip.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        timer.cancel();
        shortTimer.cancel();
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_love_wait;
    }

    @Override
    protected int getWindowAnimationsStyles() {
        return R.style.anim_in;
    }

    @Override
    protected int getWindowGravity() {
        return Gravity.FILL_HORIZONTAL;
    }
}
