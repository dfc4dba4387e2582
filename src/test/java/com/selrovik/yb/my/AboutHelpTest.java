/*
 * Drives the about, help and feedback screens of the "my" tab end to end under Robolectric. Each
 * test prepares the backend, signs up a user and launches the app through Steps, which handles tap
 * pacing, view lookup and resuming activities. Results are checked three ways: texts shown on
 * screen, intents the page started, and state read back afterwards, either from the backend
 * (feedback) or from the file system (cache).
 */
package com.selrovik.yb.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selrovik.yb.AppDriver;
import com.selrovik.yb.R;
import com.selrovik.yb.activity.RichTextActivity;
import com.selrovik.yb.activity.my.AboutYBActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import standin.backend.Backend;

/** Help and feedback, about (the agreement page is share.WebPagesTest's). */
@RunWith(RobolectricTestRunner.class)
public class AboutHelpTest {

    @Test
    public void aboutShowsTheVersionAndOpensPolicyAndAboutUs() throws Exception {
        // The backend and the sign-up must come first, because Steps.launch asserts that the main
        // screen is reached for a signed-in user.
        AppDriver.backend();
        AppDriver.signUp("13800001501", true);
        AppDriver driver = Steps.launch();
        Activity about = Steps.myRow(driver, Steps.ABOUT);
        assertEquals("v 1.1.4-php环境-vendor", Steps.text(driver, R.id.tv_version));
        Steps.tap(driver, R.id.bt_privacy);
        // getNextStartedActivity takes intents off a queue, so after the second tap the next call
        // returns the about-us intent rather than the privacy one again.
        Intent page = shadowOf(about).getNextStartedActivity();
        assertEquals("隐私政策", page.getStringExtra("title"));
        assertEquals("https://h5.vendor.example/policy/index_w.html", page.getStringExtra("file_url"));
        Steps.tap(driver, R.id.bt_about);
        page = shadowOf(about).getNextStartedActivity();
        assertEquals("关于我们", page.getStringExtra("title"));
        assertEquals("https://h5.vendor.example/aboutus/index_w.html", page.getStringExtra("file_url"));
    }

    @Test
    public void aboutYBRowClearsTheCacheAndOffersTheNewVersion() throws Exception {
        AppDriver.backend();
        AppDriver.signUp("13800001503", true);
        // The version is published before launch, so the update check later in this test finds one
        // newer than the app's.
        Backend.get().publishAppVersion("1.2.0", "修复已知问题");
        Context context = RuntimeEnvironment.getApplication();
        // A 2048-byte file in the cache directory makes clearing observable in two places: the
        // shown size and the file itself.
        File cached = new File(context.getCacheDir(), "old.tmp");
        Files.write(cached.toPath(), new byte[2048]);
        AppDriver driver = Steps.launch();
        Steps.myRow(driver, Steps.ABOUT);
        Steps.tap(driver, R.id.bt_about_yb);
        assertTrue(driver.runFor(1000));
        assertTrue(driver.current() instanceof AboutYBActivity);
        assertEquals("版本1.1.1", Steps.text(driver, R.id.tv_version));
        Steps.tap(driver, R.id.clear_cache_item);
        assertEquals("已经清除缓存", ShadowToast.getTextOfLatestToast());
        // Clearing must reset the shown size and also delete the file written above.
        assertEquals("0B", Steps.text(driver, R.id.tv_cache_size));
        assertFalse(cached.exists());

        Steps.tap(driver, R.id.check_update_item);
        driver.runFor(1500);
        Dialog offer = ShadowDialog.getLatestDialog();
        // The offer pairs the version shown on this page with the one published above.
        assertEquals("当前版本1.1.1，最新版本1.2.0",
                ((TextView) offer.findViewById(R.id.tv_update_content)).getText().toString());
        // Cancel only dismisses the offer; nothing is downloaded in this test.
        offer.findViewById(R.id.bt_update_cancel).performClick();
        assertFalse(offer.isShowing());
    }

    @Test
    public void helpListsArticlesAndFeedbackIsKept() throws Exception {
        AppDriver.backend();
        AppDriver.signUp("13800001502", true);
        AppDriver driver = Steps.launch();
        Activity main = driver.current();
        Activity help = Steps.myRow(driver, Steps.HELP);
        driver.runFor(1000);
        // visibleTexts gives the page title first, then each category in list order.
        assertEquals(List.of("帮助", "账号与登录", "绑定一丙", "商城与订单"), driver.visibleTexts());
        // Row 0 is the first category; row 1 of the next list is its second article, whose content
        // is handed to RichTextActivity as the "content" extra.
        Steps.tap(Steps.row(driver, 0));
        driver.runFor(1500);
        assertEquals(List.of("账号与登录", "忘记密码怎么办", "如何更换手机号"), driver.visibleTexts());
        Steps.tap(Steps.row(driver, 1));
        assertTrue(driver.runFor(2000));
        assertEquals(RichTextActivity.class, driver.current().getClass());
        assertEquals("在账号管理中选择更换手机号。", driver.current().getIntent().getStringExtra("content"));
        // Both pages are finished by hand so Steps.resume can make the main screen current again,
        // since resume asserts that the current screen is finishing.
        driver.current().finish();
        help.finish();
        Steps.resume(driver, main);

        // Feedback, from the about page: sent only with a text, then kept at the server.
        Steps.myRow(driver, Steps.ABOUT);
        Steps.tap(driver, R.id.bt_feedback);
        driver.runFor(500);
        View submit = Steps.shown(driver, R.id.bt_submit);
        // Submit stays disabled until some text is entered, so empty feedback cannot be sent.
        assertFalse(submit.isEnabled());
        ((EditText) Steps.shown(driver, R.id.et_content)).setText("希望增加更多玩法");
        Steps.tap(submit);
        driver.runFor(1500);
        assertEquals("感谢你的反馈", ShadowToast.getTextOfLatestToast());
        // After sending, the feedback page has closed and the about page, with its privacy button,
        // shows again.
        assertTrue(driver.visibleTexts().contains("隐私政策"));
        // The server keeps the feedback under the account, which is looked up by its phone number.
        assertEquals(List.of("希望增加更多玩法"), Backend.get().feedbackOf("13800001502"));
    }
}
