/*
 * Wraps one chat text string, set once by the only constructor.
 */
package com.selrovik.yb.bean.eventbusbean;

public class ChatEventBusMsgBean {
  public String msg;

  public ChatEventBusMsgBean(String msg) {
    this.msg = msg;
  }
}
