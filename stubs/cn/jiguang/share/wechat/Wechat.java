/*
 * Plain stand-in for JShare's cn.jiguang.share.wechat.Wechat (the JShare SDK is not served by any
 * registry): the platform's name.
 */
package cn.jiguang.share.wechat;

public class Wechat {
    public static final String Name = "Wechat";
}
