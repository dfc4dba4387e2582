/*
 * Binds a scanned robot serial to the account. Once the camera permission is granted, a scan
 * fragment is shown and its result goes through checkBindState; bindRobot then saves a Bluetooth
 * name derived from the serial and starts a BLE scan. When GATT services are discovered, a prepare
 * command goes to the device and the server bind call runs 2200 ms later. Its outcome is written
 * back over Bluetooth as bind-state command 6 and reported to the attached fragment through
 * BindResult. After success, user info is reloaded, an exit command is sent and the next setup
 * page opens.
 */
package com.selrovik.yb.activity.register;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Handler;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.selrovik.yb.R;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.eventbusbean.BLEMsgBean;
import com.selrovik.yb.bean.robot.RobotBean;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.fragment.create.ScanBindFragment;
import com.selrovik.yb.http.factory.RetrofitMy;
import com.selrovik.yb.http.factory.RetrofitRobot;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.AppManager;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.utils.conn.bluetooth.BluetoothManagerHelper;
import com.selrovik.yb.utils.logutil.LocalLogUtil;
import com.selrovik.yb.views.ProgressDialog;
import com.selrovik.yb.zzz.NoneActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p/>
 * <p>扫码绑定页面</p>
 */
public class SNSBindActivity extends NoneActivity {

    /**
     * Serial from the scan, set by bindRobot and sent to the server by goBind.
     */
    private String sns;
    /**
     * Set in onAttachFragment when ScanBindFragment attaches and null until then, so each callback
     * call is guarded.
     */
    public BindResult bindResult;
    private ProgressDialog progressDialog;
    /**
     * The "from" intent extra. It picks the preference flag goBind sets and the page getUseInfo
     * opens.
     */
    public String fromStr;
    /**
     * Set after the server accepts the bind, so later service discoveries don't start a second
     * bind.
     */
    private boolean isBindSuccess;
    /**
     * Ensures the exit command (state 3) goes out once, whether getUseInfo or onStop reaches it
     * first.
     */
    private boolean isSendExit = false;
    /**
     * True from bindRobot until the progress dialog is dismissed, so onResume keeps the scan page.
     */
    private boolean isBinding = false;
    /**
     * Posts the delayed prepare command and server bind after discovery.
     */
    private final Handler bindHandler = new Handler();

    @Override
    protected void initData() {
        super.initData();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        fromStr = getIntent().getStringExtra("from");
        // Registration is undone in onDestroy; getEventBusMsg receives BLE events on the main
        // thread.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        super.initView();
        hideStatusBar();
        hideTitleBar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isBinding) {
            // Request code 4 is the camera. A grant lands in hasPermission, which shows
            // ScanBindFragment.
            permissionHelper.requestPermissions(Manifest.permission.CAMERA, 4);
        }
    }

    /**
     * Asks the server whether the scanned serial is already bound. State 1 ends the attempt with a
     * toast and onBindFalt, and any other state starts bindRobot. A null response or result does
     * nothing, and a failed call reports onBindFalt.
     */
    public void checkBindState(String scanStr) {
        RetrofitRobot.getInstance().getCheckBindState(scanStr, new MyObserver<RobotBean>(this) {
            @Override
            protected void onSuccess(BaseResponse<RobotBean> response) {
                super.onSuccess(response);
                if (response != null) {
                    if (response.result != null) {
                        if (response.result.state == 1) {
                            showToast("此机器已被绑定！");
                            if (bindResult != null) {
                                bindResult.onBindFalt();
                            }
                        } else {
                            bindRobot(scanStr);
                        }
                    }
                }
            }

            @Override
            protected void onFailure(BaseResponse response) {
                super.onFailure(response);
                if (bindResult != null) {
                    bindResult.onBindFalt();
                }
            }
        });
    }


    /**
     * Starts a bind attempt. isBinding stops onResume from re-requesting the camera, and the BLE
     * name derived from the serial is saved under "ble_name" before the scan starts.
     */
    public void bindRobot(String scanStr) {
        sns = scanStr;
        isBinding = true;
        showProgressDialog();
        String ble_name = StringUtils.serial2BleName(sns);
        AndroidUtils.writeSharedPreferences("ble_name", ble_name);
        LocalLogUtil.writeBindLog("Start Binding!!! Start Scan BleDevice bleName：" + ble_name);
        startScanBlue();
    }

    /**
     * Scans only when Bluetooth is on and the location permissions (request code 5) are held. If
     * Bluetooth is off, the enable prompt returns to onActivityResult with code 6, which either
     * retries here or fails the attempt.
     */
    public void startScanBlue() {
        if (!BluetoothManagerHelper.getInstance().isOpenBLE()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, 6);
            return;
        }
        // A true result ends this bind attempt, so the resume after the permission dialog shows the
        // scan page again.
        if (getPersimmions(5)) {
            dismissProgressDialog();
            return;
        }
        LocalLogUtil.writeBindLog("Configure WiFi:Ble startScan");
        BluetoothManagerHelper.getInstance().startScan();
    }

    /**
     * 调用接口绑定设备
     */
    private void goBind() {
        LocalLogUtil.writeBindLog("Start post BindRobot to Service!");
        // Runs 2200 ms after service discovery. On success it sets isBindSuccess, sends state 1 to
        // the device, sets the flag chosen by fromStr plus "bind_and_food", and loads user info
        // 2200 ms later. On failure it sends state 2 and reports onBindFalt.
        RetrofitRobot.getInstance().postBindRobot(sns, new MyObserver<RobotBean>(this) {
            @Override
            protected void onSuccess(BaseResponse<RobotBean> response) {
                super.onSuccess(response);
                LocalLogUtil.writeBindLog("postBindRobot Callback Success!");
                dismissProgressDialog();
                if (bindResult != null) {
                    bindResult.onBindSuccess();
                }
                isBindSuccess = true;
                ILog.bindPrint("发送绑定成功命令到设备");
                LocalLogUtil.writeBindLog("Send cmd bind state to robot! State = 1 （Bind success）");
                BluetoothManagerHelper.getInstance().writeCmdValue(6, new byte[]{1});
                // A null or empty fromStr sets no route flag, and neither does any value other
                // than "bind" or "register".
                if (!StringUtils.isEmpty(fromStr)) {
                    if (fromStr.equals("bind")) {
                        AndroidUtils.writeSharedPreferences("change_is_bind", true);
                    } else if (fromStr.equals("register")) {
                        AndroidUtils.writeSharedPreferences("yb_is_register_bind", true);
                    }
                }
                AndroidUtils.writeSharedPreferences("bind_and_food", true);
                showToast(getString(R.string.bind_success));
                // Posted on bindHandler, so onDestroy cancels it if the activity goes away first.
                bindHandler.postDelayed(() -> getUseInfo(), 2200);
            }

            @Override
            protected void onFailure(BaseResponse response) {
                super.onFailure(response);
                LocalLogUtil.writeBindLog("postBindRobot Callback Failed! Reason:" + StringUtils.changeNullStr(response.msg, "null"));
                dismissProgressDialog();
                if (bindResult != null) {
                    bindResult.onBindFalt();
                }
                ILog.bindPrint("发送绑定失败命令到设备");
                LocalLogUtil.writeBindLog("Send cmd bind state to robot! State = 2 （Bind failed）");
                BluetoothManagerHelper.getInstance().writeCmdValue(6, new byte[]{2});

            }
        });
    }

    private void showProgressDialog() {
        // The dialog is created once and reused by later attempts.
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(this, true);
        }
        progressDialog.show();
        progressDialog.setMessage("绑定中");
    }

    private void dismissProgressDialog() {
        // Clearing isBinding here lets the next onResume show the scan page again.
        isBinding = false;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    private void getUseInfo() {
        // Runs after a successful bind. On success it sends exit state 3 unless onStop already did
        // and stores the user info. It then opens YBSettingActivity when fromStr is "network", or
        // WifiSettingActivity for any other non-empty value, and finishes.
        RetrofitMy.getInstance().getUserInfo(new MyObserver<UserInfo>(this) {
            @Override
            protected void onSuccess(BaseResponse<UserInfo> response) {
                super.onSuccess(response);
               if(!isSendExit){
                   isSendExit = true;
                   ILog.bindPrint("发送推出绑定命令到设备");
                   LocalLogUtil.writeBindLog("Send cmd bind state to robot! State = 3 （Exit Binding）");
                   BluetoothManagerHelper.getInstance().writeCmdValue(6, new byte[]{3});
               }
                AppManager.getInstance().finishOtherActivity(SNSBindActivity.class);
                UserInfo.setUserInfo(response.result);
                if (!StringUtils.isEmpty(fromStr)) {
                    if (fromStr.equals("network")) {
                        LocalLogUtil.writeBindLog("Goto YBSettingActivity Class");
                        startActivity(YBSettingActivity.class, fromStr);
                    } else {
                        LocalLogUtil.writeBindLog("Goto WifiSettingActivity Class");
                        startActivity(WifiSettingActivity.class, fromStr);
                    }
                }
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 6 is the Bluetooth enable prompt from startScanBlue. A refusal ends the attempt,
        // resets isBinding and reports onBindFalt.
        if (requestCode == 6) {
            if (resultCode == RESULT_OK) {
                startScanBlue();
            } else {
                dismissProgressDialog();
                if (bindResult != null) {
                    bindResult.onBindFalt();
                }
            }
        }
    }


    @Override
    protected String[] getPersimmionArrays() {
        // Location permissions that getPersimmions(5) checks before each BLE scan.
        return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    }

    @Override
    protected void hasPermission(int requestCode) {
        super.hasPermission(requestCode);
        // Code 5 resumes the scan after location is granted. Any other code, here the camera
        // request 4, shows the scan fragment.
        if (requestCode == 5) {
            startScanBlue();
        } else {
            toFragment(new ScanBindFragment(), false);
        }
    }

    @Override
    protected void noPermission(int requestCode) {
        super.noPermission(requestCode);
        if (requestCode == 5) {
            showToast(getString(R.string.please_allow_location_permission));
        } else {
            showToast(getString(R.string.tips_permission_camera));
        }
    }

    /**
     * Implemented by ScanBindFragment to react to each attempt. onBindFalt is called on every
     * failure path, including an already-bound serial, a refused Bluetooth prompt and a failed
     * scan.
     */
    public interface BindResult {

        /**
         * 绑定成功
         */
        void onBindSuccess();

        /**
         * 绑定失败
         */
        void onBindFalt();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the page dismisses the dialog and tells the device to exit binding (state 3),
        // once per activity instance.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (!isSendExit) {
            isSendExit = true;
            LocalLogUtil.writeBindLog("Send cmd bind state to robot! State = 3 （Exit Binding）");
            BluetoothManagerHelper.getInstance().writeCmdValue(6, new byte[]{3});
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof ScanBindFragment) {
            // The cast requires ScanBindFragment to implement BindResult.
            bindResult = (BindResult) fragment;
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Drops any pending prepare command, server bind or user-info load so none runs after
        // destroy.
        bindHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBusMsg(BLEMsgBean response) {
        ILog.x(getTAG() + " : BLEMsgBean = " + response.type);
        switch (response.type) {
            case BLEMsgBean.GATT_SERVICES_DISCOVERED: //发现设备
                LocalLogUtil.writeBindLog("Find service discovered");
                ILog.bindPrint("Find service discovered");
                // Each discovery before a successful bind clears earlier posts and restarts the
                // schedule: state 0 after 400 ms, goBind after 2200 ms. For example, a second
                // discovery at 1000 ms moves the bind to 3200 ms after the first.
                if (!isBindSuccess) {
                    ILog.bindPrint("发送绑定命令到设备");
                    LocalLogUtil.writeBindLog("Send cmd bind state to robot! State = 0 （Perpare Binding）");
                    bindHandler.removeCallbacksAndMessages(null);
                    bindHandler.postDelayed(() -> BluetoothManagerHelper.getInstance().writeCmdValue(6, new byte[]{0}), 400);
                    bindHandler.postDelayed(() -> goBind(), 2200);
                }
                break;
            case BLEMsgBean.SCAN_FAILED: //搜索蓝牙设备失败
                // A failed scan ends the attempt: the saved BLE name is set to the empty string
                // and the scan is cleared before onBindFalt.
                dismissProgressDialog();
                showToast("扫描蓝牙设备失败");
                AndroidUtils.writeSharedPreferences("ble_name", "");
                BluetoothManagerHelper.getInstance().clearScan();
                if (bindResult != null) {
                    bindResult.onBindFalt();
                }
                break;
            default:
                break;
        }
    }

}
