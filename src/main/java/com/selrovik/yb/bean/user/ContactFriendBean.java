/*
 * Holds one contact entry with its name fields, uid, file URL and an int is_friend value.
 */
package com.selrovik.yb.bean.user;

public class ContactFriendBean {

    public String file_url;
    public int is_friend;
    public String name_first;
    public String nick_name;
    public String phone_name;
    public int uid;
}
