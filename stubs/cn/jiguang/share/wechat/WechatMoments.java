/*
 * Plain stand-in for JShare's cn.jiguang.share.wechat.WechatMoments (the JShare SDK is not served by any
 * registry): the platform's name.
 */
package cn.jiguang.share.wechat;

public class WechatMoments {
    public static final String Name = "WechatMoments";
}
