/*
 * Reports an online (1) or offline (2) state together with a text message set at construction.
 */
package com.selrovik.yb.bean.eventbusbean;

public class YBOnlineMsgBean {
    public static final int STATE_ONLINE = 0X01;//在线
    public static final int STATE_OFFLINE = 0X02;//离线
    public int state;
    public String msg;

    public YBOnlineMsgBean(int state, String msg) {
        this.state = state;
        this.msg = msg;
    }
}
