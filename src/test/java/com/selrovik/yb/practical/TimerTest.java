/*
 * Runs the countdown timer screen from the Discover tab and plays the host's part for its
 * TimerService. start catches the service intent the screen sends and runs the service under
 * Robolectric, and stopService destroys it after each test. The wheels are set by tapping with
 * turnTwo, and the shown time is read back from six digit views. The end shows as notification 21
 * and as a playing MediaPlayer collected by the create listener. Static timer state and sticky
 * events are reset before each test so none is left from another test.
 */
package com.selrovik.yb.practical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.selrovik.yb.AppDriver;
import com.selrovik.yb.R;
import com.selrovik.yb.activity.practical.CalcTimerActivity;
import com.selrovik.yb.service.TimerService;
import com.selrovik.yb.views.countdowntimer.bean.CallBackState;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/** The countdown timer from the Discover tab; its service counts, notifies and rings. */
@RunWith(RobolectricTestRunner.class)
public class TimerTest {
    /**
     * Every MediaPlayer the app creates is added here, so the last one is the ringtone to check.
     */
    private final List<MediaPlayer> players = new ArrayList<>();
    /**
     * Read in this order, the digits give hours, minutes and seconds, such as "095959".
     */
    private final int[] digits = {R.id.tv_hour_one, R.id.tv_hour_second, R.id.tv_min_one, R.id.tv_min_second,
            R.id.tv_sec_one, R.id.tv_sec_second};
    private ServiceController<TimerService> service;
    private Activity timer;

    /** A new process: no timer state or sticky events left from another test. */
    @Before
    public void freshProcess() throws Exception {
        CallBackState.currentState = CallBackState.INIT_STATE;
        CallBackState.currentTimeData = null;
        EventBus.getDefault().removeAllStickyEvents();
        // A 60-second length for every source lets the ringtone play when the time is up.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        AppDriver.backend();
    }

    @After
    public void stopService() {
        if (service != null) {
            service.destroy();
        }
    }

    /** Taps the wheel's row two below its centre; frames of the display let it turn there. */
    private void turnTwo(int wheelId) {
        View wheel = timer.findViewById(wheelId);
        // At nine tenths of the wheel's height the tap lands two rows below the centre. Drawing
        // the root view into a bitmap for 20 frames of 40 ms drives the turn.
        float y = wheel.getHeight() * 0.9f;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 20, y, 0));
        View screen = wheel.getRootView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 20; frame++) {
            Steps.idle(40);
            screen.draw(canvas);
        }
    }

    /** Taps Start; the host runs the service the timer view asked for. */
    private void start() {
        // The timer view asks for the service, which Robolectric only records. Other started
        // services are skipped until TimerService's intent comes up, and the assert fails if none
        // is left.
        timer.findViewById(R.id.btn_start).performClick();
        Intent started;
        do {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertNotNull("TimerService was not started", started);
        } while (!TimerService.class.getName().equals(started.getComponent().getClassName()));
        // The service is built from the same intent and given one start command.
        service = Robolectric.buildService(TimerService.class, started).create().startCommand(0, 1);
    }

    private String shown() {
        String time = "";
        for (int id : digits) {
            time += ClockTest.text(timer.getWindow().getDecorView(), id);
        }
        return time;
    }

    private Notification timeUp() {
        // Null until the service posts the time-up notification under id 21.
        return shadowOf(timer.getSystemService(NotificationManager.class)).getNotification(21);
    }

    @Test
    public void countdownRunsInTheServiceToItsNotificationAndRing() throws Exception {
        AppDriver.signUp("13800000231", true);
        timer = Steps.openFromDiscover(new AppDriver(), Steps.TIMER_ROW);
        turnTwo(R.id.pv_sec);
        start();
        // Once the shown time leaves "000002" it must read "000001": one second counted down by
        // the service and shown by the screen.
        Steps.waitUntil(() -> !shown().equals("000002"), 3000);
        assertEquals("000001", shown());
        assertNull(timeUp());
        assertTrue(Steps.waitUntil(() -> timeUp() != null, 4000));
        assertEquals("计时到了", shadowOf(timeUp()).getContentText().toString());
        // The newest player must be playing the first ringtone that common/ring_tone lists.
        assertTrue(Steps.waitUntil(() -> !players.isEmpty() && players.get(players.size() - 1).isPlaying(), 2000));
        String firstRingtone = AppDriver.call("GET", "common/ring_tone", null)
                .getJSONArray("result").getJSONObject(0).getString("file_url");
        assertEquals(DataSource.toDataSource(firstRingtone), shadowOf(players.get(players.size() - 1)).getDataSource());
        assertEquals(View.VISIBLE, timer.findViewById(R.id.btn_start).getVisibility());

        // Tapping the notification silences the ring and opens the timer.
        timeUp().contentIntent.send();
        Steps.idle(300);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(players.size() - 1)).getState());
        assertEquals(CalcTimerActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tenHoursCountOnPauseHoldsAndCancelNeverRings() throws Exception {
        AppDriver.signUp("13800000232", true);
        timer = Steps.openFromDiscover(new AppDriver(), Steps.TIMER_ROW);
        // Five turns of two hours set 10 hours, so after one tick "100000" reads "095959".
        for (int i = 0; i < 5; i++) {
            turnTwo(R.id.pv_hour);
        }
        start();
        Steps.waitUntil(() -> !shown().equals("100000"), 3000);
        assertEquals("095959", shown());

        // Pausing relabels the button "继续", and the digits hold for 1.5 seconds.
        timer.findViewById(R.id.btn_pause).performClick();
        assertEquals("继续", ClockTest.text(timer.getWindow().getDecorView(), R.id.btn_pause));
        String paused = shown();
        Steps.idle(1500);
        assertEquals(paused, shown());

        // Cancelling brings Start back with no notification posted and no player ever created.
        timer.findViewById(R.id.btn_cancle).performClick();
        Steps.idle(1500);
        assertEquals(View.VISIBLE, timer.findViewById(R.id.btn_start).getVisibility());
        assertNull(timeUp());
        assertTrue(players.isEmpty());
    }
}
