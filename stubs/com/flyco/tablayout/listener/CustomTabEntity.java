/*
 * Stand-in for com.flyco.tablayout.listener.CustomTabEntity of the FlycoTabLayout library, which
 * no registry serves: one tab of a CommonTabLayout (title and the icons for both states).
 */
package com.flyco.tablayout.listener;

public interface CustomTabEntity {

    /** Title shown under (or beside) the icon. */
    String getTabTitle();

    /** Drawable resource shown while the tab is selected; 0 for none. */
    int getTabSelectedIcon();

    /** Drawable resource shown while the tab is not selected; 0 for none. */
    int getTabUnselectedIcon();
}
