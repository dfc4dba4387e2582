/*
 * Sends WiFi credentials to the bound robot over Bluetooth and waits for its reply. connectWifi
 * stores the name and password, shows a progress dialog with a 60-second timeout and starts a BLE
 * scan. On GATT service discovery the device is put into configuration mode (command 5, byte 0),
 * and sendYB writes the name (command 1), then the password 800 ms later (command 2), and polls
 * the device every 500 ms. A first reply byte of 1 saves the credentials and routes by fromStr,
 * while 2 shows a failure toast at most once per 10 seconds. onStop sends command 5 with byte 1,
 * stops polling and resets the mode flag.
 */
package com.selrovik.yb.activity.register;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import com.selrovik.yb.R;
import com.selrovik.yb.activity.MainActivity;
import com.selrovik.yb.bean.eventbusbean.BLEMsgBean;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.fragment.create.WifiListFragment;
import com.selrovik.yb.fragment.create.WifiSetInputFragment;
import com.selrovik.yb.fragment.create.WifiTipsFragment;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.AppManager;
import com.selrovik.yb.utils.AppUtils;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.utils.conn.bluetooth.BluetoothManagerHelper;
import com.selrovik.yb.utils.logutil.LocalLogUtil;
import com.selrovik.yb.views.ProgressDialog;
import com.selrovik.yb.views.dialog.TipsDialog;
import com.selrovik.yb.zzz.NoneActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p/>
 * <p>扫描wifi列表页</p>
 */
public class WifiSettingActivity extends NoneActivity {

    private TipsDialog tipsDialog;
    private final static int LOCATION_REQUEST_CODE = 1011;
    private String wifiName;
    private String wifiPwd;
    public String fromStr;
    /**
     * Set when WifiSetInputFragment attaches. toPrintBLELog forwards text to it only while it is
     * non-null.
     */
    private OnBLELogListener mBLElog;
    private static final int MIN_DELAY_TIME = 10000;  // 两次提示间隔不能少于10000ms
    /**
     * Static, so the 10-second spacing in isSingleShow holds across instances of this activity.
     */
    private static long lastClickTime;
    private ProgressDialog progressDialog;
    /**
     * Carries command writes and the polling loop; emptied in onDestroy.
     */
    private Handler mHandler = new Handler();
    /**
     * Holds only the 60-second configuration timeout, which each showProgressDialog replaces.
     */
    private Handler timeoutHandler = new Handler();
    private static final long HEART_BEAT_RATE = 500;
    private boolean isSend,isHasWifiPwd;

    /**
     * Polls while the helper reports state 32. Each run reads once and reschedules itself 500 ms
     * later, and any other state ends the chain and sets isRemoveRun so the next sendYB can start
     * a new one.
     */
    private Runnable queryRunnable = new Runnable() {
        @Override
        public void run() {
            if (BluetoothManagerHelper.getInstance().getCurrentState() == 32) {
                BluetoothManagerHelper.getInstance().readDataValue();
                mHandler.postDelayed(this, HEART_BEAT_RATE); // 设置延迟时间，此处是0.5秒
            } else {
                isRemoveRun = true;
            }

        }
    };

    @Override
    protected void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        fromStr = getIntent().getStringExtra("from");
        // The BLE name comes from the stored user's serial number, so UserInfo must be filled
        // before this page opens.
        String ble_name = StringUtils.serial2BleName(UserInfo.get().serialno);
        AndroidUtils.writeSharedPreferences("ble_name", ble_name);

    }

    @Override
    protected void initView() {
        hideStatusBar();
        hideTitleBar();
        // "register" or "bind" starts at the tips page; any other value starts at the WiFi list.
        if ((fromStr.equals("register") || fromStr.equals("bind"))) {
            toFragment(new WifiTipsFragment(), false);
        } else {
            toFragment(new WifiListFragment(), false);
        }
    }

    /**
     * 连接wifi
     *
     * @param name
     * @param password
     */
    public void connectWifi(String name, String password) {
        // The credentials wait here until a service-discovery event, where isSendAccount makes
        // getEventBusMsg call sendYB.
        wifiName = name;
        wifiPwd = password;
        LocalLogUtil.writeBindLog("Configure WiFi：" + name + " -- " + (password == null ? "null" : "***"));
        showProgressDialog(getString(R.string.wifi_connecting));
        isSendAccount = true;
        startScanBlue();
    }

    private void showProgressDialog(String title) {
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(this, true);
        }
        progressDialog.show();
        progressDialog.setMessage(title);
        // Each call replaces any earlier 60000 ms check with a new one. It acts only if the dialog
        // is still showing, and then stops polling.
        timeoutHandler.removeCallbacksAndMessages(null);
        timeoutHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    LocalLogUtil.writeBindLog("Configure WiFi timeout！！！");
                    showToast("配网超时，请重新配网");
                    stopQueryResult();
                }
            }
        }, 60000);

    }


    private void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * 先发送wifi名称，再发送密码
     */
    private void sendYB() {
        ILog.ble(getTAG(), " wifiName =" + wifiName);
        ILog.ble(getTAG(), " wifiPwd =" + (wifiPwd == null ? "null" : "***"));
        // The name goes out on the next handler turn and the password 800 ms later, which keeps
        // the two writes apart. Called at t=0, the name goes at about 0 ms, the first poll at 500
        // ms and the password at 800 ms.
        mHandler.post(() -> {
            ILog.bindPrint("发送wifi名称到设备端 ");
            LocalLogUtil.writeBindLog("Send WiFi account：" + StringUtils.changeNullStr(wifiName,"null"));
            BluetoothManagerHelper.getInstance().writeCmdValue(1, wifiName);
        });
        mHandler.postDelayed(() -> {
            ILog.bindPrint("发送wifi密码到设备端");
            LocalLogUtil.writeBindLog("Send WiFi password：" + (wifiPwd == null ? "null" : "***"));
            BluetoothManagerHelper.getInstance().writeCmdValue(2, wifiPwd);
        }, 800);
        // isRemoveRun true means no poll is scheduled. It is reset in stopQueryResult or when the
        // loop ends, so only one polling chain runs at a time.
        if (isRemoveRun) {
            isRemoveRun = false;
            mHandler.postDelayed(queryRunnable, HEART_BEAT_RATE);
        }
    }

    private void toPrintBLELog(String msg) {
        if (mBLElog != null) {
            mBLElog.onLog(msg);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Scanning restarts on resume, so coming back after onStop scans again. The resume right
        // after the user declines enabling Bluetooth is skipped.
        if (skipNextScan) {
            skipNextScan = false;
            return;
        }
        startScanBlue();
    }

    public void startScanBlue() {
        if (!BluetoothManagerHelper.getInstance().isOpenBLE()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, 6);
            return;
        }
        if (!AppUtils.isLocationEnable()) {
            showOpenBLEDialog("请先打开定位位置信息，否则蓝牙无法正常使用");
        } else {
            if (getPersimmions(5)) {
                return;
            }
            LocalLogUtil.writeBindLog("Configure WiFi:Ble startScan");
            BluetoothManagerHelper.getInstance().startScan();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        ILog.bindPrint("发送退出配网模式指令到设备端 ");
        LocalLogUtil.writeNetLog("------退出配网模式");
        // Tells the device to leave configuration mode and resets wifiCmdRes, so the first
        // discovery after the next resume sends the enter command again.
        BluetoothManagerHelper.getInstance().writeCmdValue(5, new byte[]{1});
        wifiCmdRes = false;
        BluetoothManagerHelper.getInstance().clearScan();
        stopQueryResult();
        dismissProgressDialog();
    }

    /**
     * 关闭读取数据
     */
    public void stopQueryResult() {
        if (mHandler != null) {
            // Marks that no poll is scheduled, so sendYB may start a fresh chain.
            isRemoveRun = true;
            mHandler.removeCallbacks(queryRunnable);
        }
    }

    private void showOpenBLEDialog(String msg) {
        // Created once with the first message; later calls reuse it with that text.
        if (tipsDialog == null) {
            tipsDialog = new TipsDialog(this, msg);
        }
        tipsDialog.show();
        tipsDialog.setTitle("");
    }

    private void toNextPage() {

        // Credentials are saved before routing. "move" just finishes, and "network" closes
        // BindTipsActivity and opens MainActivity. Any other non-empty value opens
        // YBSettingActivity, and a null or empty fromStr stays on this page.
        AndroidUtils.writeSharedPreferences("wifi_name", wifiName);
        AndroidUtils.writeSharedPreferences("wifi_pwd", wifiPwd);
        showAppToast("配网成功！");
        if (!StringUtils.isEmpty(fromStr)) {
            if (fromStr.equals("move")) {
                finish();
            } else {
                if (fromStr.equals("network")) {
                    AppManager.getInstance().finishActivity(BindTipsActivity.class);
                    startActivity(MainActivity.class);
                    finish();
                } else {
                    startActivity(YBSettingActivity.class, fromStr);
                    finish();
                }
            }
        }
    }




    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBusMsg(BLEMsgBean response) {
        switch (response.type) {
            case BLEMsgBean.DATA_AVAILABLE: //读取返回信息
                byte[] res = response.data;
                //1:配网成功  2:配网失败
                if (res.length > 0) {
                    if (res[0] == 1) {
                        // Success stops polling. When the 60-second timeout fires later, it finds
                        // the dialog hidden and does nothing.
                        dismissProgressDialog();
                        LocalLogUtil.writeBindLog("Configure WiFi:value :" + res[0] + " PS: 1 success 2 failed");
                        stopQueryResult();
                        ILog.bindPrint("配网成功 ");
                        toNextPage();
                    } else if (res[0] == 2) {
                        // A failure reply can come on every poll, so isSingleShow limits the toast
                        // and dismissal to one per 10 seconds while polling keeps running.
                        if (isSingleShow()) {
                            dismissProgressDialog();
                            LocalLogUtil.writeBindLog("Configure WiFi:value :" + res[0] + " PS: 1 success 2 failed");
                            ILog.bindPrint("配网失败 ");
                            showToast("配网失败，请重新输入");
                        }
                    }
                }

                break;
            case BLEMsgBean.GATT_SERVICES_DISCOVERED:
                // wifiCmdRes holds the return of the last enter-mode write, so a write reported as
                // failed is tried again on the next discovery.
                if (!wifiCmdRes) {
                    mHandler.postDelayed(() -> {
                        wifiCmdRes = BluetoothManagerHelper.getInstance().writeCmdValue(5, new byte[]{0});
                        ILog.bindPrint("发送进入配网命令到设备，进入配网模式 res = " + wifiCmdRes);
                        LocalLogUtil.writeBindLog("Send cmd configure wifi state to robot! State = 0 ( Start Configure Wifi); res = " + wifiCmdRes);
                    }, 200);
                }
                // When enter mode is not yet confirmed, the credentials follow 400 ms later, after
                // the 200 ms enter command. Nothing in this class clears isSendAccount, so later
                // discoveries send them again.
                if (isSendAccount) {
                    if (!wifiCmdRes) {
                        mHandler.postDelayed(() -> sendYB(), 400);
                    } else {
                        sendYB();
                    }
                }
                break;
            case BLEMsgBean.GAT_RSSI_WEAK:
                showToast("请将手机往机器靠近一点再试！");
                break;
            default:
                break;
        }
    }

    private boolean wifiCmdRes = false;
    private boolean isSendAccount = false;
    private boolean isRemoveRun = true;
    private boolean skipNextScan = false;

    /**
     * Returns true at most once per 10000 ms. With the last show at 0, a call at 4000 gets false
     * and one at 10000 gets true and becomes the new reference. The first call returns true
     * because lastClickTime starts at 0.
     */
    private boolean isSingleShow() {
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastClickTime) >= MIN_DELAY_TIME) {
            lastClickTime = currentTime;
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 6) {
            if (resultCode == RESULT_OK) {
                startScanBlue();
            } else {
                // Without this flag, the resume after a refused prompt would call startScanBlue
                // and show the prompt again.
                skipNextScan = true;
            }
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (mHandler != null) {
            // Cancels queued command writes and any scheduled poll.
            mHandler.removeCallbacksAndMessages(null);
        }
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = null;
        }
        super.onDestroy();

    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof WifiSetInputFragment) {
            // The cast requires WifiSetInputFragment to implement OnBLELogListener.
            mBLElog = (OnBLELogListener) fragment;
        }
    }

    //通过传入不同接口回调日志到输入密码页面方便查看日志
    public interface OnBLELogListener {
        void onLog(String msg);
    }

    @Override
    protected String[] getPersimmionArrays() {
        return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    }

    @Override
    protected void hasPermission(int requestCode) {
        super.hasPermission(requestCode);
        // A location grant for code 5 retries the scan that startScanBlue held back.
        if (requestCode == 5) {
            LocalLogUtil.writeBindLog("Configure WiFi:Ble startScan");
            startScanBlue();
        }
    }

    @Override
    protected void noPermission(int requestCode) {
        super.noPermission(requestCode);
        if (requestCode == 5) {
            showToast(getString(R.string.please_allow_location_permission));
        }
    }

}
