/*
 * Plain stand-in for JPush's cn.jpush.android.service.JPushMessageReceiver (the JPush push SDK
 * is not served by any registry): the receiver base class of push events. A notification push
 * (standin.push.PushServer delivers one, as the push service would) is shown in the notification
 * bar with its title and text, then onNotifyMessageArrived runs; a tap on it comes back here and
 * runs onNotifyMessageOpened, which by default opens the page that the push names (its intent
 * URI, kept inside this app) or else the app's launcher screen, handing it the push's data.
 * An app's receiver overrides the callbacks to decide otherwise.
 */
package cn.jpush.android.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.net.URISyntaxException;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    private static final String TAG = "JPush";
    private static final String CHANNEL_ID = "jpush_notification";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent == null ? null : intent.getAction();
        if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(action)) {
            NotificationMessage message = NotificationMessage.from(intent);
            showNotification(context, intent, message);
            onNotifyMessageArrived(context, message);
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(action)) {
            onNotifyMessageOpened(context, NotificationMessage.from(intent));
        }
    }

    /** A notification push was shown. */
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        Log.i(TAG, "arrived: " + message);
    }

    /** The user tapped a shown push: opens the page it names, else the launcher screen. */
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Log.i(TAG, "opened: " + message);
        Intent page = null;
        if (!TextUtils.isEmpty(message.intentUri)) {
            try {
                page = Intent.parseUri(message.intentUri, 0);
                page.setSelector(null);
                if (page.getComponent() == null) {
                    page.setPackage(context.getPackageName());
                } else if (!context.getPackageName().equals(page.getComponent().getPackageName())) {
                    page = null;
                }
            } catch (URISyntaxException e) {
                Log.w(TAG, "bad intent uri " + message.intentUri);
            }
        }
        if (page == null) {
            page = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        }
        if (page == null) {
            return;
        }
        page.putExtra(JPushInterface.EXTRA_MSG_ID, message.msgId);
        page.putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, message.notificationTitle);
        page.putExtra(JPushInterface.EXTRA_ALERT, message.notificationContent);
        page.putExtra(JPushInterface.EXTRA_EXTRA, message.notificationExtras);
        page.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(page);
    }

    private void showNotification(Context context, Intent push, NotificationMessage message) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Push",
                    NotificationManager.IMPORTANCE_HIGH));
        }
        // A tap comes back to this receiver as an "opened" event with the same push.
        Intent opened = new Intent(push).setAction(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .setClass(context, getClass());
        int flags = PendingIntent.FLAG_UPDATE_CURRENT
                | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
        PendingIntent tap = PendingIntent.getBroadcast(context, message.notificationId, opened, flags);
        String title = TextUtils.isEmpty(message.notificationTitle)
                ? String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                : message.notificationTitle;
        int icon = context.getApplicationInfo().icon != 0
                ? context.getApplicationInfo().icon : android.R.drawable.stat_notify_chat;
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, CHANNEL_ID) : new Notification.Builder(context);
        Notification notification = builder.setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(message.notificationContent)
                .setAutoCancel(true)
                .setContentIntent(tap)
                .build();
        manager.notify(message.notificationId, notification);
    }
}
