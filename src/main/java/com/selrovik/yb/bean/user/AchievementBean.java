/*
 * Plain holder for one achievement record: id, title, info text, unlock value, attached file id
 * and URL, and an int unlock field.
 */
package com.selrovik.yb.bean.user;

public class AchievementBean {

    public int achievement_id;
    public String achievement_info;
    public String achievement_title;
    public int achievement_unlock_val;
    public int file_id;
    public String file_url;
    public int unlock;
}
