/*
 * Empty ViewPager page-change listener: all three callbacks do nothing, so a subclass overrides
 * only the ones it needs.
 */
package com.selrovik.yb.utils;

import androidx.viewpager.widget.ViewPager;

/** 自定义 */
public class CustomViewPagerChangeListenr implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
