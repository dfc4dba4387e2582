/*
 * Reports through the state field whether a window closes after success (1) or failure (2).
 */
package com.selrovik.yb.bean.eventbusbean;

public class CloseWindowMsgBean {
    public static final int STATE_SUCCESS = 0X01;
    public static final int STATE_FAILED = 0X02;
    public int state;
    public CloseWindowMsgBean(int state) {
        this.state = state;
    }
}
