/*
 * Holds one message record with a user's profile and robot fields, status codes and their text
 * forms. It also carries msg_id, a message type text, an is_handle code, handle text and creation
 * time.
 */
package com.selrovik.yb.bean.user;

public class QuestMsgBean {

    public String create_at;
    public int online_time;
    public String avatar_url;
    public int level;
    public String robot_sex;
    public int social_state;
    public int pregnant_state;
    public String nick_name;
    public int robot_id;
    public int id;
    public String user_sex;
    public int msg_id;
    public String user_name;
    public int is_handle;
    public String handle_text;
    public String msg_type_text;
    public int avatar_id;

    public String social_state_text;

    public String user_sex_text;

    public String pregnant_state_text;
}
