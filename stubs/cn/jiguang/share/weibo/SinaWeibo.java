/*
 * Plain stand-in for JShare's cn.jiguang.share.weibo.SinaWeibo (the JShare SDK is not served by any
 * registry): the platform's name.
 */
package cn.jiguang.share.weibo;

public class SinaWeibo {
    public static final String Name = "SinaWeibo";
}
