/*
 * Exercises three custom touch views through the screens that host them, using synthetic
 * MotionEvents and Robolectric's main looper. The drag helper sends a down, twenty evenly spaced
 * moves and an up, and advances the looper clock before each event so the views see gesture
 * timing. The idle helper only advances that clock, while frames also draws the window every 16 ms
 * so views that move as they draw can settle. The tests use AppDriver to sign up, launch and reach
 * each screen, and Backend.get() to change server data while a screen is open.
 */
package com.selrovik.yb.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrovik.yb.AppDriver;
import com.selrovik.yb.R;
import com.selrovik.yb.activity.fun.ControlActivity;
import com.selrovik.yb.activity.practical.CalcTimerActivity;
import com.selrovik.yb.views.PickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.backend.Backend;

/**
 * Custom views in the screens that hold them: a pull on MyFragment's SpringView refreshes,
 * ControlActivity's joystick reports a direction, CalcTimerActivity's pickers pick. (The tab bar
 * is driven in MainScreenTest and CategoryOrderTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class CustomViewsTest {

    @Test
    public void pullOnMyTabRefreshesFromServer() throws Exception {
        AppDriver.backend();
        AppDriver.signUp("13800000731", true);
        AppDriver driver = MainScreenTest.launch();
        MainScreenTest.tab(driver, 3);
        View my = MainScreenTest.shown(driver.current()).getView();
        TextView gold = my.findViewById(R.id.tv_gold);
        // Right after launch, the gold count shows the server's value for a new user.
        assertEquals("0", gold.getText().toString());
        // Only the server changes here; the screen keeps showing 0 until a refresh fetches the new
        // value.
        Backend.get().setCoins("13800000731", 77, 5);
        View spring = my.findViewById(R.id.springview);
        // This pulls 600 px down from near the top of the SpringView, 30 px per step over the 20
        // moves.
        drag(spring, spring.getWidth() / 2f, 20, spring.getWidth() / 2f, 620);
        // The refresh and its request need time before the new count appears.
        driver.runFor(2500);
        assertEquals("77", gold.getText().toString());
    }

    @Test
    public void joystickDragTellsTheDirection() throws Exception {
        AppDriver.backend();
        AppDriver.signUp("13800000732", true);
        AppDriver driver = MainScreenTest.launch();
        MainScreenTest.tab(driver, 1);
        Thread.sleep(520);
        MainScreenTest.shown(driver.current()).getView().findViewById(R.id.bt_control).performClick();
        assertTrue(driver.runFor(3000));
        ControlActivity control = (ControlActivity) driver.current();
        View stick = control.findViewById(R.id.view_joystick);
        TextView tips = control.findViewById(R.id.tv_tips);
        float cx = stick.getWidth() / 2f;
        float cy = stick.getHeight() / 2f;
        // A zero width would mean the joystick was never laid out, and every touch would land at
        // 0,0.
        assertTrue(cx > 0);
        long down = SystemClock.uptimeMillis();
        stick.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, cx, cy, 0));
        // Up on the screen is forward.
        stick.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_MOVE, cx, 0, 0));
        idle(50);
        assertEquals(control.getString(R.string.yb_move_front), tips.getText().toString());
        // Then to the left, after the send throttle.
        idle(250);
        stick.dispatchTouchEvent(MotionEvent.obtain(down, down + 300, MotionEvent.ACTION_MOVE, 0, cy, 0));
        idle(50);
        assertEquals(control.getString(R.string.yb_move_left), tips.getText().toString());
        // The up is released at the left edge, where the last move ended.
        stick.dispatchTouchEvent(MotionEvent.obtain(down, down + 400, MotionEvent.ACTION_UP, 0, cy, 0));
        idle(50);
        // Letting go sends the stop, which clears the direction.
        assertEquals("", tips.getText().toString());
    }

    @Test
    public void timerPickersPickTheDuration() throws Exception {
        AppDriver.backend();
        AppDriver.signUp("13800000733", true);
        AppDriver driver = MainScreenTest.launch();
        MainScreenTest.tab(driver, 2);
        RecyclerView entries = MainScreenTest.shown(driver.current()).getView().findViewById(R.id.rv_content);
        MainScreenTest.layOut(entries);
        Thread.sleep(520);
        // Row 4 of the robot user's Find list is the CalcTimerActivity entry.
        entries.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertTrue(driver.runFor(3000));
        CalcTimerActivity timer = (CalcTimerActivity) driver.current();
        driver.runFor(500);
        // Nothing picked yet: start refuses.
        timer.findViewById(R.id.btn_start).performClick();
        // Starting with a zero duration shows this toast instead of starting the timer.
        assertEquals("请设置时长", ShadowToast.getTextOfLatestToast());

        PickerView minutes = timer.findViewById(R.id.pv_minute);
        float x = minutes.getWidth() / 2f;
        float y = minutes.getHeight() / 2f;
        // The test treats one wheel row as 40 dp. At density d the two-row drag below covers 80·d
        // px.
        float row = 40 * timer.getResources().getDisplayMetrics().density;
        // Drag the wheel two rows up, slowly, and let it settle.
        drag(minutes, x, y, x, y - 2 * row);
        frames(timer, 600);
        // Two rows up from the initial value lands on 2.
        assertEquals(2, minutes.getValue());
        timer.findViewById(R.id.btn_start).performClick();
        // A successful start hides the start button and shows the running layout.
        assertEquals(View.GONE, timer.findViewById(R.id.btn_start).getVisibility());
        assertEquals(View.VISIBLE, timer.findViewById(R.id.runing_layout).getVisibility());
    }

    /** A slow one-finger drag in 20 steps, 40 ms apart. */
    public static void drag(View view, float x0, float y0, float x1, float y1) {
        // All events share this down time, as events of one gesture must. Move i lies i/20 of the
        // way from start to end.
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 20; i++) {
            idle(40);
            // Each move's event time is read after idle, so it follows the looper clock that idle
            // just advanced.
            view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 20, y0 + (y1 - y0) * i / 20, 0));
        }
        // The hold before the up leaves 200 ms after the last move, so the release is not a quick
        // flick.
        idle(200);
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x1, y1, 0));
    }

    private static void idle(long ms) {
        // idleFor moves the paused main looper's clock forward and runs every task that falls due.
        // SystemClock.uptimeMillis follows the same clock under Robolectric.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Lets time run and draws the screen once a frame, as a device would while a view scrolls. */
    public static void frames(Activity activity, long ms) {
        View decor = activity.getWindow().getDecorView();
        // Bitmap.createBitmap rejects a zero width or height, so an unmeasured decor still gets a
        // 1×1 canvas.
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()),
                Bitmap.Config.ARGB_8888));
        // With 600 ms this loop runs for t = 0, 16, …, 592, which is 38 frames.
        for (long t = 0; t < ms; t += 16) {
            idle(16);
            decor.draw(canvas);
        }
    }
}
