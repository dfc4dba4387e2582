/*
 * Holds one article: content, title, view count, category, creation time, day, attached file and a
 * silver value.
 */
package com.selrovik.yb.bean.user;

public class NoticeBean {

    public String article_content;
    public int article_id;
    public String article_title;
    public int article_view;
    public int category_id;
    public String category_title;
    public String create_at;
    public int day;
    public int file_id;
    public String file_url;
    public int silver;
}
