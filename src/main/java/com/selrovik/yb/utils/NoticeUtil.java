/*
 * Posts system notifications, either a plain title-and-text one or one with a custom layout and a
 * tap intent. Each send first gets the NotificationManager and, on Android 8 and later, registers
 * the channel. It then builds from one cached builder, wakes the screen if the device is locked
 * and dark, and posts under noticeId. Because noticeId stays fixed unless setNoticeId changes it,
 * a new notification replaces the previous one instead of adding another.
 */
package com.selrovik.yb.utils;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.PowerManager;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.selrovik.yb.R;
import com.selrovik.yb.app.App;

public class NoticeUtil {

    private NotificationManager notifyManager;
    private NotificationCompat.Builder builder;

    /**
     * Used as both channel id and display name. The builder is created with this id, so it has to
     * match the channel registered in setChannel.
     */
    String CHANNEL_ID = "com.selrovik.yb";
    private String CHANNEL_NAME = "com.selrovik.yb";

    /**
     * Posting again with the same id updates the notification already shown.
     */
    private int noticeId = 8888;
    private String title;
    private String content;
    private Context mContext;

    public NoticeUtil(Context context) {
        this.mContext = context;
    }


    public void setNoticeId(int noticeId) {
        this.noticeId = noticeId;
    }

    /**
     * 普通显示
     * @param title
     * @param content
     */
    public void sendNormalNotification(String title,String content) {
        // Must run before notify, because notifyManager is only assigned in setChannel.
        setChannel();
        // The builder is cached and reused, so custom content and intent from an earlier send
        // are cleared here.
        Notification notification = getNotificationBuilder()
                .setContent(null)
                .setContentIntent(null)
                .setContentTitle(title)
                .setContentText(content)
                .build();
        checkLockAndShowNotification();
        notifyManager.notify(noticeId, notification);
    }

    /**
     * 自定义布局，点击跳转
     * @param title
     * @param content
     */
    public void sendSkipNotification(String title,String content, PendingIntent contentIntent) {
        setChannel();
        // The custom layout takes the place of the standard title and text; content passes through
        // StringUtils.unicodeToString before it is shown.
        RemoteViews remoteViews = new RemoteViews(mContext.getPackageName(), R.layout.layout_notificaiton);
        remoteViews.setTextViewText(R.id.tv_title, title);
        remoteViews.setTextViewText(R.id.tv_content, StringUtils.unicodeToString(content));
        Notification notification = getNotificationBuilder()
                .setContent(remoteViews)
                .setContentIntent(contentIntent)
                .build();
        checkLockAndShowNotification();
        notifyManager.notify(noticeId, notification);
    }


    private void setChannel() {
        notifyManager = (NotificationManager) App.appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Registering an existing channel id again does not reset importance or other settings
            // the user has changed.
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setShowBadge(true);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notifyManager.createNotificationChannel(notificationChannel);
        }
    }

    //检测锁屏状态，如果锁屏先点亮屏幕
    private void checkLockAndShowNotification() {
        //管理锁屏的一个服务
        KeyguardManager km = (KeyguardManager) App.appContext.getSystemService(Context.KEYGUARD_SERVICE);
        // Acts only when the keyguard is showing and the screen is off.
        if (km.inKeyguardRestrictedInputMode()) {//锁屏
            //获取电源管理器对象
            PowerManager pm = (PowerManager) App.appContext.getSystemService(Context.POWER_SERVICE);
            if (!pm.isScreenOn()) {
                // ACQUIRE_CAUSES_WAKEUP turns the screen on when the lock is acquired. The lock is
                // released at once, so the screen then follows its normal timeout. Acquiring it
                // requires the WAKE_LOCK permission.
                @SuppressLint("InvalidWakeLockTag") PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "bright");
                wl.acquire();  //点亮屏幕
                wl.release();  //任务结束后释放
            }
        }
    }

    /**
     * Built once per NoticeUtil. setWhen is refreshed on each call, so every notification carries
     * its own timestamp.
     */
    private NotificationCompat.Builder getNotificationBuilder() {
        if (builder == null) {
            // PRIORITY_MAX only matters before Android 8; from then on the channel's
            // IMPORTANCE_HIGH decides. The builder uses mContext, while setChannel uses
            // App.appContext.
            builder = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                    .setAutoCancel(true)
                    .setPriority(Notification.PRIORITY_MAX)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher))
                    .setVisibility(Notification.VISIBILITY_PUBLIC)
                    .setWhen(System.currentTimeMillis())
                    .setDefaults(Notification.DEFAULT_ALL);// 使用所有默认值，比如声音，震动，闪屏等等

        }
        builder.setWhen(System.currentTimeMillis());
        return builder;
    }
}
