/*
 * Drives the app through binding a robot and giving it a WiFi network, with the robot played by
 * RobotBle over a shadowed GATT link. Each test signs a user up, prepares the phone with
 * Phone.ready, powers the robot on and then follows the screens through AppDriver. It checks both
 * what the app shows and what the robot received: the bind states it was told and the network it
 * joined. The RobotBle.Gatt shadow in the config hands every framed write to the robot last
 * powered on, so powerOn must come before the app starts talking over BLE.
 */
package com.selrovik.yb.robot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.ListView;
import android.widget.TextView;

import com.selrovik.yb.AppDriver;
import com.selrovik.yb.R;
import com.selrovik.yb.activity.MainActivity;
import com.selrovik.yb.activity.register.ActionGuideActivity;
import com.selrovik.yb.activity.register.SNSBindActivity;
import com.selrovik.yb.activity.register.WifiSettingActivity;
import com.selrovik.yb.activity.register.YBSettingActivity;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.views.dialog.NoBindJumpDialog;
import com.selrovik.yb.views.dialog.TipsDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

/** Guide and bind a robot, with its WiFi over BLE. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RobotBle.Gatt.class)
public class RobotBindTest {
    /**
     * The fifth character, F, marks a female robot, which is why the set-up below expects
     * robot_sex "F"; RobotBle advertises it as "YB_" plus its last 8 characters.
     */
    static final String FEMALE_ROBOT = "YB01F20240100000002W";
    /**
     * The only network the robot can join, with its password; Phone.ready also lists "Cafe", which
     * the robot has no password for.
     */
    static final Map<String, String> NETWORKS = Map.of("HomeNet", "secret123");

    @Before
    public void setUp() {
        // Runs before each test, ahead of any sign-up.
        AppDriver.backend();
    }

    /** From the store's bind prompt (its link "绑定你的机器人") to the scan page. */
    private AppDriver toScanPage() throws Exception {
        AppDriver driver = Phone.launch();
        // Waits up to 10 s for the no-bind prompt among all dialogs shown so far, then reads its
        // content text.
        assertTrue(driver.runUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof NoBindJumpDialog), 10000));
        TextView prompt = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof NoBindJumpDialog)
                .findFirst().get().findViewById(R.id.tv_content);
        // 520 ms is the same wait Phone.tap and press use, so the app's double-tap guard has
        // passed; the span covering characters 20 to 21 is the prompt's clickable link.
        Thread.sleep(520);
        ((Spanned) prompt.getText()).getSpans(20, 21, ClickableSpan.class)[0].onClick(prompt);
        assertTrue(driver.runFor(3000));
        Phone.press(driver, R.id.bt_start);
        assertTrue(driver.runFor(3000));
        // Both the camera scan and the hand entry of the number start from this screen.
        assertEquals(SNSBindActivity.class, driver.current().getClass());
        driver.runFor(500);
        return driver;
    }

    /** Taps the network of that name in the WiFi list. */
    private static void pick(AppDriver driver, String ssid) {
        ListView list = driver.current().findViewById(R.id.lv_content);
        // Items are the scan results Phone.ready set, matched by SSID; the click passes the
        // position as both position and id.
        for (int i = 0; i < list.getCount(); i++) {
            if (ssid.equals(((android.net.wifi.ScanResult) list.getItemAtPosition(i)).SSID)) {
                list.performItemClick(null, i, i);
            }
        }
        driver.runFor(500);
        // The chosen network shows in the header as "WiFi:" plus its SSID, e.g. "WiFi:HomeNet".
        assertTrue(driver.visibleTexts().contains("WiFi:" + ssid));
    }

    @Test
    public void scannedCodeBindsTheRobotWhichJoinsWifiThenSetupAndGuide() throws Exception {
        AppDriver.signUp("13800001001", false);
        // The phone starts on the mobile network, so the first connect tap below is refused.
        Phone.ready(false);
        RobotBle robot = RobotBle.powerOn(FEMALE_ROBOT, NETWORKS);
        AppDriver driver = toScanPage();

        // The frame shown to the camera encodes only the serial.
        Phone.showCode(driver, FEMALE_ROBOT);
        assertTrue(driver.runFor(8000));
        assertEquals(WifiSettingActivity.class, driver.current().getClass());
        // 0, 1 and 3 are RobotBle's prepare, bound and leave states, in the order the app wrote
        // them.
        assertEquals(List.of(0, 1, 3), robot.bindStates);
        // The phone must be on WiFi itself before the list opens.
        Phone.tap(driver, R.id.bt_connect);
        // On the mobile network the connect tap only brings up a tips dialog; the list opens once
        // the phone is on WiFi.
        assertTrue(ShadowDialog.getLatestDialog() instanceof TipsDialog);
        ShadowDialog.getLatestDialog().dismiss();
        Phone.wifi(true);
        Phone.tap(driver, R.id.bt_connect);
        driver.runFor(500);
        // Both scan results from Phone.ready are listed.
        assertTrue(driver.visibleTexts().containsAll(List.of("Cafe", "HomeNet")));
        pick(driver, "HomeNet");
        assertTrue(driver.visibleTexts().contains("WiFi:HomeNet"));
        Phone.type(driver, R.id.et_pwd, "secret123");
        Phone.tap(driver, R.id.bt_next);
        assertTrue(driver.runFor(8000));
        // RobotBle sets joined only when WiFi setting mode is on and the password matches NETWORKS
        // for the chosen SSID.
        assertEquals("HomeNet", robot.joined);

        // Set-up: name, then city (picked from the region list), time format and language.
        assertEquals(YBSettingActivity.class, driver.current().getClass());
        Phone.type(driver, R.id.et_nick, "小丙");
        Phone.press(driver, R.id.bt_next);
        driver.runFor(300);
        // pickCity returns the region screen's cityId extra, compared with the user's region_id at
        // the end.
        int city = Phone.pickCity(driver, R.id.tv_current_city, "杭州");
        // Picking "杭州" shows the full name with its suffix, "杭州市".
        assertTrue(driver.visibleTexts().contains("杭州市"));
        Phone.press(driver, R.id.bt_time_24);
        Phone.press(driver, R.id.bt_language_en);
        Phone.press(driver, R.id.bt_next);
        assertTrue(driver.runFor(5000));
        assertEquals(ActionGuideActivity.class, driver.current().getClass());
        // The guide screen moves on to MainActivity by itself, marking it with from "guide".
        assertTrue(driver.runFor(5000));
        assertEquals(MainActivity.class, driver.current().getClass());
        assertEquals("guide", driver.current().getIntent().getStringExtra("from"));
        driver.runFor(1500);
        // The main screen's fresh user info carries what the set-up sent, and the bind date.
        assertEquals("小丙", UserInfo.get().robot_nick_name);
        assertEquals("F", UserInfo.get().robot_sex);
        assertEquals(city, UserInfo.get().region_id);
        assertEquals(24, UserInfo.get().time_format);
        // Only the date part is compared: binding_date must begin with today's ISO date, whatever
        // time follows.
        assertTrue(UserInfo.get().binding_date.startsWith(LocalDate.now().toString()));
    }

    @Test
    public void numberIsCheckedBeforeTheRobotIsBound() throws Exception {
        AppDriver.signUp("13800001002", true);
        // Two accounts exist here; ROBOT_SERIAL is later refused as already bound.
        AppDriver.signUp("13800001003", false);
        Phone.ready(true);
        RobotBle robot = RobotBle.powerOn(FEMALE_ROBOT, NETWORKS);
        AppDriver driver = toScanPage();
        // Hand entry of the number opens on the same bind screen.
        Phone.tap(driver, R.id.bt_hand_bind);
        driver.runFor(300);
        TextView error = Phone.shown(driver, R.id.tv_error_tips);
        // A wrong check character is refused as typed.
        Phone.type(driver, R.id.et_sns, "yb01m202401000000993");
        assertEquals("序列号格式错误，请重新输入", error.getText().toString());
        assertFalse(Phone.shown(driver, R.id.bt_bind).isEnabled());
        // A well-formed number the server does not know, then one bound to another account.
        Phone.type(driver, R.id.et_sns, "YB01M202401000000992");
        // A well-formed number clears the error before any request is made.
        assertEquals("", error.getText().toString());
        Phone.tap(driver, R.id.bt_bind);
        // Both server refusals leave the screen where it is and end in a toast.
        assertFalse(driver.runFor(2000));
        assertEquals("一丙序列号不存在", ShadowToast.getTextOfLatestToast());
        Phone.type(driver, R.id.et_sns, AppDriver.ROBOT_SERIAL);
        Phone.tap(driver, R.id.bt_bind);
        assertFalse(driver.runFor(2000));
        assertEquals("此机器已被绑定！", ShadowToast.getTextOfLatestToast());
        // Neither refused number reached the robot: no bind state was written over BLE.
        assertTrue(robot.bindStates.isEmpty());
        // The robot's own number binds it.
        Phone.type(driver, R.id.et_sns, FEMALE_ROBOT.toLowerCase());
        Phone.tap(driver, R.id.bt_bind);
        assertTrue(driver.runFor(8000));
        assertEquals(WifiSettingActivity.class, driver.current().getClass());
        assertEquals(List.of(0, 1, 3), robot.bindStates);
    }

    @Test
    public void networkSettingRetriesAWrongPassword() throws Exception {
        // A user whose robot is ROBOT_SERIAL sets its network: row 4 of the "my" tab leads
        // straight to the WiFi screen, with no bind step.
        AppDriver.signUp("13800001004", true);
        Phone.ready(true);
        RobotBle robot = RobotBle.powerOn(AppDriver.ROBOT_SERIAL, NETWORKS);
        AppDriver driver = Phone.launch();
        Phone.myRow(driver, 4);
        assertTrue(driver.runFor(3000));
        Phone.press(driver, R.id.bt_start);
        assertTrue(driver.runFor(3000));
        assertEquals(WifiSettingActivity.class, driver.current().getClass());
        driver.runFor(500);
        pick(driver, "HomeNet");
        Phone.type(driver, R.id.et_pwd, "wrong-pass");
        Phone.tap(driver, R.id.bt_next);
        // With the wrong password the robot answers 2, so the app stays on the WiFi screen, toasts
        // and the robot joins nothing.
        assertFalse(driver.runFor(4000));
        assertEquals("配网失败，请重新输入", ShadowToast.getTextOfLatestToast());
        assertEquals(null, robot.joined);
        Phone.type(driver, R.id.et_pwd, "secret123");
        Phone.tap(driver, R.id.bt_next);
        // The same screen retried with the right password leads back to MainActivity.
        assertTrue(driver.runFor(4000));
        assertEquals(MainActivity.class, driver.current().getClass());
        assertEquals("HomeNet", robot.joined);
    }
}
