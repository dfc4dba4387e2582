package com.selrovik.yb.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.selrovik.yb.app.App;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.List;

/**
 * @Description: 软件管理
 */
public class AppUtils {

    /**
     * Earth radius in metres; gps2m multiplies the central angle by it to get metres before
     * converting to kilometres.
     */
    private static final double EARTH_RADIUS = 6378137.0;//地球半径

    public static Context getContext() { // 返回全局context
        return App.getConText();
    }

    public static String getPackageName() { // 返回包名
        return getContext().getPackageName();
    }

    public static Handler getMainHandler() { // 返回主线程的Handler
        return App.getHandler();
    }

    public static int getMainThreadId() { // 返回主线程的线程id
        return App.getMainThreadId();
    }

    /**
     * Compares the calling thread's kernel thread id with the id returned by App.getMainThreadId.
     */
    public static boolean isRunOnUIThread() { // 判断代码是否运行在主进程
        int myTid = android.os.Process.myTid(); // 获取当前线程id
        if (myTid == getMainThreadId()) {
            return true;
        }
        return false;
    }

    /**
     * 检查手机上是否安装了wifi或者4G
     */
    public static boolean checkIntent() {
        // Reads the Wi-Fi and mobile entries separately. Connecting counts as connected and a
        // missing entry counts as off, so true means either link is up or coming up.
        ConnectivityManager connect = (ConnectivityManager) App.appContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // 检查数据连接是否有
        NetworkInfo wifiInfo = connect.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobileInfo = connect.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        boolean wifiConnected = wifiInfo != null && wifiInfo.isConnectedOrConnecting();
        boolean dataConnec = mobileInfo != null && mobileInfo.isConnectedOrConnecting();
        return wifiConnected | dataConnec;
    }

    /**
     * 读取渠道名
     */
    public static String getChannel(Context context) {
        ApplicationInfo appInfo = null;
        PackageManager packageManager = context.getPackageManager();
        try {
            appInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Reads the APP_CHANNEL_VALUE meta-data entry from the application info; Bundle.getString
        // gives null when the key is absent.
        return appInfo.metaData.getString("APP_CHANNEL_VALUE");
    }

    /**
     * 运行在主线程
     *
     * @param runnable
     */
    public static void runOnUIThread(Runnable runnable) {
        // On the main thread the runnable runs before this method returns. Otherwise it is only
        // queued on the main Handler and runs later.
        if (isRunOnUIThread()) {
            runnable.run(); // 直接已经在主线程中，直接运行
        } else {
            // 如果是子线程,借助handler让其运行在主线程中
            getMainHandler().post(runnable);
        }
    }

    public static boolean isAppRunningForegroud() { // 判断app是否运行在前台
        boolean isAppRunning = false;
        String MY_PKG_NAME = App.appContext.getPackageName();
        // 获取activity管理器,用于管理Activity
        ActivityManager am = (ActivityManager) App.appContext.getSystemService(Context.ACTIVITY_SERVICE);
        // 获取正在运行的进程列表
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = am.getRunningAppProcesses();
        // A missing process list is treated as not in the foreground.
        if (runningAppProcesses == null) {
            isAppRunning = false;
            ILog.i("APPUtils",
                    "isAppRunningForegroud: " + isAppRunning);
            return isAppRunning;
        }
        // Only a process whose name equals the package name counts, and only at
        // IMPORTANCE_FOREGROUND; any other importance gives false.
        for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
            if (info.processName.equals(MY_PKG_NAME)
                    && info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                isAppRunning = true;
                break;
            }
        }
        ILog.i("APPUtils",
                "isAppRunningForegroud: " + isAppRunning);
        return isAppRunning;
    }

    public static boolean isForeground(String className) {
        if (StringUtils.isEmpty(className)) {
            return false;
        }
        ActivityManager activityManager = (ActivityManager) App.appContext.getSystemService(Context.ACTIVITY_SERVICE);
        // Looks only at the single most recent task and matches className as a substring of its
        // top activity's short class name, so "Main" matches ".MainActivity". Empty input has
        // already returned false.
        List<ActivityManager.RunningTaskInfo> list = activityManager.getRunningTasks(1);
        for (ActivityManager.RunningTaskInfo info : list) {
            if (info.topActivity.getShortClassName().contains(className)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isRunService(String className) {
        ActivityManager activityManager = (ActivityManager)App.appContext
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Scans every running service entry and needs an exact match with the full class name,
        // unlike the substring test in isForeground.
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(Integer.MAX_VALUE);
        for (int i = 0; i < serviceList.size(); i++) {
            if (className.equals(serviceList.get(i).service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * APP版本号
     */
    public static String getAppVersionName(Context context) {
        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
            // A null or empty version name and any exception both give an empty string.
            if (versionName == null || versionName.length() <= 0) {
                return "";
            }
        } catch (Exception e) {
            ILog.x("Exception:---" + e);
        }
        return versionName;
    }

    /**
     * 获取版本号
     */
    public static int getVersionCode(Context context) {// 获取版本号(内部识别号)
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            return pi.versionCode;
        } catch (Exception e) {
            ILog.x("Exception:---" + e);
        }
        // -1 signals that the package info could not be read.
        return -1;
    }

    /**
     * 判断是否有SD卡
     */
    public static boolean isHasSDCard() {
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

    public static String getSDCardPath() {
        File sdcardDir = null;
        boolean sdcardExist = isHasSDCard();
        // The external storage directory path is returned only while the state is MEDIA_MOUNTED;
        // otherwise the result is an empty string.
        if (sdcardExist)
            sdcardDir = Environment.getExternalStorageDirectory()
                    .getAbsoluteFile();
        if (sdcardDir != null)
            return sdcardDir.getPath();
        else
            return "";
    }

    /**
     * 显示软键盘，并请求焦点
     */
    public static void showSoftInput (final EditText editText) {
        final InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            // Focus is requested first so the keyboard attaches to this field. SHOW_FORCED keeps
            // the keyboard up until it is explicitly hidden.
            editText.requestFocus();
            inputManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        }
    }

    /**
     * 打开键盘
     */
    public static void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            view.requestFocus();
            imm.showSoftInput(view, 0);
        }
    }

    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(View mEditText) {
        InputMethodManager imm = (InputMethodManager) mEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Hiding uses the view's window token, so any attached view of the window works, not
            // only the focused field.
            imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        }
    }

    /**
     * 切换软键盘显隐
     */
    public static void toggleSoftInput (View et) {
        InputMethodManager imm = (InputMethodManager) et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Only the view's context is used; the keyboard flips between shown and hidden for
            // whatever currently has focus.
            imm.toggleSoftInput(0, 0);
        }
    }

    /**
     * 直接打电话，或者到拨号
     */
    public static void toCallPhone (Context context, String phoneNum, boolean isCallPhone){
        Intent intent;
        // ACTION_CALL dials immediately and needs the CALL_PHONE permission, while ACTION_DIAL
        // only opens the dialer with the tel: number filled in.
        if (isCallPhone) {
            intent = new Intent(Intent.ACTION_CALL); //直接打电话
        } else {
            intent = new Intent(Intent.ACTION_DIAL);//调用拨号
        }
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        // NEW_TASK lets a non-Activity context, such as the application context, start the
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 设置照片规则
     */
    public static void toPhotoSetting (Activity activity) {
        // Opens the camera for one image saved as .png, compressed and cropped to a 1:1 ratio. The
        // result returns to the activity's onActivityResult under PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(com.selrovik.yb.utils.glide.GlideEngine.createGlideEngine())
                .imageFormat(".png")// 拍照保存图片格式后缀,默认jpeg
                .compress(true)
                .enableCrop(true)
                .withAspectRatio(1, 1)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
    /**
     * 设置照片规则
     */
    public static void toPictureSelectSetting (Activity activity) {
        // Same output rules as toPhotoSetting, but picks a single image from a four-column
        // gallery. Both use CHOOSE_REQUEST, so the result handler cannot tell them apart by
        // request code.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(com.selrovik.yb.utils.glide.GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .enableCrop(true)
                .compress(true)
                .withAspectRatio(1, 1)
                .imageSpanCount(4)
                .imageFormat(".png")
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 读取本地Json
     */
    public static String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName)))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    // Lines are appended without separators, so line breaks vanish: the lines {
                    // and "a":1} become {"a":1}. This is harmless for JSON but would join words in
                    // plain text.
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            // A missing or unreadable asset is only logged, so the caller gets whatever was read,
            // possibly an empty string.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * 控制屏幕变暗
     */
    public static void setBackgroundAlpha(Context context, float bgAlpha) {
        // Only an exact 1 removes the dim, and any other value adds a layer. The context must be
        // an Activity for the cast, and below API 18 neither branch does anything.
        if (bgAlpha == 1) {
            clearDim((Activity) context);
        } else {
            applyDim((Activity) context, bgAlpha);
        }

    }

    // 显示蒙层
    private static void applyDim(Activity parent, float dimAmount){
        // Each call adds another black drawable to the root view's overlay, so repeated calls
        // darken further until clearDim removes them. A value of 0.5 gives alpha (int)127.5 = 127.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {// 18
            ViewGroup parents = (ViewGroup) parent.getWindow().getDecorView().getRootView();
            Drawable dim = new ColorDrawable(Color.BLACK);
            // The bounds use the root view's size at call time and are not updated if that size
            // changes later.
            dim.setBounds(0, 0, parents.getWidth(), parents.getHeight());
            dim.setAlpha((int) (255 * dimAmount));

            ViewGroupOverlay overlay = parents.getOverlay();
            overlay.add(dim);
        }
    }

    // 消除蒙层
    private static void clearDim(Activity parent){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            ViewGroup parents = (ViewGroup) parent.getWindow().getDecorView().getRootView();
            ViewGroupOverlay overlay = parents.getOverlay();
            // clear removes every drawable and view in the overlay, not only the dim layers added
            // by applyDim.
            overlay.clear();
        }
    }

    //根据2个经纬度计算两点之间距离；返回单位为千米
    public static double gps2m(double lat_a, double lng_a, double lat_b, double lng_b) {
        // Haversine distance: latitudes go to radians, a and b are the latitude and longitude
        // differences, and s is the central angle. Two points one degree of latitude apart on one
        // meridian give 0.0174533 rad, which is 111319.4908 m after rounding and is returned as
        // 111.3194908 km.
        double radLat1 = (lat_a * Math.PI / 180.0);
        double radLat2 = (lat_b * Math.PI / 180.0);
        double a = radLat1 - radLat2;
        double b = (lng_a - lng_b) * Math.PI / 180.0;
        double s = 2
                * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2)
                * Math.pow(Math.sin(b / 2), 2)));
        s = s * EARTH_RADIUS;
        // Rounded to 0.1 mm, then turned into km, e.g. 1234.56789 m gives 1.2345679.
        s = Math.round(s * 10000) / 10000.0;
        s = s / 1000;
        return s;
    }

    /**
     * 复制文本到剪贴板
     */
    public static void copyText(Context context, String text) {
        android.content.ClipboardManager cmb = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The text is stored as plain text under the label "text", replacing the current primary
        // clip.
        cmb.setPrimaryClip(android.content.ClipData.newPlainText("text", text));
    }

    public static boolean isInstallWechat(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        // Walks every installed package looking for an exact match with one fixed package name; a
        // null list gives false.
        final List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                final String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {//微信
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Uses reflection to call WifiInfo.getWifiSsid and then getOctets on its result, returning the
     * raw SSID bytes rather than the decoded string. A missing method, failed access, an exception
     * from either call or a null along the way all give null.
     */
    public static byte[] getOriginalSsidBytes(WifiInfo wifiInfo) {
        Method method;
        try {
            method = wifiInfo.getClass().getMethod("getWifiSsid");
            if (method == null) {
                return null;
            }
            method.setAccessible(true);
            Object wifiSsid = method.invoke(wifiInfo);
            if (wifiSsid == null) {
                return null;
            }
            method = wifiSsid.getClass().getMethod("getOctets");
            if (method == null) {
                return null;
            }
            method.setAccessible(true);
            return (byte[])method.invoke(wifiSsid);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            return null;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return null;
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            return null;
        } catch (NullPointerException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getIpAddressString() {
        try {
            for (Enumeration<NetworkInterface> enNetI = NetworkInterface
                    .getNetworkInterfaces(); enNetI.hasMoreElements(); ) {
                NetworkInterface netI = enNetI.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = netI .getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (inetAddress instanceof Inet4Address && !inetAddress.isLoopbackAddress()) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        }
        catch (SocketException e) {
            e.printStackTrace();
        }
        return "0.0.0.0";

    }

    public static boolean isLocationEnable() {
        //定位是否开启
        LocationManager locationManager = (LocationManager) App.appContext.getSystemService(Context.LOCATION_SERVICE);
        // True if either the network or the GPS provider is enabled.
        boolean isNetWorkEnable = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        boolean isGPSEnable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return isNetWorkEnable || isGPSEnable;
    }

}
