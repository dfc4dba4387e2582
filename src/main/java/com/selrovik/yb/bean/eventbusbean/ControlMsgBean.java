/*
 * Carries a control state code from 1 to 5 with an optional text message. The one-argument
 * constructor leaves msg null, so a receiver that reads msg must handle null.
 */
package com.selrovik.yb.bean.eventbusbean;

public class ControlMsgBean {
    public static final int STRAT_SUCCESS = 0X01;
    public static final int STRAT_FAILED = 0X02;
    public static final int CLIENT_CONNECTED = 0X03;
    public static final int STOP = 0X04;
    public static final int SEND_FALT = 0X05;
    public int state;
    public String msg;
    public ControlMsgBean(int state) {
        this.state = state;
    }

    public ControlMsgBean(int state, String msg) {
        this.state = state;
        this.msg = msg;
    }
}
