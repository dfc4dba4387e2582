package com.selrovik.yb.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid layout manager for a RecyclerView inside a scrolling page: the list measures to the full
 * height of all its rows (wrap_content) and does not scroll itself, so the page scrolls instead.
 */
public class FullyGridLayoutManager extends GridLayoutManager {
    private boolean isScrollEnabled = false;

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // Auto-measure lays out every row when the RecyclerView wraps its content.
        return true;
    }

    /**
     * Lets the list scroll by itself again (off by default).
     */
    public void setScrollEnabled(boolean enabled) {
        isScrollEnabled = enabled;
    }

    @Override
    public boolean canScrollVertically() {
        return isScrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return isScrollEnabled && super.canScrollHorizontally();
    }
}
