package com.selrovik.yb.views.animview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

/**
 * The pet's arrival on the social page: the small UFO flies from its place to the big UFO's
 * place and turns into the big UFO, a beam of light shines down and the pet appears in it
 * (growing to its scale), the light goes out and the big UFO turns back into the small one,
 * which flies home. The listener hears each stage; the views must be laid out before start.
 */
public class UFOAnimUtil {

    /** Stages of the animation. */
    public interface UfoAnimListener {
        /** Before anything moves. */
        void onAnimStart();

        /** The light comes on; the pet should become visible now. */
        void onAnimSunlightStart();

        /** The light went out. */
        void onAnimSunLightEnd();

        /** Everything is back in place. */
        void onAnimEnd();
    }

    private UFOAnimUtil() {
    }

    /**
     * @param ufo      small UFO, at its resting place
     * @param ufoBig   big UFO, above the pet
     * @param light    beam of light under the big UFO
     * @param pet      the pet's view
     * @param petScale scale the pet is shown at (1, or smaller for some states)
     * @param listener stage callbacks, may be null
     */
    public static AnimatorSet startAnim(final View ufo, final View ufoBig, final View light, final View pet,
                                        final float petScale, final UfoAnimListener listener) {
        // Distance from the small UFO's centre to the big UFO's centre.
        int[] from = new int[2];
        int[] to = new int[2];
        ufo.getLocationOnScreen(from);
        ufoBig.getLocationOnScreen(to);
        float dx = (to[0] + ufoBig.getWidth() / 2f) - (from[0] + ufo.getWidth() / 2f);
        float dy = (to[1] + ufoBig.getHeight() / 2f) - (from[1] + ufo.getHeight() / 2f);
        float smallToBig = ufoBig.getWidth() > 0 && ufo.getWidth() > 0
                ? Math.max(1f, ufoBig.getWidth() / (float) ufo.getWidth()) : 2f;

        ufoBig.setVisibility(View.INVISIBLE);
        light.setVisibility(View.INVISIBLE);
        pet.setVisibility(View.INVISIBLE);
        ufo.setVisibility(View.VISIBLE);
        ufo.setTranslationX(0);
        ufo.setTranslationY(0);
        ufo.setAlpha(1f);

        // 1. The small UFO flies over and grows.
        ObjectAnimator flyIn = ObjectAnimator.ofPropertyValuesHolder(ufo,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0, dx),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0, dy),
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, smallToBig),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, smallToBig));
        flyIn.setDuration(900);
        flyIn.setInterpolator(new DecelerateInterpolator());
        flyIn.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Swap the small UFO for the big one.
                ufo.setVisibility(View.INVISIBLE);
                ufoBig.setVisibility(View.VISIBLE);
            }
        });

        // 2. The big UFO settles with a small bounce.
        ObjectAnimator bigSettle = ObjectAnimator.ofPropertyValuesHolder(ufoBig,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 0.9f, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.9f, 1f));
        bigSettle.setDuration(300);
        bigSettle.setInterpolator(new OvershootInterpolator());

        // 3. The light shines down from the UFO and the pet appears in it.
        light.setPivotY(0);
        ObjectAnimator lightOn = ObjectAnimator.ofPropertyValuesHolder(light,
                PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 0f, 1f));
        lightOn.setDuration(500);
        lightOn.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                light.setVisibility(View.VISIBLE);
                pet.setAlpha(0f);
                pet.setScaleX(0f);
                pet.setScaleY(0f);
                if (listener != null) listener.onAnimSunlightStart();
            }
        });
        ObjectAnimator petIn = ObjectAnimator.ofPropertyValuesHolder(pet,
                PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_X, 0f, petScale),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 0f, petScale));
        petIn.setDuration(900);
        petIn.setInterpolator(new OvershootInterpolator(1.2f));

        // 4. The light goes out.
        ObjectAnimator lightOff = ObjectAnimator.ofFloat(light, View.ALPHA, 1f, 0f);
        lightOff.setDuration(400);
        lightOff.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                light.setVisibility(View.INVISIBLE);
                light.setAlpha(1f);
                light.setScaleY(1f);
                if (listener != null) listener.onAnimSunLightEnd();
            }
        });

        // 5. The big UFO turns back into the small one, which flies home.
        ObjectAnimator bigOut = ObjectAnimator.ofPropertyValuesHolder(ufoBig,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0.9f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.9f));
        bigOut.setDuration(200);
        bigOut.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ufoBig.setVisibility(View.INVISIBLE);
                ufoBig.setScaleX(1f);
                ufoBig.setScaleY(1f);
                ufo.setVisibility(View.VISIBLE);
            }
        });
        ObjectAnimator flyOut = ObjectAnimator.ofPropertyValuesHolder(ufo,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_X, dx, 0),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, dy, 0),
                PropertyValuesHolder.ofFloat(View.SCALE_X, smallToBig, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, smallToBig, 1f));
        flyOut.setDuration(800);
        flyOut.setInterpolator(new AccelerateInterpolator());

        AnimatorSet lightAndPet = new AnimatorSet();
        lightAndPet.playTogether(lightOn, petIn);

        AnimatorSet set = new AnimatorSet();
        set.playSequentially(flyIn, bigSettle, lightAndPet, lightOff, bigOut, flyOut);
        set.addListener(new AnimatorListenerAdapter() {
            private boolean ended;

            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) listener.onAnimStart();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                finish();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                finish();
            }

            private void finish() {
                if (ended) return;
                ended = true;
                ufo.setTranslationX(0);
                ufo.setTranslationY(0);
                ufo.setScaleX(1f);
                ufo.setScaleY(1f);
                ufo.setVisibility(View.VISIBLE);
                ufoBig.setVisibility(View.INVISIBLE);
                light.setVisibility(View.INVISIBLE);
                pet.setVisibility(View.VISIBLE);
                pet.setAlpha(1f);
                pet.setScaleX(petScale);
                pet.setScaleY(petScale);
                if (listener != null) listener.onAnimEnd();
            }
        });
        set.start();
        return set;
    }
}
