/*
 * Checks the start-up animation against the test's clock. With the choreographer paused, frames
 * advance only as play moves the main looper, so the frame counter can be sampled midway, at the
 * last frame and after the hand-over to MainActivity.
 */
package com.selrovik.yb.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.selrovik.yb.AppDriver;
import com.selrovik.yb.R;
import com.selrovik.yb.activity.GifStartActivity;
import com.selrovik.yb.activity.MainActivity;
import com.selrovik.yb.views.animview.AnimationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

/** The start-up animation plays its 78 frames, then opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class GifStartTest {

    /** Lets the screen run, frame by frame. */
    private static void play(long millis) {
        // Steps the main looper in 100 ms slices, so a length that is not a multiple of 100 is
        // rounded up: 1900 gives 19 steps.
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @After
    public void framesFollowRobolectricAgain() {
        // Unpauses frames after each test, so what runs next gets Robolectric's usual frame
        // timing.
        ShadowChoreographer.setPaused(false);
    }

    @Test
    public void playsToItsLastFrameThenOpensMain() throws Exception {
        AppDriver.backend();
        AppDriver.signUp("13800000061", true);
        // Frames follow the test's clock (Robolectric otherwise runs an animation at once).
        ShadowChoreographer.setPaused(true);
        AppDriver driver = new AppDriver();
        GifStartActivity start = (GifStartActivity) driver.start(
                new Intent(RuntimeEnvironment.getApplication(), GifStartActivity.class));
        AnimationView anim = start.findViewById(R.id.iv_anim);
        assertEquals(78, anim.getFrameCount());
        // filePath holds mipmap ids, from img_anim_1 for the first frame to img_anim_78 for the
        // last.
        assertEquals(R.mipmap.img_anim_1, anim.getAnimDataList().get(0).filePath);
        assertEquals(R.mipmap.img_anim_78, anim.getAnimDataList().get(77).filePath);

        play(1900);
        // At 1.9 s the flag is past the first frame but short of the last.
        assertTrue(anim.getFlag() > 1 && anim.getFlag() < 78);
        play(2000);
        assertEquals(78, anim.getFlag());
        // At 3.9 s all 78 frames have shown but no screen has started; peek leaves any started
        // intent queued for the get below.
        assertNull(shadowOf(start).peekNextStartedActivity());

        // 800 ms more, 4.7 s in all, brings the start of MainActivity and the finish of this
        // screen.
        play(800);
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(start.isFinishing());
    }
}
