/*
 * Holds one shared instance of the WeChat open SDK API, registered once, and uses it to send three
 * kinds of requests: payment, link share and local-image share. Every call to getInstance replaces
 * the stored context. That context is used to show the install toast, load local images and decode
 * the launcher icon. A link share first checks that WeChat is installed. It then fills an empty
 * link, title or thumbnail with defaults and shrinks any image to a THUMB_SIZE square before
 * calling sendReq. An image share skips the install check and sends both the full image and a
 * thumbnail.
 */
package com.selrovik.yb.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.selrovik.yb.R;
import com.selrovik.yb.base.activity.BaseActivity;
import com.selrovik.yb.bean.PayBean;
import com.selrovik.yb.bean.WXShareBean;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXManager {

    private Context       mContext;
    private IWXAPI        wxApi;
    private static WXManager wxManager;
    private final static int THUMB_SIZE = 50;

    private WXManager(Context c) {
        this.mContext = c;
        // The API is created from the application context, so it does not hold on to whichever
        // context came first. It is registered with the same app id before any request is sent.
        this.wxApi = WXAPIFactory.createWXAPI(c.getApplicationContext(), "YOUR_WECHAT_APP_ID");
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    public IWXAPI API() {
        return wxApi;
    }

    public static WXManager getInstance(Context context) {
        if (wxManager == null) {
            wxManager = new WXManager(context);
        }
        // The context is replaced on every call, but wxApi stays bound to the first one. Toasts
        // and resource loads therefore use the most recent caller's context.
        wxManager.mContext = context;
        return wxManager;
    }

    public void goServiceQuestPayInfo(String appid, int code) {

    }

    /**
     * 调起微信支付
     **/
    public void goServiceQuestPayInfo(PayBean payBean) {

        // The PayBean fields are copied into PayReq unchanged, with no signing or checks here. The
        // bean must already hold a complete, signed payment request.
        PayReq request = new PayReq();
        request.appId = payBean.appid;
        request.partnerId = payBean.partnerid;
        request.prepayId = payBean.prepayid;
        request.packageValue = payBean.package_value;
        request.nonceStr = payBean.noncestr;
        request.timeStamp = payBean.timestamp;
        request.sign = payBean.sign;
        wxApi.sendReq(request);
    }


    /**
     * 分享链接到微信或朋友圈
     *
     * @param isTimeLine 是否分享到朋友圈
     */
    public void sharedUrl(WXShareBean shareBean, boolean isTimeLine) {
        // hasWechat returns true when WeChat is missing, so nothing is shared in that case.
        if (hasWechat()) {
            return;
        }

        WXWebpageObject webPageObject = new WXWebpageObject();
        webPageObject.webpageUrl = setDefaultShareUrl(shareBean.link);

        WXMediaMessage msg = new WXMediaMessage(webPageObject);
        msg.title = setDefaultShareTitle(shareBean.title);
        msg.description = shareBean.desc;

        // A null bitmap means no image could be loaded. Otherwise a THUMB_SIZE×THUMB_SIZE copy is
        // made and the original is recycled, because only the scaled copy is used afterwards.
        Bitmap bitmap = AndroidUtils.getBitMBitmap(shareBean.imgUrl);
        if (bitmap != null) {
            Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
            bitmap.recycle();
            msg.thumbData = setDefaultShareThumb(AndroidUtils.bmpToByteArray(thumb, true));
        } else {
            // Passing null makes setDefaultShareThumb fall back to the launcher icon.
            msg.thumbData = setDefaultShareThumb(null);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // isTimeLine picks the timeline scene; false sends to a single chat session.
        req.scene = isTimeLine ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        API().sendReq(req);
    }

    /**
     * 分享本地图片到微信或朋友圈
     *
     * @param local 图片本地路径
     */
    public void shareImage(String local, boolean isTimeLine) {
        // The full bitmap goes into WXImageObject, and a 50×50 copy becomes the thumbnail. The
        // WXImageObject is built before the source is recycled.
        Bitmap bitmap = AndroidUtils.getStorePic(mContext, local);
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.mediaObject = imageObject;
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        bitmap.recycle();
        mediaMessage.thumbData = AndroidUtils.bmpToByteArray(thumb, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = mediaMessage;
        req.scene = isTimeLine ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        API().sendReq(req);
    }

    /**
     * 未安装微信时提示并返回true
     */
    private boolean hasWechat() {
        // Returns true only when the API exists and WeChat is not installed. The toast appears
        // only if the current context is a BaseActivity.
        if (wxApi != null && !wxApi.isWXAppInstalled()) {
            if (mContext instanceof BaseActivity) {
                ((BaseActivity) mContext).showToast("请安装微信！");
            }
            return true;
        }
        return false;
    }

    /**
     * 分享链接，若为空则设置为默认首页
     */
    private String setDefaultShareUrl(String url) {
        return StringUtils.isEmpty(url) ? "http://share.example/" : url;
    }

    /**
     * 分享标题，若为空则设置为默认名称
     */
    private String setDefaultShareTitle(String url) {
        return StringUtils.isEmpty(url) ? ResourceUtils.getString(R.string.app_name) : url;
    }

    /**
     * 设置分享缩略图，若为空则取应用图标
     */
    private byte[] setDefaultShareThumb(byte[] defaultBitmap) {
        // An empty array is treated like null, so a zero-length thumbnail also falls back to the
        // launcher icon.
        if (defaultBitmap != null && defaultBitmap.length != 0) {
            return defaultBitmap;
        } else {
            return AndroidUtils.bmpToByteArray(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher), true);
        }
    }

    /**
     * 定义分享类型
     */
    private static String buildTransaction(final String type) {
        // Appends the current time in milliseconds to the type so each request gets a distinct
        // transaction. For example, "webpage" at 123456 ms becomes "webpage123456", and a null
        // type gives just "123456".
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

}
