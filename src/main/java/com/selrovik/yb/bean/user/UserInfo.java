/*
 * Holds one user profile in a process-wide static instance, with robot, coin, level, region, lover
 * and setting data. get() creates an empty instance when none is set, and setUserInfo swaps in a
 * new object. Code that kept an earlier reference keeps seeing the old values.
 */
package com.selrovik.yb.bean.user;

import com.selrovik.yb.bean.RegionEntity;

public class UserInfo {

    public int uid;
    public String user_name;
    public String user_sex;
    public int avatar_id;
    public String nick_name;
    public int level;
    public int social_state;
    /**
     * Starts with a fixed label, so an instance made by get() before setUserInfo shows text here
     * instead of null. Every other String field starts null.
     */
    public String social_state_text = "单身";
    public int pregnant_state;
    public String pregnant_state_text;
    public String avatar_url;
    public int silver_coin;
    public int gold_coin;
    public int phone_book;
    public int friend_verify;
    public int push_play_auto;
    public int next_level_exp;
    public int exp;
    public int feed_days;
    public int time_format;
    public int robot_id;
    public String robot_info_id;
    public String robot_model;
    public String robot_nick_name;
    public int robot_avatar_id;
    public String robot_avatar_url;
    public String robot_sex;
    public int is_robot_online;
    public int is_have_food;
    public int birth_state;
    public String phone_no;
    public String serialno;
    public String email;
    public int region_id;
    public int sleep_status;
    public String sleep_time;
    public String create_at;
    public String birthday;
    public int chat_record_off;
    public String last_feed_date;
    public RegionEntity region;
    public int online_time;
    public int is_sign;
    public String phone;

    /**
     * Reuses FriendBean, so this record has the same fields as a friend entry, including its
     * region and last message.
     */
    public FriendBean lover;
    public String binding_date;
    public String lover_date;

    /**
     * Creates an instance only on the first call or after setUserInfo(null); otherwise it returns
     * the same object every time.
     */
    public static UserInfo get() {
        if (userInfo == null) {
            userInfo = new UserInfo();
        }
        return userInfo;
    }

    private static UserInfo userInfo;

    public static void setUserInfo(UserInfo userInfo) {
        UserInfo.userInfo = userInfo;
    }
}
