/*
 * Contract for a screen's title bar: back handling, title text or resource, left and right title
 * actions with click listeners, and hiding or showing the bar.
 */
package com.selrovik.yb.events;

import android.view.View;

public interface ActionBarEvents {
    void onBackHide();
    //返回事件
    void onBackClick();
    //设置标题
    void setTitle(CharSequence title);
    void setTitle(int rId);
    //设置标题左边
    void setTitleLeft(String title, View.OnClickListener listener);

    void setTitleLeft(int drawableRid, View.OnClickListener listener);

    //仅设置右边文本
    void setTitleRight(String title);

    void setTitleRight(String title, View.OnClickListener listener);

    void setTitleRight(int rId, View.OnClickListener listener);

    void setTitleRightButton(int rId, View.OnClickListener listener);

    /**
     * AddDaysFragment uses this for its submit action, passing the label and its click handler.
     */
    void setTitleRightBlueButton(String title, View.OnClickListener listener);

    void hideTitleBar();

    void showTitleBar();

}
