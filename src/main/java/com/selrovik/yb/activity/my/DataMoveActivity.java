/*
 * Moves the user's data from the currently bound robot to a new one identified by serial number.
 * On resume the page asks for camera permission and, once granted, shows a scan fragment.
 * putDataMove takes the new serial, stores the Bluetooth name derived from it, and starts a
 * Bluetooth scan once Bluetooth is on and location permission is granted. When the helper reports
 * the robot's GATT services through EventBus, the page sends a prepare command, calls the server
 * to move the data, then tells the robot and EventBus listeners the outcome. isBindSuccess and
 * newSns carry state between these steps, and the handler's delayed tasks are cleared on destroy.
 */
package com.selrovik.yb.activity.my;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Handler;
import android.view.WindowManager;

import com.selrovik.yb.R;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.eventbusbean.BLEMsgBean;
import com.selrovik.yb.bean.eventbusbean.DataMoveMsgBean;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.fragment.move.MoveScanFragment;
import com.selrovik.yb.http.factory.RetrofitMy;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.utils.conn.bluetooth.BluetoothManagerHelper;
import com.selrovik.yb.utils.logutil.LocalLogUtil;
import com.selrovik.yb.views.ProgressDialog;
import com.selrovik.yb.zzz.NoneActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: Data Move Page
 */
public class DataMoveActivity extends NoneActivity {
    /**
     * Set once the server accepts the move. After that, later service-discovered events no longer
     * restart the bind sequence.
     */
    private boolean isBindSuccess;
    /**
     * Serial of the target robot, kept so goMove can send it and store it in UserInfo on success.
     */
    private String newSns;

    private ProgressDialog progressDialog;

    private final Handler handler = new Handler();

    @Override
    protected void initData() {
        super.initData();
        // Keeps the screen on during scanning and binding. EventBus registration here is paired
        // with unregister in onDestroy.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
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
        // Runs on every resume, so returning to the page asks again. A grant for code 4 reaches
        // hasPermission's default branch, which shows the scan fragment.
        permissionHelper.requestPermissions(Manifest.permission.CAMERA, 4);
    }

    public void putDataMove(String newSerial) {
        // A match is rejected only when an old serial exists; with no current serial, any new one
        // proceeds.
        if (!StringUtils.isEmpty(UserInfo.get().serialno)
                && newSerial.equals(UserInfo.get().serialno)) {
            /**
             * The serial number of the new robot is the same as the old one, and the data cannot be migrated
             * 新机器人序列号与旧的一样,不能进行数据迁移
             */
            showToast(getString(R.string.not_data_move));
            // Sticky post, so a subscriber that registers after this still receives the failure.
            EventBus.getDefault().postSticky(new DataMoveMsgBean(DataMoveMsgBean.MOVE_FAILED));
            return;
        }

        /** give the serial number to the page variable 将序列号给到页面变量 */
        newSns = newSerial;
        // The name is derived from the new serial, and the stored MAC is emptied so no earlier
        // device's address is kept for the scan.
        AndroidUtils.writeSharedPreferences("ble_name", StringUtils.serial2BleName(newSns));
        AndroidUtils.writeSharedPreferences("ble_mac", "");
        startScanBlue();
    }

    private void goMove() {
        RetrofitMy.getInstance().putDataMove(UserInfo.get().serialno, newSns, new MyObserver<Object>(this) {
            @Override
            protected void onSuccess(BaseResponse<Object> o) {
                super.onSuccess(o);
                // Local user info takes the new serial only after the server confirms.
                UserInfo.get().serialno = newSns;
                /** set variable to true 将变量置为true*/
                isBindSuccess = true;
                LocalLogUtil.writeBindLog("Send cmd bind state to robot! State = 1 （Bind success）");
                // Command 6 reports the bind state to the robot: 1 here, 2 on failure, 0 when
                // preparing, matching the log lines.
                BluetoothManagerHelper.getInstance().writeCmdValue(6, new byte[]{1});
                /**Send EvenBus Broadcast 发送EvenBus广播*/
                EventBus.getDefault().post(new DataMoveMsgBean(DataMoveMsgBean.MOVE_SUCCESS));
                dismissProgressDialog();
            }

            @Override
            protected void onFailure(BaseResponse o) {
                super.onFailure(o);
                LocalLogUtil.writeBindLog("Send cmd bind state to robot! State = 2 （Bind failed）");
                BluetoothManagerHelper.getInstance().writeCmdValue(6, new byte[]{2});
                // On failure the Bluetooth link is also dropped. Both outcomes close the progress
                // dialog.
                BluetoothManagerHelper.getInstance().disconnectDevice();
                /**Send EvenBus Broadcast 发送EvenBus广播*/
                EventBus.getDefault().post(new DataMoveMsgBean(DataMoveMsgBean.MOVE_FAILED));
                dismissProgressDialog();
            }
        });
    }

    private void showProgressDialog() {
        // The dialog is created once and reused; each scan start shows it again.
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(this, true);
        }

        progressDialog.show();
        progressDialog.setMessage("绑定中");
    }

    private void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Open scanning
     * 开启扫描
     */
    public void startScanBlue() {
        // With Bluetooth off, the enable prompt uses request code 6. onActivityResult calls this
        // method again only when the user accepts the prompt.
        if (!BluetoothManagerHelper.getInstance().isOpenBLE()) {
            //Pop up bluetooth settings 弹出蓝牙设置
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, 6);
        } else {
            // When getPersimmions(5) returns false, the scan starts now. Code 5 permission results
            // come back through hasPermission, which calls this method again.
            if (!getPersimmions(5)) {
                LocalLogUtil.writeBindLog("Configure WiFi:Ble startScan");
                showProgressDialog();
                //开启自动扫描
                BluetoothManagerHelper.getInstance().startScan();
            }
        }
    }

    /**
     * Monitor EventBus events
     * 监听EventBus事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBusMsg(BLEMsgBean event) {
        switch (event.type) {
            case BLEMsgBean.GATT_SERVICES_DISCOVERED:
                LocalLogUtil.writeBindLog("Find service discovered");
                // Prepare and move are skipped once a bind has succeeded.
                if (!isBindSuccess) {
                    LocalLogUtil.writeBindLog("Send cmd bind state to robot! State = 0 （Perpare Binding）");
                    // Pending tasks are cleared first, so a repeated discovery event replaces the
                    // prepare and move tasks instead of stacking them. Timeline from the event:
                    // the prepare command at 400 ms, the server move request at 2200 ms.
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(() -> {
                        BluetoothManagerHelper.getInstance().writeCmdValue(6, new byte[]{0});
                    }, 400);

                    handler.postDelayed(() -> {
                        //数据迁移请求
                        goMove();
                    }, 2200);
                }
                break;
            case BLEMsgBean.SCAN_FAILED:
                dismissProgressDialog();
                showToast("扫描蓝牙设备失败");
                break;
        }
    }

    @Override
    protected String[] getPersimmionArrays() {
        //Get location information 定位信息
        return new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };
    }

    @Override
    protected void hasPermission(int requestCode) {
        super.hasPermission(requestCode);
        // Code 5 is the location request made for scanning. Any other code, including the camera
        // request 4 from onResume, opens the scan fragment.
        switch (requestCode) {
            case 5:
                startScanBlue();
                break;
            default:
                toFragment(new MoveScanFragment(), false);
                break;
        }
    }

    @Override
    protected void noPermission(int requestCode) {
        super.noPermission(requestCode);
        switch (requestCode) {
            case 5:
                //Please allow location information 请允许定位信息
                showToast(getString(R.string.please_allow_location_permission));
                break;
            default:
                showToast(getString(R.string.tips_permission_camera));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 6 with RESULT_OK retries the scan. If the user declines, nothing further
        // happens.
        if (requestCode == 6 && resultCode == RESULT_OK) {
            startScanBlue();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Scanning is stopped whenever the page leaves the screen.
        BluetoothManagerHelper.getInstance().clearScan();
    }

    @Override
    protected void onDestroy() {
        //Unregister from EventBus
        EventBus.getDefault().unregister(this);
        // Removing pending tasks stops a delayed goMove from running after the page is gone.
        handler.removeCallbacksAndMessages(null);

        super.onDestroy();
    }
}
