/*
 * Reports a second download flow with five states, including cancel as 5. Each constructor fills a
 * different subset: (state, msg), state alone, or (state, total, process). Any int it does not set
 * stays 0, and msg stays null.
 */
package com.selrovik.yb.bean.eventbusbean;

public class UpgradeTwoMsgBean {
    public static final int STATE_DOWN_START = 0x01;// 下载开始
    public static final int STATE_DOWN_ING = 0x02;//下载中
    public static final int STATE_DOWN_FINISH = 0x03;//下载完成
    public static final int STATE_DOWN_FALT = 0x04;//下载失败
    public static final int STATE_DOWN_CANCEL = 0x05;//取消下载

    public int state;
    public int total;
    public int process;
    public String msg;


    public UpgradeTwoMsgBean(int state, String msg) {
        this.state = state;
        this.msg = msg;
    }

    public UpgradeTwoMsgBean(int state) {
        this.state = state;
    }


    public UpgradeTwoMsgBean(int state, int total,int process) {
        this.state = state;
        this.process = process;
        this.total = total;
    }

    /**
     * Prints all four fields. When the object was built with the (state, msg) constructor, total
     * and process both show as 0.
     */
    @Override
    public String toString() {
        return "UpgradeMsgBean{" +
                "state=" + state +
                ", total=" + total +
                ", process=" + process +
                ", msg='" + msg + '\'' +
                '}';
    }
}
