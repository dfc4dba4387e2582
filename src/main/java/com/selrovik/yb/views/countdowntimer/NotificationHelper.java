/*
 * Builds and posts the timer's status notification. One Notification.Builder is created on first
 * use and then reused. On Android 8.0 and later, that same first call registers the
 * high-importance channel the builder targets, so the channel exists before anything is posted.
 * Each send changes only the time, text and click and delete intents, and posts under id 21, so a
 * new message replaces the one already shown.
 */
package com.selrovik.yb.views.countdowntimer;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import com.selrovik.yb.R;
import com.selrovik.yb.app.App;

/**
 * 类描述：	    通知栏工具
 */

public class NotificationHelper {
    /**
     * Used by both the builder and the channel, so posts land on the channel created below.
     */
    public static final String CALC_CHANNEL_ID = "calc_channel_id";
    public static final String CALC_CHANNEL_NAME = "功能提醒";
    private NotificationManager mNotificationManager;
    private Notification.Builder builder;
    private Context context;

    public NotificationHelper(Context context) {
        this.context = context;
    }

    public void sendNormalNotification(String content, PendingIntent onClickPendingIntent, PendingIntent onDeletePendingIntent) {
        // The builder is cached, so the time is set again on each send.
        Notification notification = getNotificationBuilder()
                .setWhen(System.currentTimeMillis())
                .setContentText(content)
                .setContentIntent(onClickPendingIntent)
                .setDeleteIntent(onDeletePendingIntent)
                .build();
        getNotificationManager().notify(21, notification);
    }

    private NotificationManager getNotificationManager() {
        if (mNotificationManager == null) {
            // Looked up through the application context, not the context given to the constructor.
            mNotificationManager = (NotificationManager) App.appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return mNotificationManager;
    }

    private Notification.Builder getNotificationBuilder() {
        if (builder != null) return builder;
        // Auto-cancel removes the notification when it is tapped; the default text set here is
        // replaced on every send.
        builder = new Notification.Builder(context)
                .setAutoCancel(true)
                .setContentTitle("计时器")
                .setContentText("通知栏消息具体内容")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLights(Color.RED, 3000, 3000);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(CALC_CHANNEL_ID);
            NotificationChannel channel = new NotificationChannel(CALC_CHANNEL_ID, CALC_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("计时器提醒等通知");
            // Asks for alerts on this channel to pass through Do Not Disturb.
            channel.setBypassDnd(true);
            //设置锁屏可见性 VISIBILITY_SECRET=锁屏不显示
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            channel.enableLights(true);
            channel.canShowBadge();
            channel.getAudioAttributes();
            channel.getGroup();
            getNotificationManager().createNotificationChannel(channel);
        }
        return builder;
    }
}
