/*
 * Holds the shared BLE state and helpers that the connect and manager subclasses build on.
 * init(Context) has to run first: it fetches the BluetoothManager and adapter, and the BLE checks
 * and GATT code read mContext and mBluetoothAdapter. The constructor creates a main-looper Handler
 * that subclasses post connect, timeout and delay work to. The connection state is a single int
 * that starts at DIS_CONNECTED and changes only through setCurrentState.
 * enableGattCharacteristicNotify switches notifications for the 0000ff01 characteristic of the
 * 000000ff service by writing its client configuration descriptor.
 */
package com.selrovik.yb.utils.conn.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;

import com.selrovik.yb.utils.ILog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BaseBluethooth {

    /**
     * These short forms are compared with the first four hex digits of Long.toHexString of a
     * UUID's most significant bits, which drops leading zeros, so both 000000ff-… and 0000ff00-…
     * yield ff00.
     */
    protected static final String SERVER_UUID_STR = "ff00";
    protected static final String CHARACTERISTIC_UUID_STR = "ff01";
    protected static final String SERVICE_UUID_STR = "000000ff-0000-1000-8000-00805f9b34fb";
    protected static final String SERVICE_UUID_STR2 = "000000ee-0000-1000-8000-00805f9b34fb";
    /**
     * The service that enableGattCharacteristicNotify looks up; the lookup needs service discovery
     * to have finished on the given GATT.
     */
    protected static final UUID SERVICE_UUID = UUID.fromString(SERVICE_UUID_STR);

    /**
     * Expands the short ff01 with the Bluetooth base UUID, giving
     * 0000ff01-0000-1000-8000-00805f9b34fb.
     */
    protected static final UUID READ_UUID = UUID.fromString("0000" + CHARACTERISTIC_UUID_STR + "-0000-1000-8000-00805f9b34fb");
    /**
     * Standard Client Characteristic Configuration descriptor (0x2902); the peripheral only sends
     * notifications after ENABLE_NOTIFICATION_VALUE is written to it.
     */
    protected static final UUID CHARACTERISTIC_UPDATE_NOTIFICATION_DESCRIPTOR_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * MTU requested by BluetoothManagerHelper.writeCmdValue when a packet is longer than 20 bytes
     * and no MTU above 23 has been negotiated.
     */
    protected static final int MAX_MTU = 128;
    protected BluetoothManager mBluetoothManager;
    protected BluetoothAdapter mBluetoothAdapter;
    protected Context mContext;
    /**
     * Bound to the main looper, so every runnable posted to it runs on the UI thread whatever
     * thread posted it; BluetoothConnectHelper clears all of its pending work on each disconnect.
     */
    protected Handler mHandler;
    /**
     * 当前蓝牙状态，取值见 BleStatus
     */
    private int currentState;
    /**
     * Receives scan results; BluetoothConnectHelper installs itself here so that each found
     * address is passed to connectDevice.
     */
    protected IBluetoothScanListener mScanListener;

    //扫描结果状态
    @Retention(RetentionPolicy.SOURCE)
    public @interface ScanResultStatus {
        /**
         * Passed as the status of onScanFailed; SCAN_TIMEOUT makes BluetoothConnectHelper close
         * the GATT, and ALREADY_CONNECT is reported by BluetoothManagerHelper as services
         * discovered instead of a failure.
         */
        int STATUS_ERROR_CLOSE_BLE = 1;//蓝牙没打开
        int STATUS_ERROR_NO_SUPPORT = 2;//手机不支持BLE
        int STATUS_ERROR_FREQUESTLY = 3;//扫描太频繁被系统拒绝
        int STATUS_ERROR_ALREADY_CONNECT = 4;//设备已经连接
        int STATUS_ERROR_SCAN_TIMEOUT = 5;//扫描超时
    }

    public interface IBluetoothScanListener {

        //扫描到设备
        void onScanFound(String macAddress);

        //扫描失败
        void onScanFailed(int status, String msg);
    }

    /**
     * Starting in DIS_CONNECTED lets the first connect pass the CONNECT_ING check and skip the
     * teardown of an older GATT.
     */
    public BaseBluethooth() {
        mHandler = new Handler(Looper.getMainLooper());
        currentState = BleStatus.DIS_CONNECTED;
    }

    //蓝牙设备状态
    @Retention(RetentionPolicy.SOURCE)
    public @interface BleStatus {
        /**
         * 当前设备状态为扫描中
         */
        int SCAN_ING = 10;

        /**
         * 当前设备状态为扫描结束
         */
        int SCAN_END = 11;

        /**
         * 当前设备状态为连接中
         */
        int CONNECT_ING = 21;
        /**
         * 当前设备状态为已连接
         */
        int CONNECTED = 22;
        /**
         * 当前设备状态为未连接
         */
        int DIS_CONNECTED = 23;

        /**
         * 当前设备状态为正在发现服务
         */
        int FIND_ING_SERVICE = 31;
        /**
         * 当前设备状态为发现服务成功
         */
        int FIND_SERVICE_SUCCESS = 32;
        /**
         * 当前设备状态为发现服务失败
         */
        int FIND_SERVICE_FAILED = 33;

    }


    /**
     * Must run before isSupportBLE, isOpenBLE or any GATT work, since those use mContext and
     * mBluetoothAdapter.
     */
    protected void init(Context context) {
        this.mContext = context;
        mBluetoothManager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = mBluetoothManager.getAdapter();
    }

    protected void setScanListener(IBluetoothScanListener listener) {
        this.mScanListener = listener;
    }

    /**
     * 获取当前状态
     *
     * @return
     */
    public int getCurrentState() {
        return currentState;
    }

    /**
     * 设置当前状态
     */
    public void setCurrentState(int current) {
        // Stores any int without checking it against BleStatus and logs each change.
        this.currentState = current;
        ILog.blePrint("\u8bbe\u7f6e\u84dd\u7259\u5f53\u524d\u72b6\u6001currentState:" + current);
    }

    /**
     * 是否支持 BLE
     *
     * @return
     */
    protected boolean isSupportBLE() {
        // Reports hardware support only; whether Bluetooth is switched on is checked by isOpenBLE.
        return mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    /**
     * 蓝牙是否可用
     *
     * @return
     */
    public boolean isOpenBLE() {
        // Null-safe, so it returns false on a device that has no adapter.
        return mBluetoothAdapter != null && mBluetoothAdapter.isEnabled();
    }

    /**
     * 是否支持接口21+的
     *
     * @return
     */
    public boolean isHigherVersion() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * 设置通知
     *
     * @param gatt
     * @param enable
     * @return
     */
    protected boolean enableGattCharacteristicNotify(BluetoothGatt gatt, boolean enable) {

        // Null when discovery has not run on this GATT or the device lacks the service; both give
        // false.
        BluetoothGattService gattService = gatt.getService(SERVICE_UUID);
        if (gattService == null) return false;


        BluetoothGattCharacteristic gattCharacteristic = gattService.getCharacteristic(READ_UUID);
        if (gattCharacteristic == null) {
            return false;
        }
        int charaProp = gattCharacteristic.getProperties();
        ILog.blePrint("gattCharacteristic\u7684UUID\u4e3a:" + gattCharacteristic.getUuid());
        if ((charaProp | BluetoothGattCharacteristic.PROPERTY_BROADCAST) > 0) {
            ILog.blePrint("gattCharacteristic\u7684\u5c5e\u6027\uff1a\u53ef\u8bfb");
        }
        if ((charaProp | BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
            ILog.blePrint("gattCharacteristic\u7684\u5c5e\u6027\uff1a\u53ef\u5199");
        }
        if ((charaProp | BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
            ILog.blePrint("gattCharacteristic\u7684\u5c5e\u6027\uff1a\u53ef\u901a\u77e5");
            // This call only enables local delivery of notifications; the peripheral also needs
            // the descriptor write below, and a false result here falls through to return false.
            if (gatt.setCharacteristicNotification(gattCharacteristic, enable)) {
                boolean success = true;
                List<BluetoothGattDescriptor> descriptors = gattCharacteristic.getDescriptors();
                // Only the client configuration descriptor gets the value. If its writeDescriptor
                // fails, false is returned. A list without that descriptor returns true.
                for (BluetoothGattDescriptor dp : descriptors) {
                    if (!CHARACTERISTIC_UPDATE_NOTIFICATION_DESCRIPTOR_UUID.equals(dp.getUuid())) {
                        continue;
                    }
                    if (dp.setValue(enable ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                            : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE)) {
                        // If setValue fails locally, the descriptor is skipped without a write,
                        // and success stays true.
                        if (success) {
                            success = gatt.writeDescriptor(dp);
                        }
                    }
                }
                return success;
            }
        }

        // Reached when setCharacteristicNotification refuses the request.
        return false;
    }

    /**
     * 是否需要再次扩大扫描范围才可连接
     *
     * @return
     */
    protected boolean isExtendScan() {
        // The list is rebuilt on each call and holds two lowercase manufacturer names, and a match
        // has to be exact; for example, a device reporting "ABC" becomes "abc" through
        // getPhoneManufacturer before the comparison.
        List<String> brands = new ArrayList<>();
        brands.add("xiaomi");
        brands.add("meizu");
        return brands.contains(getPhoneManufacturer());
    }

    /**
     * 获取手机厂商（小写）
     *
     * @return
     */
    protected String getPhoneManufacturer() {
        return Build.MANUFACTURER.toLowerCase();
    }


    /**
     * 屏幕是否点亮
     *
     * @param context
     * @return
     */
    public static boolean isScreenOn(Context context) {
        // Calls PowerManager.isScreenOn by reflection; any exception, such as a missing method or
        // a failed cast, is printed and leaves the result false.
        boolean screenOn = false;
        try {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            screenOn = (boolean) PowerManager.class.getMethod("isScreenOn").invoke(powerManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return screenOn;
    }
}
