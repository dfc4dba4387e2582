/*
 * Signals the outcome of a data move: state is 1 for success and 2 for failure.
 */
package com.selrovik.yb.bean.eventbusbean;

public class DataMoveMsgBean {
    public static final int MOVE_SUCCESS = 0X01;
    public static final int MOVE_FAILED = 0X02;

    public int state;

    public DataMoveMsgBean(int state) {
        this.state = state;
    }
}
