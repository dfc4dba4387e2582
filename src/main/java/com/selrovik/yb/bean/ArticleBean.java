package com.selrovik.yb.bean;

/**
 * An article of the older article list (play rules, notices): the same article fields as the
 * banner entries.
 */
public class ArticleBean {

    public int article_id;
    public int category_id;
    public String article_title;
    public String article_content;
    public int article_view;
    public String category_title;
    public String cover;
    public String create_at;

    @Override
    public String toString() {
        return "ArticleBean{" +
                "article_id=" + article_id +
                ", category_id=" + category_id +
                ", article_title='" + article_title + '\'' +
                ", article_view=" + article_view +
                ", create_at='" + create_at + '\'' +
                '}';
    }
}
