/*
 * Application subclass that sets up process-wide state at startup: static handles to itself and
 * the application context, a main-thread Handler and thread id, the night-mode policy, emoji
 * tables, crash reporting, push, sharing and video-platform login SDKs, and a keyboard visibility
 * observer. Static getters expose these values to the rest of the app, so they hold real values
 * only after onCreate has run. Further helpers stop four background services, tell whether the
 * current process is the main one, and hold a static target string.
 */
package com.selrovik.yb.app;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.request.target.ViewTarget;
import com.bytedance.sdk.open.aweme.TikTokOpenApiFactory;
import com.bytedance.sdk.open.aweme.TikTokOpenConfig;
import com.selrovik.yb.R;
import com.selrovik.yb.events.KeyboardVisibilityObserver;
import com.selrovik.yb.service.DownloadAppService;
import com.selrovik.yb.service.JWebSocketClientService;
import com.selrovik.yb.service.RecordDeleteService;
import com.selrovik.yb.service.TimerService;
import com.selrovik.yb.utils.AppUtils;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.emoji.FaceConversionUtil;
import com.selrovik.yb.utils.emoji.UnicodeUtil;
import com.tencent.bugly.crashreport.CrashReport;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.litepal.LitePalApplication;

public class App extends LitePalApplication {

    /**
     * 应用上下文
     */
    public static Context appContext;
    public static App app;
    /**
     * 获取主线程的handler.
     */
    protected static Handler sHandler;
    /**
     * 获取主线程的id.
     */
    protected static int sMainThreadId;
    /**
     * app是否需要更新个人信息
     */
    public static boolean isNeedUpdateUserInfo = false;
    /**
     * live跳转标识:目标
     */
    private static String target;

    private static final String PROCESS_NAME = "com.selrovik.yb";

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        app = this;

        // Glide stores its request on each view as a tag. Giving it a fixed id leaves the view's
        // plain tag free for other code.
        ViewTarget.setTagId(R.id.glide_tag);

        // Reset on every process start, so a target set in an earlier process is not carried over.
        target = "";

        //Handler在主线程中默认的是主线程（UI线程），因此可以在切换到主线程更新UI数据
        sHandler = new Handler();
        //线程id
        sMainThreadId = android.os.Process.myTid();
        // The channel is read once and used both for the log line and for the push SDK channel
        // below.
        String channel = AppUtils.getChannel(this);

        ILog.x("App channel = " + channel);

        // Follows the system theme until setNightModel picks a fixed mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);

        // 初始化表情表
        UnicodeUtil.init();
        FaceConversionUtil.getInstace().getFileText(this);

        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

        // Jpush 调试模式
        JPushInterface.setDebugMode(true);
        // Jpush 初始化
        JPushInterface.init(this);
        // Jpush 设置渠道
        JPushInterface.setChannel(this, channel);
        ILog.e("Jpush", "run:--------->registrationId： " + JPushInterface.getRegistrationID(this));

        // JShare 初始化
        JShareInterface.init(this);

        TikTokOpenApiFactory.init(new TikTokOpenConfig("YOUR_TIKTOK_CLIENT_KEY"));

        // Runs after the SDK setup. Every reflective failure inside is caught and printed, so
        // startup continues even when the hidden classes or fields are absent.
        hideAndroidPTipDialog();

        //监测键盘是否显示或隐藏
        KeyboardVisibilityObserver.getInstance().init(this);
    }

    /*
    App绑定的base上下文
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files right after the base context attaches, before onCreate
        // runs and before classes from them are needed.
        MultiDex.install(this);
    }

    /**
     * 设置暗黑模式
     *
     * @param isSelect
     */
    public static void setNightModel(boolean isSelect) {
        // Sets a global default for all AppCompat activities, replacing the follow-system mode
        // chosen in onCreate.
        if (isSelect) {
            //启用暗黑模式
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }


    /**
     * 获取App上下文
     */
    public static Context getConText() {
        return appContext;
    }

    /**
     * The synchronized keyword guards only this read; app is written once, in onCreate.
     */
    public static synchronized App getInstance() {
        return app;
    }

    /**
     * Each of the four services is checked and stopped independently. Any mix of running services
     * is handled, and services that are not running are skipped.
     */
    public static void stopServices() {
        //关闭app时候，关闭所有在执行的服务
        if (AppUtils.isRunService(TimerService.class.getName())) {
            ILog.d(App.class.getSimpleName(), "stopServices: TimerService is runing,now stop");
            App.getConText().stopService(new Intent(App.getConText(), TimerService.class));
        }

        if (AppUtils.isRunService(JWebSocketClientService.class.getName())) {
            ILog.d(App.class.getSimpleName(), "stopServices: JWebSocketClientService is runing,now stop");
            App.getConText().stopService(new Intent(App.getConText(), JWebSocketClientService.class));
        }

        if (AppUtils.isRunService(RecordDeleteService.class.getName())) {
            ILog.d(App.class.getSimpleName(), "stopServices: RecordDeleteService is runing,now stop");
            App.getConText().stopService(new Intent(App.getConText(), RecordDeleteService.class));
        }

        if (AppUtils.isRunService(DownloadAppService.class.getName())) {
            ILog.d(App.class.getSimpleName(), "stopServices: DownloadAppService is runing,now stop");
            App.getConText().stopService(new Intent(App.getConText(), DownloadAppService.class));
        }
    }


    public static Handler getHandler() {
        return sHandler;
    }

    public static int getMainThreadId() {
        return sMainThreadId;
    }

    public static String getTarget() {
        return target;
    }

    public static void setTarget(String target) {
        App.target = target;
    }

    /**
     * 判断是当前application的主进程
     * 调用方法， 逻辑代码 if (isAppMainProcess) {..... } 此逻辑中判断这个进程是main则继续操作
     *
     * @return true if MainProcess
     */
    public static boolean isAppMainProcess() {
        // Returns true when the process name equals PROCESS_NAME ignoring case, when no name is
        // found for this pid, or when the lookup throws. A process named PROCESS_NAME plus a colon
        // suffix gives false.
        try {
            int pid = android.os.Process.myPid();
            String process = getAppNameByPID(pid);
            if (TextUtils.isEmpty(process)) {
                return true;
            } else if (PROCESS_NAME.equalsIgnoreCase(process)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
        return false;
    }

    /**
     * 根据Pid得到进程名
     *
     * @param pid
     * @return
     */
    public static String getAppNameByPID(int pid) {
        ActivityManager am = (ActivityManager) App.getConText().getSystemService(Context.ACTIVITY_SERVICE);
        // Scans the running processes in a linear pass and returns the first one whose pid
        // matches. An empty string means no entry matched.
        for (ActivityManager.RunningAppProcessInfo pi : am.getRunningAppProcesses()) {
            if (pi.pid == pid) {
                return pi.processName;
            }
        }
        return "";
    }

    //解决android P弹（检测到您的应用在后台频繁访问私有API,后台运行可能被切断）的dialog
    private void hideAndroidPTipDialog() {
        try {
            // Only looks up this constructor and makes it accessible; the result is not kept.
            Class clazz = Class.forName("android.content.pm.PackageParser$Package");
            Constructor constructor = clazz.getDeclaredConstructor(String.class);
            constructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Gets the current ActivityThread through its static accessor, then sets its
            // warning-shown field to true. The platform then treats the hidden-API warning as
            // already shown.
            Class clazz = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = clazz.getDeclaredMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);
            //获取主线程对象
            Object activityThread = currentActivityThread.invoke(null);
            Field mHiddenApiWarningShown = clazz.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
