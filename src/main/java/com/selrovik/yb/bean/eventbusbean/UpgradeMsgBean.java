/*
 * Reports download and upgrade progress through six state codes, numbered 1 to 6. The constructor
 * that takes a String sets msg and leaves progress at 0. The constructor that takes an int sets
 * progress and leaves msg null, so a receiver should read the field that matches the state.
 */
package com.selrovik.yb.bean.eventbusbean;

public class UpgradeMsgBean {
    public static final int STATE_DOWN_START = 0x01;//下载开始
    public static final int STATE_DOWN_ING = 0x02;//下载中
    public static final int STATE_DOWN_FINISH = 0x03;//下载完成
    public static final int STATE_DOWN_FALT = 0x04;//下载失败
    public static final int STATE_UPGRADE_FINISH = 0x05;//升级完成
    public static final int STATE_ERROR_EXIT = 0x06;//异常退出

    public int state;
    public int progress;
    public String msg;

    public UpgradeMsgBean(int state, String msg) {
        this.state = state;
        this.msg = msg;
    }

    public UpgradeMsgBean(int state, int progress) {
        this.state = state;
        this.progress = progress;
    }

    /**
     * Prints all three fields, and a null msg appears as 'null' inside quotes.
     */
    @Override
    public String toString() {
        return "UpgradeMsgBean{" +
                "state=" + state +
                ", progress=" + progress +
                ", msg='" + msg + '\'' +
                '}';
    }
}
