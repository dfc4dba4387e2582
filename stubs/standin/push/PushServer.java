/*
 * Stand-in for the push service's side of JPush (its servers and the push connection are outside
 * this machine): delivers a notification push to this install as the push service would, by a
 * broadcast to the app's JPushMessageReceiver declared in the manifest.
 */
package standin.push;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.service.JPushMessageReceiver;

public final class PushServer {
    private static final AtomicInteger NEXT_NOTIFICATION_ID = new AtomicInteger(1000);

    private PushServer() {
    }

    /**
     * Sends one notification push.
     *
     * @param extras    the sender's key/value data as a JSON object text, or null
     * @param intentUri the page a tap opens (an intent: URI), or null for the launcher screen
     * @return the id of the notification it shows, or -1 when the app declares no push receiver
     */
    public static int push(Context context, String title, String content, String extras, String intentUri) {
        ComponentName receiver = receiverOf(context);
        if (receiver == null) {
            Log.w("PushServer", "no JPushMessageReceiver declared: push dropped");
            return -1;
        }
        int id = NEXT_NOTIFICATION_ID.incrementAndGet();
        Intent intent = new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED)
                .setComponent(receiver)
                .putExtra(JPushInterface.EXTRA_MSG_ID, UUID.randomUUID().toString())
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, id)
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, title)
                .putExtra(JPushInterface.EXTRA_ALERT, content)
                .putExtra(JPushInterface.EXTRA_EXTRA, extras == null ? "{}" : extras)
                .putExtra(JPushInterface.EXTRA_INTENT_URI, intentUri == null ? "" : intentUri);
        context.sendBroadcast(intent);
        return id;
    }

    /** The app's receiver of push events: the declared receiver that extends JPushMessageReceiver. */
    private static ComponentName receiverOf(Context context) {
        try {
            ActivityInfo[] receivers = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_RECEIVERS).receivers;
            if (receivers == null) {
                return null;
            }
            for (ActivityInfo info : receivers) {
                Class<?> type = Class.forName(info.name, false, context.getClassLoader());
                if (JPushMessageReceiver.class.isAssignableFrom(type)) {
                    return new ComponentName(info.packageName, info.name);
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            Log.w("PushServer", "receiver lookup: " + e);
        }
        return null;
    }
}
