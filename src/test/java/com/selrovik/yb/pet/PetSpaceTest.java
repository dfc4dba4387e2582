/*
 * Exercises the pet on the social tab. Each test prepares users, coins, meals and sleep state
 * through AppDriver calls and Backend, then starts the app. It taps the social screen's buttons
 * with PetSteps.tap and the newest dialog's with tapDialog, then compares the screen with the
 * server's user info. Messages the app gets over the WebSocket, such as the lover's wake or voice,
 * come from calls made with the lover's token or from a WebSocket client acting as the lover.
 * runUntil then keeps the app running until the screen changes.
 */
package com.selrovik.yb.pet;

import static com.selrovik.yb.pet.PetSteps.me;
import static com.selrovik.yb.pet.PetSteps.socialView;
import static com.selrovik.yb.pet.PetSteps.tap;
import static com.selrovik.yb.pet.PetSteps.tapDialog;
import static com.selrovik.yb.pet.PetSteps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrovik.yb.AppDriver;
import com.selrovik.yb.R;
import com.selrovik.yb.activity.LoginActivity;
import com.selrovik.yb.activity.MainActivity;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.Constant;
import com.selrovik.yb.views.animview.AnimationView;
import com.selrovik.yb.views.dialog.ActionTickleMenDialog;
import com.selrovik.yb.views.dialog.PetActionDialog;
import com.selrovik.yb.views.dialog.SignDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.backend.Backend;

/** The pet space on the social tab. */
@RunWith(RobolectricTestRunner.class)
public class PetSpaceTest {

    /** The pet with its lover, a voice left for it, dynamics, the sign-in, feeding and the props. */
    @Test
    public void petSpaceShowsThePetSignsFeedsAndListsProps() throws Exception {
        AppDriver.backend();
        String[] tokens = PetSteps.couple();
        // Funds the user before buying meal 1, which is then the only meal the feed dialog lists.
        Backend.get().setCoins(PetSteps.ME, 100, 1000);
        AppDriver.call("POST", "order/setmeal?setmeal_id=1", tokens[0]);
        // Leaves a voice between the two users before the start; the count is expected to show 1.
        Backend.get().addTalkBack(PetSteps.uid(tokens[0]), PetSteps.uid(tokens[1]), 0, 3);
        AppDriver driver = PetSteps.startMain();
        assertTrue(driver.visibleTexts().containsAll(java.util.List.of("vip1", "我们在一起\n第1天")));
        assertTrue(socialView(driver, R.id.bt_yb_other).isShown());
        assertEquals("1", ((TextView) socialView(driver, R.id.tv_talk_num)).getText().toString());

        // This test makes no user/sign call, so the app opens the sign dialog at start, and
        // signing there sets is_sign to 1 on the server.
        assertTrue(ShadowDialog.getLatestDialog() instanceof SignDialog);
        tapDialog(driver, R.id.bt_sign);
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, me(tokens[0]).optInt("is_sign"));

        tap(driver, R.id.bt_dynamic);
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains("用户0001和用户0002恋爱了"));
        ShadowDialog.getLatestDialog().dismiss();

        tap(driver, R.id.bt_eat);
        // The first shown GridView of the feed dialog holds the meals.
        GridView meals = PetSteps.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), GridView.class,
                g -> true);
        assertEquals(1, meals.getAdapter().getCount());
        // Clicks position 0, the only meal, which the server then counts as one feed day.
        meals.performItemClick(null, 0, 0);
        driver.runFor(1500);
        assertEquals("喂食成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, me(tokens[0]).optInt("feed_days"));

        tap(driver, R.id.bt_prop);
        Dialog props = ShadowDialog.getLatestDialog();
        // Three cards, with the first card's name shown large.
        assertEquals(3, ((RecyclerView) props.findViewById(R.id.rv_content)).getAdapter().getItemCount());
        assertEquals("恋爱卡", ((TextView) props.findViewById(R.id.tv_name_big)).getText().toString());
    }

    /** After a log-in the pet arrives by UFO; when it has landed the pet space is filled in. */
    @Test
    public void afterLogInThePetArrivesByUfo() throws Exception {
        AppDriver.backend();
        AppDriver.call("GET", "user/sign", AppDriver.signUp(PetSteps.ME, true));
        // Clears the stored token in both preferences and Constant.TOKEN and marks the app as
        // already installed, so the launch ends on the log-in screen.
        AndroidUtils.writeSharedPreferences("token", "");
        AndroidUtils.writeSharedPreferences("is_first_install", false);
        Constant.TOKEN = null;
        AppDriver driver = new AppDriver();
        Thread.sleep(1500); // the WebSocket service, refused without a token, sends the app to log in
        Context context = RuntimeEnvironment.getApplication();
        driver.start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        assertTrue(driver.runFor(8000));
        assertEquals(LoginActivity.class, driver.current().getClass());
        ((EditText) driver.current().findViewById(R.id.et_phone)).setText(PetSteps.ME);
        ((EditText) driver.current().findViewById(R.id.et_pwd)).setText(AppDriver.PASSWORD);
        Thread.sleep(600);
        // Repeats until Robolectric holds no more recorded starts from the log-in screen, so none
        // is left pending when log-in is tapped.
        while (shadowOf(driver.current()).getNextStartedActivity() != null) {
            Thread.yield(); // the permission request of the log-in screen
        }
        driver.current().findViewById(R.id.bt_login).performClick();
        assertTrue(driver.runFor(6000));
        assertEquals(MainActivity.class, driver.current().getClass());
        // Runs the clock 5000 ms for the arrival, then 1500 ms of normal running for the pet
        // space's data.
        PetSteps.idle(5000);
        driver.runFor(1500);
        assertTrue(socialView(driver, R.id.ll_pet).isShown());
        assertTrue(socialView(driver, R.id.iv_footer).isShown());
        assertTrue(driver.visibleTexts().contains("vip1"));
        // After the arrival, tapping the pet opens the action dialog.
        tap(driver, R.id.bt_yb);
        assertTrue(ShadowDialog.getLatestDialog() instanceof PetActionDialog);
    }

    /** Sleep and wake go to the stand-in, and the screen shows the time asleep in between. */
    @Test
    public void sleepAndWakeChangeTheKeptState() throws Exception {
        AppDriver.backend();
        String[] tokens = PetSteps.couple();
        AppDriver.call("GET", "user/sign", tokens[0]);
        AppDriver driver = PetSteps.startMain();
        tap(driver, R.id.bt_yb);
        // Sleep asks for confirmation; after it the server reports sleep_status 2, and the
        // screen's sleep timer starts from zero.
        tapDialog(driver, R.id.bt_sleep);
        tapDialog(driver, R.id.bt_confirm);
        assertEquals(2, me(tokens[0]).optInt("sleep_status"));
        TextView sleepTime = (TextView) socialView(driver, R.id.tv_sleep_time);
        assertTrue(sleepTime.getText().toString().startsWith("已进入睡眠 00:00:"));

        tap(driver, R.id.bt_yb);
        // While the pet is asleep, its dialog hides the itch action.
        assertFalse(ShadowDialog.getLatestDialog().findViewById(R.id.bt_itch).isShown());
        tapDialog(driver, R.id.bt_awake);
        // Waking sets sleep_status back to 1 and hides the sleep timer.
        assertEquals(1, me(tokens[0]).optInt("sleep_status"));
        assertFalse(sleepTime.isShown());
    }

    /** A lover asleep under seven hours: the alarm asks first, then wakes the lover and counts down. */
    @Test
    public void alarmForALoverAsleepUnderSevenHoursAsksFirst() throws Exception {
        AppDriver.backend();
        String[] tokens = PetSteps.couple();
        // The lover binds a robot and goes to sleep through the API just before the app starts, so
        // the lover has slept well under seven hours.
        AppDriver.call("POST", "robot/bind?serial_no=YB01F20240100000002W", tokens[1]);
        AppDriver.call("GET", "lover/sleep", tokens[1]);
        AppDriver.call("GET", "user/sign", tokens[0]);
        AppDriver driver = PetSteps.startMain();
        tap(driver, R.id.bt_yb_other);
        // bt_clock is kept from the lover's dialog so its text and state can be watched after
        // later dialogs open.
        TextView alarm = ShadowDialog.getLatestDialog().findViewById(R.id.bt_clock);
        alarm.performClick();
        driver.runFor(1500);
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains("【 用户0002】 睡眠不足7小时噢~\n确定发送闹钟吗？"));
        // Until the user confirms, the lover stays asleep.
        assertEquals(2, me(tokens[1]).optInt("sleep_status"));
        tapDialog(driver, R.id.bt_confirm);
        assertEquals(1, me(tokens[1]).optInt("sleep_status"));
        // After sending, the button counts down as 等待 plus seconds and is disabled.
        assertTrue(alarm.getText().toString().matches("等待\\d+秒"));
        assertFalse(alarm.isEnabled());
        // The lover answers the alarm; the server tells this phone, whose wait ends.
        AppDriver.call("GET", "lover/wake", tokens[1]);
        // When the wake reaches the app, the button is enabled again and hidden; 15000 ms is the
        // limit.
        assertTrue(driver.runUntil(() -> alarm.isEnabled() && !alarm.isShown(), 15000));
    }

    /** A voice that the lover sends to this robot arrives while the space shows. */
    @Test
    public void loversTalkBackArrivesWhileTheSpaceShows() throws Exception {
        AppDriver.backend();
        String[] tokens = PetSteps.couple();
        AppDriver.call("GET", "user/sign", tokens[0]);
        AppDriver driver = PetSteps.startMain();
        TextView count = (TextView) socialView(driver, R.id.tv_talk_num);
        // The count is hidden while no voice is waiting.
        assertFalse(count.isShown());
        org.java_websocket.client.WebSocketClient lover = new org.java_websocket.client.WebSocketClient(
                java.net.URI.create(Constant.WS_URL + "?token=" + tokens[1] + "&robot_id=0")) {
            @Override public void onOpen(org.java_websocket.handshake.ServerHandshake handshake) { }
            @Override public void onMessage(String message) { }
            @Override public void onClose(int code, String reason, boolean remote) { }
            @Override public void onError(Exception ex) { }
        };
        // connectBlocking waits for the handshake and returns whether it opened.
        assertTrue(lover.connectBlocking());
        // Sends the message in the app's JSON form, with target_id set to the user's uid and
        // voice_length 3.
        lover.send("{\"action\":80027,\"params\":{\"target_id\":\"" + PetSteps.uid(tokens[0])
                + "\",\"content\":\"0\",\"voice_length\":3,\"user_type\":1}}");
        lover.closeBlocking();
        // The count appears with 1 once the server passes the voice on.
        assertTrue(driver.runUntil(() -> count.isShown() && "1".contentEquals(count.getText()), 15000));
    }

    /** A single pet may not sleep: the sleep button only explains why. */
    @Test
    public void singlePetCannotSleep() throws Exception {
        AppDriver.backend();
        String token = AppDriver.signUp(PetSteps.ME, true);
        AppDriver.call("GET", "user/sign", token);
        AppDriver driver = PetSteps.startMain();
        // A single user has no lover space button.
        assertFalse(socialView(driver, R.id.bt_space).isShown());
        tap(driver, R.id.bt_yb);
        tapDialog(driver, R.id.bt_sleep);
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains("绑定一丙并结束单身状态时，才能使用睡觉功能哦~"));
        // The refusal leaves sleep_status at 1 on the server.
        assertEquals(1, me(token).optInt("sleep_status"));
    }

    /** An action plays every frame of its animation, then its dialog closes. */
    @Test
    public void actionDialogPlaysItsFrames() throws Exception {
        AppDriver.backend();
        AppDriver.call("GET", "user/sign", AppDriver.signUp(PetSteps.ME, true));
        AppDriver driver = PetSteps.startMain();
        tap(driver, R.id.bt_yb);
        assertTrue(ShadowDialog.getLatestDialog() instanceof PetActionDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_itch).performClick();
        Dialog action = ShadowDialog.getLatestDialog();
        assertTrue(action instanceof ActionTickleMenDialog && action.isShowing());
        AnimationView frames = action.findViewById(R.id.iv_anim);
        // The tickle action loads 46 frames.
        assertEquals(46, frames.getFrameCount());
        for (AnimationView.AnimData frame : frames.getAnimDataList()) {
            assertNotEquals(0, frame.filePath);
        }
        // 4000 ms of clock plays every frame: the frame flag ends at 46 and the dialog closes.
        PetSteps.idle(4000);
        assertEquals(46, frames.getFlag());
        assertFalse(action.isShowing());
    }
}
