package com.selrovik.yb.bean;

/**
 * A help article (v2 article API, camel-case fields). When filePath is set the article is that
 * file (a PDF or a web page), otherwise content holds its rich text.
 */
public class ArticleDetailBean {

    public int id;
    public int categoryId;
    public String title;
    public String content;
    public String filePath;
    public String cover;
    public int sort;
    public String createTime;
    public String updateTime;

    @Override
    public String toString() {
        return "ArticleDetailBean{" +
                "id=" + id +
                ", categoryId=" + categoryId +
                ", title='" + title + '\'' +
                ", filePath='" + filePath + '\'' +
                '}';
    }
}
