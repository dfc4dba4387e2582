/*
 * Shows a countdown timer that drives a robot's timer through a websocket service while running a
 * local countdown view. The activity binds to JWebSocketClientService in initData and unbinds in
 * onDestroy; the start, cancel and pause handlers do nothing until the binding has delivered the
 * service. Hour, minute and second come from three picker views. Start sends them with the chosen
 * ringtone id and starts the local view, while pause/continue, cancel and exit send other timer
 * command codes. The static CallBackState decides on entry whether the running layout shows. The
 * ringtone is loaded from the server, can be replaced from RingtoneActivity, and is saved to
 * shared preferences.
 */
package com.selrovik.yb.activity.practical;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;

import com.google.gson.Gson;
import com.selrovik.yb.R;
import com.selrovik.yb.base.activity.ActionBarActivity;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.practical.RingtoneBean;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.ActivityCalcTimerBinding;
import com.selrovik.yb.http.factory.RetrofitCommon;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.service.JWebSocketClientService;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.conn.WsCommand;
import com.selrovik.yb.utils.logutil.LocalLogUtil;
import com.selrovik.yb.views.PickerView;
import com.selrovik.yb.views.countdowntimer.bean.CallBackState;

import java.util.List;

/**
 * 计时器
 */
public class CalcTimerActivity extends ActionBarActivity<ActivityCalcTimerBinding> implements PickerView.OnValueChangeListener {

    /**
     * Request code for RingtoneActivity, matched in onActivityResult.
     */
    private static final int CAlC_TIMER_CODE = 40003;

    /**
     * All three stay 0 until a picker reports a value; when all are 0, start is refused.
     */
    private int hour, min, sec;
    private JWebSocketClientService jWebSClientService;

    RingtoneBean ringBean;

    /**
     * On connect, the service instance is taken from its binder; on disconnect the connection only
     * logs.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            ILog.x(getTAG(), "服务与活动成功绑定");
            JWebSocketClientService.JWebSocketClientBinder binder = (JWebSocketClientService.JWebSocketClientBinder) iBinder;
            jWebSClientService = binder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            ILog.x(getTAG(), "服务与活动成功断开");
        }
    };

    private void bindService() {
        Intent bindIntent = new Intent(this, JWebSocketClientService.class);
        bindService(bindIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    private void startJWebSClientService() {
        Intent intent = new Intent(this, JWebSocketClientService.class);
        intent.putExtra("from", "calctimer");
        startService(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calc_timer);

        initData();
        initView();
    }

    @Override
    protected void initData() {
        super.initData();
        // The connection callback arrives later, so jWebSClientService can still be null when the
        // buttons are first tapped.
        bindService();
        LocalLogUtil.writeTimeLog("initData()  CallBackState.currentState:" + CallBackState.currentState);
        // CallBackState.currentState is static, so it outlives this activity. When it is 1, the
        // running layout shows with a Pause label. When it is 2, the running layout shows with a
        // Continue label.
        if (CallBackState.currentState == 1) {
            mBinding.btnPause.setText("暂停");
            changeLayout(1);
        } else if (CallBackState.currentState == 2) {
            mBinding.btnPause.setText("继续");
            changeLayout(1);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        getRingData();

        mBinding.pvHour.setOnValueChangedListener(this);
        mBinding.pvMinute.setOnValueChangedListener(this);
        mBinding.pvSec.setOnValueChangedListener(this);

        setTitle("计时器");

        // Timer view states 3 and 0 both return the screen to the setup layout.
        mBinding.viewCountDownTimer.setStateCallback(state -> {
            if (state == 3
                    || state == 0) {
                changeLayout(0);
            }
        });

        mBinding.btnStart.setOnClickListener(v -> {
            if (jWebSClientService == null) {
                return;
            }
            if (hour == 0 && min == 0 && sec == 0) {
                showToast("请设置时长");
                return;
            }

            changeLayout(1);
            // Command code 1 carries the duration and the ringtone id, or 0 when no ringtone has
            // loaded yet; it is sent before the local view starts.
            jWebSClientService.sendMsg(WsCommand.doTimeCount(UserInfo.get().robot_id, hour, min, sec, ringBean == null ? 0 : ringBean.ring_tone_id, 1));
            mBinding.viewCountDownTimer.setTime(hour, min, sec);
            mBinding.viewCountDownTimer.start();
        });

        mBinding.btnCancle.setOnClickListener(v -> {
            if (jWebSClientService == null) {
                return;
            }
            // Cancel sends code 4 and resets the label to Pause, so the next start begins in the
            // running state.
            jWebSClientService.sendMsg(WsCommand.doTimeCount(UserInfo.get().robot_id, 4));
            mBinding.viewCountDownTimer.cancle();
            mBinding.btnPause.setText("暂停");
            changeLayout(0);
        });

        mBinding.btnPause.setOnClickListener(v -> {
            if (jWebSClientService == null) {
                return;
            }
            // The button label doubles as the state and must match the texts set elsewhere: Pause
            // means running, so a tap sends code 2 and pauses; any other label sends code 3 and
            // continues.
            if (mBinding.btnPause.getText().equals("暂停")) {
                jWebSClientService.sendMsg(WsCommand.doTimeCount(UserInfo.get().robot_id, 2));
                mBinding.btnPause.setText("继续");
                mBinding.viewCountDownTimer.pause();
            } else {
                jWebSClientService.sendMsg(WsCommand.doTimeCount(UserInfo.get().robot_id, 3));
                mBinding.btnPause.setText("暂停");
                mBinding.viewCountDownTimer.doContinue();
            }
        });

        mBinding.btnExit.setOnClickListener(v -> {
            if (jWebSClientService != null) {
                // Exit sends code 3, the same code as continue, only when the service is bound,
                // then closes the screen.
                jWebSClientService.sendMsg(WsCommand.doTimeCount(UserInfo.get().robot_id, 3));
            }
            onBackClick();
        });

        mBinding.alarmLayout.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Passes the current ringtone id so the list can mark it, or 0 when none is loaded.
            bundle.putInt("ringtone_id", ringBean == null ? 0 : ringBean.ring_tone_id);
            startActivityForResult(RingtoneActivity.class, bundle, CAlC_TIMER_CODE);
        });
    }

    @Override
    public void onValueChange(PickerView view, int position, int value) {
        // Each picker is matched by identity to the field it sets.
        if (view == mBinding.pvSec) {
            sec = value;
        } else if (view == mBinding.pvHour) {
            hour = value;
        } else if (view == mBinding.pvMinute) {
            min = value;
        }
    }

    /**
     * Code 1 shows the countdown and running buttons, 0 shows the start button; any other value
     * changes nothing.
     */
    private void changeLayout(int code) {
        if (code == 1) {
            mBinding.viewCountDownTimer.setVisibility(View.VISIBLE);
            mBinding.btnStart.setVisibility(View.GONE);
            mBinding.runingLayout.setVisibility(View.VISIBLE);
        } else if (code == 0) {
            mBinding.viewCountDownTimer.setVisibility(View.GONE);
            mBinding.btnStart.setVisibility(View.VISIBLE);
            mBinding.runingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CAlC_TIMER_CODE:
                    if (data == null)
                        return;

                    // If the "clock" extra is missing, the previous ringtone stays.
                    RingtoneBean bean = data.getParcelableExtra("clock");
                    if (bean != null) {
                        ringBean = bean;
                        AndroidUtils.writeSharedPreferences("select_ring_calc", new Gson().toJson(ringBean));
                        mBinding.tvRingName.setText(bean.ring_tone_title);
                    }
                    break;
            }
        }
    }

    private void getRingData() {
        RetrofitCommon.getInstance().getRingtoneData(new MyObserver<List<RingtoneBean>>(this) {
            @Override
            protected void onSuccess(BaseResponse<List<RingtoneBean>> response) {
                super.onSuccess(response);
                // The first ringtone in the list becomes the default, shown with a default suffix
                // and saved under the same key as a picked one.
                ringBean = response.result.get(0);
                mBinding.tvRingName.setText(ringBean.ring_tone_title + "(默认)");

                AndroidUtils.writeSharedPreferences("select_ring_calc", new Gson().toJson(ringBean));
            }
        });
    }

    @Override
    public void onBackClick() {
        // finish runs after the base back handling.
        super.onBackClick();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the bindService call in initData.
        unbindService(serviceConnection);
    }
}
