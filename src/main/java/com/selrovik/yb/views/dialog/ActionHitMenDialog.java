/*
 * Shows a 50-frame hit animation on a black dialog that fills the width and dismisses itself when
 * done. setContent loads the frame ids by name into the AnimationView and creates an
 * ObjectAnimator. That animator sweeps the view's int "flag" from 1 to 50 over 3800 ms, with an
 * accelerating curve. onStart starts the sweep, and the end listener closes the dialog.
 */
package com.selrovik.yb.views.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.animation.AccelerateInterpolator;

import com.selrovik.yb.R;
import com.selrovik.yb.databinding.DialogActionAnimBinding;
import com.selrovik.yb.views.animview.AnimationView;

import java.util.ArrayList;
import java.util.List;

public class ActionHitMenDialog extends BaseDialog<DialogActionAnimBinding> {

    private ObjectAnimator headerAnimator;

    public ActionHitMenDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_action_anim;
    }

    @Override
    protected void setContent() {
        window.setBackgroundDrawableResource(R.color.black);
        mBinding.ivAnim.setAnimDataList(getAnimData());
        initAnim();
    }

    @Override
    protected int getWindowGravity() {
        return Gravity.FILL_HORIZONTAL;
    }

    private void initAnim() {
        // The target's setFlag(int) receives each value; at 1900 ms the eased fraction is 0.25, so
        // the value is 1 + 49 × 0.25 = 13.25, cut to 13.
        headerAnimator = ObjectAnimator.ofInt(mBinding.ivAnim, "flag", 1, 50);
        headerAnimator.setInterpolator(new AccelerateInterpolator());
        headerAnimator.setDuration(3800);
        headerAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Ending the animation is the only place shown that closes this dialog.
                dismiss();
            }
        });
    }

    private List<AnimationView.AnimData> getAnimData() {
        List<AnimationView.AnimData> animData = new ArrayList<>();
        for (int i = 1; i <= 50; i++) {
            // Ids come from names anim_hit_m_1 to anim_hit_m_50; getIdentifier returns 0 if one is
            // missing.
            int drawable = mContext.getResources().getIdentifier("anim_hit_m_" + i, "mipmap", mContext.getPackageName());
            AnimationView.AnimData model = new AnimationView.AnimData();
            model.filePath = drawable;
            animData.add(model);
        }
        return animData;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // headerAnimator exists only after setContent has called initAnim, so that order must
        // hold.
        headerAnimator.start();
    }

    @Override
    protected int getWindowAnimationsStyles() {
        return R.style.anim_in;
    }
}
