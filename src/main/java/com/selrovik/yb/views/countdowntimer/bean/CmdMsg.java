/*
 * Command event holding one int code; CountDownTimer posts 2, 3 and 4 to pause, continue and stop.
 */
package com.selrovik.yb.views.countdowntimer.bean;

public class CmdMsg {
    public static final int STRAT = 1;
    public static final int PAUSE = 2;
    public static final int CONTINUE = 3;
    public static final int STOP = 4;
    public int cmd;

    public CmdMsg(int cmd) {
        this.cmd=cmd;
    }

    public CmdMsg() {
    }
}
