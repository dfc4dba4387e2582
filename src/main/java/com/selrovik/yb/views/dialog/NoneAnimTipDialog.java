/*
 * Mirrors TipsDialog's constructors and only overrides getWindowAnimationsStyles to return 0, so
 * no animation style resource is supplied.
 */
package com.selrovik.yb.views.dialog;

import android.content.Context;

public class NoneAnimTipDialog extends TipsDialog {

    public NoneAnimTipDialog(Context context) {
        super(context);
    }

    public NoneAnimTipDialog(Context context, String title) {
        super(context, title);
    }

    public NoneAnimTipDialog(Context context, String title, String content) {
        super(context, title, content);
    }

    @Override
    protected int getWindowAnimationsStyles() {
        return 0;
    }
}
