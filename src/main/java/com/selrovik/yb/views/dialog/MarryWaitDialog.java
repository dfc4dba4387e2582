/*
 * Shows a marriage result dialog in one of two modes chosen by isWait: a countdown shown in
 * tvWait, or a success tip naming the partner in tvTip. setContent builds both timers and onStart
 * starts only the one for the chosen mode, so onStart depends on setContent having run first.
 * Either timer dismisses the dialog when it finishes. onStop cancels both, so no tick or dismiss
 * fires after the dialog stops.
 */
package com.selrovik.yb.views.dialog;

import android.content.Context;
import android.view.View;

import com.selrovik.yb.R;
import com.selrovik.yb.databinding.DialogMarryWaitBinding;
import com.selrovik.yb.utils.CustomCount;

public class MarryWaitDialog extends BaseDialog<DialogMarryWaitBinding>{
    private String loverNick;
    private boolean isWait;

    /**
     * Leaves loverNick null and isWait false, so this dialog takes the tip path.
     */
    public MarryWaitDialog(Context context) {
        super(context);
    }

    public MarryWaitDialog(Context context , String loverNick,boolean isWait) {
        super(context);
        this.isWait = isWait;
        this.loverNick = loverNick;
    }

    /**
     * timer drives the wait mode and timer1 drives the tip mode.
     */
    private CustomCount timer,timer1;
    @Override
    protected void setContent() {
        mBinding.btKnow.setOnClickListener(v -> dismiss());


        timer = new CustomCount(new CustomCount.OnActionListener(){
            @Override
            public void onProceed(long leftTime) {
                mBinding.tvWait.setVisibility(View.VISIBLE);
                // leftTime is divided by 1000 with long division, so 3500 shows as "3"; the first
                // tick also swaps the tip out for the countdown.
                mBinding.tvWait.setText(mContext.getString(R.string.wait_xxx_s, leftTime / 1000 + ""));
                mBinding.tvTip.setVisibility(View.GONE);
            }

            @Override
            public void onFinish() {
                dismiss();
            }

        });

        mBinding.tvTip.setText(mContext.getString(R.string.you_and_xxx_marry_succ,loverNick));
        timer1 = new CustomCount(5, new CustomCount.OnActionListener(){
            @Override
            public void onProceed(long leftTime) {

            }

            @Override
            public void onFinish() {
                dismiss();
            }

        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        if(isWait){
            timer.start();
        }else{
            timer1.start();
            mBinding.tvWait.setVisibility(View.GONE);
            mBinding.tvTip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Both timers are cancelled even though only one was started.
        timer.cancel();
        timer1.cancel();
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_marry_wait;
    }

    @Override
    protected int getWindowAnimationsStyles() {
        return R.style.anim_in;
    }

    @Override
    protected int getWindowGravity() {
        return 7;
    }

}
