/*
 * Drives the push screens from the Discover tab and checks them against the backend's push list.
 * Mic stands in for the microphone, so holding the talk button leaves a recording. A push is
 * written on the screen that write opens, then timed and sent by push, and later changed through
 * more, which always acts on row 1. In the backend list as these tests read it, the later push
 * comes first, so row 1 and index 1 both hold the text push.
 */
package com.selrovik.yb.practical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.selrovik.yb.AppDriver;
import com.selrovik.yb.R;
import com.selrovik.yb.utils.AudioPlayManager;
import com.selrovik.yb.views.PickerView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Pushes to the robot from the Discover tab, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Mic.class)
public class PushTest {

    static JSONArray pushes(String token) throws Exception {
        return AppDriver.call("GET", "push/content", token).getJSONObject("result").getJSONArray("lists");
    }

    /** The minutes/seconds wheels that show, turned to the values and confirmed. */
    private static void pickTime(int min, int sec) {
        // The latest dialog is the one the time button just opened. Minutes and seconds are stored
        // as push_time in seconds: 1 and 30 give 90, 0 and 45 give 45, and 2 and 0 give 120.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((PickerView) dialog.findViewById(R.id.picker1)).setValue(min);
        ((PickerView) dialog.findViewById(R.id.picker2)).setValue(sec);
        dialog.findViewById(R.id.bt_sure).performClick();
        Steps.idle(1000);
    }

    /**
     * The 1000 ms idle lets the action's request finish before the test reads pushes.
     */
    private static void more(AppDriver driver, Activity list, int action) {
        AppDriver.tap(Steps.row(list, R.id.recyclerView, 1).findViewById(R.id.bt_more));
        ShadowDialog.getLatestDialog().findViewById(action).performClick();
        Steps.idle(1000);
    }

    static Activity write(AppDriver driver, Activity list) {
        list.findViewById(R.id.iv_title_right).performClick();
        return Steps.follow(driver, list);
    }

    /**
     * Picks the time before sending from the title bar, and returns to the list only after the
     * write screen has finished.
     */
    private static void push(Activity write, Activity list, int min, int sec) {
        write.findViewById(R.id.bt_ringtone).performClick();
        pickTime(min, sec);
        Steps.tapTitleRight(write);
        Steps.idle(1000);
        Steps.back(write, list);
    }

    @Test
    public void textAndVoicePushesScheduledMovedCancelledSentAgainAndDeleted() throws Exception {
        AppDriver.backend();
        String token = AppDriver.signUp("13800000211", true);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        AppDriver driver = new AppDriver();
        Activity list = Steps.openFromDiscover(driver, Steps.PUSH_ROW);
        Activity text = write(driver, list);
        ((EditText) text.findViewById(R.id.et_content)).setText("该吃药了");
        push(text, list, 1, 30);
        Activity voice = write(driver, list);
        // A 2300 ms hold is stored as voice_length 2 and uploaded; push_voice_id above zero shows
        // the upload.
        Steps.hold(voice.findViewById(R.id.bt_talk), 2300);
        push(voice, list, 0, 45);

        JSONObject spoken = pushes(token).getJSONObject(0);
        assertTrue(spoken.getInt("push_voice_id") > 0);
        assertEquals(2, spoken.getInt("voice_length"));
        assertEquals(45, spoken.getInt("push_time"));
        JSONObject written = pushes(token).getJSONObject(1);
        assertEquals("该吃药了", written.getString("push_content"));
        assertEquals(90, written.getInt("push_time"));
        // push_status 1 is a scheduled push; cancelling stores 2, and sending again stores 1 and
        // shows the push_success toast.
        assertEquals(1, written.getInt("push_status"));
        // Row 0 is the voice push, and its voice button plays the recording.
        AppDriver.tap(Steps.row(list, R.id.recyclerView, 0).findViewById(R.id.bt_voice));
        Steps.idle(1500);
        assertTrue(AudioPlayManager.getInstance().isPlaying());

        more(driver, list, R.id.bt_change_length);
        pickTime(2, 0);
        assertEquals(120, pushes(token).getJSONObject(1).getInt("push_time"));
        more(driver, list, R.id.bt_cancel);
        assertEquals(2, pushes(token).getJSONObject(1).getInt("push_status"));
        more(driver, list, R.id.bt_restart);
        assertEquals(1, pushes(token).getJSONObject(1).getInt("push_status"));
        assertEquals(list.getString(R.string.push_success), ShadowToast.getTextOfLatestToast());
        // Deleting needs the confirm dialog; afterwards the backend and the adapter both hold one
        // push.
        more(driver, list, R.id.bt_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        Steps.idle(1000);
        assertEquals(1, pushes(token).length());
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /** A too short recording is no content; text left unsent is saved unpushed. */
    @Test
    public void tooShortRecordingLeavesNothingAndLeftTextIsSavedUnpushed() throws Exception {
        AppDriver.backend();
        String token = AppDriver.signUp("13800000212", true);
        AppDriver driver = new AppDriver();
        Activity write = write(driver, Steps.openFromDiscover(driver, Steps.PUSH_ROW));
        // A 300 ms hold is too short to count, so sending shows input_content_record and the
        // screen stays open.
        Steps.hold(write.findViewById(R.id.bt_talk), 300);
        Steps.tapTitleRight(write);
        Steps.idle(500);
        assertEquals(write.getString(R.string.input_content_record), ShadowToast.getTextOfLatestToast());
        assertFalse(write.isFinishing());

        ((EditText) write.findViewById(R.id.et_content)).setText("明天见");
        // Returning with unsent text asks first; confirming saves the text with push_status 2, the
        // same status a cancelled push has.
        write.findViewById(R.id.iv_return).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        Steps.idle(1000);
        assertTrue(write.isFinishing());
        assertEquals(1, pushes(token).length());
        JSONObject saved = pushes(token).getJSONObject(0);
        assertEquals("明天见", saved.getString("push_content"));
        assertEquals(2, saved.getInt("push_status"));
    }
}
