/*
 * Plain stand-in for JPush's cn.jpush.android.api.JPushInterface (the JPush push SDK is not
 * served by any registry, and its push service is outside this machine). It keeps the settings
 * the app gives it and hands out a registration id of this install. The ACTION_ and EXTRA_ names
 * are those of the broadcasts between the push service (standin.push.PushServer) and the app's
 * JPushMessageReceiver.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class JPushInterface {
    /** A notification push has come: show it and tell the receiver. */
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    /** The user tapped a shown push. */
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_INTENT_URI = "cn.jpush.android.INTENT_URI";
    private static final String PREFS = "jpush_stand_in";
    private static boolean sDebugMode;
    private static String sChannel;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debugMode) {
        sDebugMode = debugMode;
    }

    public static void init(Context context) {
        getRegistrationID(context);
    }

    public static void setChannel(Context context, String channel) {
        sChannel = channel;
    }

    /** A stable id for this install, made on first use. */
    public static String getRegistrationID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString("registration_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("registration_id", id).apply();
        }
        return id;
    }
}
