package com.selrovik.yb.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.selrovik.yb.app.App;

/**
 * Short toasts on the application context, safe to call from any thread (a call off the main
 * thread is posted to it). Empty texts show nothing.
 */
public class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * The toast of showToast, replaced by the next one so that quick repeats do not queue up.
     */
    private static Toast sToast;

    private ToastUtils() {
    }

    /**
     * Shows the text, replacing a toast of this method that is still on screen.
     */
    public static void showToast(final String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        runOnMain(() -> {
            Context context = App.getConText();
            if (context == null) {
                return;
            }
            if (sToast != null) {
                sToast.cancel();
            }
            sToast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
            sToast.show();
        });
    }

    /**
     * Shows a string resource.
     */
    public static void showToast(final int resId) {
        Context context = App.getConText();
        if (context == null) {
            return;
        }
        String text;
        try {
            text = context.getString(resId);
        } catch (Exception e) {
            return;
        }
        showToast(text);
    }

    /**
     * Shows a message of the app as a whole (server and network messages): a new toast each
     * time, shown for the long duration when the text is long.
     */
    public static void showAppToast(final String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        runOnMain(() -> {
            Context context = App.getConText();
            if (context == null) {
                return;
            }
            Toast.makeText(context, message, message.length() > 15 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * Shows the text for the long duration.
     */
    public static void showLongToast(final String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        runOnMain(() -> {
            Context context = App.getConText();
            if (context != null) {
                Toast.makeText(context, message, Toast.LENGTH_LONG).show();
            }
        });
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
