/*
 * Same as MyDialog with identical constructors, except that getWindowAnimationsStyles returns 0
 * instead of an animation style resource.
 */
package com.selrovik.yb.views.dialog;

import android.content.Context;

public class NoneAnimDialog extends MyDialog {
    public NoneAnimDialog(Context context, String title, boolean isRed) {
        super(context, title, isRed);
    }

    public NoneAnimDialog(Context context, String title) {
        super(context, title);
    }

    public NoneAnimDialog(Context context, String title, String content) {
        super(context, title, content);
    }

    public NoneAnimDialog(Context context, String title, String content, String tipStr) {
        super(context, title, content, tipStr);
    }

    /**
     * 0 is never a valid resource id, so no animation style is supplied.
     */
    @Override
    protected int getWindowAnimationsStyles() {
        return 0;
    }
}
