/*
 * Countdown view that shows hours, minutes and seconds as six digits and leaves the actual
 * counting to TimerService. setTime checks a time and splits it into digits, start sends that time
 * to the service, and pause, doContinue and cancle post sticky CmdMsg events. Progress comes back
 * as CalcTimeBean and CallBackState events, handled on the main thread while the view is attached.
 * Registering in onAttachedToWindow and unregistering in onDetachedFromWindow therefore bound when
 * updates arrive. A newly built view first shows CallBackState.currentTimeData, if one was stored.
 */
package com.selrovik.yb.views.countdowntimer;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.selrovik.yb.R;
import com.selrovik.yb.databinding.ViewCountdowntimerBinding;
import com.selrovik.yb.service.TimerService;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.views.countdowntimer.bean.CalcTimeBean;
import com.selrovik.yb.views.countdowntimer.bean.CallBackState;
import com.selrovik.yb.views.countdowntimer.bean.CmdMsg;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：倒计时器
 */

public class CountDownTimer extends LinearLayout {

    private Context context;
    private Callback stateCallback;
    private ViewCountdowntimerBinding dataBinding;
    /**
     * Single bean bound to the layout; incoming data is copied into it rather than replacing it.
     */
    private CalcTimeBean timeData = new CalcTimeBean();
    /**
     * Last values accepted by setTime, which start sends on; all zero if setTime was never called.
     */
    private int hour, min, sec;

    private static final String TAG = CountDownTimer.class.getSimpleName();

    public CountDownTimer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        // Inflates the layout and attaches it to this LinearLayout, so it must come before
        // setBindData and init, which both use the binding.
        dataBinding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.view_countdowntimer, this, true);
        setBindData();
        init();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Sticky subscribers get the last posted CalcTimeBean and CallBackState right away here,
        // so a reattached view catches up without waiting for the next update.
        EventBus.getDefault().register(this);
        ILog.d("CountDownTimer", "onAttachedToWindow: 计时器View创建");
    }

    public void setStateCallback(Callback stateCallback) {
        this.stateCallback = stateCallback;
    }

    private void init() {
        // Restores the digits of a run already in progress when the view is rebuilt.
        if (CallBackState.currentTimeData != null)
            setData(CallBackState.currentTimeData);
    }

    /**
     * 加载数据对象
     */
    private void setBindData() {
        // The bean has plain fields, so setting the variable again is what makes the binding
        // re-read them and redraw every digit.
        dataBinding.setTimeData(timeData);
    }

    /**
     * 开始计时,这里打开前台服务
     */
    public void start() {
        Intent intent = new Intent(context, TimerService.class);
        Bundle bundle = new Bundle();
        bundle.putInt("hour", hour);
        bundle.putInt("min", min);
        bundle.putInt("sec", sec);
        intent.putExtras(bundle);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Log.d(TAG, "startForegroundService: 启动前台服务");
            // From Android 8.0 a background service start must go through startForegroundService,
            // and the started service is then expected to call startForeground shortly after.
            context.startForegroundService(intent);
        } else {
            Log.d(TAG, "startService: 启动服务");
            context.startService(intent);
        }
    }

    /**
     * 暂停
     */
    public void pause() {
        // Sticky, so a CmdMsg subscriber that registers after this post still receives it; 2
        // matches CmdMsg.PAUSE.
        EventBus.getDefault().postSticky(new CmdMsg(2));
    }

    /**
     * 继续
     */
    public void doContinue() {
        // Code 3 matches CmdMsg.CONTINUE and stays sticky like the pause command.
        EventBus.getDefault().postSticky(new CmdMsg(3));
    }

    /**
     * 结束
     */
    public void cancle() {
        // Code 4 matches CmdMsg.STOP.
        EventBus.getDefault().postSticky(new CmdMsg(4));
    }

    /**
     * 接收时间实体传过来的数据刷新UI
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onTimerMsg(CalcTimeBean timeBean) {
        setData(timeBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onCallBackState(CallBackState callBackState) {
        // Reports the shared static state rather than a field of the posted object; nothing
        // happens until setStateCallback has been called.
        if (stateCallback != null)
            stateCallback.onCurrentState(CallBackState.currentState);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ILog.d("CountDownTimer", "onDetachedFromWindow: 计时器view销毁 ");
        // Pairs with the register in onAttachedToWindow, so the view stops receiving updates once
        // it leaves the window.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 刷新UI
     */
    private void setData(CalcTimeBean timeData) {
        // Copies field by field so the bound bean stays the same object and the source, which may
        // be shared static data, is never kept.
        this.timeData.hourOne = timeData.hourOne;
        this.timeData.hourSec = timeData.hourSec;
        this.timeData.minOne = timeData.minOne;
        this.timeData.minSec = timeData.minSec;
        this.timeData.secOne = timeData.secOne;
        this.timeData.secSec = timeData.secSec;
        setBindData();
    }

    /**
     * 设置时间
     */
    public void setTime(int hh, int mm, int ss) {
        // Accepts only 0–23 hours and 0–59 minutes and seconds; any other value throws before a
        // field changes.
        if (hh >= 24 || mm >= 60 || ss >= 60 || hh < 0 || mm < 0 || ss < 0)
            throw new RuntimeException("时间参数错误");
        this.hour = hh;
        this.min = mm;
        this.sec = ss;
        // A zero hour hides the hour digits entirely.
        dataBinding.hourLayout.setVisibility(hh == 0 ? GONE : View.VISIBLE);
        // Splits each value into tens and units: hh = 17 gives hourOne 1 and hourSec 17 - 10 = 7,
        // and mm = 5 gives 0 and 5.
        timeData.setHourOne(hh / 10);
        timeData.setHourSec(hh - timeData.hourOne * 10);
        timeData.setMinOne(mm / 10);
        timeData.setMinSec(mm - timeData.minOne * 10);
        timeData.setSecOne(ss / 10);
        timeData.setSecSec(ss - timeData.secOne * 10);
        // Here the bean is passed to itself, so the copy leaves the digits as they are and the
        // call only rebinds them.
        setData(timeData);
    }

    /**
     * 计时器状态回调
     */
    public interface Callback {
        /**
         * @param currentState 0 初始化状态 1计时中 2暂停 3 stop
         */
        void onCurrentState(int currentState);
    }
}
