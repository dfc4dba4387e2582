/*
 * Shows the launch screen by playing a 78-frame image sequence and then handing off to
 * MainActivity. initView looks up the frame drawables by name and hands them to the AnimationView,
 * and an ObjectAnimator then steps that view's frame index from 1 to 78. When the animation ends,
 * a Handler waits 800 ms before opening MainActivity and finishing this screen. onDestroy tears
 * down both the animator and the pending handler callback, so leaving the screen early does not
 * launch MainActivity.
 */
package com.selrovik.yb.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.animation.AccelerateInterpolator;

import androidx.databinding.DataBindingUtil;

import com.selrovik.yb.R;
import com.selrovik.yb.base.activity.BaseActivity;
import com.selrovik.yb.databinding.ActivityGifStartBinding;
import com.selrovik.yb.utils.StatusBarUtils;
import com.selrovik.yb.views.animview.AnimationView;

import java.util.ArrayList;
import java.util.List;

/**
 * 启动界面
 */
public class GifStartActivity extends BaseActivity {

    private ActivityGifStartBinding mBinding;
    private ObjectAnimator mAnimator;
    /**
     * Holds the delayed navigation callback, so onDestroy can drop it if the screen goes away
     * during the 800 ms wait.
     */
    private final Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_gif_start);

        StatusBarUtils.setStatusBar(GifStartActivity.this, false, false);
        StatusBarUtils.setStatusTextColor(GifStartActivity.this, true);

        initView();
    }

    @Override
    protected void initView() {
        mBinding.ivAnim.setAnimDataList(getAnimData());
        startAnim();
    }

    private void startAnim() {
        // ObjectAnimator sets "flag" by reflection through a setFlag(int) setter on the view; the
        // range 1 to 78 matches the 78 frames built in getAnimData.
        ObjectAnimator animator = ObjectAnimator.ofInt(mBinding.ivAnim, "flag", 1, 78);
        mAnimator = animator;
        // The accelerating interpolator makes the early frames linger and the later ones pass
        // quickly across the 3800 ms run.
        animator.setInterpolator(new AccelerateInterpolator());
        animator.setDuration(3800);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                Log.i(GifStartActivity.class.getSimpleName(), "onAnimationEnd: ");
                // Keeps the last frame on screen for 800 ms before switching screens.
                mHandler.postDelayed(() -> {
                    startActivity(new Intent(GifStartActivity.this, MainActivity.class));
                    // Finishing removes the launch screen from the back stack, so pressing back
                    // from MainActivity does not replay it.
                    finish();
                }, 800);

            }
        });
        animator.start();
    }

    private List<AnimationView.AnimData> getAnimData() {
        List<AnimationView.AnimData> animationList = new ArrayList<>();

        for (int i = 1; i <= 78; i++) {
            // For i = 5 this looks up the mipmap named img_anim_5; getIdentifier returns 0 if no
            // resource has that name, and that 0 is then stored as the frame ID.
            int id = getResources().getIdentifier("img_anim_" + i, "mipmap", getPackageName());
            AnimationView.AnimData data = new AnimationView.AnimData();
            data.filePath = id;

            animationList.add(data);
        }

        return animationList;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (mAnimator != null) {
            // Listeners are removed before cancel because cancelling an Animator also dispatches
            // onAnimationEnd, which would otherwise schedule the jump to MainActivity.
            mAnimator.removeAllListeners();
            mAnimator.cancel();
        }
        // A null token removes every pending callback and message, including the delayed
        // navigation.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }



}
