/*
 * Tests the fun tab's screens, the voice command screen and the battery on the my tab against the
 * backend and RobotPeer, which records each command a robot receives. Most tests sign up a user
 * with a robot through launch, which starts the app from its launcher and waits for its socket;
 * open then taps a fun tab entry and returns the screen it expects. Commands are compared as
 * "action params" strings from sent, usually only those after a count taken before the action, so
 * commands sent at start-up do not count. Page calls go through the WebView's script interface on
 * a separate thread. waitFor and idle advance the main looper's clock, while waitFor's real sleeps
 * let network replies arrive.
 */
package com.selrovik.yb.fun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.selrovik.yb.AppDriver;
import com.selrovik.yb.R;
import com.selrovik.yb.activity.MainActivity;
import com.selrovik.yb.activity.fun.CloudContentActivity;
import com.selrovik.yb.activity.fun.ControlActivity;
import com.selrovik.yb.activity.fun.GemActivity;
import com.selrovik.yb.activity.fun.ProgramClubActivity;
import com.selrovik.yb.activity.practical.VoiceCommandActivity;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.fragment.command.CommandDetailFragment;
import com.selrovik.yb.http.js.JSObject;
import com.selrovik.yb.http.js.JSProgramObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import standin.robot.RobotPeer;

/**
 * Remote control, voice commands, program club, cloud content and the gem hunt, from
 * the app's start with a user whose robot is bound (online at the robot's WebSocket stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public class FunTest {
    /**
     * Robot id of the user signed up by launch; it is the target_id in the expected commands and
     * the key for asking RobotPeer what was sent.
     */
    private int robot;
    private AppDriver driver;

    @Test
    public void joystickAndButtonsSendTheirCommandsToTheRobot() throws Exception {
        ControlActivity control = open(R.id.bt_control, ControlActivity.class, "13800001101");
        // Counted first, so commands sent while the screen opened are left out.
        int before = sent().size();
        View stick = control.findViewById(R.id.view_joystick);
        // The stick's centre; the move goes straight up to y 0, which the first expected command
        // reads as 90 degrees.
        float cx = stick.getWidth() / 2f, cy = stick.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        stick.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, cx, cy, 0));
        stick.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, cx, 0, 0));
        // Holds the stick for 50 ms of looper time before letting go.
        idle(50);
        stick.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, cx, 0, 0));
        for (int id : new int[]{R.id.bt_face_1, R.id.bt_head_up, R.id.bt_hand_down, R.id.bt_speed_2}) {
            AppDriver.tap(control.findViewById(id));
        }
        List<String> expected = List.of(
                // forward: 90 degrees is bucket 18, at speed 3; letting go stops (0, 0)
                "70021 {\"angle\":18,\"speed\":3,\"target_id\":" + robot + "}",
                "70021 {\"angle\":0,\"speed\":0,\"target_id\":" + robot + "}",
                "70027 {\"target_id\":" + robot + ",\"serial\":1}",
                "70023 {\"target_id\":" + robot + ",\"direction\":1}",
                "70025 {\"target_id\":" + robot + ",\"direction\":0}");
        // Waits for at least five new commands. The equality below then also shows that no other
        // command came among them, so tapping bt_speed_2 sends none of its own by then.
        waitFor(() -> sent().size() >= before + expected.size());
        assertEquals(expected, sent().subList(before, sent().size()));
        // The tips line must show the text for the last arm move.
        assertEquals(control.getString(R.string.hand_move_down), text(control, R.id.tv_tips));
    }

    @Test
    public void robotSwitchedOffAnswersNotOnline() throws Exception {
        ControlActivity control = open(R.id.bt_control, ControlActivity.class, "13800001102");
        // Switching the robot off at the peer must reach the app as is_robot_online 2, which the
        // test waits for before tapping.
        RobotPeer.get().setRobotOnline(robot, false);
        waitFor(() -> UserInfo.get().is_robot_online == 2);
        AppDriver.tap(control.findViewById(R.id.bt_face_2));
        waitFor(() -> "设备不在线".equals(ShadowToast.getTextOfLatestToast()));
        // The face command is still sent, with serial 2 for the second face button.
        assertEquals("70027 {\"target_id\":" + robot + ",\"serial\":2}", last());
    }

    @Test
    public void voiceCommandListsShowAndACategoryOpensItsCommands() throws Exception {
        // Nothing in the app's current navigation opens this screen (only the retired
        // PracticalFragment did), so it is started directly, for a signed-in user.
        AppDriver.backend();
        AppDriver.signUp("13800001107", true);
        driver = new AppDriver();
        FragmentActivity voice = (FragmentActivity) driver.start(
                new Intent(RuntimeEnvironment.getApplication(), VoiceCommandActivity.class));
        assertTrue(driver.visibleTexts().containsAll(List.of("嗨，一丙", "方向指令", "实用功能指令", "互动指令", "提问指令")));
        voice.findViewById(R.id.bt_direction).performClick();
        idle(300);
        // The direction button must put a CommandDetailFragment on top, the last in the fragment
        // list.
        CommandDetailFragment detail = (CommandDetailFragment) top(voice);
        ExpandableListView list = detail.getView().findViewById(R.id.expand_list_view);
        assertEquals(3, list.getExpandableListAdapter().getGroupCount());
        list.expandGroup(0);
        idle(300);
        assertTrue(texts(detail.getView()).containsAll(List.of("方向指令", "走动", "\"嗨，一丙\"", "\"往前走\"", "一丙向前走一段")));
        // Opening another group closes the first: one group open at a time.
        list.expandGroup(2);
        idle(300);
        assertTrue(!list.isGroupExpanded(0) && list.isGroupExpanded(2));
        assertTrue(texts(detail.getView()).containsAll(List.of("第一步", "第二步", "\"过来\"")));
    }

    @Test
    public void programClubPageRunsItsProgramOnTheRobot() throws Exception {
        ProgramClubActivity club = open(R.id.tv_self_program, ProgramClubActivity.class, "13800001103");
        WebView web = club.findViewById(R.id.web_view);
        assertEquals("https://h5.app.example/ybprogram_w/index.html", shadowOf(web).getLastLoadedUrl());
        // The page's script interface, registered under the name YBApp.
        JSProgramObject page = (JSProgramObject) shadowOf(web).getJavascriptInterface("YBApp");
        fromPage(() -> page.toProgramStart("forward(2)\nturn(90)"));
        waitFor(() -> "执行成功".equals(ShadowToast.getTextOfLatestToast()));
        // The program's lines are sent as one command with each newline turned into #:
        // "forward(2)\nturn(90)" becomes "forward(2)#turn(90)".
        assertEquals("70031 {\"target_id\":" + robot + ",\"command\":\"forward(2)#turn(90)\"}", last());
        // Exiting from the page must finish the screen.
        fromPage(page::toExitProgram);
        idle(100);
        assertTrue(club.isFinishing());
    }

    @Test
    public void cloudPagePicksLightOrDarkAndPlaysOnlyOnAnOnlineRobot() throws Exception {
        CloudContentActivity cloud = open(R.id.bt_cloud, CloudContentActivity.class, "13800001104");
        WebView web = cloud.findViewById(R.id.web_view);
        assertEquals("https://h5.example/ybmusic_w/index.html", shadowOf(web).getLastLoadedUrl());
        JSObject page = (JSObject) shadowOf(web).getJavascriptInterface("YBApp");
        String song = "{\"id\":\"7\",\"name\":\"小星星\",\"downloadUrl\":\"http://127.0.0.1/static/song7.mp3\"}";
        // Play, then pause, of the same song must send 72027 with stat 1 and then stat 3, each
        // carrying the song's file address and id.
        fromPage(() -> page.toCloudPlay(song));
        fromPage(() -> page.toCloudPause(song));
        waitFor(() -> last().contains("\"stat\":3"));
        String play = "72027 {\"target_id\":" + robot + ",\"stat\":%d,\"file_url\":\"%s\",\"id\":\"%s\"}";
        List<String> all = sent();
        // Only the last two commands are compared.
        assertEquals(List.of(String.format(play, 1, "http://127.0.0.1/static/song7.mp3", "7"),
                String.format(play, 3, "http://127.0.0.1/static/song7.mp3", "7")), all.subList(all.size() - 2, all.size()));
        assertEquals(cloud.getString(R.string.push_yb_play), ShadowToast.getTextOfLatestToast());

        RobotPeer.get().setRobotOnline(robot, false);
        waitFor(() -> UserInfo.get().is_robot_online == 2);
        // With the robot offline, play must show only the offline toast and send nothing, as the
        // unchanged count shows.
        int count = sent().size();
        fromPage(() -> page.toCloudPlay(song));
        idle(300);
        assertEquals(cloud.getString(R.string.device_no_line), ShadowToast.getTextOfLatestToast());
        assertEquals(count, sent().size());
        // Leaving the page stops the robot's playback.
        fromPage(page::toExitCloud);
        waitFor(() -> sent().size() == count + 1);
        // The stop sent on leaving the page carries stat 3 with an empty address and id.
        assertEquals(String.format(play, 3, "", ""), last());
        assertTrue(cloud.isFinishing());

        // With night mode on, a fresh screen must load the other page, whose name ends in _b
        // instead of _w.
        RuntimeEnvironment.setQualifiers("+night");
        driver.start(new Intent(cloud, CloudContentActivity.class));
        web = driver.current().findViewById(R.id.web_view);
        assertEquals("https://h5.example/ybmusic_b/index.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void gemHuntStartsAndEndsOnTheRobot() throws Exception {
        GemActivity gem = open(R.id.bt_game1, GemActivity.class, "13800001105");
        assertTrue(driver.visibleTexts().contains("寻宝迷宫"));
        TextView begin = gem.findViewById(R.id.bt_begin);
        int before = sent().size();
        // Each press must toggle the button's text, and the two presses must send 70029 with
        // serial 1 and then serial 2.
        begin.performClick();
        assertEquals("结束", begin.getText().toString());
        begin.performClick();
        assertEquals("开始", begin.getText().toString());
        waitFor(() -> sent().size() >= before + 2);
        assertEquals(List.of("70029 {\"target_id\":" + robot + ",\"serial\":1}",
                "70029 {\"target_id\":" + robot + ",\"serial\":2}"), sent().subList(before, sent().size()));
    }

    @Test
    public void robotAnswersItsBatteryToTheMyTab() throws Exception {
        launch("13800001106");
        // Sets the battery level RobotPeer answers with for this robot; 35 must reach the tab as
        // 35%.
        RobotPeer.get().setBattery(robot, 0, 35);
        tab(3);
        TextView battery = shownTab().getView().findViewById(R.id.tv_battery);
        waitFor(() -> "35%".equals(battery.getText().toString()));
        // The my tab asks with command 61021. Here target_id is sent as a JSON string, unlike the
        // numbers in the other commands checked here.
        assertEquals("61021 {\"target_id\":\"" + robot + "\"}", last());
    }

    // ------------------------------------------------------------------ helpers

    /** Starts the app (see launch) and taps an entry of the fun tab (FunctionFragment). */
    private <T extends Activity> T open(int entry, Class<T> screen, String phone) throws Exception {
        launch(phone);
        tab(1);
        Thread.sleep(520);
        // Taps the entry inside the fragment that is showing, because each tab's fragment holds
        // its own views.
        shownTab().getView().findViewById(entry).performClick();
        // runFor must report true within 3 s, and the new screen must then be the expected one.
        assertTrue(driver.runFor(3000));
        assertEquals(screen, driver.current().getClass());
        // Let the screen bind the socket service.
        driver.runFor(500);
        return screen.cast(driver.current());
    }

    /** Starts the app from its launcher for a new user with a robot; waits for its socket. */
    private void launch(String phone) throws Exception {
        AppDriver.backend();
        String token = AppDriver.signUp(phone, true);
        // robot_id and uid come from two reads of the same user/info answer.
        robot = AppDriver.call("GET", "user/info", token).getJSONObject("result").getInt("robot_id");
        int uid = AppDriver.call("GET", "user/info", token).getJSONObject("result").getInt("uid");
        Context app = RuntimeEnvironment.getApplication();
        driver = new AppDriver();
        driver.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Allows up to 8 s for the launcher path to report done, and it must end on MainActivity.
        assertTrue(driver.runFor(8000));
        assertEquals(MainActivity.class, driver.current().getClass());
        // Waits for the peer to see the app's socket connected as this user.
        waitFor(() -> RobotPeer.get().isConnected(uid));
    }

    /** Taps tab i of the main screen (1: fun, 3: my). */
    private void tab(int i) {
        // Unlike the chat tests, there is no pause between taps; 800 ms lets the tab's fragment
        // show.
        View tabs = driver.current().findViewById(R.id.tab_layout);
        ((ViewGroup) ((ViewGroup) tabs).getChildAt(0)).getChildAt(i).performClick();
        driver.runFor(800);
    }

    private Fragment shownTab() {
        // The first fragment in the list that is not hidden is taken as the shown tab; if every
        // fragment is hidden, the test fails.
        for (Fragment f : ((FragmentActivity) driver.current()).getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                return f;
            }
        }
        throw new AssertionError("no tab shown");
    }

    /** The commands the robot has received, as "action params". */
    private List<String> sent() {
        // Each command's toString gives "action params", which is how the expected strings are
        // written.
        return RobotPeer.get().commands(robot).stream().map(Object::toString).collect(Collectors.toList());
    }

    private String last() {
        List<String> all = sent();
        // Gives an empty string when nothing was sent, so callers can use contains or equals
        // without a check.
        return all.isEmpty() ? "" : all.get(all.size() - 1);
    }

    /** A call of the page's script on the bridge: it arrives on the WebView's own thread. */
    private static void fromPage(Runnable call) throws InterruptedException {
        // Runs the call on a separate thread named JavaBridge, because script calls arrive off the
        // main thread. join waits up to 5 s, then 50 ms of looper time runs whatever the call
        // posted to the main thread. An exception on that thread goes to the handler TestApp
        // installs, which prints it, so the test fails on the missing effect.
        Thread bridge = new Thread(call, "JavaBridge");
        bridge.start();
        bridge.join(5000);
        idle(50);
    }

    private void waitFor(BooleanSupplier condition) {
        // Allows 5 s of real time. Each pass advances the looper 50 ms and sleeps 20 ms, so
        // network threads get real time to answer.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            idle(50);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set and goes on waiting.
                Thread.currentThread().interrupt();
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    private static Fragment top(FragmentActivity activity) {
        List<Fragment> all = activity.getSupportFragmentManager().getFragments();
        // The most recently added fragment is last in the list; an empty list throws.
        return all.get(all.size() - 1);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Collects the text of every shown, non-empty TextView, buttons included, depth first.
        // Hidden subtrees add nothing, since isShown also checks ancestors.
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    private static void idle(long ms) {
        // Advances only the main looper's clock and runs what falls due. No real time passes, so
        // network replies need waitFor's sleeps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
