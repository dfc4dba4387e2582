/*
 * Mutable data holder with public fields for an item's id, name, download URL, text duration and a
 * playing flag.
 */
package com.selrovik.yb.bean.robot;

public class CloudContentBean {

    public String id;
    public String name;
    public String downloadUrl;
    public String duration;
    /**
     * 是否在播放中
     */
    public boolean playState;

}
