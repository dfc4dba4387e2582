package com.selrovik.yb.bean;

/**
 * A web page to share to WeChat: its link, title, description and the address of its thumbnail
 * (WXManager falls back to the app's home page, name and icon for what is empty).
 */
public class WXShareBean {

    public String link;
    public String title;
    public String desc;
    public String imgUrl;

    public WXShareBean() {
    }

    public WXShareBean(String link, String title, String desc, String imgUrl) {
        this.link = link;
        this.title = title;
        this.desc = desc;
        this.imgUrl = imgUrl;
    }

    @Override
    public String toString() {
        return "WXShareBean{" +
                "link='" + link + '\'' +
                ", title='" + title + '\'' +
                ", desc='" + desc + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                '}';
    }
}
