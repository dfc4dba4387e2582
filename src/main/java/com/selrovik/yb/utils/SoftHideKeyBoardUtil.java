package com.selrovik.yb.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Keeps the input box of a screen above the soft keyboard where adjustResize does not work
 * (full-screen or translucent-status-bar windows): when the visible part of the window shrinks by
 * more than a quarter, the content view's height is set to the visible height; when it grows
 * back, the height is restored.
 */
public class SoftHideKeyBoardUtil {
    private final View mChildOfContent;
    private final FrameLayout.LayoutParams frameLayoutParams;
    private final int originalHeight;
    private int usableHeightPrevious;
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::possiblyResizeChildOfContent;

    /**
     * Call once in onCreate, after setContentView.
     */
    public static void assistActivity(Activity activity) {
        if (activity == null) return;
        FrameLayout content = activity.findViewById(android.R.id.content);
        if (content == null || content.getChildCount() == 0) return;
        new SoftHideKeyBoardUtil(content);
    }

    private SoftHideKeyBoardUtil(FrameLayout content) {
        mChildOfContent = content.getChildAt(0);
        ViewGroup.LayoutParams lp = mChildOfContent.getLayoutParams();
        frameLayoutParams = lp instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) lp
                : new FrameLayout.LayoutParams(lp == null ? ViewGroup.LayoutParams.MATCH_PARENT : lp.width,
                lp == null ? ViewGroup.LayoutParams.MATCH_PARENT : lp.height);
        originalHeight = frameLayoutParams.height;
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow == usableHeightPrevious || usableHeightNow <= 0) return;
        int screenHeight = mChildOfContent.getRootView().getHeight();
        int keyboardHeight = screenHeight - usableHeightNow;
        if (keyboardHeight > screenHeight / 4) {
            // 键盘弹出: the content ends where the keyboard starts.
            int[] location = new int[2];
            ((View) mChildOfContent.getParent()).getLocationOnScreen(location);
            frameLayoutParams.height = usableHeightNow - location[1];
        } else {
            // 键盘收起
            frameLayoutParams.height = originalHeight;
        }
        mChildOfContent.setLayoutParams(frameLayoutParams);
        mChildOfContent.requestLayout();
        usableHeightPrevious = usableHeightNow;
    }

    /**
     * Bottom edge of the window part not covered by the keyboard, from the top of the screen.
     */
    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return r.bottom;
    }
}
