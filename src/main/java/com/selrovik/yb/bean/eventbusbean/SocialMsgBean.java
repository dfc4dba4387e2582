/*
 * Carries a social notification state from 1 to 13. The codes cover chat and lover messages,
 * friend requests, sleep states, waiting steps and a dynamic red point. An optional text travels
 * with the state, and the one-argument constructor leaves it null.
 */
package com.selrovik.yb.bean.eventbusbean;

public class SocialMsgBean {
    public static final int CHAT_NEW_MESSAGE = 0X01;
    public static final int LOVER_NEW_MESSAGE = 0X02;
    public static final int FRIEND_NEW_FRIEND = 0X03;
    public static final int FRIEND_MY_QUEST = 0X04;
    public static final int LOVER_SLEEP_NORMAL = 0X05;
    public static final int LOVER_SLEEPING = 0X06;
    public static final int LOVER_SLEEP_WAKE = 0X07;
    public static final int WAIT_LOVE_FINISH = 0X08;
    public static final int WAIT_MARRY_FINISH = 0X09;
    /**
     * The codes switch from hex to decimal here, but the sequence continues without a gap: 10
     * follows 0X09.
     */
    public static final int WAIT_BABY_FINISH = 10;
    public static final int LOVER_TALK_FULL = 11;
    public static final int LOVER_GOODBYE = 12;
    public static final int LOVER_DYNAMIC_RED_POINT = 13;

    public int state;
    public String msg;


    public SocialMsgBean(int state) {
        this.state = state;
    }

    public SocialMsgBean(int state,String msg) {
        this.state = state;
        this.msg = msg;
    }
}
