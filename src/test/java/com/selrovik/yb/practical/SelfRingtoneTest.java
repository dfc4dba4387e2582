/*
 * Records an own ringtone from a new alarm's edit screen, saves the alarm, and then reopens it to
 * check that the recording comes back from the backend. Mic makes the held record button leave a
 * file. The media info provider lets both that file and the later download play.
 */
package com.selrovik.yb.practical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.selrovik.yb.AppDriver;
import com.selrovik.yb.R;
import com.selrovik.yb.activity.practical.SelfRingtoneActivity;
import com.selrovik.yb.utils.AudioPlayManager;
import com.selrovik.yb.utils.CacheUtil;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

/** An own ringtone for an alarm clock, recorded from the clock's edit screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Mic.class)
public class SelfRingtoneTest {

    /**
     * The own-ringtone name on the edit screen opens the recording screen.
     */
    private static Activity openOwnRingtone(AppDriver driver, Activity edit) {
        AppDriver.tap(edit.findViewById(R.id.tv_self_ringtone_name));
        return Steps.follow(driver, edit);
    }

    @Test
    public void recordedPlayedUploadedAndOfferedAgain() throws Exception {
        AppDriver.backend();
        String token = AppDriver.signUp("13800000221", true);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        AppDriver driver = new AppDriver();
        Activity list = Steps.openFromDiscover(driver, Steps.CLOCK_ROW);
        list.findViewById(R.id.tv_add).performClick();
        Activity edit = Steps.follow(driver, list);
        Activity own = openOwnRingtone(driver, edit);
        assertEquals(SelfRingtoneActivity.class, own.getClass());

        View record = own.findViewById(R.id.iv_record);
        // Holding records for 2300 ms; a click on the same button afterwards plays the recording
        // from a local file URI.
        Steps.hold(record, 2300);
        record.performClick();
        Steps.idle(500);
        assertTrue(AudioPlayManager.getInstance().isPlaying());
        assertEquals("file", AudioPlayManager.getInstance().getPlayingUri().getScheme());
        // Saving uploads the recording before the screen finishes, so the label then reads the
        // ringtone string.
        own.findViewById(R.id.tv_save).performClick();
        Steps.idle(1500);
        Steps.back(own, edit);
        assertEquals(edit.getString(R.string.ringtone), ClockTest.text(edit.getWindow().getDecorView(), R.id.tv_self_ringtone_name));
        Steps.tapTitleRight(edit);
        Steps.idle(1000);
        Steps.back(edit, list);
        JSONObject clock = ClockTest.clocks(token).getJSONObject(0);
        // ring_tone_type 2 marks an own ringtone, whose file id and time are stored with the
        // alarm. The file id resolves to the URL that the second screen downloads.
        assertEquals(2, clock.getInt("ring_tone_type"));
        assertTrue(clock.getLong("ring_tone_diy_time") > 0);
        String url = AppDriver.call("GET", "common/get_file_url?file_id=" + clock.getInt("ring_tone_diy_id"), token)
                .getJSONObject("result").getString("file_url");

        // Offered again with the saved clock: downloaded and played.
        AppDriver.tap(Steps.row(list, R.id.recyclerView, 0));
        // Reopening the saved clock gives the screen time to download the file. It then plays from
        // the path CacheUtil.voicePathMap keeps for that URL.
        Activity again = openOwnRingtone(driver, Steps.follow(driver, list));
        Steps.idle(1500);
        again.findViewById(R.id.iv_record).performClick();
        Steps.idle(500);
        assertTrue(AudioPlayManager.getInstance().isPlaying());
        assertEquals(CacheUtil.voicePathMap.get(url), AudioPlayManager.getInstance().getPlayingUri().getPath());
    }
}
