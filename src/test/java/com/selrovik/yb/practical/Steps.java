package com.selrovik.yb.practical;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.flyco.tablayout.CommonTabLayout;
import com.selrovik.yb.AppDriver;
import com.selrovik.yb.R;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Steps of the practical tests: the start up to the Discover tab, screens opened for a result. */
final class Steps {
    /** Rows of the Discover tab for a user with a robot. */
    static final int PUSH_ROW = 2, CLOCK_ROW = 3, TIMER_ROW = 4;

    private Steps() {
    }

    /** Starts the app from its launcher (a user is signed in) and opens a row of the Discover tab. */
    static Activity openFromDiscover(AppDriver driver, int row) {
        Context context = RuntimeEnvironment.getApplication();
        driver.start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        assertTrue(driver.runFor(8000));
        Activity main = driver.current();
        ((View) ((CommonTabLayout) main.findViewById(R.id.tab_layout)).getTitleView(2).getParent().getParent()).performClick();
        idle(300);
        AppDriver.tap(row(main, R.id.rv_content, row));
        Activity opened = follow(driver, main);
        // The main screen's permission request (a system dialog) is not followed.
        while (shadowOf(main).getNextStartedActivity() != null) {
            continue;
        }
        return opened;
    }

    /** Lets the main looper and the network run for about that long. */
    static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            step(50);
        }
    }

    private static void step(long fakeMillis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(fakeMillis));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Lets the app run until the condition holds (true) or the time is up (false). */
    static boolean waitUntil(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            idle(60);
        }
        return true;
    }

    /** Follows the activity that {@code from} starts. */
    static Activity follow(AppDriver driver, Activity from) {
        Intent next = null;
        for (long end = System.currentTimeMillis() + 4000; next == null && System.currentTimeMillis() < end; ) {
            idle(100);
            next = shadowOf(from).getNextStartedActivity();
        }
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), next);
        Activity started = driver.start(next);
        idle(800);
        return started;
    }

    /** The child finished: as the system does, its result goes to the parent, which resumes. */
    static void back(Activity child, Activity parent) {
        assertTrue(child.getClass().getSimpleName() + " did not finish", child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                InstrumentationRegistry.getInstrumentation().callActivityOnResume(parent));
        idle(1500);
    }

    /** Holds a record button that long on the real clock (recording threads) and Robolectric's. */
    static void hold(View view, long millis) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        long realEnd = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < realEnd || SystemClock.uptimeMillis() < down + millis) {
            step(Math.min(50, Math.max(0, down + millis - SystemClock.uptimeMillis())));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        idle(1500);
    }

    /** The blue button at the right of the title bar. */
    static void tapTitleRight(Activity activity) {
        activity.findViewById(R.id.tv_title_right).performClick();
    }

    /** Lays the list out again at its place and size on the screen (480x1600 before it has one). */
    private static void layout(View view) {
        int width = view.getWidth() > 0 ? view.getWidth() : 480;
        int height = view.getHeight() > 0 ? view.getHeight() : 1600;
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(view.getLeft(), view.getTop(), view.getLeft() + width, view.getTop() + height);
    }

    /** Taps a row of a list screen (MyListActivity). */
    static void tapListRow(Activity activity, int position) {
        ListView list = activity.findViewById(R.id.lv_content);
        layout(list);
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
    }

    /** A row of a RecyclerView, after a layout pass. */
    static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        layout(list);
        return list.getChildAt(position);
    }
}
