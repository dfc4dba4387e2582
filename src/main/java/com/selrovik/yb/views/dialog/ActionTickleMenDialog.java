/*
 * Shows a full-width dialog on a black window that plays 46 image frames and closes itself when
 * they finish. setContent, which BaseDialog.onCreate calls before onStart, gives the frame list to
 * the AnimationView and builds the animator. onStart then starts it, so the animator always exists
 * by then. Its end listener dismisses the dialog.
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

public class ActionTickleMenDialog extends BaseDialog<DialogActionAnimBinding> {

    private ObjectAnimator headerAnimator;

    public ActionTickleMenDialog(@NonNull Context context) {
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
        // ObjectAnimator reaches the int property flag through a setFlag setter on the view, by
        // reflection. It steps it from 1 to 46, the same count as the frames built in getAnimData.
        headerAnimator = ObjectAnimator.ofInt(mBinding.ivAnim, "flag", 1, 46);
        headerAnimator.setInterpolator(new AccelerateInterpolator());
        headerAnimator.setDuration(3800);
        headerAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // onAnimationEnd also runs after cancel(), so a cancelled animation closes the
                // dialog as well.
                dismiss();
            }
        });
    }

    private List<AnimationView.AnimData> getAnimData() {
        List<AnimationView.AnimData> dataList = new ArrayList<>();
        for (int i = 1; i <= 46; i++) {
            // Frames are looked up by name at run time, so mipmap resources anim_tickle_m_1 to
            // anim_tickle_m_46 are expected. getIdentifier returns 0 for a name it cannot find,
            // and that value is added as is.
            int resId = mContext.getResources().getIdentifier("anim_tickle_m_" + i,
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
        // Each showing starts the animation again from 1.
        headerAnimator.start();
    }
}
