package com.selrovik.yb.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.selrovik.yb.AppDriver;
import com.selrovik.yb.R;
import com.selrovik.yb.activity.LoginActivity;
import com.selrovik.yb.activity.MainActivity;
import com.selrovik.yb.activity.MyWebViewActivity;
import com.selrovik.yb.activity.StoreActivity;
import com.selrovik.yb.fragment.account.ResetPwdFragment;
import com.selrovik.yb.fragment.login.LoginFragment;
import com.selrovik.yb.utils.AndroidUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Log in with phone and password from the app's start, and the rules of the log-in screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Runs on a fixed 360×640 dp screen, which is where the dialog's links are tapped below.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void firstStartShowsAgreementAndPolicyThenLogsIn() throws Exception {
        Ui.loggedOutUser("13700000201", true);
        AppDriver driver = Ui.startAtLogin();

        // leaving before agreeing asks again at the next start
        Dialog left = ShadowDialog.getLatestDialog();
        // The agreement dialog is already showing on the log-in screen. Finishing without agreeing
        // and starting LoginActivity again must bring up a new one.
        assertTrue(left.isShowing());
        driver.current().finish();
        driver.start(new Intent(driver.current(), LoginActivity.class));

        // the first start asks to agree; a finger on its two links opens the texts in MyWebViewActivity
        Dialog dialog = ShadowDialog.getLatestDialog();
        // assertNotSame proves that this is a fresh dialog and not the first one still recorded as
        // the latest.
        assertNotSame(left, dialog);
        assertTrue(dialog.isShowing());
        // Spaces the taps apart, because the app drops a tap that follows the last one too
        // closely.
        Ui.pause(600);
        AppDriver.tap(dialog.findViewById(R.id.tv_policy));
        // getNextStartedActivity takes the intent that the tap started, so each link is read once.
        // The title extra tells the two texts apart.
        Intent web = shadowOf(driver.current()).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("用户协议", web.getStringExtra("title"));
        Ui.pause(600);
        AppDriver.tap(dialog.findViewById(R.id.tv_privacy));
        web = shadowOf(driver.current()).getNextStartedActivity();
        assertEquals("隐私政策", web.getStringExtra("title"));
        assertTrue(web.getStringExtra("file_url").startsWith("https://"));
        AppDriver.tap(dialog.findViewById(R.id.bt_confirm));
        assertFalse(dialog.isShowing());

        assertTrue(Ui.logIn(driver, "13700000201", AppDriver.PASSWORD));
        assertEquals(MainActivity.class, driver.current().getClass());
        // A successful log-in saves a token but leaves the password preference empty.
        assertEquals("", AndroidUtils.readSharedPreferences("password", ""));
        assertFalse(AndroidUtils.readSharedPreferences("token", "").isEmpty());
    }

    @Test
    public void userWithoutRobotLogsInToStore() throws Exception {
        Ui.loggedOutUser("13700000202", false);
        AppDriver driver = Ui.startAtLogin();
        assertTrue(Ui.logIn(driver, "13700000202", AppDriver.PASSWORD));
        assertEquals(StoreActivity.class, driver.current().getClass());
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStays() throws Exception {
        Ui.loggedOutUser("13700000203", true);
        AppDriver driver = Ui.startAtLogin();
        // logIn returns false because no screen is started; the server's message becomes the toast
        // and no token is saved.
        assertFalse(Ui.logIn(driver, "13700000203", "wrong1234"));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class, driver.current().getClass());
        assertEquals("", AndroidUtils.readSharedPreferences("token", ""));
    }

    @Test
    public void emptyOrMalformedFieldsKeepLogInDisabled() throws Exception {
        Ui.loggedOutUser("13700000204", true);
        AppDriver driver = Ui.startAtLogin();
        // The button state is checked after each change, because bt_login is enabled only when
        // both fields are filled and well-formed.
        Ui.type(driver, R.id.et_phone, "");
        Ui.type(driver, R.id.et_pwd, AppDriver.PASSWORD);
        assertFalse(Ui.view(driver, R.id.bt_login).isEnabled());
        // a password without a letter, and a phone that doesn't start with 1
        Ui.type(driver, R.id.et_phone, "13700000204");
        // 12345678 has no letter and is refused. AppDriver.PASSWORD is accepted once the phone is
        // valid.
        Ui.type(driver, R.id.et_pwd, "12345678");
        assertFalse(Ui.view(driver, R.id.bt_login).isEnabled());
        Ui.type(driver, R.id.et_pwd, AppDriver.PASSWORD);
        assertTrue(Ui.view(driver, R.id.bt_login).isEnabled());
        // A number starting with 2 disables the button again and shows the format tip from the
        // app's strings.
        Ui.type(driver, R.id.et_phone, "23700000204");
        assertFalse(Ui.view(driver, R.id.bt_login).isEnabled());
        assertEquals(driver.current().getString(R.string.tips_phone_format_error),
                ((android.widget.TextView) Ui.view(driver, R.id.tv_error_tips)).getText().toString());
    }

    /** A forgotten password is reset with an SMS code; the next log-in takes the new one. */
    @Test
    public void forgottenPasswordResetTakesEffectAtNextLogIn() throws Exception {
        String phone = "13700000205";
        Ui.loggedOutUser(phone, true);
        AppDriver driver = Ui.startAtLogin();
        Ui.type(driver, R.id.et_phone, phone);
        // The typed phone is carried over into ResetPwdFragment's own field.
        Ui.tap(driver, R.id.bt_forget_pwd);
        assertTrue(Ui.page(driver) instanceof ResetPwdFragment);
        assertEquals(phone, ((EditText) Ui.view(driver, R.id.et_phone)).getText().toString());
        Ui.tap(driver, R.id.bt_get_code);
        Ui.type(driver, R.id.et_code, Ui.awaitCode(driver, phone));
        Ui.type(driver, R.id.et_pwd, "newpass99");
        Ui.type(driver, R.id.et_again_pwd, "newpass99");
        Ui.tap(driver, R.id.bt_continue);
        // The reset returns to LoginFragment inside the same activity, which is why page() is
        // checked and not current().
        driver.runFor(1500);
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Ui.page(driver) instanceof LoginFragment);

        // After the reset, the old password is refused and the new one reaches Main.
        assertFalse(Ui.logIn(driver, phone, AppDriver.PASSWORD));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(Ui.logIn(driver, phone, "newpass99"));
        assertEquals(MainActivity.class, driver.current().getClass());
    }
}
