/*
 * Checks that user-info edits and privacy switches made from the "my" tab reach the server and
 * survive a fresh app start. Each test signs up, launches, edits through the UI, reads user/info
 * over the API with the token, then launches again to compare what is shown. The helper values
 * reduces the info page to its values by dropping row labels. The helper checked reads the four
 * privacy boxes in a fixed order, and nick types a name and saves it on either name page.
 */
package com.selrovik.yb.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.selrovik.yb.AppDriver;
import com.selrovik.yb.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** User info and privacy settings, from the "my" tab. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void nickRobotNameAndCityAreSavedAndShownAfterARestart() throws Exception {
        AppDriver.backend();
        String token = AppDriver.signUp("13800001511", true);
        AppDriver driver = Steps.launch();
        Steps.tap(Steps.myTab(driver).findViewById(R.id.bt_user_info));
        assertTrue(driver.runFor(3000));
        Activity info = driver.current();
        // Shows the phone number, a default nickname, the birthday and the gender; no region is
        // set yet, so none is listed.
        assertEquals(List.of("个人信息", "13800001511", "用户1511", "2000-01-01", "男"), values(driver));

        // The nickname: an empty one is refused before anything is sent.
        Steps.touch(driver, R.id.bt_nick);
        assertTrue(driver.runFor(3000));
        nick(driver, "");
        // An empty name is refused with a toast, and the edit page stays open.
        assertEquals("昵称不能为空！", ShadowToast.getTextOfLatestToast());
        assertFalse(driver.current().isFinishing());
        nick(driver, "小明同学");
        // The nickname page finishes on save; resume makes the info page current again and resumes
        // it, so it shows the new name.
        Steps.resume(driver, info);
        assertTrue(driver.visibleTexts().contains("小明同学"));

        // The city, picked from the region list.
        Steps.touch(driver, R.id.bt_address);
        assertTrue(driver.runFor(3000));
        driver.runFor(1000);
        ((EditText) Steps.shown(driver, R.id.et_city)).setText("杭州");
        ((ListView) driver.current().findViewById(R.id.lv_search_city)).performItemClick(null, 0, 0);
        // back hands the picker's result to the info page before resuming it, so the chosen region
        // reaches that page.
        Steps.back(driver, info);
        driver.runFor(1500);
        assertTrue(driver.visibleTexts().contains("浙江省 杭州市"));
        JSONObject me = AppDriver.call("GET", "user/info", token).getJSONObject("result");
        assertEquals("小明同学", me.getString("nick_name"));
        assertEquals(3301, me.getInt("region_id"));

        // The robot's name, from its info page.
        driver = Steps.launch();
        Steps.tap(Steps.myTab(driver).findViewById(R.id.bt_pet_info));
        assertTrue(driver.runFor(3000));
        Steps.tap(driver, R.id.tv_nick);
        assertTrue(driver.runFor(3000));
        assertEquals("一丙", Steps.text(driver, R.id.et_nick));
        nick(driver, "小黄");
        // Saving the robot's name closes its edit page at once, unlike the refused empty nickname
        // above.
        assertTrue(driver.current().isFinishing());

        // A new start reads it all back from the server.
        driver = Steps.launch();
        View my = Steps.myTab(driver);
        assertEquals("小明同学", ((TextView) my.findViewById(R.id.tv_nick)).getText().toString());
        Steps.tap(my.findViewById(R.id.bt_user_info));
        assertTrue(driver.runFor(3000));
        // After a restart the region appears as a sixth value, read back from the server.
        assertEquals(List.of("个人信息", "13800001511", "小明同学", "2000-01-01", "男", "浙江省 杭州市"),
                values(driver));
        driver = Steps.launch();
        Steps.tap(Steps.myTab(driver).findViewById(R.id.bt_pet_info));
        assertTrue(driver.runFor(3000));
        assertEquals("小黄", Steps.text(driver, R.id.tv_nick));
    }

    /**
     * Both name pages use the same ids, et_nick for the field and tv_title_right for save; the
     * wait covers the server call.
     */
    private static void nick(AppDriver driver, String name) throws InterruptedException {
        ((EditText) Steps.shown(driver, R.id.et_nick)).setText(name);
        Steps.tap(driver, R.id.tv_title_right);
        driver.runFor(1500);
    }

    @Test
    public void eachPrivacySwitchIsSavedAtTheServerAndShownAgain() throws Exception {
        AppDriver.backend();
        String token = AppDriver.signUp("13800001512", true);
        AppDriver driver = Steps.launch();
        Activity main = driver.current();
        Activity permission = Steps.myRow(driver, Steps.PRIVACY);
        // The box order matches the order of the server fields compared below.
        int[] boxes = {R.id.cb_add, R.id.cb_recommend, R.id.cb_play, R.id.cb_delete};
        // A new account: verification on, not recommended, auto play on, records auto-deleted.
        assertEquals(List.of(true, false, true, true), checked(driver, boxes));
        for (int id : boxes) {
            CheckBox box = Steps.shown(driver, id);
            // The pause clears the app's double-tap guard between boxes, and the pressed state
            // frames the click as a user's tap.
            Thread.sleep(520);
            box.setPressed(true);
            box.performClick();
            box.setPressed(false);
            driver.runFor(800);
        }
        JSONObject me = AppDriver.call("GET", "user/info", token).getJSONObject("result");
        // Each box was flipped once, from true, false, true, true. Three fields store checked as
        // 1, but cb_delete unchecked shows up as chat_record_off 1, so that box is the inverse of
        // its field.
        assertEquals(List.of(0, 1, 0, 1), List.of(me.getInt("friend_verify"), me.getInt("phone_book"),
                me.getInt("push_play_auto"), me.getInt("chat_record_off")));

        // Back on the page later, the switches stay as they were set.
        permission.finish();
        Steps.resume(driver, main);
        Steps.myRow(driver, Steps.PRIVACY);
        // Every box is now the inverse of its state on the new account.
        assertEquals(List.of(false, true, false, false), checked(driver, boxes));
    }

    /** The shown texts of the user-info page without its rows' labels. */
    private static List<String> values(AppDriver driver) {
        // The texts are copied into a new list so that removeAll leaves the driver's list
        // untouched; it drops every occurrence of each label.
        List<String> texts = new ArrayList<>(driver.visibleTexts());
        texts.removeAll(List.of("账号", "头像", "昵称", "生日", "性别", "地区", "金币", "银币", "宠物"));
        return texts;
    }

    private static List<Boolean> checked(AppDriver driver, int[] boxes) {
        List<Boolean> states = new ArrayList<>();
        for (int id : boxes) {
            // Each box is looked up among shown views only, so a box in a hidden fragment is not
            // picked up.
            states.add(((CheckBox) Steps.shown(driver, id)).isChecked());
        }
        return states;
    }
}
