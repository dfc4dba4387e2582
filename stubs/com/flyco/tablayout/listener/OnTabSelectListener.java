/*
 * Stand-in for com.flyco.tablayout.listener.OnTabSelectListener of the FlycoTabLayout library,
 * which no registry serves: tab clicks of a CommonTabLayout.
 */
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {

    /** A tab other than the current one was clicked and is now selected. */
    void onTabSelect(int position);

    /** The current tab was clicked again. */
    void onTabReselect(int position);
}
