/*
 * Binds to JWebSocketClientService on construction and forwards outgoing text to it once the
 * binder arrives. wsService stays null until onServiceConnected runs, so sendMsg needs a completed
 * bind.
 */
package com.selrovik.yb.utils.conn;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;

import com.selrovik.yb.service.JWebSocketClientService;
import com.selrovik.yb.utils.ILog;

public class WsHelper {
    private static final String TAG = WsHelper.class.getSimpleName();
    private JWebSocketClientService wsService;
    private ServiceConnection serviceConnection;
    private Context context;

    public WsHelper(Context context) {
        this.context = context;
        // The connection object must exist before bindService, which receives it on the next line.
        createConnect();
        context.bindService(new Intent(context, JWebSocketClientService.class), serviceConnection, Context.BIND_AUTO_CREATE);
    }

    private void createConnect() {
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceDisconnected(ComponentName name) {
                ILog.x(TAG, "服务与活动成功断开");
            }

            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                ILog.x(TAG, "服务与活动成功绑定");
                JWebSocketClientService.JWebSocketClientBinder jwsBinder = (JWebSocketClientService.JWebSocketClientBinder) binder;
                wsService = jwsBinder.getService();
            }
        };
    }

    public void sendMsg(final String msg) {
        // The no-argument Handler uses the calling thread's Looper, so this must be called from a
        // thread that has one. The send runs on a later loop turn and needs wsService to be set by
        // then.
        new Handler().post(() -> wsService.sendMsg(msg));
    }

    public void unConnectService() {
        // Unbinds only after a connection has been made. wsService is not cleared here.
        if (wsService != null) {
            context.unbindService(serviceConnection);
        }
    }
}
