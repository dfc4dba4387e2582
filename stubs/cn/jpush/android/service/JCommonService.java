/*
 * Plain stand-in for JPush's cn.jpush.android.service.JCommonService (the JPush push SDK is not
 * served by any registry): the service that the push SDK binds; it offers no binding here.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
