/*
 * Runs a landscape remote-control screen that drives a robot from a joystick and from face, head
 * and hand buttons. Each sender first stores the text form of the command in the sendStr field,
 * then builds a byte frame and passes it to sendContent. sendContent sends the frame over BLE when
 * it can and otherwise sends the stored text over the bound WebSocket service. Joystick angles are
 * grouped into 5-degree buckets and throttled by TimeCount, and the listener, the timer and
 * judgeSend share isDelay, temValue and sendValue. onResume sends a start frame and schedules the
 * BLE scan, and onStop sends an exit frame.
 */
package com.selrovik.yb.activity.fun;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.selrovik.yb.R;
import com.selrovik.yb.base.activity.ActionBarActivity;
import com.selrovik.yb.bean.eventbusbean.BLEMsgBean;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.ActivityControlBinding;
import com.selrovik.yb.service.JWebSocketClientService;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.NumUtil;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.utils.conn.WsCommand;
import com.selrovik.yb.utils.conn.bluetooth.BluetoothManagerHelper;
import com.selrovik.yb.utils.conn.bluetooth.ByteDataUtil;
import com.selrovik.yb.utils.logutil.LocalLogUtil;
import com.selrovik.yb.utils.voice.BeepManager;
import com.selrovik.yb.views.JoystickView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 控制主界面
 *
 */

public class ControlActivity extends ActionBarActivity<ActivityControlBinding> implements CompoundButton.OnCheckedChangeListener {

    private static final int STOP_CONTROL_CMD = 0;
    /**
     * Sent in the speed slot with angle 0 from onResume to open a control session.
     */
    private static final int START_CONTROL_CMD = 100;
    /**
     * Sent the same way from onStop to close the session.
     */
    private static final int EXIT_CONTROL_CMD = 101;

    private BeepManager beepManager;

    private JWebSocketClientService jWebSClientService;

    /**
     * Current joystick bucket, angle / 5. The value -1 after release keeps judgeSend from sending
     * until the stick moves again.
     */
    private int temValue;

    /**
     * Last bucket actually sent. The value -1 means none was sent, so the next bucket of any value
     * counts as new.
     */
    private int sendValue = -1;

    /**
     * True when the throttle allows a joystick send. Each send clears it, and TimeCount.onFinish
     * or a repeat in the same bucket sets it again.
     */
    private boolean isDelay = true;

    private TimeCount times;

    /**
     * Text form of the latest command. sendContent sends this field over WebSocket, not its byte
     * parameter, so it must be assigned before each sendContent call.
     */
    private String sendStr;

    /**
     * Raw joystick angle in degrees, used only to pick the direction tip text.
     */
    private int directionValue;

    /**
     * True once a joystick bucket has been sent, so a release sends a stop frame only after real
     * movement.
     */
    private boolean isSend = false;

    /**
     * Stores the service handle once bound. Until then jWebSClientService is null and the
     * WebSocket fallback in sendContent sends nothing.
     */
    private ServiceConnection websoektConn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            ILog.x(getTAG(), "JWebSocketClientService 服务与ControlActivity成功绑定");
            LocalLogUtil.writeControlLog("JWebSocketClientService 服务与ControlActivity成功绑定");
            JWebSocketClientService.JWebSocketClientBinder binder = (JWebSocketClientService.JWebSocketClientBinder) service;
            jWebSClientService = binder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            ILog.x(getTAG(), "JWebSocketClientService 服务与ControlActivity成功断开");
            LocalLogUtil.writeControlLog("JWebSocketClientService 服务与ControlActivity成功断开");
        }
    };

    /**
     * Set in onStop so that a scan posted by onResume does not start after the screen has left the
     * foreground.
     */
    private boolean isStop;

    /** Set when the user declines enabling Bluetooth; the resume right after it does not scan. */
    private boolean skipNextScan;

    /**
     * Speed level 1 to 3, written by onCheckedChanged from the three speed buttons.
     */
    private int speed = 1;

    /**
     * Angle and speed slots read by getSpeedAngleCmd, so setSpeedAngle must run before each call
     * to it.
     */
    private int commandSpeed = 0;
    private int angleValue = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.activity_control);
        // initData runs before initView because initView uses beepManager and times, which
        // initData creates.
        initData();
        initView();
    }

    @Override
    protected void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        // Stores under ble_name the name that serial2BleName derives from the user's serial
        // number.
        AndroidUtils.writeSharedPreferences("ble_name", StringUtils.serial2BleName(UserInfo.get().serialno));
        // Binds to get the sendMsg handle, and also starts the service with from=control so that
        // it runs beyond the binding.
        bindService();
        startJWebSClientService();

        times = new TimeCount();
        beepManager = new BeepManager(this);
        beepManager.setPlayBeep(true);
    }

    @Override
    protected void initView() {
        super.initView();
        hideTitleBar();

        mBinding.ivBlack.setOnClickListener(v -> onBackClick());

        mBinding.viewJoystick.setJoystickListener(new JoystickView.JoyStickListener() {
            @Override
            public void onSteeringWheelChanged(int angle, int power) {
                // Integer division groups angles, so 90 to 94 all give bucket 18 and 97 gives 19.
                int value = angle / 5;
                directionValue = angle;
                if (temValue != value) {
                    temValue = value;

                    // A new bucket starts the 200 ms timer and tries to send. If a send already
                    // went out within the throttle, isDelay is false and this bucket waits for
                    // onFinish. Example: 93 sends 18, then 97 within 200 ms stores 19, which goes
                    // out when the timer ends.
                    times.start();
                    judgeSend();
                } else {
                    // The stick is still in the same bucket, so the throttle is lifted and a
                    // bucket not yet sent is sent now.
                    isDelay = true;
                    judgeSend();
                }
            }

            @Override
            public void onSteeringWheelEnd() {
                ILog.x(getTAG() + " : onSteeringWheelEnd ");
                // Checking speed button 1 fires onCheckedChanged, which sets speed back to 1.
                setSpeedValue(1);
                // The value -1 blocks judgeSend, including a later onFinish, until the next move.
                temValue = -1;
                // sendValue is zeroed before sendStopCommand reads it, so the release command always
                // carries angle 0 and speed 0. Afterwards sendValue is set to -1, so any later
                // bucket, including bucket 0, counts as new.
                sendValue = 0;
                if (isSend) {
                    sendStopCommand();
                    isSend = false;
                }
                sendValue = -1;
            }
        });

        mBinding.btFace1.setOnClickListener(v -> {
            mBinding.tvTips.setText(getString(R.string.send_face_happy));
            sendStr = WsCommand.doControlSendFace(UserInfo.get().robot_id, 1);
            sendContent(getFaceCmd(1));
        });

        mBinding.btFace2.setOnClickListener(v -> {
            mBinding.tvTips.setText(getString(R.string.send_face_angry));
            sendStr = WsCommand.doControlSendFace(UserInfo.get().robot_id, 2);
            sendContent(getFaceCmd(2));
        });
        mBinding.btFace3.setOnClickListener(v -> {
            mBinding.tvTips.setText(getString(R.string.send_face_sad));
            sendStr = WsCommand.doControlSendFace(UserInfo.get().robot_id, 3);
            sendContent(getFaceCmd(3));
        });
        mBinding.btFace4.setOnClickListener(v -> {
            mBinding.tvTips.setText(getString(R.string.send_face_joyous));
            sendStr = WsCommand.doControlSendFace(UserInfo.get().robot_id, 4);
            sendContent(getFaceCmd(4));
        });
        mBinding.btHeadUp.setOnClickListener(v -> {
            mBinding.tvTips.setText(getString(R.string.head_move_up));
            sendStr = WsCommand.doControlHead(UserInfo.get().robot_id, 1);
            sendContent(getHeadCmd(1));
        });
        mBinding.btHeadDown.setOnClickListener(v -> {
            mBinding.tvTips.setText(getString(R.string.head_move_down));
            sendStr = WsCommand.doControlHead(UserInfo.get().robot_id, 0);
            sendContent(getHeadCmd(0));
        });

        mBinding.btHandUp.setOnClickListener(v -> {
            mBinding.tvTips.setText(getString(R.string.hand_move_up));
            sendStr = WsCommand.doControlHand(UserInfo.get().robot_id, 1);
            sendContent(getHandCmd(1));
        });
        mBinding.btHandDown.setOnClickListener(v -> {
            mBinding.tvTips.setText(getString(R.string.hand_move_down));
            sendStr = WsCommand.doControlHand(UserInfo.get().robot_id, 0);
            sendContent(getHandCmd(0));
        });

        mBinding.cbOpen.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The control_bgm preference records the choice, and it is read back below with a
            // default of true.
            if (isChecked) {
                beepManager.playBeepSound();
                AndroidUtils.writeSharedPreferences("control_bgm", true);
            } else {
                beepManager.pauseBeepSound();
                AndroidUtils.writeSharedPreferences("control_bgm", false);
            }
        });

        boolean value = AndroidUtils.readSharedPreferences("control_bgm", true);
        mBinding.cbOpen.setChecked(value);
        if (value) {
            beepManager.playBeepSound();
        }

        mBinding.btSpeed1.setOnCheckedChangeListener(this);
        mBinding.btSpeed2.setOnCheckedChangeListener(this);
        mBinding.btSpeed3.setOnCheckedChangeListener(this);

        // The numbered test-action panel appears only when sp_is_test_mode is set.
        testAction();
    }

    /**
     * In test mode this shows the panel and wires its buttons. Otherwise the panel stays hidden
     * and the buttons get no listeners.
     */
    private void testAction() {
        boolean isTestMode = AndroidUtils.readSharedPreferences("sp_is_test_mode", false);
        mBinding.llTestAction.setVisibility(isTestMode ? View.VISIBLE : View.GONE);
        if (!isTestMode) {
            return;
        }

        // An empty field becomes 1; otherwise the parsed number goes up by one.
        mBinding.btAdd.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mBinding.etActionNum.getText().toString().trim())) {
                mBinding.etActionNum.setText(String.valueOf(1));
            } else {
                mBinding.etActionNum.setText(String.valueOf(NumUtil.intValueOf(mBinding.etActionNum.getText().toString().trim()) + 1));
            }
        });

        // Refuses to go below 1, so minus never produces 0 or a negative number.
        mBinding.btMinus.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mBinding.etActionNum.getText().toString()) ||
                    NumUtil.intValueOf(mBinding.etActionNum.getText().toString().trim()) <= 1) {
                showToast("亲，不能再少了");
            } else {
                mBinding.etActionNum.setText(String.valueOf(NumUtil.intValueOf(mBinding.etActionNum.getText().toString().trim()) - 1));
            }
        });

        mBinding.btExe.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mBinding.etActionNum.getText().toString().trim())) {
                showToast("亲，请先输入动作编号哟");
            } else if (mBinding.etActionNum.getText().toString().trim().equals("0")) {
                showToast("亲，没有0的动作编号哟");
            } else {
                showToast("正在执行动作" + NumUtil.intValueOf(mBinding.etActionNum.getText().toString().trim()));

                // The typed number goes into the angle slot with speed 1000, in the same frame
                // layout as the joystick.
                sendStr = WsCommand.doControlDirection(UserInfo.get().robot_id,
                        NumUtil.intValueOf(mBinding.etActionNum.getText().toString().trim()),
                        1000);

                setSpeedAngle(NumUtil.intValueOf(mBinding.etActionNum.getText().toString().trim()), 1000);
                sendContent(getSpeedAngleCmd());
            }
        });
    }

    /**
     * Only 1, 2 and 3 select a button; any other value changes nothing.
     */
    private void setSpeedValue(int value) {
        switch (value) {
            case 1:
                mBinding.btSpeed1.setChecked(true);
                break;
            case 2:
                mBinding.btSpeed2.setChecked(true);
                break;
            case 3:
                mBinding.btSpeed3.setChecked(true);
                break;
            default:
                break;
        }
    }

    private void bindService() {
        Intent bindIntent = new Intent(ControlActivity.this, JWebSocketClientService.class);
        bindService(bindIntent, websoektConn, BIND_AUTO_CREATE);
    }

    private void startJWebSClientService() {
        Intent startIntent = new Intent(ControlActivity.this, JWebSocketClientService.class);
        startIntent.putExtra("from", "control");
        startService(startIntent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared here and set in onStop; the delayed scan checks it after 2 s.
        isStop = false;
        // The BLE scan starts 2 s after resume, except on the resume right after the user
        // declined enabling Bluetooth.
        if (skipNextScan) {
            skipNextScan = false;
        } else {
            new Handler().postDelayed(() -> {
                if (!isStop) {
                    startScanBlue();
                }
            }, 2000);
        }

        // beepManager is closed in onPause and refreshed here.
        beepManager.updatePrefs();

        // Opens the session with angle 0 and START_CONTROL_CMD in the speed slot.
        sendStr = WsCommand.doControlDirection(UserInfo.get().robot_id, 0, START_CONTROL_CMD);

        setSpeedAngle(0, START_CONTROL_CMD);
        sendContent(getSpeedAngleCmd());
    }

    public void startScanBlue() {
        // If BLE is off, the enable request uses code 6, and onActivityResult calls back here
        // when the user enables it. Code 5 ties this to hasPermission and noPermission below.
        if (!BluetoothManagerHelper.getInstance().isOpenBLE()) {
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(intent, 6);
        } else {
            // The scan starts only when getPersimmions(5) returns false. hasPermission with code 5
            // calls this method again.
            if (!getPersimmions(5)) {
                BluetoothManagerHelper.getInstance().startScan();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBusMsg(BLEMsgBean msg) {
        ILog.e(getTAG(), "ble 接收EventBus消息：" + msg.type);
        switch (msg.type) {
            case BLEMsgBean.GATT_DISCONNECTED:
                mBinding.tvBleState.setText("断开");
                break;
            case BLEMsgBean.GATT_SERVICES_DISCOVERED:
                mBinding.tvBleState.setText("蓝牙已连接");
                break;
            case BLEMsgBean.SCAN_FAILED:
                mBinding.tvBleState.setText("蓝牙扫描失败:" + msg.msg);
                break;
            default:
                break;
        }
    }

    /**
     * BLE is used only when the helper state is 32 and writeCmdValue(4, ...) returns true, so a
     * failed write also falls back to WebSocket. The parameter shadows the field, and the fallback
     * sends the text in this.sendStr.
     */
    private void sendContent(byte[] sendStr) {
        ILog.i(getTAG(), "蓝牙当前状态，currentConnectState = " + BluetoothManagerHelper.getInstance().getCurrentState());
        LocalLogUtil.writeControlLog("蓝牙当前状态，currentConnectState = " + BluetoothManagerHelper.getInstance().getCurrentState());
        if ((BluetoothManagerHelper.getInstance().getCurrentState() == 32)
                && BluetoothManagerHelper.getInstance().writeCmdValue(4, sendStr)) {
            ILog.blePrint("短协议蓝牙发送 = " + StringUtils.bytes2hex(sendStr) + " sendStr =" + this.sendStr);
            LocalLogUtil.writeControlLog("短协议蓝牙发送 = " + StringUtils.bytes2hex(sendStr));
        } else {
            if (jWebSClientService != null) {
                ILog.i(getTAG(), "webSocket 发送 sendStr = " + this.sendStr);
                LocalLogUtil.writeControlLog("webSocket 发送 sendStr = " + this.sendStr);
                jWebSClientService.sendMsg(this.sendStr);
            }
        }
    }

    private void setSpeedAngle(int angle, int speed) {
        this.angleValue = angle;
        this.commandSpeed = speed;
    }

    private byte[] getSpeedAngleCmd() {
        // The frame is the code 70021 followed by the angle and the speed, converted with size
        // arguments 4, 2 and 2 and joined by addBytes. Example: the onResume frame carries 70021,
        // 0 and 100.
        byte[] angle = ByteDataUtil.intToByteArray(70021, 4);
        byte[] value = ByteDataUtil.intToByteArray(this.angleValue, 2);
        byte[] action = ByteDataUtil.intToByteArray(this.commandSpeed, 2);

        return ByteDataUtil.addBytes(angle, value, action);
    }

    /**
     * Face, hand and head frames share one layout: a code (70027, 70025 or 70023) with size
     * argument 4, then one value with size argument 2.
     */
    private byte[] getFaceCmd(int faceType) {
        byte[] angle = ByteDataUtil.intToByteArray(70027, 4);
        byte[] action = ByteDataUtil.intToByteArray(faceType, 2);
        return ByteDataUtil.addBytes(angle, action);
    }

    private byte[] getHandCmd(int handDirection) {
        byte[] angle = ByteDataUtil.intToByteArray(70025, 4);
        byte[] action = ByteDataUtil.intToByteArray(handDirection, 2);
        return ByteDataUtil.addBytes(angle, action);
    }

    private byte[] getHeadCmd(int headDirection) {
        byte[] angle = ByteDataUtil.intToByteArray(70023, 4);
        byte[] action = ByteDataUtil.intToByteArray(headDirection, 2);
        return ByteDataUtil.addBytes(angle, action);
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Set before the exit frame so that a pending delayed scan does not start.
        isStop = true;
        // Closes the session with angle 0 and EXIT_CONTROL_CMD, using the same BLE-or-WebSocket
        // choice as every other send.
        sendStr = WsCommand.doControlDirection(UserInfo.get().robot_id, 0, EXIT_CONTROL_CMD);

        setSpeedAngle(0, EXIT_CONTROL_CMD);
        sendContent(getSpeedAngleCmd());
    }

    @Override
    protected void onPause() {
        super.onPause();
        beepManager.close();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The unbind and unregister pair with bindService and register in initData.
        unbindService(websoektConn);
        EventBus.getDefault().unregister(this);
        // clearScan runs only in helper state 10, before the helper's onDestory.
        if (BluetoothManagerHelper.getInstance().getCurrentState() == 10) {
            BluetoothManagerHelper.getInstance().clearScan();
        }
        BluetoothManagerHelper.getInstance().onDestory();
    }

    /**
     * This is a 200 ms throttle for joystick sends. isDelay becomes true again only when the timer
     * finishes or the stick stays in one bucket; a bucket reached during the throttle is sent then.
     */
    private class TimeCount extends CountDownTimer {

        public TimeCount() {
            super(200, 10);//onTick剩余时间 每隔10毫秒调一次onTick
        }

        @Override
        public void onFinish() {//计时完毕时触发
            isDelay = true;
            // Sends any bucket that arrived during the throttle. If none did, sendValue equals
            // temValue and nothing goes out.
            judgeSend();
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecked events are ignored, so only the newly checked button sets speed.
        if (isChecked) {
            switch (buttonView.getId()) {
                case R.id.bt_speed_1:
                    speed = 1;
                    break;
                case R.id.bt_speed_2:
                    speed = 2;
                    break;
                case R.id.bt_speed_3:
                    speed = 3;
                    break;
            }
        }
    }

    /**
     * Sends only when the throttle is open, the bucket differs from the last one sent and the
     * stick is active (temValue >= 0). Every joystick frame carries 3 in the speed slot.
     */
    private void judgeSend() {
        if (isDelay && sendValue != temValue && temValue >= 0) {
            isSend = true;
            isDelay = false;

            judgeDirectionText();

            sendStr = WsCommand.doControlDirection(UserInfo.get().robot_id, temValue, 3);

            setSpeedAngle(temValue, 3);
            sendContent(getSpeedAngleCmd());
            // Remembering the sent bucket stops repeat sends within the same bucket.
            sendValue = temValue;
        }
    }

    /**
     * Sends sendValue as the angle and 0 as the speed, and clears the tip text.
     */
    private void sendStopCommand() {
        mBinding.tvTips.setText("");

        sendStr = WsCommand.doControlDirection(UserInfo.get().robot_id, sendValue, 0);

        setSpeedAngle(sendValue, 0);
        sendContent(getSpeedAngleCmd());
    }

    private void judgeDirectionText() {
        // Eight 45-degree sectors centred on the axes are tested on the raw angle, and since they
        // do not overlap, exactly one sets the text. For example, 100 falls in (67.5, 112.5] and
        // shows front, while 350 and 10 both show right.
        runOnUiThread(() -> {
            if ((337.5 < directionValue) || (directionValue <= 22.5)) {
                mBinding.tvTips.setText(getString(R.string.yb_move_right));
            }

            if ((22.5 < directionValue) && (directionValue <= 67.5)) {
                mBinding.tvTips.setText(getString(R.string.yb_move_right_front));
            }

            if ((67.5 < directionValue) && (directionValue <= 112.5)) {
                mBinding.tvTips.setText(getString(R.string.yb_move_front));
            }

            if ((112.5 < directionValue) && (directionValue <= 157.5)) {
                mBinding.tvTips.setText(getString(R.string.yb_move_left_front));
            }

            if ((157.5 < directionValue) && (directionValue <= 202.5)) {
                mBinding.tvTips.setText(getString(R.string.yb_move_left));
            }

            if ((202.5 < directionValue) && (directionValue <= 247.5)) {
                mBinding.tvTips.setText(getString(R.string.yb_move_left_back));
            }

            if ((247.5 < directionValue) && (directionValue <= 292.5)) {
                mBinding.tvTips.setText(getString(R.string.yb_move_back));
            }

            if ((292.5 < directionValue) && (directionValue <= 337.5)) {
                mBinding.tvTips.setText(getString(R.string.yb_move_right_back));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 6 comes from startScanBlue. Accepting runs startScanBlue again, which then
        // finds BLE on; declining sets skipNextScan for the next onResume.
        if (requestCode == 6) {
            if (resultCode == RESULT_OK) {
                startScanBlue();
            } else {
                skipNextScan = true;
            }
        }
    }

    @Override
    protected String[] getPersimmionArrays() {
        // Location permissions that getPersimmions checks before a BLE scan.
        return new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };
    }

    @Override
    protected void hasPermission(int requestCode) {
        super.hasPermission(requestCode);
        if (requestCode == 5) {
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
