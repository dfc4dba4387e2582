/*
 * Bound service that finds one Bluetooth LE peripheral, connects to it over GATT and exchanges
 * bytes with it, reporting each stage as a BLEMsgBean on EventBus. startScanBLE first tries a MAC
 * address saved in shared preferences. Without one, it scans every 10 seconds until a device whose
 * name equals the saved "ble_name" preference shows up; the handler then stops the scan, connects
 * and saves that device's address. The GATT callback discovers services, turns on indications for
 * the ff01 characteristic and posts read results. Outgoing bytes go through writeValue or through
 * a chunk queue that onCharacteristicWrite drains. disconnect resets the shared flags, MTU and
 * queues, and a failed connection triggers a new startScanBLE after 500 ms.
 */
package com.selrovik.yb.service;

import android.app.Activity;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import com.selrovik.yb.app.App;
import com.selrovik.yb.bean.eventbusbean.BLEMsgBean;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.utils.logutil.LocalLogUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 蓝牙服务类
 */
public class BLEService extends Service{

    private static final String TAG = BLEService.class.getSimpleName();

    /**
     * Returned from onBind so that clients in the same process can call this service's public
     * methods directly.
     */
    public class LocalBinder extends Binder{
        public BLEService getService() { return BLEService.this; }
    }

    /**
     * One binder instance, shared by every bind.
     */
    private final IBinder kBinder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        ILog.printTag(TAG," onBind");
        return kBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        ILog.printTag(TAG," onUnbind");
        return super.onUnbind(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ILog.printTag(TAG," onCreate");
        // Registering here lets getEventBusMsg receive FORCE_DISCONNECTED; onDestroy unregisters.
        EventBus.getDefault().register(this);
        initBLE();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ILog.printTag(TAG," onStartCommand");
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Reloads the target device name; if the preference is empty, dealScanResult never matches any
     * device, so the scan keeps running.
     */
    public void setBleName(){
        bleName = AndroidUtils.readSharedPreferences("ble_name","");
        ILog.ble(TAG+"目标蓝牙名称bleName："+bleName);
    }

    /**蓝牙*/
    private BluetoothAdapter bleAdapter;

    // BLE Scanner
    private BluetoothLeScanner mBLEScanner;
    private ScanSettings mScanSetting;
    private List<ScanFilter> filters;

    /**
     * Message codes dispatched by the isStopScan callback below.
     */
    private static final int MSG_SCAN_START = 1;
    private static final int MSG_SCAN_STOP = 2;
    private static final int MSG_SCAN_FINISH = 3;

    /**等待扫描时间*/
    private static int SCAN_TIME = 10*1000;//10秒

    /**
     * Compared with the first four hex digits of a UUID's most significant bits in readValue() and
     * writeValue(byte[]).
     */
    private static final String SERVER_UUID = "ff00";
    private static final String CHARACTERISTIC_UUID = "ff01";

    /**通知描述符UUID*/
    private final static UUID CHARACTERISTIC_UPDATE_NOTIFICATION_DESCRIPTOR_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * Service and characteristic used in onServicesDiscovered to switch on indications.
     */
    private final static UUID SERVICE_UUID = UUID.fromString("000000ff-0000-1000-8000-00805f9b34fb");
    private final static UUID READ_UUID = UUID.fromString("0000ff01-0000-1000-8000-00805f9b34fb");
    /**
     * MTU asked for by requestMtu; requestMtu only skips the request when supportMtu equals this
     * value exactly, so a smaller grant is asked for again on the next long write.
     */
    private static int MAX_MTU = 128;

    /**当前连接的蓝牙设备*/
    private BluetoothDevice mDevice;

    /**当前连接的蓝牙设备GATT*/
    private BluetoothGatt mGatts;

    /**正在搜索*/
    private boolean isScanning;

    /**蓝牙连接状态*/
    private boolean isConnect;

    /**是否有服务*/
    private boolean isHasService;

    /**搜索到的设备列表*/
    private ArrayList<BluetoothDevice> deviceList;

    /**搜索到的设备列表*/
    private Map<String,BluetoothDevice> scanDeviceMap;

    /**支持的ＭＴＵ*/
    private int supportMtu = 0;

    private int temCount;

    /**
     * 扫描消息处理
     */
    private Handler.Callback isStopScan = msg -> {
        // Runs on the handler's looper, so scan results that arrive on other threads are acted on
        // here one at a time.
        switch (msg.what) {
            case MSG_SCAN_START:
                startScanBLE();
                break;
            case MSG_SCAN_STOP:
                stopScanBLE();
                break;
            case MSG_SCAN_FINISH:
                // Every advertisement from the matching device posts MSG_SCAN_FINISH, so several
                // can queue up; stopScanBLE clears isScanning, so only the first one that arrives
                // while scanning connects.
                if (!isScanning) break;
                stopScanBLE();
                //新添加蓝牙的名字
                deviceList.add(mDevice);
                connectDevice();
                // Once the address is saved, later startScanBLE and scan calls connect through
                // checkMacAddress instead of scanning by name.
                AndroidUtils.writeSharedPreferences("ble_mac", mDevice.getAddress());
                break;
            default:
                break;
        }
        // Returning false also passes the message to Handler.handleMessage, which does nothing for
        // a plain Handler.
        return false;
    };

    /**计时器*/
    private Handler handler = new Handler(isStopScan);

    private int temRssi = 0;


    /**
     * 初始化蓝牙
     */
    private void initBLE() {
        // If either check fails, bleAdapter stays null, and startScanBLE then returns at its null
        // check.
        if (!App.getInstance().getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            ILog.ble(TAG,"不包含蓝牙4.0的标准Jar包");
            return;
        }
        // Initializes a Bluetooth adapter.  For API level 18 and above, get a reference to
        // BluetoothAdapter through BluetoothManager.
        final BluetoothManager bluetoothManager = (BluetoothManager) App.getConText().getSystemService(Context.BLUETOOTH_SERVICE);
        bleAdapter = bluetoothManager.getAdapter();
        if (bleAdapter == null) {
            ILog.ble(TAG,"设备不支持蓝牙");
            return;
        }

        // deviceList is only created once both checks have passed.
        deviceList = new ArrayList<>();
    }

    /**扫描回调（API 21以下）*/
    private BluetoothAdapter.LeScanCallback bleScanCallback = (device, rssi, scanRecord) -> {

        ILog.ble("bleScanCallback 名称："+device.getName()+"--地址："+device.getAddress()+"---信号："+rssi);

        // Both scan callbacks feed dealScanResult, so name matching works the same on every API
        // level.
        dealScanResult(device, rssi);
    };

    /**扫描回调（API 21及以上）*/
    ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);

            // Results are taken one at a time, with no filter; all matching is done by name in
            // dealScanResult.
            BluetoothDevice device = result.getDevice();
            int rssi = result.getRssi();

            ILog.ble("scanCallback 名称："+device.getName()+"--地址："+device.getAddress()+"---信号："+rssi);

            dealScanResult(device,rssi);
        }
    };

    private String bleName,bleMac;
    private boolean isRepeatScan;

    /**
     * 所接收到的BLE数据
     */
    private void dealScanResult(BluetoothDevice device,int rssi){

        // Created lazily on the first result; startScanBLE and disconnect clear it between scans.
        if (scanDeviceMap == null){
            scanDeviceMap = new HashMap<>();
        }
        //去重，没有的话就加
        if(!scanDeviceMap.containsKey(device.getAddress())){
            scanDeviceMap.put(device.getAddress(), device);
            ILog.ble("名称："+device.getName()+"--地址："+device.getAddress()+"---信号："+rssi);
            LocalLogUtil.writeNetLog("名称："+device.getName()+"--地址："+device.getAddress()+"---信号："+rssi);
        }

        // The name test runs on every result, not only on new addresses, so a repeat advertisement
        // from the target posts MSG_SCAN_FINISH again and overwrites mDevice.
        if (!StringUtils.isEmpty(bleName) && !StringUtils.isEmpty(device.getName()) && device.getName().equals(bleName)){
            mDevice = device;
            handler.sendEmptyMessage(MSG_SCAN_FINISH);
        }
    }

    /**
     * 询问启动UI蓝牙
     */
    public boolean isEnabled(Activity activity) {
        // Returns true when Bluetooth was off and the enable dialog was shown with request code 6,
        // and false when it was already on.
        if (!bleAdapter.isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            activity.startActivityForResult(enableBtIntent, 6);
            return true;
        }
        return false;
    }

    /**
     * 开始扫描蓝牙
     */
    public void startScanBLE(){
        ILog.ble("进入 startScanBLE");
        if(bleAdapter == null){
            ILog.ble(TAG,"------设备不支持蓝牙");
            return;
        }

        // enable() only starts turning the radio on; the code below does not wait for it to
        // finish.
        if (!bleAdapter.isEnabled()) {
            bleAdapter.enable();
        }

        // With services already discovered, it just posts GATT_SERVICES_DISCOVERED again so that
        // listeners can carry on.
        if (isHasService) {
            ILog.ble("------已经持有服务");
            EventBus.getDefault().post(new BLEMsgBean(BLEMsgBean.GATT_SERVICES_DISCOVERED));
            return;
        }

        // A saved address skips scanning entirely and connects straight to that device.
        if (checkMacAddress()) return;

        // Connected but without services: the GATT cache is refreshed before discovery so that
        // stale service tables are not reused.
        if(isConnect){
            ILog.ble("------已连接，重新获取服务");
            refreshGattCache(mGatts);
            mGatts.discoverServices();
            return;
        }
        // A scan already in progress is left alone; a new one starts from empty device lists.
        if(!isScanning){
            deviceList.clear();
            //清空已搜到的设备
            if (null != scanDeviceMap){
                scanDeviceMap.clear();
            }

            handler.post(scanRunnable);
        }
    }

    /**
     * Returns true only after it has started a connection to the saved address; scan() calls it on
     * each round, so an address saved during a scan takes effect on the next round.
     */
    private boolean checkMacAddress() {
        bleMac = AndroidUtils.readSharedPreferences("ble_mac","");
        if (!StringUtils.isEmpty(bleMac)){
            LocalLogUtil.writeNetLog(TAG+" 本地已有mac："+bleMac);
            mDevice = bleAdapter.getRemoteDevice(bleMac);
            connectDevice();
            return true;
        }
        return false;
    }

    /**
     * 扫描蓝牙设备
     */
    private Runnable scanRunnable = new Runnable() {
        @Override
        public void run() {
            // Reposts itself every SCAN_TIME (10 s) until a connection exists, calling scan()
            // again each round; stopScanBLE removes the pending repost.
            if (!isConnect) {
                isScanning = true;
                ILog.ble("------开始搜索");
                scan();
                handler.postDelayed(this, SCAN_TIME);
            }
        }
    };

    private void scan() {
        if (checkMacAddress()) return;
        setBleName();//没有mac地址则按名称查找

        // API 21 and above use BluetoothLeScanner; older versions use the adapter's LE scan and
        // the legacy callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The scanner is cached after first use; getBluetoothLeScanner can return null while
            // Bluetooth is off, and the startScan call below checks for that.
            if (mBLEScanner == null) {
                mBLEScanner = bleAdapter.getBluetoothLeScanner();
            }
            if (mScanSetting == null) {
                mScanSetting = new ScanSettings.Builder()
                        .setScanMode(ScanSettings.SCAN_MODE_LOW_POWER)//低功耗扫描
                        .build();
            }
            if (mBLEScanner != null) {
                mBLEScanner.startScan(scanCallback);
            }
        } else {
            bleAdapter.startLeScan(bleScanCallback);
        }
    }

    /**
     * 停止扫描蓝牙
     */
    public void stopScanBLE(){
        ILog.ble("进入 stopScanBLE()");
        // Does nothing unless a scan is running, so calling it twice is harmless.
        if(isScanning){
            handler.removeCallbacks(scanRunnable);
            isScanning = false;
            LocalLogUtil.writeNetLog(TAG+" stopLeScan");
            ILog.ble("------停止搜索！");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mBLEScanner.stopScan(scanCallback);
            } else {
                bleAdapter.stopLeScan(bleScanCallback);
            }
        }
    }

    /**
     * 连接
     */
    public void connectDevice() {
        // Needs mDevice to be set, either by checkMacAddress or by a scan match.
        LocalLogUtil.writeNetLog(TAG+" connectDevice");
        ILog.ble(TAG+" connectDevice");
        // After disconnect, isConnect is false, so the closed mGatts is replaced by a new
        // connectGatt (autoConnect false) instead of being reused.
        if(mGatts == null || !isConnect){
            ILog.ble("------建立连接");
            mGatts = mDevice.connectGatt(this, false, bleGattCallback);
        }else {
            mGatts.discoverServices();
        }
    }

    /**
     * 读
     * @param device
     * @param characteristic
     */
    public void readValue(BluetoothDevice device,BluetoothGattCharacteristic characteristic) {
        // The value arrives later in onCharacteristicRead, which posts it as DATA_AVAILABLE.
        if (mGatts == null) {
            ILog.ble(TAG,"------为没有初始化，所以不能接收数据");
            return;
        }
        mGatts.readCharacteristic(characteristic);
    }

    /**
     * 写
     * @param device
     * @param characteristic
     */
    public void writeValue(BluetoothDevice device,BluetoothGattCharacteristic characteristic) {
        if (mGatts == null) {
            ILog.ble(TAG,"------为没有初始化，所以不能发送数据");
            return;
        }
        ILog.ble(TAG,"value length = "+characteristic.getValue().length);
        // 20 bytes is the payload of the default 23-byte ATT MTU. Longer values trigger an MTU
        // request and are then written whole after 200 ms, which gives the request time to finish
        // first.
        if (characteristic.getValue().length>20){
            if (supportMtu != MAX_MTU){
                requestMtu(mGatts);
            }

            // 延时写入
            new Handler().postDelayed(()->{
                mGatts.writeCharacteristic(characteristic);
            },200);
        }else{
            mGatts.writeCharacteristic(characteristic);
        }
    }

    private void requestMtu(BluetoothGatt gatt){
        // requestMtu and requestConnectionPriority exist only from API 21.
        if (null == gatt ||  Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){
            return;
        }

        if (supportMtu == MAX_MTU){
            return;
        }

        gatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);//更高的连接速度
        // true only means the request was sent; the granted size arrives in onMtuChanged.
        boolean result = gatt.requestMtu(MAX_MTU);
        if (result){
            ILog.ble(TAG+" :  request mtu success");
        }else{
            ILog.ble(TAG+" :  request mtu failed");
        }
    }

    /**
     * Splits the value into chunks of supportMtu minus 3 bytes (20 before an MTU is granted) plus
     * a remainder, written one at a time as each write completes. With 300 bytes and supportMtu
     * 128, that gives two 125-byte writes and one 50-byte write.
     */
    public void sendMessageBLE(BluetoothGatt gatt,BluetoothGattCharacteristic characteristic){
        if(null == gatt || null == characteristic){
            return;
        }
        //本次的位置
        int length = 0;

        byte[] originData = characteristic.getValue();
        // supportMtu is 0 until onMtuChanged succeeds, so chunks are 20 bytes until then; 3 bytes
        // of each packet are taken by the ATT header.
        int chunkSize = supportMtu > 3 ? supportMtu - 3 : 20;

        // Integer division gives the number of full chunks; for 45 bytes at size 20 that is 2,
        // leaving 5 bytes for the remainder below.
        for(int i=0; i < originData.length/chunkSize; i++){

            byte[] tempData = new byte[chunkSize];
            System.arraycopy(originData,length, tempData, 0, tempData.length);
            addChunk(tempData);

            length += chunkSize;

            ILog.ble(TAG,"--- " + i + " = "+StringUtils.bytes2hex(tempData));
        }

        if(length < originData.length){
            byte[] lastData = new byte[originData.length-length];
            System.arraycopy(originData,length, lastData, 0, originData.length-length);
            addChunk(lastData);
        }

        // If a chunked write is already in flight, these chunks just join the queue and the new
        // characteristic becomes the target.
        startChunkWrite(gatt, characteristic);
    }

    /**分包待发送的数据*/
    private final List<byte[]> pendingChunks = new ArrayList<>();
    private BluetoothGattCharacteristic pendingCharacteristic;
    private boolean isChunkWriting;

    /**
     * The queue methods synchronize on the service because callers and the GATT callback thread
     * both change the queue.
     */
    private synchronized void addChunk(byte[] data){
        pendingChunks.add(data);
    }

    private synchronized void startChunkWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic){
        pendingCharacteristic = characteristic;
        if (!isChunkWriting) writeNextChunk(gatt);
    }

    private synchronized void writeNextChunk(BluetoothGatt gatt){
        // Clears the flag when nothing is left to send, so that the next startChunkWrite begins
        // writing again.
        isChunkWriting = !pendingChunks.isEmpty() && pendingCharacteristic != null && gatt != null;
        if (isChunkWriting){
            pendingCharacteristic.setValue(pendingChunks.remove(0));
            // One chunk per call; the next one is sent from onCharacteristicWrite, because GATT
            // allows only one outstanding write.
            isChunkWriting = gatt.writeCharacteristic(pendingCharacteristic);
            // If the stack refuses a write, the rest of the message is dropped, so a later send
            // does not continue from a half-sent message.
            if (!isChunkWriting) pendingChunks.clear();
        }
    }

    /**
     * Called from disconnect so that chunks do not survive into a new connection.
     */
    private synchronized void clearChunks(){
        pendingChunks.clear();
        isChunkWriting = false;
    }

    /**
     * Retrieves a list of supported GATT services on the connected device. This should be
     * invoked only after {@code BluetoothGatt#discoverServices()} completes successfully.
     *
     * @return A {@code List} of supported services.
     */
    public List<BluetoothGattService> getSupportedGattServices() {
        // Returns null when there is no GATT; otherwise the list holds services only after
        // discovery has succeeded.
        if (mGatts == null){
            ILog.ble(TAG," services is null");
            return null;
        }
        return mGatts.getServices();
    }

    public void readValue() {
        if (mDevice == null || getSupportedGattServices() == null){
            return;
        }
        for (BluetoothGattService service : getSupportedGattServices()){
            // Long.toHexString drops leading zeros, so for 000000ff-0000-1000-... the most
            // significant bits give "ff00001000", prefix "ff00"; for 0000ff01-0000-1000-... they
            // give "ff0100001000", prefix "ff01".
            String servicePrix = Long.toHexString(service.getUuid().getMostSignificantBits()).substring(0, 4);
            for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                String charPrix = Long.toHexString(characteristic.getUuid().getMostSignificantBits()).substring(0, 4);
                if (servicePrix.equals(SERVER_UUID) && CHARACTERISTIC_UUID.equals(charPrix)) {
                    readValue(mDevice,characteristic);
                }
            }
        }
    }

    /**
     * Every matching characteristic gets the whole value through writeValue(device,
     * characteristic), so long values take the MTU-and-delay path, not the chunk queue.
     */
    public void writeValue(byte[] value) {
        if (mDevice == null || getSupportedGattServices() == null){
            return;
        }
        for (BluetoothGattService service : getSupportedGattServices()){
            String servicePrix = Long.toHexString(service.getUuid().getMostSignificantBits()).substring(0, 4);
            for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                String charPrix = Long.toHexString(characteristic.getUuid().getMostSignificantBits()).substring(0, 4);
                if (servicePrix.equals(SERVER_UUID) && CHARACTERISTIC_UUID.equals(charPrix)){
                    characteristic.setValue(value);
                    writeValue(mDevice,characteristic);
                }
            }
        }
    }

    /**
     * 断开连接
     */
    public void disconnect(){
        ILog.ble(TAG," disconnect");
        // Resetting these flags makes the next startScanBLE go through checkMacAddress or a fresh
        // scan instead of the early returns.
        isConnect = false;
        isHasService = false;
        //disconnect--》close后需要重新获取最新的mtu
        supportMtu = 0;

        clearChunks();
        // mGatts keeps the closed object afterwards; connectDevice replaces it because isConnect
        // is now false.
        if(mGatts != null) {
            closeGatt();
        }

        if (deviceList != null) deviceList.clear();
        if (null != scanDeviceMap){
            scanDeviceMap.clear();
        }

        // Clearing mDevice means a reconnect must first get a device again from the saved address
        // or a scan.
        mDevice = null;
    }

    /**
     * Callers must make sure mGatts is not null; the cache is refreshed before close so that the
     * next connection discovers services again.
     */
    public void closeGatt() {
        refreshGattCache(mGatts);
        mGatts.close();
    }

    /**
     * Calls BluetoothGatt's hidden refresh method by reflection; any exception, such as the method
     * being missing, is silently ignored.
     */
    public void refreshGattCache(BluetoothGatt gatt) {
        //通过反射刷新GATT缓存
        if (gatt != null) {
            try {
                Method localMethod = BluetoothGatt.class.getMethod("refresh");
                if (localMethod != null) {
                    localMethod.setAccessible(true);
                    localMethod.invoke(gatt);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * 蓝牙设备状态回调
     */
    private final BluetoothGattCallback bleGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(final BluetoothGatt gatt, int status, int newState) {
            ILog.ble("onConnectionStateChange---status="+ status+" newState="+ newState);
            LocalLogUtil.writeNetLog(TAG+" onConnectionStateChange: status="+ status+" newState="+ newState);
            // Only a successful connect starts discovery. A clean disconnect resets state and
            // posts GATT_DISCONNECTED without rescanning, while any error status also schedules a
            // new startScanBLE.
            if(status == BluetoothGatt.GATT_SUCCESS){
                if(newState == BluetoothProfile.STATE_CONNECTED){
                    isConnect = true;
                    LocalLogUtil.writeNetLog(TAG+" ble connect success");
                    ILog.ble("------连接成功 ");
                    EventBus.getDefault().post(new BLEMsgBean(BLEMsgBean.GATT_CONNECTED));
                    gatt.discoverServices();
                }else if(newState == BluetoothProfile.STATE_DISCONNECTED){
                    disconnect();
                    ILog.ble("------连接断开");
                    LocalLogUtil.writeNetLog(TAG+" ble connect break");
                    EventBus.getDefault().post(new BLEMsgBean(BLEMsgBean.GATT_DISCONNECTED));
                }
            }else {
                disconnect();
                //status为133时清除保存的mac
                if (status == 133){
                    AndroidUtils.writeSharedPreferences("ble_mac","");//重置返回的mac地址,
                }
                ILog.ble("------蓝牙已断开");
                LocalLogUtil.writeNetLog(TAG+" ble other reason break");
                EventBus.getDefault().post(new BLEMsgBean(BLEMsgBean.GATT_DISCONNECTED));
                // Posted on the service's handler, so the retry runs after a 500 ms delay on its
                // looper and starts again with the saved address or a fresh scan.
                handler.postDelayed(()->{ startScanBLE(); }, 500);
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
            // Only a successful change is stored; with the 128 requested, sendMessageBLE then uses
            // 125-byte chunks.
            if (status == BluetoothGatt.GATT_SUCCESS){
                supportMtu = mtu;
                ILog.ble(TAG," onMtuChanged success MTU = " + mtu);
            }else{
                ILog.ble(TAG," onMtuChanged fail ");
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {

            ILog.ble(TAG,"蓝牙设备服务: " + status);
            LocalLogUtil.writeNetLog(TAG+" onServicesDiscovered: status="+ status);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                ILog.ble("------发现服务");
                LocalLogUtil.writeNetLog(TAG+" discovered success");
                isHasService = true;

                if (gatt!=null) {
                    //开启通知
                    BluetoothGattCharacteristic readCharacteristic = gatt.getService(SERVICE_UUID).getCharacteristic(READ_UUID);
                    boolean isEnableNotification = gatt.setCharacteristicNotification(readCharacteristic, true);
                    if (isEnableNotification) {
                        /**
                         * 连接后可以用来打开关闭notification功能
                         */

                        for (BluetoothGattDescriptor descriptor : readCharacteristic.getDescriptors()){
                            // Indication (not notification) is written to the configuration
                            // descriptor of the read characteristic.
                            if (!CHARACTERISTIC_UPDATE_NOTIFICATION_DESCRIPTOR_UUID.equals(descriptor.getUuid())) continue;
                            final boolean twoEnableNotification = descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                            if (twoEnableNotification){
                                boolean isWriteSuccess = gatt.writeDescriptor(descriptor);
                                ILog.ble(TAG, "startRead: 开启监听收数据");
                            }
                        }
                    }
                }
                // Posted once discovery succeeds, even if turning on indications failed.
                EventBus.getDefault().post(new BLEMsgBean(BLEMsgBean.GATT_SERVICES_DISCOVERED));
            } else {
                isHasService = false;
                LocalLogUtil.writeNetLog(TAG+" discovered failed");
                ILog.ble(TAG,"搜索服务失败: " + status);
                // Failed discovery is retried straight away, again each time it fails.
                gatt.discoverServices();
            }
        }

        /**
         * 写入特征值后触发此回调
         */
        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            ILog.ble(TAG+" onCharacteristicWrite："+"status=" + status);
            // Runs after every completed write, including those from writeValue, and whatever the
            // status; with an empty queue writeNextChunk just clears isChunkWriting.
            writeNextChunk(gatt);
        }

        /**
         * 收到设备返回的值
         * @param gatt
         * @param characteristic
         * @param status
         */
        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicRead(gatt, characteristic, status);
            LocalLogUtil.writeNetLog(TAG+"onCharacteristicRead："+"status=" + status);
            ILog.ble(TAG+" onCharacteristicRead："+"status=" + status);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                ILog.ble("------获得数据 ");
                LocalLogUtil.writeNetLog(TAG+" ---返回值："+StringUtils.bytes2hex(characteristic.getValue()));
                ILog.ble("---返回值 = "+StringUtils.bytes2hex(characteristic.getValue()));
                // Listeners get the raw bytes with the DATA_AVAILABLE type.
                EventBus.getDefault().post(new BLEMsgBean(BLEMsgBean.DATA_AVAILABLE,characteristic.getValue()));
            }
        }

        /**
         * 写出
         * @param gatt
         * @param descriptor
         * @param status
         */
        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            // The descriptor write result is only logged; nothing else depends on it.
            ILog.ble(TAG+" onDescriptorWrite："+"status=" + status);
        }


        /**
         * 特征值变化通知时触发此回调
         * @param gatt
         * @param characteristic
         */
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            //收到的数据
            byte[] value = characteristic.getValue();
            // Incoming indications are only logged here and are not passed on to listeners.
            ILog.ble(TAG+" onCharacteristicChanged："+"value=" + StringUtils.typeToString(value));
        }


        /**
         * 获取信号的回调
         * @param gatt
         * @param rssi
         * @param status
         */
        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            super.onReadRemoteRssi(gatt, rssi, status);
            if (gatt.connect()){
                ILog.ble("------返回信号 : "+rssi);

                // Below -89 dBm counts as weak, so -90 posts GAT_RSSI_WEAK and -89 does not.
                if (rssi < -89){
                    EventBus.getDefault().post(new BLEMsgBean(BLEMsgBean.GAT_RSSI_WEAK));
                }

            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBusMsg(BLEMsgBean message) {
        ILog.x(TAG,"getEventBusMsg 接收EventBus消息："+message.type);
        // The service also receives the BLEMsgBean events it posts itself; every type except
        // FORCE_DISCONNECTED is ignored.
        switch (message.type) {
            case BLEMsgBean.FORCE_DISCONNECTED:
                disconnect();
                isRepeatScan = false;
                break;
        }
    }

    @Override
    public void onDestroy() {
        ILog.ble(TAG,"服务销毁");
        ILog.printTag(TAG," onDestroy");
        // Disconnecting first releases the GATT before the service stops receiving events.
        disconnect();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
