/*
 * Runs a connect-and-recover loop on top of the scan helper. Each address that a scan finds goes
 * to connectDevice, which tears down any earlier GATT, sets CONNECT_ING, opens a new GATT on the
 * main handler and arms a 5-second timeout. The GATT callback moves the state through CONNECTED
 * and FIND_ING_SERVICE. Once services are found, it enables notifications 500 ms later, sets
 * FIND_SERVICE_SUCCESS and posts GATT_SERVICES_DISCOVERED on EventBus. A failure status, failed
 * discovery, failed notification setup or the timeout goes through dealDisconnect. That cancels
 * all handler work, disconnects and closes the GATT, then either reconnects directly to
 * targetDevice up to three times or starts a new scan.
 */
package com.selrovik.yb.utils.conn.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.selrovik.yb.bean.eventbusbean.BLEMsgBean;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.StringUtils;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as its own scan listener, so scanning and connecting chain without outside code.
 */
public class BluetoothConnectHelper extends BluetoothScanHelper implements BaseBluethooth.IBluetoothScanListener {

    //最多重连次数
    public static final int RE_CONNECT_MAX = 3;
    //发现服务等延时时间为500毫秒
    public static final long DELAY_MILLIS = 500;
    //连接时最大等待时间为5秒
    private static final long MAX_CONNECT_TIME = 5000;
    //记录已经重连次数
    private int reConnectCount;
    //最新一次的连接状态
    private int state;
    /**
     * Assigned inside a posted runnable, so right after connectDevice returns it may still hold
     * the previous GATT or null; the connected callback assigns it again.
     */
    protected BluetoothGatt mBluetoothGatt;
    //MTU最大限制值
    protected int suportMtu;

    /**
     * A listener set before init is kept; otherwise this instance takes the role.
     */
    @Override
    protected void init(Context context) {
        super.init(context);
        if (mScanListener == null) {
            setScanListener(this);
        }

    }

    /**
     * onDestory clears the listener, so this puts it back before each scan, and found devices keep
     * leading to connectDevice.
     */
    @Override
    public void startScan() {
        if (mScanListener == null) {
            setScanListener(this);
        }
        super.startScan();
    }

    //执行连接命令
    private synchronized void connectDevice(String macAddress) {
        // Rejects an empty address, an adapter that is off, or an attempt while another connect is
        // still in CONNECT_ING.
        if (!isConnectCondition(macAddress)) {
            ILog.blePrint("\u4e0d\u6ee1\u8db3\u8fde\u63a5\u6761\u4ef6");
            return;
        }

        final BluetoothDevice remoteDevice = mBluetoothAdapter.getRemoteDevice(macAddress);
        if (remoteDevice == null) {
            ILog.blePrint("\u84dd\u7259\u8fde\u63a5\u7684\u8bbe\u5907\u4e0d\u5b58\u5728");
            return;
        }

        // Keeps at most one GATT client by closing a live or pending one first; it is skipped in
        // DIS_CONNECTED because dealDisconnect has already closed the GATT on that path.
        if (mBluetoothGatt != null && getCurrentState() != BleStatus.DIS_CONNECTED) {
            mBluetoothGatt.disconnect();
            closeResoure();
        }

        // Set before posting so that a second call arriving meanwhile is turned away by
        // isConnectCondition.
        setCurrentState(BleStatus.CONNECT_ING);
        ILog.blePrint("\u5f00\u59cb\u8fde\u63a5...");
        // autoConnect false asks for a direct connection; on API 23+ TRANSPORT_LE forces the LE
        // transport for dual-mode devices.
        mHandler.post(() -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mBluetoothGatt = remoteDevice.connectGatt(mContext, false, mBluetoothGattCallback, BluetoothDevice.TRANSPORT_LE);
            } else {
                mBluetoothGatt = remoteDevice.connectGatt(mContext, false, mBluetoothGattCallback);
            }
        });
        //超时机制，如果5秒未连接上，则主动断开
        mHandler.postDelayed(() -> {
            // A successful connect does not cancel this timer; by then the state is
            // FIND_SERVICE_SUCCESS, so the runnable does nothing, while dealDisconnect's
            // removeCallbacksAndMessages cancels it on failure paths.
            if (getCurrentState() == BleStatus.CONNECT_ING || getCurrentState() == BleStatus.FIND_ING_SERVICE) {
                ILog.blePrint("\u8fde\u63a5\u8d85\u65f6,currentState = " + getCurrentState());
                dealDisconnect();
            }
        }, MAX_CONNECT_TIME);
    }

    /**
     * Sets DIS_CONNECTED before disconnect(), which completes asynchronously through
     * onConnectionStateChange; closing the GATT is left to closeResoure.
     */
    public synchronized void disconnectDevice() {
        setCurrentState(BleStatus.DIS_CONNECTED);
        if (mBluetoothGatt != null) {
            ILog.blePrint("GATT \u8c03\u7528disconnect\u65ad\u5f00\u8fde\u63a5...");
            mBluetoothGatt.disconnect();
        } else {
            ILog.blePrint("mBluetoothGatt \u4e3a\u7a7a\uff0c\u65e0\u6cd5\u65ad\u5f00\u8fde\u63a5...");
        }
    }

    //重连
    private synchronized void reConnectDevice() {
        // Trace: failures with reConnectCount 0, 1 and 2 each reconnect directly and bump it to 3;
        // the next failure resets it to 0 and scans. A last status of 133 or no targetDevice goes
        // straight to a scan.
        if (state != 133 && targetDevice != null) {
            if (reConnectCount < RE_CONNECT_MAX) {
                ILog.blePrint("\u53d1\u8d77\u91cd\u8fde");
                reConnectCount++;
                connectDevice(targetDevice.getAddress());
                return;
            } else {
                reConnectCount = 0;
            }
        }
        ILog.blePrint("\u53d1\u8d77\u91cd\u65b0\u626b\u63cf");
        startScan();
    }

    private BluetoothGattCallback mBluetoothGattCallback = new BluetoothGattCallback() {
        /**
         * 代表与BLE设备断开或连接
         * @param gatt
         * @param status
         * @param newState
         */
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            ILog.blePrint("onConnectionStateChange---status=" + status + " newState=" + newState);
            // Saved for reConnectDevice, which checks the last status before a direct reconnect.
            state = status;
            if (status == BluetoothGatt.GATT_SUCCESS) {
                if (newState == BluetoothGatt.STATE_CONNECTED) {
                    // Resetting on success means the three-attempt budget applies to each run of
                    // consecutive failures.
                    reConnectCount = 0;
                    mBluetoothGatt = gatt;
                    ILog.blePrint("\u8fde\u63a5\u6210\u529f");
                    dealConnect(gatt);
                } else if (newState == BluetoothGatt.STATE_DISCONNECTED) {
                    ILog.blePrint("API\u53d1\u8d77\u65ad\u5f00\u8fde\u63a5");
                    EventBus.getDefault().post(new BLEMsgBean(BLEMsgBean.GATT_DISCONNECTED));
                    // A clean disconnect with GATT_SUCCESS only closes the GATT; unlike the error
                    // branch, it does not reconnect.
                    closeResoure();
                }
            } else {
                ILog.blePrint("\u8fde\u63a5\u65ad\u5f00\uff0c\u5f02\u5e38");
                EventBus.getDefault().post(new BLEMsgBean(BLEMsgBean.GATT_DISCONNECTED));
                // Any non-success status counts as a failure and enters the reconnect path.
                dealDisconnect();
            }
        }

        /**
         * 发现新服务
         * @param gatt
         * @param status
         */
        @Override
        public void onServicesDiscovered(final BluetoothGatt gatt, int status) {
            ILog.blePrint("\u53d1\u73b0\u670d\u52a1status\uff1a" + status);
            // Failure sets FIND_SERVICE_FAILED and reconnects; success defers notification setup
            // by DELAY_MILLIS.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                ILog.blePrint("\u641c\u7d22\u670d\u52a1\u5931\u8d25");
                serviceDiscoveredFailded();
            } else {
                ILog.blePrint("\u53d1\u73b0\u670d\u52a1\u6210\u529f");
                serviceDiscoveredSuccess(gatt);
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic,
                                         int status) {
            super.onCharacteristicRead(gatt, characteristic, status);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                byte[] data = characteristic.getValue();
                if (data.length > 0) {
                    // Empty values and values whose first byte is 0x00 are dropped; for example,
                    // {0x00, 0x05} is ignored, while {0x01, 0x05} is posted as DATA_AVAILABLE.
                    if (data[0] == 0x00) {
                        return;
                    }
                    ILog.blePrint("\u8bfb\u53d6\u5230\u6570\u636e\uff1a" + StringUtils.bytes2hex(characteristic.getValue()));
                    //发送消息
                    EventBus.getDefault().post(new BLEMsgBean(BLEMsgBean.DATA_AVAILABLE, characteristic.getValue()));
                }
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic,
                                          int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
            ILog.blePrint("status:" + status + " \u5199\u5165\u6570\u636eonCharacteristicWrite :" + StringUtils.bytes2hex(characteristic.getValue()));
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt,
                                            BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);

            // Notified values are only logged here and are not posted on EventBus.
            if (characteristic != null) {
                ILog.blePrint(" \u76d1\u542c\u5230\u6709\u6570\u636e\u53d8\u5316\uff1avalue=" + StringUtils.typeToString(characteristic.getValue()));
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
            // suportMtu changes only on success; writeCmdValue compares it with 23 to decide
            // whether to ask for a larger MTU, and closeResoure resets it to 0.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                suportMtu = mtu;
                ILog.blePrint("\u66f4\u6539MTU\u503c \u6210\u529f MTU = " + mtu);
            } else {
                ILog.blePrint("\u66f4\u6539MTU\u503c \u5931\u8d25 MTU =" + mtu);
            }
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            super.onReadRemoteRssi(gatt, rssi, status);
        }
    };

    /**
     * Moves straight from CONNECTED to FIND_ING_SERVICE, so the connect timeout still covers
     * discovery.
     */
    private synchronized void dealConnect(final BluetoothGatt gatt) {

        setCurrentState(BleStatus.CONNECTED);
        if (gatt == null) return;
        setCurrentState(BleStatus.FIND_ING_SERVICE);
        // False means the request was not started; otherwise the outcome arrives in
        // onServicesDiscovered.
        if (!gatt.discoverServices()) {
            setCurrentState(BleStatus.FIND_SERVICE_FAILED);
            mHandler.postDelayed(() -> {
                ILog.blePrint("\u53d1\u73b0\u670d\u52a1\u5931\u8d25...\u5904\u7406\uff1a\u65ad\u5f00\u8fde\u63a5\uff0c\u5e76\u8fdb\u884c\u91cd\u8fde");
                dealDisconnect();
            }, DELAY_MILLIS);
        }
    }

    /**
     * 处理断开，默认重连
     */
    private void dealDisconnect() {
        dealDisconnect(true);
    }

    /**
     * 处理断开逻辑
     *
     * @param reconnect 断开后是否重连
     */
    private synchronized void dealDisconnect(boolean reconnect) {
        // Removes every pending runnable on mHandler, including the connect timeout, a queued
        // connectGatt and a queued notification setup, so none of them fires against the next
        // attempt.
        mHandler.removeCallbacksAndMessages(null);
        // Disconnects before closing, and reconnects only after both are done.
        disconnectDevice();
        closeResoure();
        if (reconnect) {
            reConnectDevice();
        }
    }

    /**
     * 发现服务失败
     */
    private void serviceDiscoveredFailded() {
        setCurrentState(BleStatus.FIND_SERVICE_FAILED);
        dealDisconnect();
    }

    /**
     * 发现服务成功后通知执行打开通知
     */
    private void serviceDiscoveredSuccess(BluetoothGatt gatt) {
        // During the 500 ms wait the state stays FIND_ING_SERVICE, so a 5-second timeout that
        // expires in between still treats the attempt as failed.
        mHandler.postDelayed(() -> {
            if (!enableGattCharacteristicNotify(gatt, true)) {
                ILog.blePrint("\u6253\u5f00\u901a\u77e5\u5931\u8d25...\u8fdb\u884c\u65ad\u5f00\u5904\u7406");
                dealDisconnect();
            } else {
                ILog.blePrint("\u6253\u5f00\u901a\u77e5\u6210\u529f");
                setCurrentState(BleStatus.FIND_SERVICE_SUCCESS);
                EventBus.getDefault().post(new BLEMsgBean(BLEMsgBean.GATT_SERVICES_DISCOVERED));
            }
        }, DELAY_MILLIS);
    }

    /**
     * 连接前置条件
     */
    private boolean isConnectCondition(String macAddress) {
        if (TextUtils.isEmpty(macAddress)) {
            return false;
        }
        if (!isOpenBLE()) {
            return false;
        }
        // Only CONNECT_ING blocks a new attempt; from any other state connectDevice tears down the
        // current GATT and starts again.
        if (getCurrentState() == BleStatus.CONNECT_ING) {
            return false;
        }
        return true;
    }

    /**
     * Refreshes the device cache, closes the GATT and then sleeps 200 ms on the calling thread;
     * the mBluetoothGatt field is not cleared here.
     */
    public void closeResoure() {
        try {
            if (mBluetoothGatt != null) {
                refreshDeviceCache(mBluetoothGatt);
                ILog.blePrint("\u5173\u95ed\u8d44\u6e90...");
                mBluetoothGatt.close();
                Thread.sleep(200);
            }

        } catch (InterruptedException e) {
            e.printStackTrace();
            ILog.blePrint("\u5173\u95ed\u8d44\u6e90\u5931\u8d25..." + StringUtils.changeNullStr(e.getLocalizedMessage(), "null"));
        } finally {
            // Runs even when the sleep is interrupted, so each new connection starts with no
            // negotiated MTU.
            suportMtu = 0;
        }
    }

    /**
     * 通过反射刷新手机蓝牙的缓存
     */
    private void refreshDeviceCache(BluetoothGatt gatt) {
        try {
            // refresh is a hidden BluetoothGatt method; if the lookup or invoke throws, the
            // exception is caught and logged, and its boolean result is ignored.
            Method refreshMethod = BluetoothGatt.class.getMethod("refresh");
            if (refreshMethod != null && gatt != null) {
                ((Boolean) refreshMethod.invoke(gatt)).booleanValue();
                ILog.blePrint("\u5237\u65b0\u8bbe\u5907\u7f13\u5b58\u5b8c\u6210...");
                return;
            }
        } catch (Exception e) {
            e.getMessage();
            ILog.blePrint("\u5237\u65b0\u8bbe\u5907\u7f13\u5b58\u5931\u8d25..." + e.getMessage());
        }
    }

    @Override
    protected void onDestory() {
        disconnectDevice();
        setScanListener(null);
        super.onDestory();
    }

    @Override
    public void onScanFound(String macAddress) {
        connectDevice(macAddress);
    }

    @Override
    public void onScanFailed(int status, String msg) {
        //扫描超时时关闭连接资源
        if (status == ScanResultStatus.STATUS_ERROR_SCAN_TIMEOUT) {
            closeResoure();
        }

    }
}
