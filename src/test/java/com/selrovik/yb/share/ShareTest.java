/*
 * Takes a signed-in user to MyQrActivity and presses each button of its share dialog, checking
 * what each channel receives. WeChat counts as installed once a com.tencent.mm package is added
 * with the signature read from the WeChat SDK. The share is then read back from the started
 * activity's extras as a SendMessageToWX.Req whose picture has the card view's size. QQ and Weibo
 * go through JShareInterface, whose last platform and params are read back. DingTalk answers with
 * a not-installed toast, and the TikTok button ends on TikTokEntryActivity, so the dialog is
 * opened again for each channel.
 */
package com.selrovik.yb.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.selrovik.yb.AppDriver;
import com.selrovik.yb.R;
import com.selrovik.yb.activity.my.MyQrActivity;
import com.selrovik.yb.tiktokapi.TikTokEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.ShareParams;

/** The QR card is shared from My → 我的二维码 → 分享 to each channel of the share dialog. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    private static AppDriver openMyQr(String phone) throws Exception {
        // Steps.startSignedIn already asserts that MainActivity is on top, so the taps start from
        // the main screen.
        AppDriver driver = Steps.startSignedIn(phone);
        Steps.tap(driver.current().getWindow().getDecorView(), "我的");
        // Each Steps.tap waits 600 ms first, so the QR screen start is not ignored as too soon
        // after the tab change.
        Steps.tap(driver.current().findViewById(R.id.bt_qr));
        assertTrue(driver.runFor(2000));
        assertEquals(MyQrActivity.class, driver.current().getClass());
        return driver;
    }

    /** Taps 分享 on the QR screen and returns the share dialog it shows. */
    private static Dialog openShareDialog(AppDriver driver) {
        Steps.tap(driver.current().getWindow().getDecorView(), "分享");
        // getLatestDialog returns whichever dialog was shown last, so this relies on the 分享 tap,
        // which idles the looper, having shown the share dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** A WeChat app on the phone, signed as the WeChat SDK expects. */
    private static void installWeChat() throws Exception {
        // The installed package must carry the SDK's own signature constant, so the constant is
        // read by reflection instead of being written out here.
        java.lang.reflect.Field sign = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
                .getDeclaredField("WX_APP_SIGNATURE");
        sign.setAccessible(true);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        info.signatures = new Signature[]{new Signature((String) sign.get(null))};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.tencent.mm";
        // Installing through the shadow package manager makes com.tencent.mm look installed for
        // the rest of this test.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void qrCardGoesToWeChatAsPicture() throws Exception {
        AppDriver driver = openMyQr("13800000031");
        // WeChat is installed before the share dialog opens and its button is clicked.
        installWeChat();
        // The card is looked up before the dialog covers the screen; its laid-out width and height
        // are what the shared picture must match.
        View card = driver.current().findViewById(R.id.ll_content);
        Dialog dialog = openShareDialog(driver);

        dialog.findViewById(R.id.bt_share_wx).performClick();

        Intent toWeChat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        // Rebuilding the request from the start's extras reads back what the share click put into
        // the activity start.
        SendMessageToWX.Req req = new SendMessageToWX.Req(toWeChat.getExtras());
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        byte[] picture = ((WXImageObject) req.message.mediaObject).imageData;
        Bitmap sent = BitmapFactory.decodeByteArray(picture, 0, picture.length);
        // Matching width and height show the picture is the card view drawn at its own size.
        assertEquals(card.getWidth(), sent.getWidth());
        assertEquals(card.getHeight(), sent.getHeight());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void otherChannelsReachTheirSdkAndAnswer() throws Exception {
        AppDriver driver = openMyQr("13800000032");

        openShareDialog(driver).findViewById(R.id.tv_qq).performClick();
        Steps.idle();
        // Steps.idle above runs the main looper first, so the share result and its 分享成功 toast are
        // in place when JShareInterface's last platform and params are read.
        assertEquals("QQ", JShareInterface.lastPlatform());
        ShareParams params = JShareInterface.lastParams();
        assertEquals("一丙好友邀请", params.getTitle());
        assertEquals("欢迎注册一丙，一丙更懂你", params.getText());
        assertEquals("https://share.example/download/index.html", params.getUrl());
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

        // The dialog calls Weibo "sina"; JShare knows it as SinaWeibo.
        openShareDialog(driver).findViewById(R.id.bt_sina).performClick();
        Steps.idle();
        assertEquals("SinaWeibo", JShareInterface.lastPlatform());

        openShareDialog(driver).findViewById(R.id.bt_dd).performClick();
        // No idle is run here, so the 钉钉未安装 toast is already shown when the click returns.
        assertEquals("钉钉未安装", ShadowToast.getTextOfLatestToast());

        Dialog dialog = openShareDialog(driver);
        dialog.findViewById(R.id.tv_tik_tok).performClick();
        assertFalse(dialog.isShowing());
        // The latest toast must contain code：0 once TikTokEntryActivity is on top.
        assertTrue(driver.runFor(1000));
        assertEquals(TikTokEntryActivity.class, driver.current().getClass());
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("code：0"));
    }
}
