/*
 * Shows a bottom-anchored, full-width dialog with the user's pet and, when there is one, the
 * partner's pet, plus action buttons whose clicks are all forwarded to a SocialActionListener.
 * Each show() rereads the shared UserInfo.get() state. It then picks images and visible button
 * groups from the sleep statuses, scales and offsets the two pet views by social_state, pushes
 * flags into the data binding and animates the buttons in; dismiss() animates them out. A
 * 60-second TimeCount, created in setContent only when the partner is asleep, drives the
 * alarm-wake button through startCounting and restartCount.
 */
package com.selrovik.yb.views.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrovik.yb.R;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.DialogPetAction2Binding;
import com.selrovik.yb.utils.AnimUtil;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.StringUtils;

public class PetActionDialog extends BaseDialog<DialogPetAction2Binding> {
    /**
     * Chooses which pet view gets the layout offset in setUI and whether any action group is
     * shown; true unless the three-argument constructor passes false.
     */
    private boolean isShowLeft = true;
    /**
     * Read from the shared user info when the dialog is built and read again on every show(); 1
     * keeps both pets at full size with no margins, and any other value shrinks them.
     */
    private int state = UserInfo.get().social_state;

    private SocialActionListener mListener;
    private TimeCount timer;
    /**
     * Remaining countdown time in milliseconds, last written by setWaitSecond.
     */
    private long waitSecond;


    public PetActionDialog(Context context, final SocialActionListener listener) {
        super(context);
        mListener = listener;
    }

    public PetActionDialog(Context context, boolean isShowLeft, SocialActionListener listener) {
        super(context);
        mListener = listener;
        this.isShowLeft = isShowLeft;
    }

    /**
     * Pushes the current flags into the layout binding; the clock flag is true only when a partner
     * exists and the partner's sleep_status is 2. Called from setContent and again at the end of
     * every setUI path, so the binding matches the refreshed state.
     */
    private void setDataBind() {
        mBinding.setIsShowLeft(isShowLeft);
        mBinding.setState(state);
        mBinding.setSleepState(UserInfo.get().sleep_status);
        if(UserInfo.get()==null||UserInfo.get().lover==null){
            mBinding.setIsShowClock(false);
        }else {
            mBinding.setIsShowClock(UserInfo.get().lover.sleep_status==2);
        }



    }

    @Override
    protected void setContent() {
        setDataBind();
        // One-shot layout listener: it logs the measured pet container on the first layout pass
        // and then unregisters itself.
        mBinding.clPet.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ILog.d("PetActionDialog","mBinding.clPet.getHeight():"+String.valueOf(mBinding.clPet.getHeight()));

                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((RelativeLayout.LayoutParams) mBinding.clPet.getLayoutParams());
                ILog.d("PetActionDialog","layoutParams.bottomMargin:"+String.valueOf(mBinding.clPet.getPaddingBottom()));

                ViewTreeObserver obs = mBinding.clPet.getViewTreeObserver();
                obs.removeOnGlobalLayoutListener(this);
            }
        });
        setImgData();

        // The timer exists only if the partner was asleep when the content was set up; otherwise
        // restartCount and startCounting do nothing.
        if(UserInfo.get()!=null&&UserInfo.get().lover!=null&&UserInfo.get().lover.sleep_status==2){
            timer = new TimeCount();
        }

        // Tapping the backdrop closes the dialog; each button below calls one listener method and
        // is ignored when no listener was given.
        mBinding.clBackground.setOnClickListener((view) -> {
            dismiss();
        });
        mBinding.btItch.setOnClickListener((view) -> {
            if (mListener != null) {
                mListener.onItch();
            }

        });
        mBinding.btKiss.setOnClickListener((view) -> {
            if (mListener != null) {
                mListener.onKiss();
            }

        });
        mBinding.btHit.setOnClickListener((view) -> {
            if (mListener != null) {
                mListener.onHit();
            }

        });
        mBinding.btDance.setOnClickListener((view) -> {
            if (mListener != null) {
                mListener.onDance();
            }
        });
        mBinding.btSleep.setOnClickListener((view) -> {
            if (mListener != null) {
                mListener.onSleep();
            }
        });
        mBinding.btContinue.setOnClickListener((view) -> {
            if (mListener != null) {
                mListener.onSleepContinue();
            }

        });
        mBinding.btAwake.setOnClickListener((view) -> {
            if (mListener != null) {
                mListener.onSleepAwake();
            }

        });
        mBinding.btClock.setOnClickListener((view) -> {
            if (mListener != null) {
                mListener.onLoverClockWake();
            }

        });

    }


    /**
     * Own pet image: sleep_status 2 picks a sleeping image and anything else an awake one;
     * robot_sex exactly "M" picks the _f/_m variant, and any other or empty value the _w variant.
     * The partner image is set only when a partner and a non-empty lover_date exist, and there the
     * test is reversed: only sleep_status 1 counts as awake.
     */
    private void setImgData(){

        if(UserInfo.get().sleep_status == 2){
            if(!StringUtils.isEmpty(UserInfo.get().robot_sex)&&UserInfo.get().robot_sex.equals("M")){
                mBinding.btYb1.setImageResource(R.drawable.img_baby_sleep_f);
            }else {
                mBinding.btYb1.setImageResource(R.drawable.img_baby_sleep_w);
            }

        }else {
            if(!StringUtils.isEmpty(UserInfo.get().robot_sex)&&UserInfo.get().robot_sex.equals("M")){
                mBinding.btYb1.setImageResource(R.drawable.img_baby_m);
            }else {
                mBinding.btYb1.setImageResource(R.drawable.img_baby_w);
            }

        }

        if(UserInfo.get().lover!=null&&!StringUtils.isEmpty(UserInfo.get().lover_date)){
            if(UserInfo.get().lover.sleep_status == 1){
                if(!StringUtils.isEmpty(UserInfo.get().lover.robot_sex)&&UserInfo.get().lover.robot_sex.equals("M")){
                    mBinding.btYbOther.setImageResource(R.drawable.img_baby_m);

                }else {
                    mBinding.btYbOther.setImageResource(R.drawable.img_baby_w);

                }
            }else {
                if(!StringUtils.isEmpty(UserInfo.get().lover.robot_sex)&&UserInfo.get().lover.robot_sex.equals("M")){
                    mBinding.btYbOther.setImageResource(R.drawable.img_baby_sleep_f);
                }else {
                    mBinding.btYbOther.setImageResource(R.drawable.img_baby_sleep_w);
                }


            }
        }
    }

    private void setUI() {
        setImgData();

        // With isShowLeft, own sleep_status 2 shows the sleep action group and any other value the
        // normal action group; without isShowLeft both groups are hidden.
        if (isShowLeft) {

            if (UserInfo.get().sleep_status == 2) {

                mBinding.groupSleepAction.setVisibility(View.VISIBLE);
                mBinding.groupAction.setVisibility(View.GONE);
            } else {
                mBinding.groupSleepAction.setVisibility(View.GONE);
                mBinding.groupAction.setVisibility(View.VISIBLE);

            }

        } else {
            mBinding.groupSleepAction.setVisibility(View.GONE);
            mBinding.groupAction.setVisibility(View.GONE);
        }




        // social_state 1: both pets at full size with margins cleared, then the binding is
        // refreshed and no offset listener is added.
        if (state == 1) {

            mBinding.btYb1.setScaleX(1f);
            mBinding.btYb1.setScaleY(1f);
            mBinding.btYbOther.setScaleX(1f);
            mBinding.btYbOther.setScaleY(1f);
            ConstraintLayout.LayoutParams layoutParams1 = new ConstraintLayout.LayoutParams((ConstraintLayout.LayoutParams) mBinding.btYb1.getLayoutParams());
            layoutParams1.leftMargin = 0;
            layoutParams1.rightMargin = 0;
            mBinding.btYb1.setLayoutParams(layoutParams1);
            ConstraintLayout.LayoutParams layoutParams2 = new ConstraintLayout.LayoutParams((ConstraintLayout.LayoutParams) mBinding.btYbOther.getLayoutParams());
            layoutParams2.leftMargin = 0;
            layoutParams2.rightMargin = 0;
            mBinding.btYbOther.setLayoutParams(layoutParams2);
            setDataBind();
            return;
        }
        // Any other state shrinks both pets to 80% and gives one of them a computed margin, chosen
        // by isShowLeft.
        mBinding.btYb1.setScaleX(0.8f);
        mBinding.btYb1.setScaleY(0.8f);
        mBinding.btYbOther.setScaleX(0.8f);
        mBinding.btYbOther.setScaleY(0.8f);

        if (isShowLeft) {
            ConstraintLayout.LayoutParams layoutParams2 = new ConstraintLayout.LayoutParams((ConstraintLayout.LayoutParams) mBinding.btYbOther.getLayoutParams());
            layoutParams2.leftMargin = 0;
            layoutParams2.rightMargin = 0;
            mBinding.btYbOther.setLayoutParams(layoutParams2);
            // This listener stays registered, so the margin is recomputed from the current widths
            // on every layout pass of btYb1 (and applied when it differs).
            mBinding.btYb1.getViewTreeObserver().addOnGlobalLayoutListener(() -> {

                ConstraintLayout.LayoutParams layoutParams1 = new ConstraintLayout.LayoutParams((ConstraintLayout.LayoutParams) mBinding.btYb1.getLayoutParams());
                // The base margin is 10% of each view's width: widths of 200 px and 300 px give 20
                // + 30 = 50 px. With robot_sex "M", own sleep adds 5 (the compound test reduces to
                // own sleep_status == 2), and otherwise partner sleep adds 1; for any other sex
                // these become -5 and -1, so 50 becomes 55, 51, 45 or 49.
                int sleepMarginLeft = (int) ((mBinding.btYb1.getWidth() * 0.2/2) + (mBinding.btYbOther.getWidth() * 0.2/2));

                if(!StringUtils.isEmpty(UserInfo.get().robot_sex)&&UserInfo.get().robot_sex.equals("M")){
                    if((UserInfo.get().sleep_status == 2&&UserInfo.get().lover.sleep_status == 2)||UserInfo.get().sleep_status == 2){
                        sleepMarginLeft = sleepMarginLeft + 5;
                    }else if(UserInfo.get().lover.sleep_status == 2){
                        sleepMarginLeft = sleepMarginLeft + 1;
                    }



                }else {
                    if((UserInfo.get().sleep_status == 2&&UserInfo.get().lover.sleep_status == 2)||UserInfo.get().sleep_status == 2){
                        sleepMarginLeft = sleepMarginLeft - 5;
                    }else if(UserInfo.get().lover.sleep_status == 2){
                        sleepMarginLeft = sleepMarginLeft - 1;
                    }




                }

                // Set only when the margins change: new layout params ask for another layout pass,
                // which would call this listener again without end.
                if (layoutParams1.leftMargin != sleepMarginLeft || layoutParams1.rightMargin != 0) {
                    layoutParams1.leftMargin = sleepMarginLeft;
                    layoutParams1.rightMargin = 0;
                    mBinding.btYb1.setLayoutParams(layoutParams1);
                }


            });

        } else {
            // The user's pet gets no offset on this side; only btYbOther is shifted.
            ConstraintLayout.LayoutParams layoutParams1 = new ConstraintLayout.LayoutParams((ConstraintLayout.LayoutParams) mBinding.btYb1.getLayoutParams());
            layoutParams1.leftMargin = 0;
            layoutParams1.rightMargin = 0;
            mBinding.btYb1.setLayoutParams(layoutParams1);
            mBinding.btYbOther.getViewTreeObserver().addOnGlobalLayoutListener(() -> {


                ConstraintLayout.LayoutParams layoutParams2 = new ConstraintLayout.LayoutParams((ConstraintLayout.LayoutParams) mBinding.btYbOther.getLayoutParams());
                // Mirrors the left case on btYbOther's right margin, keyed on the partner. Partner
                // robot_sex "F" subtracts 5 when the partner sleeps, or else 1 when the user
                // sleeps; any other sex adds 5 or 1 instead. With the same 200/300 px widths, 50
                // becomes 45, 49, 55 or 51.
                int sleepMarginRight = (int) ((mBinding.btYb1.getWidth() * 0.2/2) + (mBinding.btYbOther.getWidth() * 0.2/2));

                if(!StringUtils.isEmpty(UserInfo.get().lover.robot_sex)&&UserInfo.get().lover.robot_sex.equals("F")){
                    if((UserInfo.get().sleep_status == 2&&UserInfo.get().lover.sleep_status == 2)||UserInfo.get().lover.sleep_status == 2){
                        sleepMarginRight = sleepMarginRight - 5;
                    }else if(UserInfo.get().sleep_status == 2){
                        sleepMarginRight = sleepMarginRight - 1;
                    }
                }else {
                    if((UserInfo.get().sleep_status == 2&&UserInfo.get().lover.sleep_status == 2)||UserInfo.get().lover.sleep_status == 2){
                        sleepMarginRight = sleepMarginRight + 5;
                    }else if(UserInfo.get().sleep_status == 2){
                        sleepMarginRight = sleepMarginRight + 1;
                    }
                }
                // Set only when the margins change, as on the left side.
                if (layoutParams2.leftMargin != 0 || layoutParams2.rightMargin != sleepMarginRight) {
                    layoutParams2.leftMargin = 0;
                    layoutParams2.rightMargin = sleepMarginRight;
                    mBinding.btYbOther.setLayoutParams(layoutParams2);
                }


            });

        }
        setDataBind();

    }

    /**
     * Stops the alarm countdown early and puts the clock button back to its default label,
     * enabled.
     */
    public void restartCount() {
        if (timer != null) {
            // The cancel is posted, so it runs after this method returns; the label and
            // enabled state reset right after it.
            new Handler().post(() -> {
                timer.cancel();

                mBinding.btClock.setText("闹钟叫醒");
                mBinding.btClock.setEnabled(true);
            });
        }
    }

    /**
     * Starts the 60-second countdown; its ticks keep the clock button disabled until onFinish.
     */
    public void startCounting() {

        if (timer != null) {
            timer.start();
        }
    }

    /**
     * The label shows whole seconds left by integer division, so 59,400 ms gives 59; zero or less
     * restores the default label.
     */
    private void setWaitSecond(long millisUntilFinished) {
        waitSecond = millisUntilFinished;
        if (waitSecond > 0) {
            mBinding.btClock.setText(mContext.getString(R.string.wait_x_second, waitSecond / 1000));
        } else {
            mBinding.btClock.setText("闹钟叫醒");
        }
    }

    @Override
    public void show() {

        super.show();

        // state must be refreshed before setUI, which branches on it and binds it.
        state = UserInfo.get().social_state;
        setUI();
        startAnim(true);


    }

    @Override
    public void dismiss() {


        // The exit animation is started before the window is closed.
        startAnim(false);
        super.dismiss();

    }

    private void startAnim(boolean isShow) {
        // Animates the same button set that setUI shows for the current sleep_status, each one
        // paired with btYb1.
        if (UserInfo.get().sleep_status == 2) {
            AnimUtil.startTransAnim(mBinding.btYb1, mBinding.btAwake, isShow);
            AnimUtil.startTransAnim(mBinding.btYb1, mBinding.btContinue, isShow);
        } else {
            AnimUtil.startTransAnim(mBinding.btYb1, mBinding.btItch, isShow);
            AnimUtil.startTransAnim(mBinding.btYb1, mBinding.btKiss, isShow);
            AnimUtil.startTransAnim(mBinding.btYb1, mBinding.btHit, isShow);
            AnimUtil.startTransAnim(mBinding.btYb1, mBinding.btDance, isShow);

            AnimUtil.startTransAnim(mBinding.btYb1, mBinding.btSleep, isShow);
        }

    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_pet_action2;
    }

    @Override
    protected int getWindowAnimationsStyles() {
        return R.style.anim_in;
    }

    @Override
    protected int getWindowGravity() {
        // Bottom of the screen, stretched to full width.
        return Gravity.BOTTOM | Gravity.FILL_HORIZONTAL;
    }

    /**
     * One callback per action button; dispatch from each button is skipped when the listener is
     * null.
     */
    public interface SocialActionListener {

        void onItch();

        void onKiss();

        void onHit();

        void onDance();

        void onSleep();

        void onSleepContinue();

        void onSleepAwake();

        void onLoverClockWake();

    }

    private class TimeCount extends CountDownTimer {

        public TimeCount() {
            super(60000, 1000);//第一个参数是倒计时总时间，第二个参数是什么时候执行onTick()方法
        }

        @Override
        public void onFinish() {
            // When the minute ends, the button is enabled again and setWaitSecond(0) restores the
            // default label.
            mBinding.btClock.setEnabled(true);

            setWaitSecond(0);
        }


        @Override
        public void onTick(long millisUntilFinished) {
            // The button stays disabled for the whole countdown while the label shows the
            // remaining seconds.
            mBinding.btClock.setEnabled(false);
            setWaitSecond(millisUntilFinished);
        }
    }

}
