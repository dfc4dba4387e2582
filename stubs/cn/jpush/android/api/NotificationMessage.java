/*
 * Plain stand-in for JPush's cn.jpush.android.api.NotificationMessage (the JPush push SDK is not
 * served by any registry): one notification push as the receiver gets it.
 */
package cn.jpush.android.api;

import android.content.Intent;

public class NotificationMessage {
    /** The push's id at the push service. */
    public String msgId;
    /** The id of the notification shown for it. */
    public int notificationId;
    public String notificationTitle;
    public String notificationContent;
    /** The sender's key/value data, as a JSON object text ("{}" when none). */
    public String notificationExtras;
    /** The page that a tap opens, as an intent: URI; empty opens the app's launcher screen. */
    public String intentUri;

    /** Reads a push from the intent the push service broadcasts. */
    public static NotificationMessage from(Intent intent) {
        NotificationMessage message = new NotificationMessage();
        message.msgId = intent.getStringExtra(JPushInterface.EXTRA_MSG_ID);
        message.notificationId = intent.getIntExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 0);
        message.notificationTitle = intent.getStringExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE);
        message.notificationContent = intent.getStringExtra(JPushInterface.EXTRA_ALERT);
        message.notificationExtras = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
        message.intentUri = intent.getStringExtra(JPushInterface.EXTRA_INTENT_URI);
        return message;
    }

    @Override
    public String toString() {
        return "NotificationMessage{msgId=" + msgId + ", notificationId=" + notificationId
                + ", title=" + notificationTitle + ", content=" + notificationContent
                + ", extras=" + notificationExtras + ", intentUri=" + intentUri + "}";
    }
}
