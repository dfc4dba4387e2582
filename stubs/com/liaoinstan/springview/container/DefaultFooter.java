/*
 * Stand-in for com.liaoinstan.springview.container.DefaultFooter of the SpringView
 * pull-to-refresh library, which no registry serves: the "pull up to load more" footer.
 */
package com.liaoinstan.springview.container;

import android.content.Context;

public class DefaultFooter extends BaseContainer {

    public DefaultFooter(Context context) {
        super(context);
    }

    @Override
    protected String arrowText() {
        return "\u2191";
    }

    @Override
    protected String pullText() {
        return "上拉加载更多";
    }

    @Override
    protected String releaseText() {
        return "松开加载更多";
    }

    @Override
    protected String workingText() {
        return "正在加载...";
    }
}
