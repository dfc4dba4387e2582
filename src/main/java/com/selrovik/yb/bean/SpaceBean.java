package com.selrovik.yb.bean;

/**
 * An entry of the lovers' planet dynamics (lover space): who did what to whom, and when.
 */
public class SpaceBean {

    public int id;
    public int from_id;
    public int to_id;
    public String from_nick_name;
    public String from_avatar_url;
    public String to_nick_name;
    public String content;
    public int type;
    public String create_at;

    @Override
    public String toString() {
        return "SpaceBean{" +
                "id=" + id +
                ", from_id=" + from_id +
                ", to_id=" + to_id +
                ", content='" + content + '\'' +
                ", type=" + type +
                ", create_at='" + create_at + '\'' +
                '}';
    }
}
