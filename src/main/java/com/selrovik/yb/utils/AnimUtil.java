/*
 * Moves view v2 between its own laid-out place and the centre of view v1 over 400 ms. On Android
 * 6.0 and above, property animators change v2's translation and scale, so it grows in or shrinks
 * out. Below that, a view animation translates and fades v2 and holds its final frame.
 */
package com.selrovik.yb.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

public class AnimUtil {

    private static final String TAG = AnimUtil.class.getSimpleName();
    private static final long DURATION_TIME = 400L;

    public static void startTransAnim(View v1, View v2, boolean isShow) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//安卓版本6.0 以上
            objectStartAnim(v1, v2, isShow);
        } else {
            startAnim(v1, v2, isShow);
        }
    }

    private static void objectStartAnim (View v1, View v2, boolean isShow) {//两个控件的中心点为位移位置
        // This offset puts v2's centre on v1's centre, measured from v2's untranslated position.
        // With v1 at x 100 and width 50, and v2 at x 300 and width 20, it gives 100 - 300 + 25 -
        // 10 = -185. The half widths use integer division.
        float toX = (v1.getX() - (v2.getX() - v2.getTranslationX())) + v1.getWidth() / 2 - v2.getWidth() / 2;
        float toY = (v1.getY() - (v2.getY() - v2.getTranslationY())) + v1.getHeight() / 2 - v2.getHeight() / 2;
        // Showing animates from v1's centre back to translation 0 while scaling from 0 to 1.
        // Hiding runs the reverse and ends at v1's centre with scale 0.
        float[] xValues = new float[]{isShow ? toX : 0, isShow ? 0: toX};
        float[] yValues = new float[]{isShow ? toY : 0, isShow ? 0: toY};
        ObjectAnimator animX = ObjectAnimator.ofFloat(v2, "translationX", xValues);
        ObjectAnimator animY = ObjectAnimator.ofFloat(v2, "translationY", yValues);
        float[] scaleValues = new float[]{isShow ? 0 : 1, isShow ? 1: 0};
        ObjectAnimator animScaleX = ObjectAnimator.ofFloat(v2, "scaleX", scaleValues);
        ObjectAnimator animScaleY = ObjectAnimator.ofFloat(v2, "scaleY", scaleValues);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animX, animY, animScaleX, animScaleY);
        set.setDuration(DURATION_TIME);
        set.start();
    }

    private static void startAnim (View v1, View v2, boolean isShow) {
        AnimationSet animSet = new AnimationSet(false);
        // Uses the raw getX, because view animations do not change the translation properties, and
        // the offset is relative to where v2 is laid out.
        float toX = v1.getX() - v2.getX() + v1.getWidth() / 2 - v2.getWidth() / 2;
        float toY = v1.getY() - v2.getY() + v1.getHeight() / 2 - v2.getHeight() / 2;
        TranslateAnimation tAnim = null;
        if (isShow) {// X轴 Y轴
            tAnim = new TranslateAnimation(toX, 0, toY, 0);
        } else {
            tAnim = new TranslateAnimation(0, toX, 0, toY);
        }
        tAnim.setDuration(DURATION_TIME);
        tAnim.setInterpolator(new LinearInterpolator());
        AlphaAnimation aAnim = null;
        // The fade-in waits for half the duration and fills the second 200 ms, while the fade-out
        // fills the first 200 ms.
        if (isShow) {
            aAnim = new AlphaAnimation(0, 1);
            aAnim.setDuration(DURATION_TIME/2);
            aAnim.setStartOffset(DURATION_TIME/2);
        } else {
            aAnim = new AlphaAnimation(1, 0);
            aAnim.setDuration(DURATION_TIME/2);
        }
        animSet.addAnimation(tAnim);
        animSet.addAnimation(aAnim);
        // Keeps the final frame, so a hidden v2 stays invisible at v1's centre after the set ends.
        animSet.setFillAfter(true);
        v2.startAnimation(animSet);
    }
}
