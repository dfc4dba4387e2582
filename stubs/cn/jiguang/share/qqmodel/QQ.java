/*
 * Plain stand-in for JShare's cn.jiguang.share.qqmodel.QQ (the JShare SDK is not served by any
 * registry): the platform's name.
 */
package cn.jiguang.share.qqmodel;

public class QQ {
    public static final String Name = "QQ";
}
