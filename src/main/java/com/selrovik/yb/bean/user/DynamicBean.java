/*
 * Holds one entry with from and to ids, text content and its creation time string.
 */
package com.selrovik.yb.bean.user;

public class DynamicBean {

    public String create_at;
    public int from_id;
    public int to_id;
    public String content;
}
