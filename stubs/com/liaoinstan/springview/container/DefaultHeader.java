/*
 * Stand-in for com.liaoinstan.springview.container.DefaultHeader of the SpringView
 * pull-to-refresh library, which no registry serves: the "pull down to refresh" header.
 */
package com.liaoinstan.springview.container;

import android.content.Context;

public class DefaultHeader extends BaseContainer {

    public DefaultHeader(Context context) {
        super(context);
    }

    @Override
    protected String arrowText() {
        return "\u2193";
    }

    @Override
    protected String pullText() {
        return "下拉刷新";
    }

    @Override
    protected String releaseText() {
        return "松开刷新数据";
    }

    @Override
    protected String workingText() {
        return "正在刷新...";
    }
}
