/*
 * Scans for a BLE device whose advertised name equals the name saved in shared preferences under
 * "ble_name", then saves its address under "ble_mac" and reports it to mScanListener. startScan
 * checks BLE support, adapter state and the saved name, then runs either the pre-5.0 scan filtered
 * by SERVICE_UUID or a BluetoothLeScanner scan, and both feed dealScanResult. A task on mHandler
 * ends each scan after 12 or 15 seconds and, while fewer than SCAN_MAX retries have run, posts
 * another startScan 30 seconds later. The state read through getCurrentState controls whether a
 * scan may start or stop. mHandler carries every timeout, retry and match task.
 */
package com.selrovik.yb.utils.conn.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * BLE蓝牙扫描组件
 * 完成扫描设备回调，扫描超时后延时重试，最多重试5次，按名称匹配目标蓝牙设备
 */
public class BluetoothScanHelper extends BaseBluethooth {
    /**
     * 扫描超时后的最大重试次数
     */
    public static final int SCAN_MAX = 5;
    /**
     * 扫描到的设备map
     */
    private Map<String, BluetoothDevice> scanDeviceMap;
    /**
     * 低于5.0的扫描回调
     */
    private BluetoothAdapter.LeScanCallback mLeScanCallback;
    /**
     * 大于5.0的新扫描系统
     */
    private BluetoothLeScanner mBluetoothLeScanner;
    /**
     * 大于5.0的扫描回调
     */
    private ScanCallback mScanCallback;
    /**
     * 目标蓝牙设备名称
     */
    private String bleName;
    /**
     * 扫描匹配到的目标蓝牙设备
     */
    protected BluetoothDevice targetDevice;
    /**
     * 当前扫描次数
     */
    private int scanCount;
    /**
     * 一个延迟任务，本次扫描超时后指定一段时间后再次触发扫描操作
     */
    private Runnable scanOutRun = () -> startScan();

    @Override
    protected void init(Context context) {
        super.init(context);
    }

    /**
     * 第一步：获取蓝牙设备名称
     *
     * @return
     */
    protected String getBleName() {
        //从本地配置读取目标蓝牙设备名称
        bleName = AndroidUtils.readSharedPreferences("ble_name", "");
        ILog.blePrint("目标蓝牙名称bleName：" + bleName);
        return bleName;
    }

    /**
     * 第二步：启动蓝牙扫描
     */
    public void startScan() {
        //先在做第一步：扫描条件的判断，看是否满足条件后再进行后续扫描。
        if (!isScanConditions()) {
            ILog.blePrint("不满足扫描条件...");
            return;
        }
        //一切ok后启动扫描
        if (getCurrentState() == 10) {
            //已经在扫描中了
            if (mScanListener != null) {
                mScanListener.onScanFailed(3, "already Scaning...");
            }
            ILog.blePrint("已经在扫描中...请稍等一会");
            return;
        }
        if (getCurrentState() == 32) {
            //蓝牙已连接，不用扫描，避免扫描过于频繁被系统限制
            if (mScanListener != null) {
                mScanListener.onScanFailed(4, "already connected");
            }
            return;
        }
        //启动扫描前先移除上一次的扫描任务
        mHandler.removeCallbacksAndMessages(null);
        //清除上一次扫描的结果
        if (scanDeviceMap != null) {
            scanDeviceMap.clear();
        }
        //清除上一次扫描成功的对应设备，准备扫描新的设备
        targetDevice = null;
        //设置当前状态为扫描中状态...
        setCurrentState(10);
        ILog.blePrint("扫描蓝牙设备...");
        //设备是否支持设备高于安卓5.0
        if (isHigherVersion()) {
            //高于5.0，启动新版BLE扫描
            startScanOver21();
        } else {
            //低于5.0，启动按服务UUID过滤的BLE扫描
            startLeScanBelow21();
        }
        //扫描超时后停止扫描，如果扫描不到设备，添加延时过一会再扫描
        mHandler.postDelayed(() -> {
            // This guard skips the retry path if the scan has already ended, for example through
            // clearScan.
            if (getCurrentState() == 10) {
                //处于扫描状态
                ILog.blePrint("扫描超时，本次扫描结束，停止扫描设备...");
                if (mScanListener != null) {
                    mScanListener.onScanFailed(5, "scan timeout");
                }
                //停止蓝牙扫描
                stopScan();
                // The retry is posted after stopScan because stopScan removes every handler
                // callback and would cancel it. Over five timeouts scanCount goes from 0 to 5, so
                // a run with no match makes at most six scans. scanCount is reset only by a match
                // or a failed condition check.
                if (scanCount < SCAN_MAX) {
                    //防止死循环扫描操作
                    scanCount++;
                    //30秒后再次触发扫描
                    mHandler.postDelayed(scanOutRun, 30 * 1000L);
                }
            }
        }, getPerScanMillTime());
    }

    /**
     * 清除当前扫描所拥有的资源，
     * 注意：这里没有做断开蓝牙连接的操作；
     * 只做扫描资源的清理；
     */
    public void clearScan() {
        // Delegates to stopScan, so nothing happens unless the current state is scanning.
        ILog.blePrint("清除扫描...");
        //停止BLE扫描
        stopScan();
    }

    /**
     * 第三步：低于安卓5.0的扫描，按服务UUID过滤
     */
    @SuppressWarnings("deprecation")
    private void startLeScanBelow21() {
        ILog.blePrint("5.0以下扫描");
        if (mLeScanCallback == null) {
            // The advertisement bytes are ignored, and only the device and RSSI go on to
            // dealScanResult.
            mLeScanCallback = (bluetoothDevice, rssi, bytes) -> dealScanResult(bluetoothDevice, rssi);
        }
        mBluetoothAdapter.startLeScan(new UUID[]{SERVICE_UUID}, mLeScanCallback);

    }

    /**
     * 第四步：高于安卓5.0的新版BLE扫描，可以增加Service过滤器
     */
    private void startScanOver21() {
        ILog.blePrint("5.0以上扫描");
        if (mBluetoothLeScanner == null) {
            // The scanner and callback are created once and reused, so stopScan passes the same
            // callback instance that started the scan.
            mBluetoothLeScanner = mBluetoothAdapter.getBluetoothLeScanner();
        }
        if (mScanCallback == null) {
            mScanCallback = new ScanCallback() {
                @Override
                public void onScanResult(int callbackType, ScanResult result) {
                    super.onScanResult(callbackType, result);
                    //处理扫描结果
                    dealScanResult(result.getDevice(), result.getRssi());
                }

                @Override
                public void onBatchScanResults(List<ScanResult> results) {
                    super.onBatchScanResults(results);
                }

                @Override
                public void onScanFailed(int errorCode) {
                    super.onScanFailed(errorCode);
                    ILog.blePrint("扫描错误回调 errorCode：" + errorCode);
                    // Only error code 2 reaches the listener, mapped to code 3, the same code
                    // startScan uses when a scan is already running. Other codes are only logged.
                    if (errorCode == 2 && mScanListener != null) {
                        //SCAN_FAILED_APPLICATION_REGISTRATION_FAILED 可能是扫描过于频繁
                        mScanListener.onScanFailed(3, "扫描过于频繁");
                    }
                }
            };
        }
        mBluetoothLeScanner.startScan(createScanFilter(), createScanSeting(), mScanCallback);
    }

    /**
     * 根据当前版本，停止蓝牙扫描
     */
    @SuppressWarnings("deprecation")
    protected void stopScan() {
        if (getCurrentState() != 10) {
            ILog.blePrint("当前未处于扫描状态，不需要停止扫描...");
            return;
        }
        mHandler.removeCallbacks(scanOutRun);
        // Removing all callbacks also cancels the timeout task, so a scan stopped by a match never
        // reaches the retry branch.
        mHandler.removeCallbacksAndMessages(null);
        ILog.blePrint("停止扫描...");
        if (isHigherVersion()) {
            //高于5.0，使用BluetoothLeScanner
            if (mBluetoothLeScanner == null) {
                return;
            }
            if (mScanCallback == null) {
                return;
            }
            mBluetoothLeScanner.stopScan(mScanCallback);
        } else {
            //小于5.0，使用BluetoothAdapter
            if (mLeScanCallback == null) {
                return;
            }
            mBluetoothAdapter.stopLeScan(mLeScanCallback);
        }
        //停止扫描后更新当前状态
        setCurrentState(11);
    }

    /**
     * 处理扫描结果：收到回调
     */
    private void dealScanResult(BluetoothDevice bluetoothDevice, int rssi) {
        //排除名称为空的设备
        if (StringUtils.isEmpty(bluetoothDevice.getName())) {
            return;
        }
        if (scanDeviceMap == null) {
            scanDeviceMap = new HashMap<>();
        }
        // The map is keyed by address, so each device is logged once per scan, while the name
        // check below still runs on every callback.
        if (!scanDeviceMap.containsKey(bluetoothDevice.getAddress())) {
            //当前扫描内容没有相同的打印输出，防止扫描回调太过频繁
            scanDeviceMap.put(bluetoothDevice.getAddress(), bluetoothDevice);
            ILog.blePrint("名称：" + bluetoothDevice.getName() + "--地址："
                    + bluetoothDevice.getAddress() + "---信号：" + rssi);
        }
        //判断是我们需要的设备吗？
        if (bluetoothDevice.getName().equals(bleName)) {
            // Once targetDevice holds a device with this name, later callbacks with the same name,
            // even from another address, are ignored until startScan resets targetDevice.
            if (targetDevice == null || !targetDevice.getName().equals(bluetoothDevice.getName())){
                //避免重复匹配同一设备
                ILog.blePrint("扫描匹配到目标设备，名称：" + bleName);
                targetDevice = bluetoothDevice;
                //匹配成功后清除次数
                this.scanCount = 0;
                //Handler 切换到主线程接收，因为扫描可能开启了异步线程，导致回调可能在子线程
                mHandler.post(() -> {
                    //匹配成功后停止扫描，并保存设备地址
                    stopScan();
                    AndroidUtils.writeSharedPreferences("ble_mac", targetDevice.getAddress());
                    if (mScanListener != null) {
                        mScanListener.onScanFound(bluetoothDevice.getAddress());
                    }
                });
            }
        }

    }

    /**
     * 扫描条件判断
     * 1.是否支持BLE低功耗蓝牙
     * 2.当前蓝牙是否开启
     * 3.判断本次扫描的蓝牙名称是否存在
     */
    private boolean isScanConditions() {
        if (!isSupportBLE()) {
            ILog.blePrint("手机设备不支持低功耗蓝牙...");
            if (mScanListener != null) {
                mScanListener.onScanFailed(1, "手机设备不支持低功耗蓝牙");
            }
            scanCount = 0;
            return false;
        }
        if (!isOpenBLE()) {
            ILog.blePrint("蓝牙未开启...");
            if (mScanListener != null) {
                mScanListener.onScanFailed(1, "蓝牙未开启");
            }
            scanCount = 0;
            return false;
        }
        //获取蓝牙设备名
        if (TextUtils.isEmpty(getBleName())) {
            ILog.blePrint("目标设备为空...");
            scanCount = 0;
            return false;
        }
        return true;
    }

    /**
     * 扫描过滤器，当前为不过滤任何设备的空过滤器
     *
     * @return
     */
    private List<ScanFilter> createScanFilter() {
        List<ScanFilter> filterList = new ArrayList<>();
        // A builder with no criteria gives one filter that matches every device. The name matching
        // happens later, in dealScanResult.
        ScanFilter scanFilter = new ScanFilter.Builder()
                .build();
        filterList.add(scanFilter);
        return filterList;
    }

    /**
     * 扫描根据需要设置
     *
     * @return
     */
    private ScanSettings createScanSeting() {
        ScanSettings.Builder builder = new ScanSettings.Builder()
                //高功耗模式,扫描速率高
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //定义过滤器的匹配模式,这里为粘性匹配
            builder.setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES);
            builder.setMatchMode(ScanSettings.MATCH_MODE_STICKY);
        }
        if (mBluetoothAdapter.isOffloadedScanBatchingSupported()) {
            //立即上报扫描结果
            builder.setReportDelay(0L);
        }
        return builder.build();
    }

    /**
     * 获取具体每一次扫描完成的时间，延长扫描时15秒，否则12秒
     */
    private long getPerScanMillTime() {
        // Returns 15000 ms when isExtendScan is true, otherwise 12000 ms.
        return isExtendScan() ? 15 * 1000L : 12 * 1000L;
    }


    /**
     * 页面销毁时的处理
     */
    protected void onDestory() {
        // Resets only the stored results, the name and the target. Scanning and handler tasks are
        // stopped through clearScan.
        if (scanDeviceMap != null) {
            scanDeviceMap.clear();
        }
        bleName = null;
        targetDevice = null;
    }
}
