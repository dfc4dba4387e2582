/*
 * A WebView whose scroll position stays at the origin: scrollTo ignores its arguments and always
 * scrolls to (0, 0), so the page can only move with its parent.
 */
package com.selrovik.yb.views;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class NoScrollWebView extends WebView {
    public NoScrollWebView(Context context) {
        super(context);
    }

    public NoScrollWebView(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public NoScrollWebView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        // Requests a redraw on every measure pass, before the size is computed.
        invalidate();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 固定X、Y轴滚动数值为0
     */
    public void scrollTo(int x, int y){
        super.scrollTo(0, 0);
    }
}
