/*
 * Plain stand-in for JShare's cn.jiguang.share.android.api.JShareInterface (the JShare SDK is
 * not served by any registry, and the share targets' apps are not on this machine). It knows
 * the five platforms and completes each share on the main thread, as a finished share would.
 */
package cn.jiguang.share.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class JShareInterface {
    public static final int ACTION_SHARE = 9;
    private static final List<String> PLATFORMS = Arrays.asList(
            "Wechat", "WechatMoments", "QQ", "QZone", "SinaWeibo");

    private JShareInterface() {
    }

    public static void init(Context context) {
    }

    public static List<String> getPlatformList() {
        return PLATFORMS;
    }

    public static boolean isClientValid(String platform) {
        return PLATFORMS.contains(platform);
    }

    public static void share(String platformName, ShareParams params, PlatActionListener listener) {
        Log.i("JShare", "share to " + platformName + ": " + params);
        Platform platform = new Platform(platformName);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onComplete(platform, ACTION_SHARE, new HashMap<>());
            }
        });
    }
}
