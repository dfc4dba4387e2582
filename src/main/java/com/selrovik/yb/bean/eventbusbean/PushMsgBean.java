/*
 * Carries a push playback state: 1 for begin, 3 for finish or 4 for read. No constant uses the
 * value 2.
 */
package com.selrovik.yb.bean.eventbusbean;

public class PushMsgBean {
    public static final int STATE_PUSH_PLAY_BEGIN = 0X01;
    public static final int STATE_PUSH_PLAY_FINISH = 0X03;
    public static final int STATE_PUSH_PLAY_READ = 0X04;
    public int state;

    public PushMsgBean(int state) {
        this.state = state;
    }
}
