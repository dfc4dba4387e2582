/*
 * Exercises moving a robot's data to a new robot: the phone finds the new robot over BLE, the
 * server moves the data and rebinds, and the app shows progress before opening the robot's WiFi
 * setting. phoneWithRobot grants permissions, turns on Bluetooth and GPS on Robolectric's shadows,
 * and powers on a simulated RobotBle peer by reflection. openInput walks from the "my" tab to
 * manual serial entry, and states reads the bind states that peer received, so tests can check
 * what the app told the robot. The socket test runs ServerSocketThread alone against a local peer,
 * without any UI.
 */
package com.selrovik.yb.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.widget.EditText;

import com.selrovik.yb.AppDriver;
import com.selrovik.yb.R;
import com.selrovik.yb.activity.my.DataMoveActivity;
import com.selrovik.yb.activity.my.DataMoveMainActivity;
import com.selrovik.yb.activity.register.WifiSettingActivity;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.robot.RobotBle;
import com.selrovik.yb.service.ServerSocketThread;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.util.List;
import java.util.Map;

import standin.movepeer.MovePeer;

/** The robot's data moves to a new robot, which the phone reaches over BLE (RobotBle). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RobotBle.Gatt.class)
public class DataMoveTest {
    /**
     * The new robot's serial; the refusal test also uses one that differs only in its last
     * character and is rejected as a wrong number.
     */
    static final String NEW_ROBOT = "YB01M20240100000003E";

    @Test
    public void dataMovesToTheNewRobotThroughItsProgressPage() throws Exception {
        AppDriver.backend();
        String token = AppDriver.signUp("13800001531", true);
        // The returned RobotBle object is kept so the states it received can be read after the
        // bind.
        Object robot = phoneWithRobot(NEW_ROBOT);
        AppDriver driver = openInput();
        ((EditText) Steps.shown(driver, R.id.et_sns)).setText(NEW_ROBOT);
        Steps.tap(driver, R.id.bt_bind);
        // Found over BLE, the robot is told to prepare, the server moves the data, it is bound.
        driver.runFor(4000);
        // The robot received exactly two states, 0 then 1; in the refused move below it gets 0
        // then 2.
        assertEquals(List.of(0, 1), states(robot));
        assertEquals(List.of("数据迁移", "数据迁移中…"), driver.visibleTexts());
        // Both the server and the app's cached UserInfo must name the new robot once the move is
        // done.
        JSONObject me = AppDriver.call("GET", "user/info", token).getJSONObject("result");
        assertEquals(NEW_ROBOT, me.getString("serialno"));
        assertEquals(NEW_ROBOT, UserInfo.get().serialno);

        // The progress runs to its end, then the robot's WiFi setting opens.
        Activity move = driver.current();
        // The progress page runs for several seconds, so this wait is much longer than the first.
        assertTrue(driver.runFor(9000));
        assertEquals("迁移成功", ShadowToast.getTextOfLatestToast());
        assertTrue(move.isFinishing());
        assertEquals(WifiSettingActivity.class, driver.current().getClass());
        // The "from" extra tells the WiFi page that the move flow opened it.
        assertEquals("move", driver.current().getIntent().getStringExtra("from"));
    }

    @Test
    public void leavingAfterTheMoveOpensNoWifiSetting() throws Exception {
        AppDriver.backend();
        AppDriver.signUp("13800001534", true);
        phoneWithRobot(NEW_ROBOT);
        AppDriver driver = openInput();
        ((EditText) Steps.shown(driver, R.id.et_sns)).setText(NEW_ROBOT);
        Steps.tap(driver, R.id.bt_bind);
        // runUntil polls for the success toast for up to 15 seconds, so the back press lands after
        // the move but before the WiFi page would open.
        assertTrue(driver.runUntil(() -> "迁移成功".equals(ShadowToast.getTextOfLatestToast()), 15000));
        driver.back();
        // After leaving, no new screen appears within three seconds.
        assertFalse(driver.runFor(3000));
    }

    @Test
    public void moveIsRefusedForTheSameOrAnotherUsersRobot() throws Exception {
        AppDriver.backend();
        String other = AppDriver.signUp("13800001533", false);
        // Another account binds the new robot first through the API, so it already belongs to
        // someone else when this user tries the move.
        AppDriver.call("POST", "robot/bind?serial_no=" + NEW_ROBOT, other);
        AppDriver.signUp("13800001532", true);
        Object robot = phoneWithRobot(NEW_ROBOT);
        AppDriver driver = openInput();
        EditText serial = Steps.shown(driver, R.id.et_sns);
        // A serial that differs in its last character is refused locally: an error tip shows and
        // the bind button stays disabled.
        serial.setText("YB01M20240100000003F");
        assertEquals("产品序列号输入错误", Steps.text(driver, R.id.tv_error_tips));
        assertFalse(Steps.shown(driver, R.id.bt_bind).isEnabled());

        // Moving to the robot the user already has is refused with a toast that there is no data
        // to move.
        serial.setText(AppDriver.ROBOT_SERIAL);
        Steps.tap(driver, R.id.bt_bind);
        driver.runFor(500);
        assertEquals("没有可迁移的数据", ShadowToast.getTextOfLatestToast());

        serial.setText(NEW_ROBOT);
        Steps.tap(driver, R.id.bt_bind);
        driver.runFor(4000);
        // The robot is told 0 as before, then 2 once the server refuses; the entry field stays
        // shown and the user keeps the old robot.
        assertEquals(List.of(0, 2), states(robot));
        assertEquals("新一丙已被绑定", ShadowToast.getTextOfLatestToast());
        assertTrue(Steps.shown(driver, R.id.et_sns).isShown());
        assertEquals(AppDriver.ROBOT_SERIAL, UserInfo.get().serialno);
    }

    /** Nothing in the app starts the data-move socket server: its frames reach the peer as sent. */
    @Test
    public void socketServerFramesReachThePeer() throws Exception {
        int port;
        // Port 0 lets the system choose a free port; the socket is closed at once so the thread
        // below can bind it.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        ServerSocketThread phone = new ServerSocketThread("127.0.0.1", port);
        phone.start();
        try (MovePeer peer = MovePeer.connect(port)) {
            // Gives the thread time to accept the peer's connection before the first frame is
            // sent.
            Thread.sleep(500);
            phone.sendMsg("迁移:" + NEW_ROBOT);
            // await waits until the peer holds that many frames, and the count is cumulative, so
            // the second wait is for 2.
            assertTrue(peer.await(1, 2000));
            phone.sendMsg("{\"state\":1}");
            assertTrue(peer.await(2, 2000));
            assertEquals(List.of("迁移:" + NEW_ROBOT, "{\"state\":1}"), peer.received());
        } finally {
            // Placed in finally so the thread is shut down even when an assertion fails.
            phone.shutDown();
        }
    }

    /** From the "my" tab to the data move's manual entry of the new robot's number. */
    private static AppDriver openInput() throws Exception {
        AppDriver driver = Steps.launch();
        Activity main = Steps.myRow(driver, Steps.DATA_MOVE);
        assertEquals(DataMoveMainActivity.class, main.getClass());
        // The entry page names the user's current robot before the move starts.
        assertTrue(driver.visibleTexts().contains("序列号：" + AppDriver.ROBOT_SERIAL));
        Steps.tap(driver, R.id.bt_move);
        // The confirm dialog must be accepted; the move's main page then finishes and
        // DataMoveActivity replaces it.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        assertTrue(driver.runFor(3000));
        assertTrue(main.isFinishing());
        assertEquals(DataMoveActivity.class, driver.current().getClass());
        driver.runFor(1000);
        // The camera screen comes first; the number can be typed in instead.
        Steps.tap(driver, R.id.bt_hand_bind);
        driver.runFor(500);
        return driver;
    }

    @SuppressWarnings("unchecked")
    static List<Integer> states(Object robot) throws Exception {
        // bindStates is private to RobotBle, so it is read through reflection.
        Field f = RobotBle.class.getDeclaredField("bindStates");
        f.setAccessible(true);
        return (List<Integer>) f.get(robot);
    }

    /** A phone with Bluetooth, location and camera; the new robot is on. */
    static Object phoneWithRobot(String serial) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        // Bluetooth LE support, an enabled adapter and an enabled GPS provider are all set on
        // Robolectric's shadows for the app to find.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // powerOn is a private static method, so it is invoked by reflection with a null receiver
        // and an empty map.
        Method on = RobotBle.class.getDeclaredMethod("powerOn", String.class, Map.class);
        on.setAccessible(true);
        return on.invoke(null, serial, Map.of());
    }
}
