package com.selrovik.yb.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.text.method.ReplacementTransformationMethod;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovik.yb.app.App;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Android helpers: the app's SharedPreferences (file {@link Constant#SP_NAME}), dp and px, screen
 * size, bitmaps and the app's version.
 *
 * <p>Without an application context (a plain JVM, before App.onCreate) the preferences live in
 * memory for the process, so code that reads and writes them still works.
 */
public class AndroidUtils {

    private static final String TAG = "AndroidUtils";

    /**
     * Keys that clearSharedPreferencesHistory keeps: they belong to the install or device, not to
     * the account.
     */
    private static final Set<String> KEEP_ON_CLEAR = new HashSet<>(Arrays.asList(
            "is_first_install", "sp_is_test_mode", "control_bgm"));

    /**
     * Preferences used while no context exists.
     */
    private static final Map<String, Object> MEMORY_PREFS = new HashMap<>();

    private AndroidUtils() {
    }

    ///////////////////////////////////////// preferences ////////////////////////////////////////

    private static SharedPreferences prefs() {
        Context context = App.getConText();
        return context == null ? null : context.getSharedPreferences(Constant.SP_NAME, Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    private static <T> T memoryValue(String key, T def) {
        synchronized (MEMORY_PREFS) {
            Object value = MEMORY_PREFS.get(key);
            if (value != null && def != null && value.getClass() == def.getClass()) {
                return (T) value;
            }
            return value != null && def == null ? (T) value : def;
        }
    }

    private static void memoryPut(String key, Object value) {
        synchronized (MEMORY_PREFS) {
            MEMORY_PREFS.put(key, value);
        }
    }

    public static String readSharedPreferences(String key, String def) {
        SharedPreferences sp = prefs();
        if (sp == null) {
            return memoryValue(key, def);
        }
        try {
            return sp.getString(key, def);
        } catch (ClassCastException e) {
            return def;
        }
    }

    /**
     * The text stored under key, or "".
     */
    public static String readSharedPreferences(String key) {
        return readSharedPreferences(key, "");
    }

    public static boolean readSharedPreferences(String key, boolean def) {
        SharedPreferences sp = prefs();
        if (sp == null) {
            return memoryValue(key, def);
        }
        try {
            return sp.getBoolean(key, def);
        } catch (ClassCastException e) {
            return def;
        }
    }

    public static int readSharedPreferences(String key, int def) {
        SharedPreferences sp = prefs();
        if (sp == null) {
            return memoryValue(key, def);
        }
        try {
            return sp.getInt(key, def);
        } catch (ClassCastException e) {
            return def;
        }
    }

    public static long readSharedPreferences(String key, long def) {
        SharedPreferences sp = prefs();
        if (sp == null) {
            return memoryValue(key, def);
        }
        try {
            return sp.getLong(key, def);
        } catch (ClassCastException e) {
            return def;
        }
    }

    public static float readSharedPreferences(String key, float def) {
        SharedPreferences sp = prefs();
        if (sp == null) {
            return memoryValue(key, def);
        }
        try {
            return sp.getFloat(key, def);
        } catch (ClassCastException e) {
            return def;
        }
    }

    public static void writeSharedPreferences(String key, String value) {
        SharedPreferences sp = prefs();
        if (sp == null) {
            memoryPut(key, value);
            return;
        }
        sp.edit().putString(key, value).apply();
    }

    public static void writeSharedPreferences(String key, boolean value) {
        SharedPreferences sp = prefs();
        if (sp == null) {
            memoryPut(key, value);
            return;
        }
        sp.edit().putBoolean(key, value).apply();
    }

    public static void writeSharedPreferences(String key, int value) {
        SharedPreferences sp = prefs();
        if (sp == null) {
            memoryPut(key, value);
            return;
        }
        sp.edit().putInt(key, value).apply();
    }

    public static void writeSharedPreferences(String key, long value) {
        SharedPreferences sp = prefs();
        if (sp == null) {
            memoryPut(key, value);
            return;
        }
        sp.edit().putLong(key, value).apply();
    }

    public static void writeSharedPreferences(String key, float value) {
        SharedPreferences sp = prefs();
        if (sp == null) {
            memoryPut(key, value);
            return;
        }
        sp.edit().putFloat(key, value).apply();
    }

    /**
     * Removes one key.
     */
    public static void removeSharedPreferences(String key) {
        SharedPreferences sp = prefs();
        if (sp == null) {
            synchronized (MEMORY_PREFS) {
                MEMORY_PREFS.remove(key);
            }
            return;
        }
        sp.edit().remove(key).apply();
    }

    /**
     * Forgets what belongs to the account (token, phone, password, robot and Wi-Fi data, dates
     * of the daily dialogs…) after the account is deleted or its phone changed; the install's
     * own flags (first install, test mode, control music) stay.
     */
    public static void clearSharedPreferencesHistory() {
        SharedPreferences sp = prefs();
        if (sp == null) {
            synchronized (MEMORY_PREFS) {
                MEMORY_PREFS.keySet().retainAll(KEEP_ON_CLEAR);
            }
            return;
        }
        SharedPreferences.Editor editor = sp.edit();
        for (String key : sp.getAll().keySet()) {
            if (!KEEP_ON_CLEAR.contains(key)) {
                editor.remove(key);
            }
        }
        editor.apply();
    }

    ///////////////////////////////////////// sizes ///////////////////////////////////////////

    private static DisplayMetrics metrics() {
        Context context = App.getConText();
        return context != null ? context.getResources().getDisplayMetrics() : Resources.getSystem().getDisplayMetrics();
    }

    public static int dp2px(float dp) {
        return (int) (dp * metrics().density + 0.5f);
    }

    public static int px2dp(float px) {
        return (int) (px / metrics().density + 0.5f);
    }

    public static int sp2px(float sp) {
        return (int) (sp * metrics().scaledDensity + 0.5f);
    }

    public static int px2sp(float px) {
        return (int) (px / metrics().scaledDensity + 0.5f);
    }

    /**
     * Screen width in pixels.
     */
    public static int getWidth() {
        return metrics().widthPixels;
    }

    /**
     * Screen height in pixels.
     */
    public static int getHeight() {
        return metrics().heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return context == null ? getWidth() : context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context == null ? getHeight() : context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Sizes a child of a LinearLayout to the screen width and width / ratio high (banners:
     * ratio 1.8 gives a 1080 x 600 view on a 1080 px screen).
     */
    public static void setLinearChildViewSize(View view, float ratio) {
        if (view == null || ratio <= 0) {
            return;
        }
        int width = getWidth();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new LinearLayout.LayoutParams(width, (int) (width / ratio));
        } else {
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
                width -= mlp.leftMargin + mlp.rightMargin;
            }
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = (int) (width / ratio);
        }
        view.setLayoutParams(lp);
    }

    /**
     * Like setLinearChildViewSize for a view that is an item of a RecyclerView.
     */
    public static void setRecyclerViewChildSize(View view, float ratio) {
        if (view == null || ratio <= 0) {
            return;
        }
        int width = getWidth();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new RecyclerView.LayoutParams(width, (int) (width / ratio));
        } else {
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
                width -= mlp.leftMargin + mlp.rightMargin;
            }
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = (int) (width / ratio);
        }
        view.setLayoutParams(lp);
    }

    ///////////////////////////////////////// bitmaps //////////////////////////////////////////

    /**
     * Compresses the bitmap to PNG bytes; recycles it when asked.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        if (bmp == null) {
            return null;
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (IOException ignored) {
        }
        return result;
    }

    /**
     * Downloads an image (a relative path is taken from the app's server); null on any failure.
     * Blocks: call it off the main thread.
     */
    public static Bitmap getBitMBitmap(String url) {
        if (StringUtils.isEmpty(url)) {
            return null;
        }
        String full = url.startsWith("http") ? url : Constant.HOST_URL + (url.startsWith("/") ? "" : "/") + url;
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(full).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setDoInput(true);
            conn.connect();
            try (InputStream in = conn.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            ILog.e(TAG, "getBitMBitmap " + full + ": " + e);
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * Where storePic puts a picture: an absolute path as it is, a bare name in the app's
     * pictures folder (external files, or internal files without external storage).
     */
    public static File getStorePicFile(Context context, String name) {
        if (name != null && name.startsWith("/")) {
            return new File(name);
        }
        File dir = null;
        if (context != null) {
            dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (dir == null) {
                dir = new File(context.getFilesDir(), "pictures");
            }
        }
        if (dir == null) {
            dir = new File(System.getProperty("java.io.tmpdir"), "yb_pictures");
        }
        if (!dir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            dir.mkdirs();
        }
        return new File(dir, name == null ? "picture.png" : name);
    }

    /**
     * Saves the bitmap (PNG for ".png" names, JPEG otherwise) and tells the media scanner;
     * returns the file's path, or null when it cannot be written.
     */
    public static String storePic(Context context, String name, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        File file = getStorePicFile(context, name);
        Bitmap.CompressFormat format = file.getName().toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 100, out);
            out.flush();
        } catch (IOException e) {
            ILog.e(TAG, "storePic: " + e.getMessage());
            return null;
        }
        if (context != null) {
            Intent scan = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
            context.sendBroadcast(scan);
        }
        return file.getAbsolutePath();
    }

    /**
     * Reads back a picture saved by storePic; null when it does not exist.
     */
    public static Bitmap getStorePic(Context context, String name) {
        File file = getStorePicFile(context, name);
        if (!file.exists()) {
            return null;
        }
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    ///////////////////////////////////////// app ///////////////////////////////////////////

    /**
     * Whether the user lets the app post notifications.
     */
    public static boolean isNotificationEnabled(Context context) {
        if (context == null) {
            return false;
        }
        try {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * versionName of the app, or "" when unknown.
     */
    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * versionCode of the app, or 0 when unknown.
     */
    @SuppressWarnings("deprecation")
    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo packageInfo(Context context) {
        Context c = context != null ? context : App.getConText();
        if (c == null) {
            return null;
        }
        try {
            return c.getPackageManager().getPackageInfo(c.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Hides the soft keyboard of the activity.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Shows the soft keyboard for the view.
     */
    public static void showKeyboard(View view) {
        if (view == null) {
            return;
        }
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    ///////////////////////////////////////// text ///////////////////////////////////////////

    /**
     * Turns "\\uXXXX" escapes (as in JSON from the server) into characters, for readable logs.
     */
    public static String unicodeToUTF_8(String src) {
        return StringUtils.unicodeToString(src);
    }

    /**
     * Shows typed letters in upper case (serial number fields); the text itself is unchanged.
     */
    public static class AllCapTransFormat extends ReplacementTransformationMethod {

        private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
        private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

        @Override
        protected char[] getOriginal() {
            return LOWER;
        }

        @Override
        protected char[] getReplacement() {
            return UPPER;
        }
    }
}
