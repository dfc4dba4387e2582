/*
 * Stand-in for com.flyco.tablayout.utils.UnreadMsgUtils of the FlycoTabLayout library, which no
 * registry serves: shows a MsgView as a count badge or, for a count of 0 or less, as a dot.
 */
package com.flyco.tablayout.utils;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.widget.MsgView;

public class UnreadMsgUtils {

    private UnreadMsgUtils() {
    }

    /**
     * Shows the badge: num &lt;= 0 gives a small dot without text, 1..9 a circle, 10..99 a pill
     * and 100 or more "99+".
     */
    public static void show(MsgView msgView, int num) {
        if (msgView == null) return;
        ViewGroup.LayoutParams lp = msgView.getLayoutParams();
        float density = msgView.getResources().getDisplayMetrics().density;
        msgView.setVisibility(View.VISIBLE);
        if (num <= 0) {
            msgView.setStrokeWidth(0);
            msgView.setText("");
            if (lp != null) {
                lp.width = (int) (5 * density);
                lp.height = (int) (5 * density);
                msgView.setLayoutParams(lp);
            }
            return;
        }
        msgView.setStrokeWidth((int) density);
        msgView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        if (lp != null) {
            lp.height = (int) (18 * density);
            if (num < 10) {
                lp.width = (int) (18 * density);
            } else {
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            msgView.setLayoutParams(lp);
        }
        int padding = num < 10 ? 0 : (int) (6 * density);
        msgView.setPadding(padding, 0, padding, 0);
        msgView.setText(num < 100 ? String.valueOf(num) : "99+");
    }

    /** Width and height of the badge in px (for a dot of a chosen size). */
    public static void setSize(MsgView msgView, int size) {
        if (msgView == null) return;
        ViewGroup.LayoutParams lp = msgView.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(size, size);
        } else {
            lp.width = size;
            lp.height = size;
        }
        msgView.setLayoutParams(lp);
    }
}
