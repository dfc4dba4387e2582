/*
 * Walks a new user through RegisterActivity's pages from the log-in screen. The pages are
 * birthday, then nick name, sex and city, then phone, SMS code, password and agreement. City
 * picking is driven by hand: the intent for CityListActivity is captured and built as a separate
 * activity, which is searched and clicked, and its result is handed back to RegisterActivity. One
 * test checks the created account through GET user/info; the other leaves during creation and
 * checks that no further screen opens.
 */
package com.selrovik.yb.account;

import static com.selrovik.yb.account.Ui.pause;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;

import com.selrovik.yb.AppDriver;
import com.selrovik.yb.R;
import com.selrovik.yb.activity.register.BindTipsActivity;
import com.selrovik.yb.activity.register.CityListActivity;
import com.selrovik.yb.activity.register.RegisterActivity;
import com.selrovik.yb.fragment.create.CreateAccountFragment;
import com.selrovik.yb.fragment.create.UserInputFragment;
import com.selrovik.yb.utils.AndroidUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** A new user registers from the log-in screen through RegisterActivity's pages. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    private AppDriver driver;

    /** From the log-in screen's "create account" to the birthday page. */
    private void openRegister() {
        AppDriver.backend();
        driver = Ui.startAtLogin();
        assertTrue(Ui.tap(driver, R.id.bt_create));
        assertEquals(RegisterActivity.class, driver.current().getClass());
    }

    /** Types the birthday and goes on to the next page. */
    private void birthday(String year, String month, String day) {
        Ui.type(driver, R.id.et_year, year);
        Ui.type(driver, R.id.et_month, month);
        Ui.type(driver, R.id.et_day, day);
        Ui.tap(driver, R.id.bt_next);
    }

    /** Picks a city in CityListActivity by its search, and hands the result back. */
    private void pickCity(String search) {
        Activity register = driver.current();
        pause(600);
        // The click asks RegisterActivity to start CityListActivity for a result. The request is
        // read from the shadow, and the driver does not run it.
        Ui.view(driver, R.id.tv_current_city).performClick();
        ShadowActivity.IntentForResult request = shadowOf(register).getNextStartedActivityForResult();
        assertEquals(CityListActivity.class.getName(), request.intent.getComponent().getClassName());
        // Empties the queue of started intents, so the city list's start is past before the driver
        // runs again.
        while (shadowOf(register).getNextStartedActivity() != null) {
            pause(0);
        }
        // The city list loads after setup, so the loop idles the main looper until lv_city has an
        // adapter or 5000 ms have passed.
        Activity cities = Robolectric.buildActivity(CityListActivity.class, request.intent).setup().get();
        long end = System.currentTimeMillis() + 5000;
        ListView all = cities.findViewById(R.id.lv_city);
        while (all.getAdapter() == null && System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            pause(50);
        }
        ((EditText) cities.findViewById(R.id.et_city)).setText(search);
        ListView found = cities.findViewById(R.id.lv_search_city);
        found.performItemClick(found.getAdapter().getView(0, null, found), 0, 0);
        assertTrue(cities.isFinishing());
        // Delivers the finished activity's result code and intent to RegisterActivity as a
        // returned result, then runs 300 ms so the page can update.
        shadowOf(register).receiveResult(request.intent, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        driver.runFor(300);
    }

    @Test
    public void newUserRegistersWithSmsCodeNameAndBirthday() throws Exception {
        openRegister();
        birthday("1990", "5", "20");
        assertTrue(Ui.page(driver) instanceof UserInputFragment);

        Ui.type(driver, R.id.et_nick, "小丙");
        Ui.view(driver, R.id.rbt_women).performClick();
        // The next button stays disabled until a city is chosen, even with the name and sex filled
        // in.
        assertFalse("no city yet", Ui.view(driver, R.id.bt_next).isEnabled());
        pickCity("杭州");
        Ui.tap(driver, R.id.bt_next);
        assertTrue(Ui.page(driver) instanceof CreateAccountFragment);

        String phone = "13600000301";
        Ui.type(driver, R.id.et_phone, phone);
        Ui.tap(driver, R.id.bt_get_code);
        String code = Ui.awaitCode(driver, phone);
        // A code that always differs from the issued one: 123456, unless that is the issued code,
        // in which case 654321.
        String wrong = code.equals("123456") ? "654321" : "123456";
        Ui.type(driver, R.id.et_code, wrong);
        Ui.type(driver, R.id.et_pwd, "pass1234");
        Ui.type(driver, R.id.et_again_pwd, "pass1234");
        // The form is complete, but bt_continue stays disabled until ll_agree is tapped.
        assertFalse("the agreement is not yet accepted", Ui.view(driver, R.id.bt_continue).isEnabled());
        Ui.tap(driver, R.id.ll_agree);
        assertTrue(Ui.view(driver, R.id.bt_continue).isEnabled());

        // a wrong code is refused with the server's message
        Ui.tap(driver, R.id.bt_continue);
        driver.runFor(2000);
        assertEquals("验证码错误或已失效", ShadowToast.getTextOfLatestToast());
        assertTrue(Ui.page(driver) instanceof CreateAccountFragment);

        Ui.type(driver, R.id.et_code, code);
        Ui.tap(driver, R.id.bt_continue);
        // Waits up to 30000 ms for BindTipsActivity to open.
        assertTrue(driver.runUntil(() -> driver.current() instanceof BindTipsActivity, 30000));

        // Asks the server, with the token the app saved, what was stored. 1990/5/20 becomes
        // 1990-05-20, the women button becomes F, and 杭州 becomes the city 杭州市.
        String token = AndroidUtils.readSharedPreferences("token", "");
        JSONObject user = AppDriver.call("GET", "user/info", token).getJSONObject("result");
        assertEquals(phone, user.getString("phone_no"));
        assertEquals("小丙", user.getString("nick_name"));
        assertEquals("1990-05-20", user.getString("birthday"));
        assertEquals("F", user.getString("user_sex"));
        assertEquals("杭州市", user.getJSONObject("region").getJSONObject("city").getString("region_name"));
    }

    @Test
    public void leavingWhileTheAccountIsCreatedOpensNothingMore() throws Exception {
        openRegister();
        birthday("1991", "6", "1");
        Ui.type(driver, R.id.et_nick, "小乙");
        Ui.view(driver, R.id.rbt_women).performClick();
        pickCity("杭州");
        Ui.tap(driver, R.id.bt_next);
        Ui.type(driver, R.id.et_phone, "13600000302");
        Ui.tap(driver, R.id.bt_get_code);
        Ui.type(driver, R.id.et_code, Ui.awaitCode(driver, "13600000302"));
        Ui.type(driver, R.id.et_pwd, "pass1234");
        Ui.type(driver, R.id.et_again_pwd, "pass1234");
        Ui.tap(driver, R.id.ll_agree);
        Ui.tap(driver, R.id.bt_continue);
        // Waits only for the 创建成功 toast, so the registration page is still the one shown when back
        // is pressed.
        assertTrue(driver.runUntil(() -> "创建成功".equals(ShadowToast.getTextOfLatestToast()), 10000));

        // the bind tips don't open after the page is left
        driver.back();
        // runFor returning false means no screen was started in the 3000 ms after leaving.
        assertFalse(driver.runFor(3000));
    }
}
