/*
 * Holds one contact's name and email, with phone numbers both as an array and as a list.
 */
package com.selrovik.yb.bean.user;

import java.util.List;

public class Contacts {
    public String name;
    public String[] mobiles;
    public String email;

    public List<String> phones;
}
