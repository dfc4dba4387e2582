/*
 * Drives the app through Robolectric into the alarm clock screens, opened from the Discover tab.
 * Each step is checked both on screen and against the backend's stored alarms, which clocks
 * fetches afresh on every call. Each test starts the backend, signs up its own phone number and
 * opens the clock list. A screen is entered with Steps.follow after the tap that starts it, and
 * left with Steps.back once it has finished, so its parent gets the result and resumes.
 */
package com.selrovik.yb.practical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrovik.yb.AppDriver;
import com.selrovik.yb.R;
import com.selrovik.yb.activity.practical.ClockListActivity2;
import com.selrovik.yb.main.CustomViewsTest;
import com.selrovik.yb.utils.AudioPlayManager;
import com.selrovik.yb.views.PickerView;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Alarm clocks from the Discover tab, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class ClockTest {

    /**
     * Reads the signed-in user's alarms from the backend as result.lists, the record the tests
     * treat as saved; SelfRingtoneTest reuses it.
     */
    static JSONArray clocks(String token) throws Exception {
        return AppDriver.call("GET", "practical/alarm_clocks", token).getJSONObject("result").getJSONArray("lists");
    }

    /**
     * Works on a row as well as on a window's decor view; the cast fails if the id names a view
     * that is not a TextView.
     */
    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * The input screen must finish through its title-bar button before Steps.back, which asserts
     * that it is finishing and then hands its result to the edit screen.
     */
    private static void rename(AppDriver driver, Activity edit, String name) {
        AppDriver.tap(edit.findViewById(R.id.bt_name));
        Activity input = Steps.follow(driver, edit);
        ((EditText) input.findViewById(R.id.et_clock_name)).setText(name);
        Steps.tapTitleRight(input);
        Steps.back(input, edit);
    }

    private static void toggle(AppDriver driver, View row) {
        // The 800 ms idle gives the switch's request time to reach the backend before the test
        // reads clocks.
        AppDriver.tap(row.findViewById(R.id.cb_open));
        Steps.idle(800);
    }

    @Test
    public void addSwitchEditAndDeleteAnAlarm() throws Exception {
        AppDriver.backend();
        String token = AppDriver.signUp("13800000201", true);
        // Every data source reports 60 seconds and no prepare delay, so the ringtone preview below
        // can start playing.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        AppDriver driver = new AppDriver();
        Activity list = Steps.openFromDiscover(driver, Steps.CLOCK_ROW);
        assertEquals(ClockListActivity2.class, list.getClass());

        list.findViewById(R.id.tv_add).performClick();
        Activity edit = Steps.follow(driver, list);
        rename(driver, edit, "起床");
        AppDriver.tap(edit.findViewById(R.id.tv_repeat));
        Activity week = Steps.follow(driver, edit);
        // Rows 1 and 3 of the week list are saved as repeat "1,3" and shown on the row as
        // "每周一,每周三".
        Steps.tapListRow(week, 1);
        Steps.tapListRow(week, 3);
        Steps.tapTitleRight(week);
        Steps.back(week, edit);
        AppDriver.tap(edit.findViewById(R.id.bt_set_ringtone));
        Activity ring = Steps.follow(driver, edit);
        // Row 2 of the ringtone list starts a preview, is saved as ring_tone_id 3 and labels the
        // button "海浪".
        Steps.tapListRow(ring, 2);
        Steps.idle(300);
        assertTrue(AudioPlayManager.getInstance().isPlaying());
        Steps.tapTitleRight(ring);
        Steps.back(ring, edit);
        assertEquals("海浪", text(edit.getWindow().getDecorView(), R.id.bt_set_ringtone));
        Steps.tapTitleRight(edit);
        Steps.idle(1000);
        Steps.back(edit, list);
        assertEquals("起床", clocks(token).getJSONObject(0).getString("alarm_clock_title"));
        assertEquals("1,3", clocks(token).getJSONObject(0).getString("alarm_clock_repeat"));
        assertEquals(3, clocks(token).getJSONObject(0).getInt("ring_tone_id"));
        View row = Steps.row(list, R.id.recyclerView, 0);
        assertEquals("每周一,每周三", text(row, R.id.tv_repeat));

        // Switching off stores laram_clock_enable 2, and switching back on stores 1 on the same
        // record.
        toggle(driver, row);
        assertEquals(2, clocks(token).getJSONObject(0).getInt("laram_clock_enable"));
        toggle(driver, row);
        assertEquals(1, clocks(token).getJSONObject(0).getInt("laram_clock_enable"));

        // Tapping the row opens the edit screen for the stored alarm, so the new name replaces the
        // old one at index 0 instead of adding an alarm.
        AppDriver.tap(row);
        Activity change = Steps.follow(driver, list);
        rename(driver, change, "上班");
        Steps.tapTitleRight(change);
        Steps.idle(1000);
        Steps.back(change, list);
        assertEquals("上班", clocks(token).getJSONObject(0).getString("alarm_clock_title"));
        assertEquals("上班", text(Steps.row(list, R.id.recyclerView, 0), R.id.tv_name));

        // The title-bar button puts the list into its edit state, where each row has a delete
        // icon; nothing is removed until the confirm dialog is accepted.
        Steps.tapTitleRight(list);
        AppDriver.tap(Steps.row(list, R.id.recyclerView, 0).findViewById(R.id.iv_delete));
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        Steps.idle(1000);
        assertEquals(0, clocks(token).length());
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /** The time shown, the switch state, the ringtone a new alarm needs, at most six. */
    @Test
    public void noonSwitchedOffOwnRingtoneMissingAndNoSeventh() throws Exception {
        // Five alarms go straight to the backend, so only the sixth is added through the screens.
        // Each one is 12:30 pm on days 1 to 5, which the row shows as "12:30" and "工作日".
        AppDriver.backend();
        String token = AppDriver.signUp("13800000202", true);
        for (int i = 0; i < 5; i++) {
            AppDriver.call("POST", "practical/alarm_clock?title=nap&interval=pm&hour=12&minute=30&ring_tone_id=1"
                    + "&repeat=1,2,3,4,5&enable=1&ring_tone_type=1", token);
        }
        AppDriver driver = new AppDriver();
        Activity list = Steps.openFromDiscover(driver, Steps.CLOCK_ROW);
        View row = Steps.row(list, R.id.recyclerView, 0);
        assertEquals("12:30", text(row, R.id.tv_time));
        assertEquals("工作日", text(row, R.id.tv_repeat));

        // Switched off, it stays off when the list turns to its edit state.
        toggle(driver, row);
        Steps.tapTitleRight(list);
        assertFalse(((CheckBox) Steps.row(list, R.id.recyclerView, 0).findViewById(R.id.cb_open)).isChecked());
        Steps.tapTitleRight(list);

        // "Own ringtone" without a recording is refused; a preset one makes the sixth alarm.
        list.findViewById(R.id.tv_add).performClick();
        Activity edit = Steps.follow(driver, list);
        // Choosing the own-ringtone option with nothing recorded makes the save show
        // give_clock_alarm and keep the screen open. Choosing a preset then lets the save go
        // through.
        AppDriver.tap(edit.findViewById(R.id.bt_ring_no));
        Steps.tapTitleRight(edit);
        Steps.idle(500);
        assertEquals(edit.getString(R.string.give_clock_alarm), ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        AppDriver.tap(edit.findViewById(R.id.bt_ring_has));
        Steps.tapTitleRight(edit);
        Steps.idle(1000);
        Steps.back(edit, list);
        assertEquals(6, clocks(token).length());

        // A seventh add is refused on the list itself: a toast appears and getNextStartedActivity
        // finds no started screen.
        list.findViewById(R.id.tv_add).performClick();
        assertEquals("亲，最多只能添加6个闹钟哟", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    /** In 12-hour mode the hour wheel keeps the half of the day picked on its own wheel. */
    @Test
    public void twelveHourAlarmKeepsItsAfternoon() throws Exception {
        AppDriver.backend();
        String token = AppDriver.signUp("13800000203", true);
        // The 12-hour setting is stored before the screens open, so the edit screen shows a
        // half-day wheel.
        AppDriver.call("POST", "robot/setting?time_format=12", token);
        AppDriver driver = new AppDriver();
        Activity list = Steps.openFromDiscover(driver, Steps.CLOCK_ROW);
        list.findViewById(R.id.tv_add).performClick();
        Activity edit = Steps.follow(driver, list);
        // One wheel row is 40 dp, turned into pixels with the screen density, so each drag moves
        // its wheel up by one row.
        float row = 40 * edit.getResources().getDisplayMetrics().density;
        // The half-day wheel is turned first and the hour wheel second. The saved "pm" shows that
        // the hour wheel's change kept the half-day choice. 600 ms of frames after each drag let
        // the wheel settle.
        for (int id : new int[]{R.id.pv_half_day, R.id.pv_hour}) {
            PickerView wheel = edit.findViewById(id);
            float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f;
            CustomViewsTest.drag(wheel, x, y, x, y - row);
            CustomViewsTest.frames(edit, 600);
        }
        Steps.tapTitleRight(edit);
        Steps.idle(1000);
        assertEquals("pm", clocks(token).getJSONObject(0).getString("time_interval"));
    }
}
