/*
 * Plain stand-in for JPush's cn.jpush.android.service.JPushMessageReceiver (the JPush push SDK
 * is not served by any registry): the receiver base class of push events.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
