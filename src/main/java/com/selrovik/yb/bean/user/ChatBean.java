/*
 * Stores one chat message as a LitePal model, so an instance can be saved to and queried from a
 * local database table built from its fields. It carries target and user ids, display name and
 * portrait, text content with voice and image references, an is_me flag, read states and times.
 */
package com.selrovik.yb.bean.user;

import org.litepal.crud.LitePalSupport;

public class ChatBean extends LitePalSupport {

    /**
     * Leaves every field at its default: strings null, numbers 0 and is_me false.
     */
    public ChatBean() {
    }

    public String target_id;//接收用户ID
    public int uid;
    public String nick;
    public String portrait_url;
    public int voice_id;
    public int img_id;
    public int type;
    public String time;
    public String content;
    public String voice_path;
    public int voice_duration;
    public boolean is_me;
    public int is_read;
    public int is_voice_read;//已读状态 0 未读 1 已读
    public long read_time;

    /**
     * Lists every field in declaration order, including content and voice_path, as one line for
     * log output.
     */
    @Override
    public String toString() {
        return "ChatBean{" +
                "target_id='" + target_id + '\'' +
                ", uid=" + uid +
                ", nick='" + nick + '\'' +
                ", portrait_url='" + portrait_url + '\'' +
                ", voice_id=" + voice_id +
                ", img_id=" + img_id +
                ", type=" + type +
                ", time='" + time + '\'' +
                ", content='" + content + '\'' +
                ", voice_path='" + voice_path + '\'' +
                ", voice_duration=" + voice_duration +
                ", is_me=" + is_me +
                ", is_read=" + is_read +
                ", is_voice_read=" + is_voice_read +
                ", read_time=" + read_time +
                '}';
    }
}
