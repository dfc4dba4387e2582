/*
 * Plays the 46-frame female sequence in a full-width dialog on a black window and dismisses the
 * dialog when the animation ends. setContent runs once from BaseDialog.onCreate. It hands the
 * frames to the AnimationView and creates the animator, which onStart then starts. This order
 * means headerAnimator is set before start() is called.
 */
package com.selrovik.yb.views.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.NonNull;

import com.selrovik.yb.R;
import com.selrovik.yb.databinding.DialogActionAnimBinding;
import com.selrovik.yb.views.animview.AnimationView;

import java.util.ArrayList;
import java.util.List;

public class ActionTickleWomenDialog extends BaseDialog<DialogActionAnimBinding> {

    private ObjectAnimator headerAnimator;

    public ActionTickleWomenDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_action_anim;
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
        window.setBackgroundDrawableResource(R.color.black);
        mBinding.ivAnim.setAnimDataList(getAnimData());
        initAnim();
    }

    private void initAnim() {
        // Reflection finds setFlag(int) on the view. The range 1 to 46 covers the 46 frames loaded
        // in getAnimData, one value per frame.
        headerAnimator = ObjectAnimator.ofInt(mBinding.ivAnim, "flag", 1, 46);
        headerAnimator.setInterpolator(new AccelerateInterpolator());
        headerAnimator.setDuration(3800);
        headerAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Cancelling the animator also reaches onAnimationEnd, so that path dismisses too.
                dismiss();
            }
        });
    }

    private List<AnimationView.AnimData> getAnimData() {
        List<AnimationView.AnimData> dataList = new ArrayList<>();
        for (int i = 1; i <= 46; i++) {
            // Names anim_tickle_f_1 through anim_tickle_f_46 are resolved as mipmap resources in
            // the app's package. A name that is not found yields 0, which is stored without a
            // check.
            int resId = mContext.getResources().getIdentifier("anim_tickle_f_" + i,
                    "mipmap", mContext.getPackageName());
            AnimationView.AnimData anim = new AnimationView.AnimData();
            anim.filePath = resId;
            dataList.add(anim);
        }
        return dataList;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The start comes after super.onStart, by which point onCreate has already built the
        // animator.
        headerAnimator.start();
    }
}
