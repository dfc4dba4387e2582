/*
 * Holds one message with id, text content, from_id, nickname and voice length.
 */
package com.selrovik.yb.bean.user;

public class TalkBackBean {

    public int msg_id;
    public String content;
    public int from_id;
    public String nick_name;
    public int voice_length;
}
