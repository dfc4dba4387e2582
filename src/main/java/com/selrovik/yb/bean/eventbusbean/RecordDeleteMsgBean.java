/*
 * Carries one of four record deletion commands or states, numbered 1 to 4, running from opening
 * deletion to closing the service.
 */
package com.selrovik.yb.bean.eventbusbean;

public class RecordDeleteMsgBean {
    public static final int OPEN_DELETE = 0X01;
    public static final int STOP_DELETE = 0X02;
    public static final int NOW_DELETE = 0X03;
    public static final int CLOSE_SERVICE = 0X04;
    public int state;

    public RecordDeleteMsgBean(int state) {
        this.state = state;
    }
}
