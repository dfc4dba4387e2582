/*
 * Carries a download state, and the only defined code is the cancel code 1.
 */
package com.selrovik.yb.bean.eventbusbean;

public class DownloadAPPMsgBean {
    public static final int STATE_DOWN_CANCEL = 0x01;//取消下载
    public int state;

    public DownloadAPPMsgBean(int state) {
        this.state = state;
    }

    /**
     * Renders the state for logging, so state 1 prints as state=1 inside braces.
     */
    @Override
    public String toString() {
        return "UpgradeMsgBean{" +
                "state=" + state +
                '}';
    }
}
