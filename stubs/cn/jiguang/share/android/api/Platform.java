/*
 * Plain stand-in for JShare's cn.jiguang.share.android.api.Platform (the JShare SDK is not
 * served by any registry): a share target by name.
 */
package cn.jiguang.share.android.api;

public class Platform {
    private final String name;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
