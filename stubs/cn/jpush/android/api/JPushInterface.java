/*
 * Plain stand-in for JPush's cn.jpush.android.api.JPushInterface (the JPush push SDK is not
 * served by any registry, and its push service is outside this machine). It keeps the settings
 * the app gives it and hands out a registration id of this install.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class JPushInterface {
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
