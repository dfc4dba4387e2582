/*
 * Flat record that pairs a file's path, URL and cover with an article's id, category, title,
 * content and view count.
 */
package com.selrovik.yb.bean.store;

public class BannerBean {

    public int file_id;
    public String path;
    public String file_url;
    public String cover;
    public String create_at;
    public int article_id;
    public int category_id;
    public String article_title;
    public String article_content;
    public int article_view;
    public String category_title;
}
