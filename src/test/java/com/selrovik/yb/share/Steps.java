package com.selrovik.yb.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrovik.yb.AppDriver;
import com.selrovik.yb.activity.MainActivity;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The user's steps that the tests of this area share. */
final class Steps {
    private Steps() {
    }

    /** A user with a robot starts the app from the launcher and reaches the main screen. */
    static AppDriver startSignedIn(String phone) throws Exception {
        AppDriver.backend();
        AppDriver.signUp(phone, true);
        Context context = RuntimeEnvironment.getApplication();
        AppDriver driver = new AppDriver();
        driver.start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        assertTrue(driver.runFor(8000));
        // The main screen asks for its permissions (the system's request screen) and stays.
        driver.runFor(1000);
        assertEquals(MainActivity.class, driver.current().getClass());
        return driver;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits (main looper and network) for the activity that this one starts. */
    static Intent awaitStart(Activity from, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        Intent next = null;
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            next = shadowOf(from).getNextStartedActivity();
            Thread.sleep(20);
        }
        return next;
    }

    /** Taps the shown view with this text (or its nearest clickable parent). */
    static void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no shown \"" + text + "\"");
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /**
     * Taps a view at a user's pace: the app's fragments ignore a screen start within 500 ms of
     * the one before.
     */
    static void tap(View view) {
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        view.performClick();
        idle();
    }

    /** Scrolls the shown list until the row with this text is laid out, then taps it. */
    static void tapRow(View root, String text) {
        RecyclerView list = shownList(root);
        for (int i = 0; i < list.getAdapter().getItemCount() && find(list, text) == null; i++) {
            list.scrollToPosition(i);
            idle();
        }
        tap(list, text);
    }

    static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static RecyclerView shownList(View view) {
        if (view instanceof RecyclerView && view.isShown()) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = shownList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
