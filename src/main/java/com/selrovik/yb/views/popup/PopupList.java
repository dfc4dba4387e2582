/*
 * Builds a horizontal row of text items inside a rounded, clipped bubble, measures it, and shows
 * it in a PopupWindow placed above or below a screen point, with a triangle that points at that
 * point. The colours and text size set through the setters are only read when show builds the
 * bubble, so they change the next bubble and not one already open. Every public entry goes through
 * show, which first closes any open bubble, so one instance has at most one bubble on screen.
 * Tapping an item closes the bubble and then passes the item's index to the ItemTap.
 */
package com.selrovik.yb.views.popup;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * Long-press menu of a chat message: a row of short items ("copy", "delete"...) in a rounded
 * bubble with an arrow that points at the pressed spot. It opens above the given screen point,
 * or below it when there is no room above; tapping an item closes the bubble and reports the
 * item's index.
 */
public class PopupList {

    /** Reports the tapped item. */
    public interface OnPopupListClickListener {
        /**
         * @param position    index of the tapped item
         * @param contextView the view the menu was opened for
         */
        void onPopupListClick(int position, View contextView);
    }

    protected final Context context;
    /**
     * The last bubble built. It is null until the first show that passes its checks, and each
     * later show replaces it.
     */
    private PopupWindow popupWindow;
    private int normalBackgroundColor = Color.parseColor("#CC000000");
    private int pressedBackgroundColor = Color.parseColor("#E0000000");
    private int normalTextColor = Color.WHITE;
    /** Text colour while pressed; null keeps the normal colour. */
    private Integer pressedTextColor;
    private int dividerColor = Color.parseColor("#9E9E9E");
    private float textSizeSp = 14;

    public PopupList(Context context) {
        this.context = context;
    }

    /**
     * Like the other setters, this takes effect at the next show.
     */
    public void setNormalBackgroundColor(int color) {
        normalBackgroundColor = color;
    }

    public void setPressedBackgroundColor(int color) {
        pressedBackgroundColor = color;
    }

    public void setNormalTextColor(int color) {
        normalTextColor = color;
    }

    public void setPressedTextColor(int color) {
        pressedTextColor = color;
    }

    public void setDividerColor(int color) {
        dividerColor = color;
    }

    /** Item text size in sp. */
    public void setTextSize(float sp) {
        textSizeSp = sp;
    }

    /**
     * Opens the menu pointing at (rawX, rawY) on screen.
     *
     * @param anchorView      the view the menu is for (passed back to the listener)
     * @param contextPosition its position in its list
     * @param items           the item titles, left to right
     */
    public void showPopupListWindow(View anchorView, int contextPosition, float rawX, float rawY,
                                    List<String> items, OnPopupListClickListener listener) {
        // Wraps the listener so that it gets the anchor view along with the index. With a null
        // listener the menu still opens, and a tap only closes it.
        show(anchorView, rawX, rawY, items,
                index -> {
                    if (listener != null) listener.onPopupListClick(index, anchorView);
                });
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void hidePopupListWindow() {
        // Does nothing before the first show or once the bubble has closed.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /** Item tap inside the bubble. */
    protected interface ItemTap {
        void onTap(int index);
    }

    /** Builds and shows the bubble. */
    protected void show(View anchorView, float rawX, float rawY, List<String> items, ItemTap tap) {
        // Runs before the checks below, so even a call that returns early still closes the
        // previous bubble.
        hidePopupListWindow();
        // showAtLocation needs the anchor's window token, which is null while the anchor is not
        // attached to a window.
        if (items == null || items.isEmpty() || anchorView == null || anchorView.getWindowToken() == null) {
            return;
        }
        // The same radius rounds the background, clips the outline and keeps the arrow away from
        // the corners.
        final float radius = dp(6);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        GradientDrawable rowBg = new GradientDrawable();
        rowBg.setColor(normalBackgroundColor);
        rowBg.setCornerRadius(radius);
        row.setBackground(rowBg);
        // The item backgrounds are square ColorDrawables. Clipping to the rounded outline stops a
        // pressed end item from painting over the corners.
        row.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        row.setClipToOutline(true);

        for (int i = 0; i < items.size(); i++) {
            // Dividers go only between items, so three items get two dividers.
            if (i > 0) {
                View divider = new View(context);
                divider.setBackgroundColor(dividerColor);
                // Kept at least one pixel wide. At density 1.5, for example, 0.5dp is 0.75 px,
                // which truncates to 0.
                LinearLayout.LayoutParams dlp = new LinearLayout.LayoutParams(Math.max(1, (int) dp(0.5f)),
                        ViewGroup.LayoutParams.MATCH_PARENT);
                dlp.topMargin = (int) dp(8);
                dlp.bottomMargin = (int) dp(8);
                row.addView(divider, dlp);
            }
            TextView item = new TextView(context);
            item.setText(items.get(i));
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
            // A ColorStateList uses the first entry that matches, so the pressed entry must come
            // before the empty catch-all.
            item.setTextColor(new android.content.res.ColorStateList(
                    new int[][]{{android.R.attr.state_pressed}, {}},
                    new int[]{pressedTextColor != null ? pressedTextColor : normalTextColor, normalTextColor}));
            item.setGravity(Gravity.CENTER);
            item.setSingleLine(true);
            int ph = (int) dp(14);
            int pv = (int) dp(9);
            item.setPadding(ph, pv, ph, pv);
            StateListDrawable states = new StateListDrawable();
            states.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(pressedBackgroundColor));
            // The normal state is transparent, so the row's rounded background shows through
            // behind the item.
            states.addState(new int[]{}, new ColorDrawable(Color.TRANSPARENT));
            item.setBackground(states);
            final int index = i;
            item.setOnClickListener(v -> {
                // The bubble is closed before the callback runs, so a callback that checks
                // isShowing sees false.
                hidePopupListWindow();
                tap.onTap(index);
            });
            row.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The row is measured before it is shown, at most the screen width wide and with any
        // height. The window size and position below come from these measured sizes.
        row.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int rowW = row.getMeasuredWidth();
        int rowH = row.getMeasuredHeight();
        int arrowH = (int) dp(7);
        int arrowW = (int) dp(14);
        int margin = (int) dp(8);

        // Opens above only when the bubble's top edge stays below the status bar plus the margin.
        // For example, with rawY 300, rowH 100, arrowH 20, status bar 60 and margin 20: 180 > 80,
        // so it opens above. With rawY 150 the value is 30, so it opens below.
        boolean above = rawY - rowH - arrowH > statusBarHeight() + margin;
        int x = (int) (rawX - rowW / 2f);
        // Centred on rawX, then clamped between the margins. With a width of 1080, rowW 400,
        // margin 20 and rawX 100, x becomes -100 and is clamped to 20. If the row is wider than
        // the screen minus both margins, the outer max puts x at the margin.
        x = Math.max(margin, Math.min(dm.widthPixels - rowW - margin, x));
        // Above, the window top sits at rawY - rowH - arrowH, so the arrow's tip lands on rawY.
        // Below, the window top starts at rawY, which is where the upward tip sits.
        int y = above ? (int) (rawY - rowH - arrowH) : (int) rawY;

        // Uses the row's normal colour so the arrow looks joined to the bubble. It points down
        // exactly when the bubble is above.
        ArrowView arrow = new ArrowView(context, normalBackgroundColor, above);
        FrameLayout content = new FrameLayout(context);
        FrameLayout.LayoutParams rowLp = new FrameLayout.LayoutParams(rowW, rowH);
        // Above, the row is at the top with the arrow under it. Below, the arrow is at the top and
        // the row starts under it.
        rowLp.topMargin = above ? 0 : arrowH;
        content.addView(row, rowLp);
        FrameLayout.LayoutParams arrowLp = new FrameLayout.LayoutParams(arrowW, arrowH);
        arrowLp.topMargin = above ? rowH : 0;
        float arrowLeft = rawX - x - arrowW / 2f;
        // The tip sits at rawX relative to the window. For example, 100 - 20 - 14 = 66 for an
        // arrow 28 wide. The value is then kept between the rounded corners, so when x was clamped
        // the tip may no longer be over rawX.
        arrowLp.leftMargin = (int) Math.max(radius, Math.min(rowW - arrowW - radius, arrowLeft));
        content.addView(arrow, arrowLp);

        // The window is exactly the row plus the arrow. The last argument makes it focusable.
        popupWindow = new PopupWindow(content, rowW, rowH + arrowH, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        // With NO_GRAVITY, x and y are the window's top-left corner in screen coordinates, the
        // same space as rawX and rawY.
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y);
    }

    private int statusBarHeight() {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is absent. The height is then 0, and only the
        // margin limits the above test.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    protected float dp(float value) {
        // Converts using the display density. At density 2, for example, dp(7) is 14 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /** The small triangle under (or over) the bubble. */
    private static class ArrowView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * The path is reset and reused on each draw instead of being allocated in onDraw.
         */
        private final Path path = new Path();
        private final boolean pointDown;

        ArrowView(Context context, int color, boolean pointDown) {
            super(context);
            this.pointDown = pointDown;
            paint.setColor(color);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int w = getWidth();
            int h = getHeight();
            path.reset();
            // Pointing down, the base runs along the top edge and the tip is at the bottom middle.
            // Otherwise the base runs along the bottom and the tip is at the top.
            if (pointDown) {
                path.moveTo(0, 0);
                path.lineTo(w, 0);
                path.lineTo(w / 2f, h);
            } else {
                path.moveTo(0, h);
                path.lineTo(w, h);
                path.lineTo(w / 2f, 0);
            }
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
