/*
 * Binds to BLEService as soon as it is constructed and drives that service through its binder:
 * scanning, writing typed packets, reading and disconnecting. bleService stays null until
 * onServiceConnected fires later. startScan, stopScan and disconnect check for that, but sendMsg
 * and readMsg need the connection to be up already. isBound makes unBindService unbind at most
 * once per helper.
 */
package com.selrovik.yb.utils.conn;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.selrovik.yb.service.BLEService;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.utils.logutil.LocalLogUtil;

public class BLEHelper {
    /**
     * The tag is taken from BLEService's name, so these log lines appear under the service's tag.
     */
    private static final String TAG = BLEService.class.getSimpleName();

    public static final int TYPE_WIFI_ACCOUNT = 1;
    public static final int TYPE_WIFI_PASSWORD = 2;
    public static final int TYPE_WIFI_STATE_QUERY = 3;
    public static final int TYPE_CONTROL = 4;
    public static final int TYPE_WIFI_SET_NETWORK = 5;
    public static final int TYPE_BIND_STATE = 6;
    public static final int TYPE_FIND_FRIEND_MODEL = 7;
    public BLEService bleService = null;
    protected Context context;
    private boolean isConnection;
    /**
     * When true, which is the default, scanning starts as soon as the service connects, with no
     * startScan call needed.
     */
    private boolean isAutoScan = true;
    private boolean isBound;

    public BLEHelper(Context context) {
        this.context = context;
        init();
    }

    public BLEHelper(Context context, boolean isAutoScan) {
        this.context = context;
        this.isAutoScan = isAutoScan;
        init();
    }

    private void init() {
        LocalLogUtil.writeNetLog(TAG+" 进入蓝牙助手");
        ILog.ble(TAG, " 连接蓝牙服务");
        context.bindService(new Intent(context, BLEService.class), serviceConnection, Context.BIND_AUTO_CREATE);
        // Set right after bindService without checking its result. unBindService will then try to
        // unbind once even if binding failed.
        isBound = true;
    }

    public void startScan() {
        ILog.ble(TAG, " startScan");
        // A call made before the service connects is ignored, not queued. Only isAutoScan covers
        // scanning that early.
        if (bleService != null && isConnection) {
            bleService.startScanBLE();
        }
    }

    public void stopScan() {
        if (bleService != null) {
            bleService.stopScanBLE();
        }
    }

    public void sendMsg(int type, String msg) {
        // bleService is not checked here, so the service must already be connected. The string is
        // wrapped with its type by toDataPacket1; the byte overload uses toDataPacket2.
        bleService.writeValue(StringUtils.toDataPacket1(type, msg));
    }

    public void sendMsg(int type, byte[] datas) {
        bleService.writeValue(StringUtils.toDataPacket2(type, datas));
    }

    public void readMsg() {
        bleService.readValue();
    }

    public void disconnect() {
        if (bleService != null)
            bleService.disconnect();
    }

    public void unBindService() {
        if (isBound) {
            // The flag is cleared before unbinding, so a second call does nothing.
            isBound = false;
            LocalLogUtil.writeNetLog(TAG+" 蓝牙服务连接 解除");
            context.unbindService(serviceConnection);
        }
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            ILog.ble(TAG, " 服务断开");
            LocalLogUtil.writeNetLog(TAG+" 蓝牙断开");
            // Only the flag is cleared and the bleService reference is kept, so stopScan and
            // disconnect still call into it. startScan stops working until the next connection.
            isConnection = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            ILog.ble(TAG, " 蓝牙服务连接 onServiceConnected");
            LocalLogUtil.writeNetLog(TAG+" 蓝牙服务连接 onServiceConnected");
            bleService = ((BLEService.LocalBinder) service).getService();
            if (isAutoScan) {
                bleService.startScanBLE();
            }
            // Set after the optional auto scan has started. Until then, startScan calls are
            // skipped.
            isConnection = true;

        }
    };

}
