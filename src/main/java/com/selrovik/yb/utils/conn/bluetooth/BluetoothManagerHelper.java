/*
 * A singleton front end for writing commands to, and reading data from, the connected GATT. Each
 * write fetches the ff01 characteristic under the ff00 service by short-UUID prefix and stamps a
 * rolling counter into the packet's last byte. Packets over 20 bytes first ask for high connection
 * priority and a 128-byte MTU when none above 23 has been negotiated, then wait 200 ms. Short
 * packets whose byte 3 is 0x04 are spaced at least 200 ms after the previous successful write.
 * Scan failures become EventBus messages, and "already connected" is reported as services
 * discovered.
 */
package com.selrovik.yb.utils.conn.bluetooth;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Build;

import com.selrovik.yb.app.App;
import com.selrovik.yb.bean.eventbusbean.BLEMsgBean;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.StringUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BluetoothManagerHelper extends BluetoothConnectHelper {

    //执行发送的最小间隔时间
    public static final long INTENTER_TIME = 200;

    private static BluetoothManagerHelper instance;
    //记录上一次发送的数据的时间
    private long lastSendMillTime;
    //每次发送后递增，写入数据末位
    private byte lastData;

    /**
     * Built lazily from the application context; the lock makes concurrent first calls share one
     * instance.
     */
    public static synchronized BluetoothManagerHelper getInstance() {
        if (instance == null) {
            instance = new BluetoothManagerHelper(App.getInstance().getApplicationContext());
        }
        return instance;
    }


    /**
     * init fetches the adapter and, through BluetoothConnectHelper.init, makes this object its own
     * scan listener.
     */
    public BluetoothManagerHelper(Context context) {
        init(context);
    }

    /**
     * 执行写入数据
     *
     * @param cmdType
     * @param data
     */
    public boolean writeCmdValue(int cmdType, byte[] data) {
        // The built packet goes through the raw overload, which overwrites its last byte.
        return writeCmdValue(StringUtils.toDataPacket2(cmdType, data));
    }

    /**
     * 执行写入数据
     *
     * @param cmdType
     * @param data
     */
    public boolean writeCmdValue(int cmdType, String data) {
        return writeCmdValue(StringUtils.toDataPacket1(cmdType, data));
    }


    /**
     * 执行写入数据
     *
     * @param writeData
     */
    public boolean writeCmdValue(byte[] writeData) {

        // The first three guards return false before the counter advances, and nothing is written.
        if (writeData == null || writeData.length == 0) {
            return false;
        }
        if (mBluetoothGatt == null) {
            ILog.blePrint("\u5199\u5165\u6570\u636e\u5931\u8d25\uff0cmBluetoothGatt == null");
            return false;
        }
        // A null targetDevice means no device has been chosen yet.
        if (targetDevice == null) {
            ILog.blePrint("\u5199\u5165\u6570\u636e\u5931\u8d25\uff0ctargetDevice == null");
            return false;
        }

        // Passing false turns off the UUID logging inside the lookup.
        BluetoothGattCharacteristic writeCharacteristic = getGattCharacteristic(false);

        if (writeCharacteristic == null) {
            ILog.blePrint("\u5199\u5165\u6570\u636e\u5931\u8d25\uff0cwriteCharacteristic \u4e3anull");
            return false;
        }

        //修改最后一位数据，保证每次发送的数据都不一样
        ILog.x(" \u539f\u6570\u636e\uff1a " + StringUtils.typeToString(writeData));
        // This changes the caller's array, and the counter advances even if a later step fails;
        // for example, successive writes end in 0x00, 0x01, …, and after 0x7F the byte wraps to
        // 0x80.
        writeData[writeData.length - 1] = lastData++;
        ILog.x(" \u6821\u68c0\u4f4d\u4fee\u6539\uff1a " + StringUtils.typeToString(writeData));

        writeCharacteristic.setValue(writeData);

        ILog.blePrint("\u9700\u8981\u53d1\u9001\u7684\u6570\u636e: " + StringUtils.bytes2hex(writeData) + " length = " + writeCharacteristic.getValue().length);

        // 20 bytes is the payload of the default 23-byte ATT MTU minus its 3-byte header;
        // suportMtu is 0 after closeResoure, so it also passes the ≤ 23 check.
        if (writeCharacteristic.getValue().length > 20) { // 如果要发送的长度大于20，需要申请修改MTU大小
            if (suportMtu <= 23 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mBluetoothGatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);
                // requestMtu only starts the exchange; its result arrives in onMtuChanged, and the
                // write below runs after the fixed sleep either way.
                if (!mBluetoothGatt.requestMtu(MAX_MTU)) {
                    ILog.blePrint("request mtu failed!!!");
                    return false;
                }
            }
            //延时200ms后执行写入操作
            try {
                // Sleeps on the caller's thread for every long packet, even when no MTU request
                // was made.
                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            boolean result = mBluetoothGatt.writeCharacteristic(writeCharacteristic);
            if (result) {
                lastSendMillTime = System.currentTimeMillis();
            }
            ILog.blePrint(result ? "\u5ef6\u65f6200ms\uff0c\u53d1\u9001\u8d85\u957f\u6570\u636e\u6210\u529f:" + result : "\u84dd\u7259\u5199\u5165\u6570\u636e\u5931\u8d25\uff1a" + result);
            return result;
        } else {
            //命令字为0x04时，保证与上一次发送至少间隔 INTENTER_TIME
            if (writeData[3] == 0x04 && System.currentTimeMillis() - lastSendMillTime < INTENTER_TIME) {
                try {
                    long sleepTime = INTENTER_TIME - (System.currentTimeMillis() - lastSendMillTime);
                    ILog.blePrint("\u7761\u7720 : " + sleepTime + " ms ");
                    Thread.sleep(sleepTime);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            boolean result = mBluetoothGatt.writeCharacteristic(writeCharacteristic);
            if (result) {
                lastSendMillTime = System.currentTimeMillis();
            }
            ILog.blePrint(result ? "\u84dd\u7259\u5199\u5165\u6210\u529f\uff1a" + result : "\u84dd\u7259\u5199\u5165\u5931\u8d25\uff1a" + result);
            return result;
        }
    }

    /**
     * 执行读取数据
     */
    public void readDataValue() {
        if (mBluetoothGatt == null || targetDevice == null) {
            ILog.blePrint("\u8bfb\u53d6\u6570\u636e\u5931\u8d25\uff0cmBluetoothGatt == null || targetDevice == null");
            return;
        }
        // Reads use the same ff01 characteristic as writes.
        BluetoothGattCharacteristic readCharacteristic = getGattCharacteristic(false);

        if (readCharacteristic == null) {
            ILog.blePrint("\u8bfb\u53d6\u6570\u636e\u5931\u8d25\uff0creadCharacteristic \u4e3anull");
            return;
        }
        mBluetoothGatt.readCharacteristic(readCharacteristic);
    }

    private BluetoothGattCharacteristic getGattCharacteristic(boolean isDebug) {
        // Before discovery the list is empty, so the loop finds nothing and returns null.
        List<BluetoothGattService> gattServices = mBluetoothGatt.getServices();
        if (gattServices == null) {
            ILog.blePrint("BluetoothGattService\uff0cgattService \u4e3anull");
            return null;
        }
        for (BluetoothGattService gattService : gattServices) {

            // Worked: 000000ff-… gives "ff00001000" and 0000ff00-… gives "ff0000001000", so both
            // start with ff00; 0000ff01-… gives "ff01".
            String gattServiceUUID = Long.toHexString(gattService.getUuid().getMostSignificantBits());
            String service = gattServiceUUID.substring(0, 4);
            if (isDebug) {
                ILog.blePrint("gattServiceUUID:" + Long.toHexString(gattService.getUuid().getMostSignificantBits()));
            }

            if (!service.equals(SERVER_UUID_STR)) {
                continue;
            }

            List<BluetoothGattCharacteristic> gattCharacteristics = gattService.getCharacteristics();

            for (BluetoothGattCharacteristic gattCharacteristic : gattCharacteristics) {
                String uuidStr = Long.toHexString(gattCharacteristic.getUuid().getMostSignificantBits());
                String character = uuidStr.substring(0, 4);
                if (isDebug) {
                    ILog.blePrint("characterUUID:" + Long.toHexString(gattCharacteristic.getUuid().getMostSignificantBits()));
                }
                // The first matching characteristic in the first matching service is returned.
                if (CHARACTERISTIC_UUID_STR.equals(character)) {
                    if (isDebug) {
                        ILog.blePrint("characterUUID \u627e\u5230\u4e86");
                    }
                    return gattCharacteristic;
                }
            }
        }
        return null;
    }

    @Override
    public void onScanFailed(int status, String msg) {
        super.onScanFailed(status, msg);
        ILog.blePrint("\u84dd\u7259\u626b\u63cf\u5931\u8d25 reason\uff1a" + msg);
        // In the already-connected case the listener is told that services are ready, so callers
        // can go ahead as if setup had just finished.
        if (status != ScanResultStatus.STATUS_ERROR_ALREADY_CONNECT) {//不是设备已连接
            EventBus.getDefault().post(new BLEMsgBean(BLEMsgBean.SCAN_FAILED, msg));
        } else {
            EventBus.getDefault().post(new BLEMsgBean(BLEMsgBean.GATT_SERVICES_DISCOVERED));
        }
    }

    @Override
    public void onDestory() {
        // After the parent disconnects and detaches the listener, all pending handler work is
        // dropped; the singleton reference stays in place, so getInstance returns this same
        // object.
        super.onDestory();
        mHandler.removeCallbacksAndMessages(null);
        ILog.blePrint("onDestory\u6e05\u9664BluetoothManagerHelper");
    }
}
