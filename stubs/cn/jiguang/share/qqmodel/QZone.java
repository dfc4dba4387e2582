/*
 * Plain stand-in for JShare's cn.jiguang.share.qqmodel.QZone (the JShare SDK is not served by any
 * registry): the platform's name.
 */
package cn.jiguang.share.qqmodel;

public class QZone {
    public static final String Name = "QZone";
}
