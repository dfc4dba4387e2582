/*
 * Process-wide static record of the timer's state and latest digits, written through the setters
 * and read by CountDownTimer when it is built or receives a CallBackState event.
 */
package com.selrovik.yb.views.countdowntimer.bean;

import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.logutil.LocalLogUtil;

public class CallBackState {
    //0 init; 1 time_ing;  2 pause; 3 stop
    public static final int INIT_STATE = 0;
    public static final int CALC_ING_STATE = 1;
    public static final int PAUSE_STATE = 2;
    public static final int STOP_STATE = 3;
    /**
     * Starts at 0, the initial state, until setCurrentState changes it.
     */
    public static int currentState = INIT_STATE;
    //当前的时间数据
    public static CalcTimeBean currentTimeData;

    /**
     * 设置当前步骤状态
     */
    public static void setCurrentState(int currentState) {
        // Each change is also written to the local time log and the debug log.
        CallBackState.currentState = currentState;
        LocalLogUtil.writeTimeLog("设置currentState"+currentState+"(0 init; 1 time_ing; 2 pause; 3 stop)");
        ILog.d("TimerService", "设置currentState"+currentState+"(0 init; 1 time_ing; 2 pause; 3 stop)");
    }

    /**
     * 设置当前的时间数据
     */
    public static void setCurrentTimeData(CalcTimeBean calTimeData) {
        // Keeps the same bean reference, so later changes to that bean show through here.
        CallBackState.currentTimeData = calTimeData;
    }
}
