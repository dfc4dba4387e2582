package com.selrovik.yb.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.selrovik.yb.AppDriver;
import com.selrovik.yb.R;
import com.selrovik.yb.activity.MainActivity;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** The user's steps that the tests of the "my" settings share. */
final class Steps {
    /** Rows of the "my" tab for a user with a robot. */
    static final int PRIVACY = 1;
    static final int DATA_MOVE = 5;
    static final int UPGRADE = 6;
    static final int HELP = 7;
    static final int ABOUT = 8;

    private Steps() {
    }

    /** The app starts from its launcher for the signed-in user and reaches the main screen. */
    static AppDriver launch() {
        Context context = RuntimeEnvironment.getApplication();
        AppDriver driver = new AppDriver();
        driver.start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        assertTrue(driver.runFor(8000));
        driver.runFor(1000);
        assertEquals(MainActivity.class, driver.current().getClass());
        return driver;
    }

    /** Opens the "my" tab of the main screen; returns its view. */
    static View myTab(AppDriver driver) {
        ViewGroup bar = driver.current().findViewById(R.id.tab_layout);
        ((ViewGroup) bar.getChildAt(0)).getChildAt(3).performClick();
        driver.runFor(800);
        for (Fragment f : ((FragmentActivity) driver.current()).getSupportFragmentManager().getFragments()) {
            if (!f.isHidden() && f.getView() != null) {
                return f.getView();
            }
        }
        throw new AssertionError("no shown tab");
    }

    /** Taps a row of the "my" tab; follows the screen it opens. */
    static Activity myRow(AppDriver driver, int row) throws InterruptedException {
        myTab(driver);
        tap(row(driver, row));
        assertTrue(driver.runFor(3000));
        return driver.current();
    }

    /** A row of the shown list (rv_content) of the current screen, laid out on a tall screen. */
    static View row(AppDriver driver, int position) {
        RecyclerView list = shown(driver, R.id.rv_content);
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void layout(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
    }

    /** Taps a view at a user's pace (after the app's double-tap guard). */
    static void tap(View view) throws InterruptedException {
        Thread.sleep(520);
        view.performClick();
    }

    static void tap(AppDriver driver, int id) throws InterruptedException {
        tap(shown(driver, id));
    }

    /** Taps the shown view with that id as a finger would, at its middle on the window. */
    static void touch(AppDriver driver, int id) throws InterruptedException {
        View view = shown(driver, id);
        assertTrue("shown: " + view, view != null);
        Thread.sleep(520);
        AppDriver.tap(view);
    }

    /** The shown view with that id on the current screen (hidden fragments keep theirs). */
    static <T extends View> T shown(AppDriver driver, int id) {
        return shown(driver.current().getWindow().getDecorView(), id);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T shown(View view, int id) {
        if (view.getId() == id && view.isShown()) {
            return (T) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }

    static String text(AppDriver driver, int id) {
        return ((TextView) shown(driver, id)).getText().toString();
    }

    /** The current screen has finished: goes on with the one under it, resumed. */
    static void resume(AppDriver driver, Activity host) throws Exception {
        assertTrue(driver.current().isFinishing());
        Field current = AppDriver.class.getDeclaredField("current");
        current.setAccessible(true);
        current.set(driver, host);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                InstrumentationRegistry.getInstrumentation().callActivityOnResume(host));
        driver.runFor(300);
    }

    /** Hands the result of the finished screen back to the one that asked for it. */
    static void back(AppDriver driver, Activity host) throws Exception {
        Activity done = driver.current();
        shadowOf(host).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        resume(driver, host);
    }
}
