/*
 * Sets the robot's parameters from the "my" tab and reads them back by opening the screen again,
 * and checks that a switched-off robot is refused. After each parameter screen finishes,
 * Phone.resume must point AppDriver back at the main screen before openParams taps row 3 again.
 * openParams then returns the new ParamSettingActivity, whose fields hold the values the server
 * sent.
 */
package com.selrovik.yb.robot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;

import com.selrovik.yb.AppDriver;
import com.selrovik.yb.R;
import com.selrovik.yb.activity.my.ParamSettingActivity;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.views.SignSeekBar;
import com.liaoinstan.springview.widget.SpringView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.robot.RobotPeer;

/** The robot's parameters, set from the "my" tab and read back from the server. */
@RunWith(RobolectricTestRunner.class)
public class RobotSetupTest {

    @Test
    public void parametersAndCityAreSetAndReadBack() throws Exception {
        AppDriver.backend();
        AppDriver.signUp("13800001101", true);
        Phone.ready(true);
        AppDriver driver = Phone.launch();
        // Kept so that Phone.resume can return to it after each parameter screen finishes.
        Activity main = driver.current();
        ParamSettingActivity param = openParams(driver);
        // The robot's own values first (male: the fifth character of its number).
        assertTrue(driver.visibleTexts().contains("序列号：" + AppDriver.ROBOT_SERIAL));
        assertTrue(driver.visibleTexts().contains("男"));
        assertEquals("M", param.sex);
        assertEquals("zh", param.lang);
        assertEquals(24, param.time_format);

        // Green colour and volume 1 on the first page; next leads to the page with time format,
        // language and city.
        Phone.press(driver, R.id.rbt_green);
        ((SignSeekBar) Phone.shown(driver, R.id.seekbar)).setProgress(1);
        Phone.press(driver, R.id.bt_next);
        driver.runFor(300);
        // The saved 24-hour format is marked before it is changed.
        assertEquals(View.VISIBLE, Phone.shown(driver, R.id.iv_24h).getVisibility());
        Phone.press(driver, R.id.bt_time_12);
        Phone.press(driver, R.id.bt_language_en);
        int city = Phone.pickCity(driver, R.id.tv_current_city, "宁波");
        assertTrue(driver.visibleTexts().contains("宁波市"));
        Phone.press(driver, R.id.bt_next);
        driver.runFor(1500);
        assertTrue(param.isFinishing());

        Phone.resume(driver, main);
        param = openParams(driver);
        assertEquals("M", param.sex);
        assertEquals(1, param.volume);
        // Volume 1 and the green button come back as volume 1 and screen colour 4.
        assertEquals(4, param.screen_color);
        assertEquals(12, param.time_format);
        assertEquals("en", param.lang);
        assertEquals(1, ((SignSeekBar) Phone.shown(driver, R.id.seekbar)).getProgress());
        // The city is the user's region: the "my" tab's refresh brings it.
        param.finish();
        Phone.resume(driver, main);
        ((SpringView) Phone.shown(driver, R.id.springview)).getListener().onRefresh();
        driver.runFor(1500);
        assertEquals(city, UserInfo.get().region_id);
        param = openParams(driver);
        // Only the volume changes now: the saved colour and language show and are kept.
        assertTrue(((RadioButton) Phone.shown(driver, R.id.rbt_green)).isChecked());
        ((SignSeekBar) Phone.shown(driver, R.id.seekbar)).setProgress(3);
        Phone.press(driver, R.id.bt_next);
        driver.runFor(300);
        // The language saved earlier, en, is marked on the second page.
        assertEquals(View.VISIBLE, Phone.shown(driver, R.id.iv_en).getVisibility());
        Phone.press(driver, R.id.bt_next);
        driver.runFor(1500);
        Phone.resume(driver, main);
        param = openParams(driver);
        // Only the volume changed; colour 4 and "en" were sent again unchanged.
        assertEquals(List.of(3, 4, "en"), List.of(param.volume, param.screen_color, param.lang));
    }

    @Test
    public void switchedOffRobotCannotBeSetUp() throws Exception {
        AppDriver.backend();
        AppDriver.signUp("13800001102", true);
        // Robot 1 is set offline before the app starts.
        RobotPeer.get().setRobotOnline(1, false);
        Phone.ready(true);
        AppDriver driver = Phone.launch();
        Phone.myRow(driver, 3);
        // The row opens no screen; only the offline tip is toasted.
        assertFalse(driver.runFor(1000));
        assertEquals(driver.current().getString(R.string.tips_your_yb_offline_1), ShadowToast.getTextOfLatestToast());
    }

    /**
     * runFor must report true within 3 s of tapping row 3, then 1.5 s more lets the screen load
     * the robot's values before its fields are read.
     */
    private static ParamSettingActivity openParams(AppDriver driver) throws InterruptedException {
        Phone.myRow(driver, 3);
        assertTrue(driver.runFor(3000));
        driver.runFor(1500);
        return (ParamSettingActivity) driver.current();
    }
}
