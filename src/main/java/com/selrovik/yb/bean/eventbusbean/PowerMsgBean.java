/*
 * Pairs a power state (0 normal, 1 charging or 2 power) with an integer value, and both are
 * supplied together at construction.
 */
package com.selrovik.yb.bean.eventbusbean;

public class PowerMsgBean {
    public static final int STATE_NORMAL = 0X00;
    public static final int STATE_CHARGING = 0X01;
    public static final int STATE_POWER = 0X02;
    public int state;
    public int value;

    public PowerMsgBean(int state, int value) {
        this.state = state;
        this.value = value;
    }
}
