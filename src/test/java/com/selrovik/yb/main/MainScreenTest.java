/*
 * Drives MainActivity end to end. Each test prepares server state through AppDriver, launches the
 * app from its launcher intent, switches tabs and taps entries. It checks which fragment shows,
 * which activity each entry starts, unread dots and badges, the tab kept across a recreate, and
 * the status-bar flag in night mode. The tab helpers reach into CommonTabLayout's views, shown
 * finds the single visible fragment, and click and tap press a view and return the simple name of
 * the first activity that press started. The package-visible helpers are reused by
 * CategoryOrderTest and CustomViewsTest.
 */
package com.selrovik.yb.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.selrovik.yb.AppDriver;
import com.selrovik.yb.R;
import com.selrovik.yb.activity.MainActivity;
import com.selrovik.yb.activity.StoreActivity;
import com.selrovik.yb.activity.find.CloseBabyWindowActivity;
import com.selrovik.yb.activity.my.UpgradeActivity;
import com.selrovik.yb.fragment.main.FindFragment;
import com.selrovik.yb.fragment.main.FunctionFragment;
import com.selrovik.yb.fragment.main.MyFragment;
import com.selrovik.yb.fragment.main.SocialFragment;
import com.selrovik.yb.fragment.main.TalkFragment;
import com.selrovik.yb.utils.Constant;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/** The main screen, its four tabs with their entries, the unread badges and dark mode. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /** A robot with the previous firmware (the stand-in offers it an update), female. */
    static final String OLD_FEMALE_ROBOT = "YB01F20240100000004Y";

    @Test
    public void robotUserSeesSocialAndEveryEntryOpensDeclaredScreen() throws Exception {
        AppDriver.backend();
        AppDriver.signUp("13800000701", true);
        AppDriver driver = launch();
        MainActivity main = (MainActivity) driver.current();
        // A user signed up with a robot lands on SocialFragment in tab 0.
        assertEquals(SocialFragment.class, shown(main).getClass());
        assertEquals("社交", tabTitle(main, 0));

        tab(driver, 1);
        assertEquals(FunctionFragment.class, shown(main).getClass());
        List<String> started = new ArrayList<>();
        // The four function buttons are pressed in this order, and the names collected must match
        // it one for one.
        for (int id : new int[]{R.id.bt_control, R.id.bt_game1, R.id.bt_cloud, R.id.tv_self_program}) {
            started.add(click(driver, shown(main).getView().findViewById(id)));
        }
        assertEquals(List.of("ControlActivity", "GemActivity", "CloudContentActivity", "ProgramClubActivity"), started);

        tab(driver, 2);
        // The Find list's entries are compared in row order, so both a missing and an extra row
        // fail the check.
        assertEquals(FindFragment.class, shown(main).getClass());
        // Male robot: no baby window; the specification entry is dropped for every bound user.
        assertEquals(List.of("ScanAddFriendActivity", "FindFriendModelActivity", "PushListActivity2",
                "ClockListActivity2", "CalcTimerActivity", "StoreActivity"), clickEntries(driver));

        tab(driver, 3);
        assertEquals(MyFragment.class, shown(main).getClass());
        // Nine rows for this user; row 6 is the UpgradeActivity entry, the position the update
        // test reads.
        assertEquals(List.of("AccountManageActivity", "PermissionActivity", "MyOrderActivity",
                "ParamSettingActivity", "BindTipsActivity", "DataMoveMainActivity", "UpgradeActivity",
                "HelpActivity", "AboutActivity"), clickEntries(driver));
        started.clear();
        // These header views sit outside the list and are pressed directly.
        for (int id : new int[]{R.id.bt_user_info, R.id.bt_pet_info, R.id.bt_qr, R.id.iv_portrait, R.id.tv_nick}) {
            started.add(click(driver, shown(main).getView().findViewById(id)));
        }
        assertEquals(List.of("UserInfoActivity", "PetInfoActivity", "MyQrActivity", "PortraitActivity",
                "SettingNickActivity"), started);
        // This robot runs the newest firmware and the app is current: no badge on "my".
        assertFalse(badgeShown(main, 3));

        tab(driver, 0);
        assertEquals(SocialFragment.class, shown(main).getClass());
    }

    @Test
    public void userWithoutRobotGetsTalkTabAndUnboundEntries() throws Exception {
        AppDriver.backend();
        AppDriver.signUp("13800000702", false);
        AppDriver driver = launch();
        // A user without a robot is sent to StoreActivity first, which shows a prompt dialog.
        assertEquals(StoreActivity.class, driver.current().getClass());
        // The store's prompt: the first link ("先去聊聊") goes on to the main screen.
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        // The span's onClick is called directly on the TextView, as a tap on the link text would
        // do.
        links[0].onClick(content);
        assertTrue(driver.runFor(3000));
        MainActivity main = (MainActivity) driver.current();
        assertEquals(TalkFragment.class, shown(main).getClass());
        assertEquals("聊聊", tabTitle(main, 0));
        // onTalkResult must point at the same kind of fragment the Talk tab shows.
        assertTrue(main.onTalkResult instanceof TalkFragment);
        View talk = shown(main).getView();
        assertEquals("BindTipsActivity", tap(driver, talk.findViewById(R.id.bt_bind)));
        // The newest notice is unread until its dialog has shown it.
        assertTrue(driver.runUntil(() -> talk.findViewById(R.id.iv_notice_read).getVisibility() == View.VISIBLE, 15000));
        // tap presses with a finger at the view's middle rather than calling performClick.
        tap(driver, talk.findViewById(R.id.bt_notice));
        driver.runFor(1500);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, talk.findViewById(R.id.iv_notice_read).getVisibility());
        ShadowDialog.getLatestDialog().dismiss();
        tap(driver, talk.findViewById(R.id.bt_friends));
        Dialog friends = ShadowDialog.getLatestDialog();
        assertEquals("FriendSearchActivity", click(driver, friends.findViewById(R.id.bt_search_add_friend)));

        tab(driver, 1);
        // Robot functions ask to bind first.
        assertEquals(null, click(driver, shown(main).getView().findViewById(R.id.bt_control)));
        // The latest dialog must be a new one, not the friends dialog still reachable from above.
        assertTrue(ShadowDialog.getLatestDialog() != friends && ShadowDialog.getLatestDialog().isShowing());

        tab(driver, 2);
        // This user's Find list has only these four rows.
        assertEquals(List.of("ScanAddFriendActivity", "ClockListActivity2", "CalcTimerActivity", "StoreActivity"),
                clickEntries(driver));
        tab(driver, 3);
        // This user's My list has seven rows and no parameter-setting or data-move entries.
        assertEquals(List.of("AccountManageActivity", "PermissionActivity", "MyOrderActivity", "BindTipsActivity",
                "UpgradeActivity", "HelpActivity", "AboutActivity"), clickEntries(driver));
    }

    @Test
    public void badgesFollowTheServer() throws Exception {
        AppDriver.backend();
        String friend = AppDriver.signUp("13800000703", false);
        String token = AppDriver.signUp("13800000704", false);
        // The uid read from user/info is the target of the friend request and the chat message
        // below.
        int uid = AppDriver.call("GET", "user/info", token).getJSONObject("result").getInt("uid");
        // The request is sent with the friend's token, so the waiting request belongs to the
        // second user.
        AppDriver.call("POST", "im/friend?target_id=" + uid + "&remarks=hi", friend);
        AppDriver driver = launch();
        // A no-robot user starts in the store, so its prompt must be closed first.
        ShadowDialog.getLatestDialog().dismiss();
        // Back from the store that the start opened leads to the main screen.
        Thread.sleep(520);
        AppDriver.tap(driver.current().findViewById(R.id.iv_return));
        assertTrue(driver.runFor(3000));
        MainActivity main = (MainActivity) driver.current();
        // A friend request waits for this user: the friends entry has its dot.
        assertTrue(driver.runUntil(() -> shown(main).getView().findViewById(R.id.iv_friend_read).getVisibility() == View.VISIBLE, 15000));
        // A chat message from the friend arrives while the main screen shows.
        WebSocketClient chat = new WebSocketClient(URI.create(Constant.WS_URL + "?token=" + friend + "&robot_id=0")) {
            // The callbacks are empty because the client only sends one message and closes.
            @Override public void onOpen(ServerHandshake handshake) { }
            @Override public void onMessage(String message) { }
            @Override public void onClose(int code, String reason, boolean remote) { }
            @Override public void onError(Exception ex) { }
        };
        // connectBlocking returns false if the handshake fails, which fails the test here.
        assertTrue(chat.connectBlocking());
        // The message's target_id is uid, so it goes to the user signed in on the app.
        chat.send("{\"action\":213,\"params\":{\"target_id\":" + uid + ",\"content\":\"你好\",\"type\":1}}");
        chat.closeBlocking();
        TextView unread = shown(main).getView().findViewById(R.id.tv_friend_num);
        assertTrue(driver.runUntil(() -> unread.getVisibility() == View.VISIBLE, 15000));
        // One message sent gives an unread count of exactly 1.
        assertEquals("1", unread.getText().toString());
    }

    @Test
    public void robotUpdateMarksMyTabAndFemaleRobotHasBabyWindow() throws Exception {
        AppDriver.backend();
        String token = AppDriver.signUp("13800000705", false);
        // Binding the robot through the API before launch means the app starts as a bound user.
        AppDriver.call("POST", "robot/bind?serial_no=" + OLD_FEMALE_ROBOT, token);
        AppDriver driver = launch();
        MainActivity main = (MainActivity) driver.current();
        // The extra run gives the update check time to answer before the badge is read.
        driver.runFor(1500);
        assertTrue(badgeShown(main, 3));
        tab(driver, 2);
        // Index 6 is the seventh Find entry, after the six entries a male robot's user gets.
        assertEquals(CloseBabyWindowActivity.class.getSimpleName(), clickEntries(driver).get(6));
        tab(driver, 3);
        // The upgrade row carries the dot, and opening it hands on what the server said.
        RecyclerView list = shown(main).getView().findViewById(R.id.rv_content);
        layOut(list);
        View upgradeRow = list.findViewHolderForAdapterPosition(6).itemView;
        assertEquals(View.VISIBLE, upgradeRow.findViewById(R.id.iv_red).getVisibility());
        Thread.sleep(520);
        upgradeRow.performClick();
        // getNextStartedActivity returns the intent without starting the activity, so the extras
        // can be read here.
        Intent upgrade = shadowOf(main).getNextStartedActivity();
        assertEquals(UpgradeActivity.class.getName(), upgrade.getComponent().getClassName());
        // The defaults are the opposite of the expected values, so a missing extra fails both
        // checks.
        assertTrue(upgrade.getBooleanExtra("has_new_robot", false));
        assertFalse(upgrade.getBooleanExtra("has_new_app", true));
    }

    @Test
    public void tabAskedForByIntentIsShownAndKeptOnRecreate() throws Exception {
        AppDriver.backend();
        AppDriver.signUp("13800000707", true);
        // The app is launched once as in the other tests; then a second MainActivity is built
        // directly with a tab extra.
        launch();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab", 3);
        // setup() runs the activity through create, start and resume, so the fragments exist right
        // away.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        assertEquals(MyFragment.class, shown(controller.get()).getClass());
        controller.recreate();
        MainActivity again = controller.get();
        assertEquals(3, ((CommonTabLayout) again.findViewById(R.id.tab_layout)).getCurrentTab());
        assertEquals(MyFragment.class, shown(again).getClass());
        // Exactly four fragments after recreate means recreating added no duplicates beside the
        // restored ones.
        assertEquals(4, again.getSupportFragmentManager().getFragments().size());
        // A later start without a tab goes back to the first one.
        controller.newIntent(new Intent(again, MainActivity.class));
        // Idling the main looper runs the work queued by the new intent before the fragment is
        // checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(SocialFragment.class, shown(again).getClass());
    }

    @Test
    public void darkModeFollowsTheSystemSetting() throws Exception {
        AppDriver.backend();
        AppDriver.signUp("13800000706", true);
        // The qualifier is changed before launch, so the new activity starts with the night
        // configuration.
        RuntimeEnvironment.setQualifiers("+night");
        MainActivity main = (MainActivity) launch().current();
        assertTrue(main.isDarkModel);
        int flags = main.getWindow().getDecorView().getSystemUiVisibility();
        // In dark mode the light-status-bar flag must be cleared.
        assertEquals(0, flags & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        RuntimeEnvironment.setQualifiers("+notnight");
        main = (MainActivity) launch().current();
        assertFalse(main.isDarkModel);
        flags = main.getWindow().getDecorView().getSystemUiVisibility();
        assertEquals(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, flags & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    // ------------------------------------------------------------------ helpers

    static AppDriver launch() {
        Context context = RuntimeEnvironment.getApplication();
        AppDriver driver = new AppDriver();
        // The package manager's launch intent is the one a tap on the launcher icon would send.
        driver.start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        // runFor must return true within 8 s, then one more second of running lets later start-up
        // work finish.
        assertTrue(driver.runFor(8000));
        driver.runFor(1000);
        return driver;
    }

    /** Taps tab i of the main screen's tab bar. */
    static void tab(AppDriver driver, int i) {
        AppDriver.tap(tabView(driver.current(), i));
        // Each tab switch gets 800 ms before the shown fragment is read.
        driver.runFor(800);
    }

    static View tabView(Activity main, int i) {
        ViewGroup bar = main.findViewById(R.id.tab_layout);
        // The tab bar's first child holds the tab views, so child i is tab i.
        return ((ViewGroup) bar.getChildAt(0)).getChildAt(i);
    }

    static String tabTitle(Activity main, int i) {
        return ((CommonTabLayout) main.findViewById(R.id.tab_layout)).getTitleView(i).getText().toString();
    }

    static boolean badgeShown(MainActivity main, int i) {
        return ((CommonTabLayout) main.findViewById(R.id.tab_layout)).getMsgView(i).getVisibility() == View.VISIBLE;
    }

    /** The one fragment of the main screen that is not hidden. */
    static Fragment shown(Activity main) {
        Fragment shown = null;
        // Fragments hidden behind the current tab are skipped; a second visible one fails the
        // assert inside the loop.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                assertEquals(null, shown);
                shown = f;
            }
        }
        // Along with the check in the loop, this makes exactly one visible fragment a
        // precondition.
        assertNotNull(shown);
        return shown;
    }

    /**
     * Taps a view as a user would (after the app's double-tap guard has passed) and returns the
     * simple name of the activity it started, checked to be declared in the manifest, or null.
     */
    static String click(AppDriver driver, View view) throws InterruptedException {
        return press(driver, view, false);
    }

    /** As click, with a finger's tap at the middle of the view (AppDriver.tap). */
    static String tap(AppDriver driver, View view) throws InterruptedException {
        return press(driver, view, true);
    }

    private static String press(AppDriver driver, View view, boolean finger) throws InterruptedException {
        Activity current = driver.current();
        // The pause is real time, not looper time, and is taken before every press.
        Thread.sleep(520);
        if (finger) {
            AppDriver.tap(view);
        } else {
            view.performClick();
        }
        // The activity captured before the press is the one whose started intents are read.
        Intent next = shadowOf(current).getNextStartedActivity();
        // Draining every later started intent keeps one press's extra starts from showing up as
        // the next press's result.
        while (shadowOf(current).getNextStartedActivity() != null) {
            // only the first start counts
        }
        if (next == null) {
            return null;
        }
        // resolveActivity returns null for an activity the manifest does not declare, which fails
        // with the class name as the message.
        assertNotNull(next.getComponent().getClassName() + " is not declared",
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0));
        // The part after the last dot is kept, so com.selrovik.yb.activity.my.UpgradeActivity
        // becomes UpgradeActivity.
        return next.getComponent().getClassName().substring(next.getComponent().getClassName().lastIndexOf('.') + 1);
    }

    /** Taps each row of the shown fragment's list and names the screens they start. */
    static List<String> clickEntries(AppDriver driver) throws InterruptedException {
        RecyclerView list = shown(driver.current()).getView().findViewById(R.id.rv_content);
        layOut(list);
        List<String> started = new ArrayList<>();
        // Every row is pressed in adapter order, so the returned list lines up with the row
        // positions.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            started.add(click(driver, list.findViewHolderForAdapterPosition(i).itemView));
        }
        return started;
    }

    static void layOut(RecyclerView list) {
        // An exact 480×4000 px size lets lists of this length bind every row; rows below 4000 px
        // would get no view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
    }
}
