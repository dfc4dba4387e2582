/*
 * Plain stand-in for JShare's cn.jiguang.share.android.api.JShareInterface (the JShare SDK is
 * not served by any registry, and the share targets' apps are not on this machine). It knows
 * the five platforms and completes each share on the main thread, as a finished share would.
 * lastPlatform and lastParams tell what the last share sent (for tests).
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

    private static String sLastPlatform;
    private static ShareParams sLastParams;

    private JShareInterface() {
    }

    /** The platform of the last share, or null. */
    public static synchronized String lastPlatform() {
        return sLastPlatform;
    }

    /** What the last share sent, or null. */
    public static synchronized ShareParams lastParams() {
        return sLastParams;
    }

    public static synchronized void init(Context context) {
        sLastPlatform = null;
        sLastParams = null;
    }

    public static List<String> getPlatformList() {
        return PLATFORMS;
    }

    public static boolean isClientValid(String platform) {
        return PLATFORMS.contains(platform);
    }

    public static void share(String platformName, ShareParams params, PlatActionListener listener) {
        Log.i("JShare", "share to " + platformName + ": " + params);
        synchronized (JShareInterface.class) {
            sLastPlatform = platformName;
            sLastParams = params;
        }
        Platform platform = new Platform(platformName);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onComplete(platform, ACTION_SHARE, new HashMap<>());
            }
        });
    }
}
