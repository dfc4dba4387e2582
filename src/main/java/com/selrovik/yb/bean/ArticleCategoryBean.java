package com.selrovik.yb.bean;

/**
 * A help category (v2 article API, camel-case fields). title is shown; name is the category's
 * key ("screen..." categories open a fixed web page instead of their list).
 */
public class ArticleCategoryBean {

    public int id;
    public int parentId;
    public String name;
    public String title;
    public String icon;
    public int sort;

    @Override
    public String toString() {
        return "ArticleCategoryBean{" +
                "id=" + id +
                ", parentId=" + parentId +
                ", name='" + name + '\'' +
                ", title='" + title + '\'' +
                ", sort=" + sort +
                '}';
    }
}
