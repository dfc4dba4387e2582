/*
 * Pairs an action number with a text message, and both are set at construction.
 */
package com.selrovik.yb.bean.eventbusbean;

public class SocketMsgBean {
   public int action;
   public String msg;
    public SocketMsgBean(int action, String msg) {
        this.action = action;
        this.msg = msg;
    }
}
