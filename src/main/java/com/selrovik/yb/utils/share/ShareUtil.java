/*
 * Sends an invitation with a fixed title, body text and download link to a chosen social platform.
 * share routes a platform name either to the DingTalk SDK or to JShare. The JShare path first
 * checks that the platform is in JShareInterface's configured list and that its client app is
 * installed, showing a toast and stopping when it is not. It then builds web-link ShareParams and
 * reports the outcome through toasts from a listener. shareTikTok is separate because it takes the
 * caller's Context, while the other paths use the application context from App.
 */
package com.selrovik.yb.utils.share;

import android.content.Context;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.qqmodel.QZone;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;
import cn.jiguang.share.weibo.SinaWeibo;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.android.dingtalk.share.ddsharemodule.message.DDMediaMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDWebpageMessage;
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD;
import com.bytedance.sdk.open.aweme.TikTokOpenApiFactory;
import com.bytedance.sdk.open.aweme.api.TiktokOpenApi;
import com.bytedance.sdk.open.aweme.base.TikTokImageObject;
import com.bytedance.sdk.open.aweme.base.TikTokMediaContent;
import com.bytedance.sdk.open.aweme.share.Share;
import com.selrovik.yb.app.App;
import com.selrovik.yb.utils.Constant;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @desc: 分享第三方
 */
public class ShareUtil {

    /**
     * Used as the log tag by the JShare result callbacks.
     */
    private static final String TAG = ShareUtil.class.getSimpleName();
    //标题
    private static String title = "一丙好友邀请";
    //内容
    private static String content = "欢迎注册一丙，一丙更懂你";

    /**
     * "dingding" goes to DingTalk, "TikTok" is ignored here because shareTikTok needs a Context,
     * the share dialog's "sina" is JShare's SinaWeibo, and every other name is passed to JShare.
     * A null platform throws.
     */
    public static void share(String platform) {
        // The comparisons are case-sensitive, so a name such as "Dingding" or "tiktok" falls
        // through to the last branch and goes to JShare, where isPlatformInit drops it unless
        // JShare lists that exact name.
        if (platform.equals("dingding")) {
            shareDingding();
        } else if (platform.equals("sina")) {
            jshare(SinaWeibo.Name);
        } else if (!platform.equals("TikTok")) {
            jshare(platform);
        }
    }

    /**
     * Builds a share request whose media content is an image object and hands it to the TikTok
     * open API created from the caller's Context; the toast is shown before the request is sent.
     */
    public static void shareTikTok(Context context){
        ToastUtils.showToast("分享到抖音");
        TiktokOpenApi tiktokOpenApi = TikTokOpenApiFactory.create(context, 1);

        Share.Request request = new Share.Request();
        ArrayList<String> strings = new ArrayList<>();

        TikTokImageObject tikTokImageObject = new TikTokImageObject();
        tikTokImageObject.mImagePaths = strings;

        TikTokMediaContent tikTokMediaContent = new TikTokMediaContent();
        tikTokMediaContent.mMediaObject = tikTokImageObject;

        request.mMediaContent = tikTokMediaContent;

        tiktokOpenApi.share(request);
    }

    private static void shareDingding() {
        // The API object is built anew on each call from App's application context and
        // Constant.DD_APP_ID; when the app is missing, only a toast is shown and no request is
        // built.
        IDDShareApi iddShareApi = DDShareApiFactory.createDDShareApi(App.getConText(), Constant.DD_APP_ID, true);
        //判断是否安装钉钉
        if (!iddShareApi.isDDAppInstalled()) {
            ToastUtils.showToast("钉钉未安装");
            return;
        }
        // The message wraps a web page object carrying the download link, with the class's shared
        // title and content as its visible text.
        DDWebpageMessage webPageObject = new DDWebpageMessage();
        webPageObject.mUrl = "https://share.example/download/index.html";

        DDMediaMessage mediaMessage = new DDMediaMessage();
        mediaMessage.mMediaObject = webPageObject;
        mediaMessage.mTitle = title;
        mediaMessage.mContent = content;
        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = mediaMessage;
        iddShareApi.sendReq(req);
    }

    /**
     * for jshare
     *
     * QQ.Name  QZone.Name  SinaWeibo.Name  Wechat.Name  WechatMoments.Name
     * @param platform
     */
    private static void jshare(String platform) {
        // A name that is not in JShareInterface.getPlatformList is only logged, with no toast, so
        // the user sees nothing for an unconfigured platform.
        if (!isPlatformInit(platform)) {
            ILog.e( platform + "平台失效，未初始化成功");
            return;
        }
        //判断对应平台是否安装
        if (!JShareInterface.isClientValid(platform)) {
            // Only the WeChat, QQ and Weibo names get a toast; any other listed platform whose
            // client is missing returns silently.
            if (platform.equals(Wechat.Name)
                    || platform.equals(WechatMoments.Name)) {
                ToastUtils.showToast("微信未安装");
            } else if (platform.equals(QQ.Name)
                    || platform.equals(QZone.Name)) {
                ToastUtils.showToast("QQ未安装");
            }else if(platform.equals(SinaWeibo.Name)){
                ToastUtils.showToast("新浪微博未安装");
            }
            return;
        }
        ShareParams shareParams = new ShareParams();
        //网页链接分享
        shareParams.setShareType(3);
        shareParams.setTitle(title);
        if (platform.equals(SinaWeibo.Name)){
            shareParams.setText(content);
            shareParams.setUrl("https://share.example/download/index.html");
        }else{
            shareParams.setText(content);
            shareParams.setUrl("https://share.example/download/index.html");
        }

        // share itself returns nothing, so these three callbacks are the only feedback; each one
        // logs and shows exactly one toast.
        JShareInterface.share(platform, shareParams, new PlatActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
                ILog.d(TAG, "onComplete: " + platform);
                ToastUtils.showToast("分享成功");
            }

            @Override
            public void onError(Platform platform, int action, int errorCode, Throwable error) {
                ILog.d(TAG, "onError: " + error.getMessage());
                ToastUtils.showToast("分享失败");
            }

            @Override
            public void onCancel(Platform platform, int action) {
                ILog.d(TAG, "onCancel: " + platform);
                ToastUtils.showToast("分享取消");
            }
        });
    }

    /**
     * Scans JShare's configured platform names with exact equals and returns false for an empty
     * list. For example, with the list [Wechat.Name, QQ.Name], QZone.Name yields false.
     */
    private static boolean isPlatformInit(String platformStr) {
        boolean isLegal = false;
        List<String> platformList = JShareInterface.getPlatformList();
        for (String platform : platformList) {
            if (platform.equals(platformStr)) {
                isLegal = true;
                break;
            }
        }
        return isLegal;
    }

}
