package com.selrovik.yb.bean;

/**
 * A banner of the store (and the banner widget's item): its image, an optional link and what a
 * click opens (jumpType 0 none, 1 web page at jumpUrl, 2 a goods id in jumpUrl).
 */
public class BannerDataBean {

    public int id;
    public String title;
    public String bannerImg;
    public String jumpUrl;
    public int jumpType;
    public int position;
    public int typeId;
    public int sort;

    public BannerDataBean() {
    }

    public BannerDataBean(String bannerImg) {
        this.bannerImg = bannerImg;
    }

    @Override
    public String toString() {
        return "BannerDataBean{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", bannerImg='" + bannerImg + '\'' +
                ", jumpUrl='" + jumpUrl + '\'' +
                ", jumpType=" + jumpType +
                '}';
    }
}
