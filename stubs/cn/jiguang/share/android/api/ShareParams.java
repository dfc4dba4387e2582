/*
 * Plain stand-in for JShare's cn.jiguang.share.android.api.ShareParams (the JShare SDK is not
 * served by any registry): what is shared.
 */
package cn.jiguang.share.android.api;

/**
 * Plain holder of a share's type, title, text and URL, all printed by toString.
 */
public class ShareParams {
    private int shareType;
    private String title;
    private String text;
    private String url;

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getShareType() {
        return shareType;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return "ShareParams{type=" + shareType + ", title=" + title + ", text=" + text
                + ", url=" + url + "}";
    }
}
