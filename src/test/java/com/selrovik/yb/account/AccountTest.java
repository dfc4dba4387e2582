package com.selrovik.yb.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selrovik.yb.AppDriver;
import com.selrovik.yb.R;
import com.selrovik.yb.activity.LoginActivity;
import com.selrovik.yb.activity.MainActivity;
import com.selrovik.yb.activity.my.AccountManageActivity;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.fragment.account.ModifyPhoneFragment;
import com.selrovik.yb.fragment.account.UnBindFragment;
import com.selrovik.yb.utils.AndroidUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import standin.backend.Backend;

/** The account screen from the main screen: log out, change phone, delete, unbind the robot. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private AppDriver driver;
    /**
     * The token issued at sign-up, kept so the server can be asked directly after the UI has
     * changed or cleared the app's own copy.
     */
    private String token;

    /** A signed-in user with a robot opens Main, the tab "我的" and its row "账号管理". */
    private void openAccount(String phone) throws Exception {
        AppDriver.backend();
        token = AppDriver.signUp(phone, true);
        openAccount();
    }

    /**
     * Split out so that userInLoveIsAskedToBreakUpBeforeUnbinding can prepare two users itself
     * before it launches; the launcher has to end at MainActivity.
     */
    private void openAccount() {
        driver = Ui.launch();
        assertEquals(MainActivity.class, driver.current().getClass());
        Ui.tapText(driver, "我的");
        driver.runFor(1000);
        assertTrue(Ui.tapText(driver, "账号管理"));
        assertEquals(AccountManageActivity.class, driver.current().getClass());
    }

    /** Logs out through the account screen and lands on the log-in screen. */
    private void logOut() {
        Ui.tap(driver, R.id.bt_logout);
        Ui.tapDialog(driver, R.id.bt_confirm);
        driver.runFor(1500);
        assertEquals(LoginActivity.class, driver.current().getClass());
    }

    /**
     * Returns the result object of GET user/info. AppDriver.call throws IOException when the
     * server refuses the token, and logOutEndsTheSession relies on that.
     */
    private static JSONObject userInfo(String token) throws IOException {
        return AppDriver.call("GET", "user/info", token).optJSONObject("result");
    }

    @Test
    public void logOutEndsTheSession() throws Exception {
        openAccount("13500000401");
        logOut();
        // Both keys read back as the empty default, whether log-out emptied them or removed them.
        assertEquals("", AndroidUtils.readSharedPreferences("token", ""));
        assertEquals("", AndroidUtils.readSharedPreferences("password", ""));
        try {
            userInfo(token);
            throw new AssertionError("the old token still works");
        } catch (IOException expected) {
            // the server answers 401
        }
        assertTrue(Ui.logIn(driver, "13500000401", AppDriver.PASSWORD));
        assertEquals(MainActivity.class, driver.current().getClass());
    }

    @Test
    public void changedPhoneIsTheLogInAtTheNextLogIn() throws Exception {
        String old = "13500000402";
        String phone = "13500000412";
        openAccount(old);
        // bt_phone opens the phone page and bt_change opens its editing fragment. The SMS code is
        // issued to the new number, so awaitCode waits on that number.
        Ui.tap(driver, R.id.bt_phone);
        Ui.tap(driver, R.id.bt_change);
        assertTrue(Ui.page(driver) instanceof ModifyPhoneFragment);
        Ui.type(driver, R.id.et_phone, phone);
        Ui.tap(driver, R.id.bt_get_code);
        Ui.type(driver, R.id.et_code, Ui.awaitCode(driver, phone));
        Ui.type(driver, R.id.et_pwd, AppDriver.PASSWORD);
        Ui.type(driver, R.id.et_again_pwd, AppDriver.PASSWORD);
        Ui.tap(driver, R.id.bt_continue);
        // The first confirm accepts the change, and after the request a result dialog follows that
        // also has to be confirmed.
        Ui.tapDialog(driver, R.id.bt_confirm);
        driver.runFor(1500);
        Ui.tapDialog(driver, R.id.bt_confirm); // "已更换手机号！"
        assertEquals(phone, userInfo(token).getString("phone_no"));

        logOut();
        assertFalse(Ui.logIn(driver, old, AppDriver.PASSWORD));
        assertEquals("账号不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(Ui.logIn(driver, phone, AppDriver.PASSWORD));
        assertEquals(MainActivity.class, driver.current().getClass());
    }

    @Test
    public void passwordSetInTheAccountIsTheNextLogIn() throws Exception {
        openAccount("13500000406");
        Ui.tap(driver, R.id.bt_password);
        // The wrong old password is refused with the server's toast first. Only the old-password
        // field is then retyped, and the new-password fields keep their text.
        Ui.type(driver, R.id.et_old_pwd, "wrong1234");
        Ui.type(driver, R.id.et_pwd, "newpass77");
        Ui.type(driver, R.id.et_again_pwd, "newpass77");
        Ui.tap(driver, R.id.bt_set_pwd);
        driver.runFor(1000);
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        Ui.type(driver, R.id.et_old_pwd, AppDriver.PASSWORD);
        Ui.tap(driver, R.id.bt_set_pwd);
        driver.runFor(1000);
        // Checked before log-out, so the empty saved password is the effect of the change and not
        // of log-out.
        assertEquals("", AndroidUtils.readSharedPreferences("password", ""));
        logOut();
        assertTrue(Ui.logIn(driver, "13500000406", "newpass77"));
    }

    @Test
    public void deletedAccountCannotLogIn() throws Exception {
        openAccount("13500000403");
        Ui.tap(driver, R.id.bt_deleteaccount);
        Ui.touch(driver, R.id.bt_confirm_delete_account);
        Ui.tapDialog(driver, R.id.bt_confirm);
        driver.runFor(1500);
        assertEquals(LoginActivity.class, driver.current().getClass());
        assertEquals("", AndroidUtils.readSharedPreferences("token", ""));

        assertFalse(Ui.logIn(driver, "13500000403", AppDriver.PASSWORD));
        assertEquals("账号不存在", ShadowToast.getTextOfLatestToast());
        // the robot is free again: another user can bind it
        String other = AppDriver.signUp("13500000413", true);
        // The deleted user's robot is expected to come back as the new user's serialno, which
        // shows that deleting the account released it.
        assertEquals(AppDriver.ROBOT_SERIAL, userInfo(other).getString("serialno"));
    }

    @Test
    public void unbindLeavesTheUserWithoutRobot() throws Exception {
        openAccount("13500000404");
        // bt_unbind is tapped twice. The first is the account screen's button, which shows a tips
        // dialog; the second is the robot's row on UnBindFragment, whose dialog performs the
        // unbind.
        Ui.tap(driver, R.id.bt_unbind);
        Ui.tapDialog(driver, R.id.bt_confirm); // the tips
        assertTrue(Ui.page(driver) instanceof UnBindFragment);
        Ui.tap(driver, R.id.bt_unbind); // the robot's row
        Ui.tapDialog(driver, R.id.bt_confirm);
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        // robot_id 0 on the server, then the same 0 in the app's cached UserInfo once it is back
        // on Main.
        assertEquals(0, userInfo(token).getInt("robot_id"));
        assertTrue(driver.runFor(4000));
        assertEquals(MainActivity.class, driver.current().getClass());
        assertEquals(0, UserInfo.get().robot_id);
        assertTrue(driver.visibleTexts().contains("聊聊"));
    }

    @Test
    public void userInLoveIsAskedToBreakUpBeforeUnbinding() throws Exception {
        AppDriver.backend();
        String lover = AppDriver.signUp("13500000415", false);
        token = AppDriver.signUp("13500000405", true);
        int me = userInfo(token).getInt("uid");
        int other = userInfo(lover).getInt("uid");
        AppDriver.call("POST", "im/friend?target_id=" + other, token);
        AppDriver.call("POST", "im/friend?target_id=" + me, lover);
        // Each row holds a phone, that user's token and the other user's uid, so a single loop
        // does the purchase and the prop use for both sides.
        String[][] sides = {{"13500000405", token, "" + other}, {"13500000415", lover, "" + me}};
        for (String[] side : sides) {
            Backend.get().setCoins(side[0], 0, 100);
            AppDriver.call("POST", "game/prop_buy?game_prop_id=1", side[1]);
            AppDriver.call("PUT", "game/prop_use?game_prop_name=lover&target_id=" + side[2], side[1]);
        }
        openAccount();
        Ui.tap(driver, R.id.bt_unbind);
        Ui.tapDialog(driver, R.id.bt_confirm);
        Ui.tap(driver, R.id.bt_unbind);
        Ui.tapDialog(driver, R.id.bt_confirm);
        assertEquals("需要先分手", ShadowToast.getTextOfLatestToast());
        assertEquals(AppDriver.ROBOT_SERIAL, userInfo(token).getString("serialno"));
    }
}
