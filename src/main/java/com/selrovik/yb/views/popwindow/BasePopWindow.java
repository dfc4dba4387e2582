/*
 * Wraps PopupWindow as a base for popups: subclasses pass true to the two-argument constructor to
 * get the shared full-screen look, call setContent with a layout to inflate and keep its root in
 * contentView, then use show to toggle the window under an anchor or hideWindow to close it.
 */
package com.selrovik.yb.views.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.selrovik.yb.R;

abstract public class BasePopWindow extends PopupWindow {

    protected Context mContext;
    protected View contentView;

    public BasePopWindow(Context context) {
        super(context);
        mContext = context;
    }

    public BasePopWindow(Context context, boolean setting) {
        super(context);
        mContext = context;
        if(setting){
            normalSetting();
        }
    }

    /**
     * 常用设置
     */
    protected void normalSetting() {
        //设置popwindow的背景颜色
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.popupwindow_anim);
        setFocusable(false);
        setOutsideTouchable(false);
    }

    /**
     * 设置contentview
     */
    protected void setContent(int resLayoutId) {
        contentView = View.inflate(mContext, resLayoutId, null);
        setContentView(contentView);
    }

    /**
     * Acts as a toggle: a call while the window is showing only dismisses it, so two calls in a
     * row open and then close the window.
     */
    public void show(View anchor) {
        if (this.isShowing()) {
            this.dismiss();
        } else {
            showDropPopupWindow(anchor);
        }
    }

    /**
     * 显示
     */
    public void showDropPopupWindow(View anchor) {
        super.showAsDropDown(anchor);
    }

    /**
     * 隐藏
     */
    public void hideWindow() {
        if (this.isShowing()) {
            this.dismiss();
        }
    }

}
