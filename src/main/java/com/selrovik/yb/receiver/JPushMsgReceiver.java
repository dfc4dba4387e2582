/*
 * Empty subclass of the JPush message receiver that adds no behaviour of its own.
 */
package com.selrovik.yb.receiver;

import cn.jpush.android.service.JPushMessageReceiver;

public class JPushMsgReceiver extends JPushMessageReceiver {
}
