/*
 * Draws a wheel of rows and turns drags, flings and taps into a settled selection. Two fields hold
 * the position: scrollPos, in pixels with row i centred at i × itemHeight, changes during motion,
 * and selectedIndex is written only by onSettled and the setters. Touch handling moves scrollPos
 * directly while dragging, then passes control to an OverScroller through fling, snap or
 * smoothScrollTo. computeScroll copies the scroller's position each frame and calls onSettled when
 * it finishes. onSettled turns scrollPos into selectedIndex, resets scrollPos to that row and
 * notifies the listener. Setters that change the range or value first call stopScrolling and
 * rebuild scrollPos from selectedIndex, so a running animation cannot settle over them.
 */
package com.selrovik.yb.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.selrovik.yb.R;

/**
 * Scroll-to-pick wheel of strings. It holds integer values from minValue to maxValue; value v
 * shows displayedValues[v - minValue] when a displayed array is set, else the number itself.
 * The middle row is the current value; dragging or flinging scrolls the rows and the wheel
 * settles on the nearest row, then reports the change to the OnValueChangeListener (setValue and
 * refreshByNewDisplayedValues report nothing). A tap on another row scrolls to it.
 * <p>
 * XML (optional): app:pv_minValue, pv_maxValue, pv_displayedValues (string-array), pv_hintText,
 * pv_shownCount, pv_wrapSelectorWheel, pv_textColorSelected, pv_textColorNormal.
 */
public class PickerView extends View {

    /** Reports a settled change of the value. */
    public interface OnValueChangeListener {
        void onValueChange(PickerView picker, int oldVal, int newVal);
    }

    /** Reports scroll state changes (idle, touch scroll, fling). */
    public interface OnScrollListener {
        /**
         * Values passed to onScrollStateChange; setScrollState reports each change of state only
         * once.
         */
        int SCROLL_STATE_IDLE = 0;
        int SCROLL_STATE_TOUCH_SCROLL = 1;
        int SCROLL_STATE_FLING = 2;

        void onScrollStateChange(PickerView view, int scrollState);
    }

    /**
     * Duration in milliseconds of snap and tap animations, and of the glide that lands a fling on
     * a row.
     */
    private static final int SNAP_DURATION = 300;

    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Paints the hint text to the right of the centre row.
     */
    private final Paint hintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final OverScroller scroller;
    /**
     * Obtained on the first handled touch and recycled on up or cancel, so it is null between
     * gestures.
     */
    private VelocityTracker velocityTracker;
    /**
     * Distance the finger must travel from the down point before movement counts as a drag;
     * shorter gestures end as taps.
     */
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;

    private String[] displayedValues;
    private int minValue = 0;
    private int maxValue = 0;
    /** Index (0-based, from minValue) of the row settled on. */
    private int selectedIndex = 0;
    private String hintText;
    private int shownCount = 5;
    private boolean wrapSelectorWheel = true;

    private float textSizeSelected;
    private float textSizeNormal;
    private int itemHeight;
    private int defaultItemHeight;

    /** Scroll position in px: row i is centred when scrollPos == i * itemHeight. */
    private float scrollPos;
    private float lastTouchY;
    private float downTouchY;
    private boolean dragging;
    private int scrollState = OnScrollListener.SCROLL_STATE_IDLE;

    private OnValueChangeListener valueChangeListener;
    private OnScrollListener scrollListener;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();
        // A quarter of the system's maximum fling velocity, which caps how far a single fling can
        // travel.
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity() / 4;

        textSizeSelected = sp(18);
        textSizeNormal = sp(14);
        // Row height used for measuring; itemHeight, the height actually drawn, comes from the
        // view's size in updateItemHeight.
        defaultItemHeight = (int) dp(40);
        int selectedColor = Color.parseColor("#333333");
        int normalColor = Color.parseColor("#AAAAAA");

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PickerView);
            try {
                minValue = a.getInt(R.styleable.PickerView_pv_minValue, 0);
                // The maximum defaults to minValue, giving a one-value range unless the array or
                // the attribute sets it.
                maxValue = a.getInt(R.styleable.PickerView_pv_maxValue, minValue);
                CharSequence[] values = a.getTextArray(R.styleable.PickerView_pv_displayedValues);
                if (values != null) {
                    displayedValues = new String[values.length];
                    for (int i = 0; i < values.length; i++) {
                        displayedValues[i] = values[i] == null ? null : values[i].toString();
                    }
                    // Without an explicit maximum the range spans the array: minimum 0 with 12
                    // entries gives a maximum of 11, and an empty array gives maximum = minimum.
                    if (!a.hasValue(R.styleable.PickerView_pv_maxValue)) {
                        maxValue = minValue + Math.max(0, values.length - 1);
                    }
                }
                hintText = a.getString(R.styleable.PickerView_pv_hintText);
                shownCount = a.getInt(R.styleable.PickerView_pv_shownCount, shownCount);
                wrapSelectorWheel = a.getBoolean(R.styleable.PickerView_pv_wrapSelectorWheel, wrapSelectorWheel);
                selectedColor = a.getColor(R.styleable.PickerView_pv_textColorSelected, selectedColor);
                normalColor = a.getColor(R.styleable.PickerView_pv_textColorNormal, normalColor);
            } finally {
                a.recycle();
            }
        }
        // From here on, maxValue >= minValue, so count() is at least 1.
        if (maxValue < minValue) maxValue = minValue;
        if (shownCount < 1) shownCount = 1;
        // An odd count leaves one row at the centre: 4 becomes 5.
        if (shownCount % 2 == 0) shownCount++;

        selectedPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setColor(selectedColor);
        selectedPaint.setTextSize(textSizeSelected);
        normalPaint.setTextAlign(Paint.Align.CENTER);
        normalPaint.setColor(normalColor);
        normalPaint.setTextSize(textSizeNormal);
        hintPaint.setTextAlign(Paint.Align.LEFT);
        hintPaint.setColor(selectedColor);
        hintPaint.setTextSize(sp(14));
        dividerPaint.setColor(Color.parseColor("#E5E5E5"));
        // At least 1px, even where 0.5dp is under a pixel.
        dividerPaint.setStrokeWidth(Math.max(1, dp(0.5f)));
        // Stands in until onSizeChanged computes the real row height.
        itemHeight = defaultItemHeight;
    }

    // ------------------------------------------------------------------ values

    /**
     * Sets the strings shown for the values; minValue and maxValue are kept (value v shows
     * displayedValues[v - minValue], a number where the array is too short).
     */
    public void setDisplayedValues(String[] values) {
        // The range and selection stay as they are, so there is no scroll reset and no listener
        // call. requestLayout is needed because the measured width depends on the longest text.
        displayedValues = values;
        requestLayout();
        invalidate();
    }

    public String[] getDisplayedValues() {
        return displayedValues;
    }

    /**
     * Replaces the list: values become 0 .. length-1 and the current value is kept when still in
     * range (else the last). Reports no change.
     */
    public void refreshByNewDisplayedValues(String[] values) {
        // Stops any running animation so it cannot settle with an index taken from the old list.
        stopScrolling();
        displayedValues = values;
        minValue = 0;
        maxValue = values == null || values.length == 0 ? 0 : values.length - 1;
        // Example: a selected index of 7 with a new 5-entry list becomes 4.
        selectedIndex = clampIndex(selectedIndex);
        scrollPos = selectedIndex * (float) itemHeight;
        requestLayout();
        invalidate();
    }

    public void setMinValue(int minValue) {
        stopScrolling();
        // The value is read before minValue changes, so the same value stays selected while it is
        // in range. Example: value 10 with min changed from 0 to 5 gives index 5.
        int value = getValue();
        this.minValue = minValue;
        if (maxValue < minValue) maxValue = minValue;
        selectedIndex = clampIndex(value - minValue);
        scrollPos = selectedIndex * (float) itemHeight;
        invalidate();
    }

    public void setMaxValue(int maxValue) {
        stopScrolling();
        int value = getValue();
        // A maximum below minValue is raised to minValue rather than rejected.
        this.maxValue = Math.max(maxValue, minValue);
        selectedIndex = clampIndex(value - minValue);
        scrollPos = selectedIndex * (float) itemHeight;
        invalidate();
    }

    public int getMinValue() {
        return minValue;
    }

    public int getMaxValue() {
        return maxValue;
    }

    /** Moves to a value (clamped to the range) without reporting it. */
    public void setValue(int value) {
        stopScrolling();
        // Example: with min 1 and max 12, setValue(20) gives index 11, which is value 12.
        selectedIndex = clampIndex(value - minValue);
        scrollPos = selectedIndex * (float) itemHeight;
        invalidate();
    }

    public int getValue() {
        return minValue + selectedIndex;
    }

    /** The string shown for the current value (null when the displayed entry is null). */
    public String getContentByCurrValue() {
        return textAt(selectedIndex);
    }

    /** Text drawn to the right of the selected row, e.g. a unit. */
    public void setHintText(String hintText) {
        this.hintText = hintText;
        requestLayout();
        invalidate();
    }

    public String getHintText() {
        return hintText;
    }

    public void setWrapSelectorWheel(boolean wrap) {
        wrapSelectorWheel = wrap;
        invalidate();
    }

    public boolean getWrapSelectorWheel() {
        return wrapSelectorWheel;
    }

    /** Rows shown at once (made odd). */
    public void setShownCount(int count) {
        // Even counts are raised by one and anything below 1 becomes 1: 4 gives 5, and 0 or -2
        // gives 1.
        shownCount = Math.max(1, count % 2 == 0 ? count + 1 : count);
        // Before the first layout the height is 0; onSizeChanged sets the row height later.
        if (getHeight() > 0) {
            updateItemHeight(getHeight());
        }
        requestLayout();
        invalidate();
    }

    public void setSelectedTextColor(int color) {
        selectedPaint.setColor(color);
        hintPaint.setColor(color);
        invalidate();
    }

    public void setNormalTextColor(int color) {
        normalPaint.setColor(color);
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        valueChangeListener = listener;
    }

    public void setOnScrollListener(OnScrollListener listener) {
        scrollListener = listener;
    }

    private int count() {
        return maxValue - minValue + 1;
    }

    private int clampIndex(int index) {
        return Math.max(0, Math.min(count() - 1, index));
    }

    private boolean wraps() {
        // The wheel wraps only when there are more values than shown rows; with 3 values and 5
        // shown rows it does not wrap even when wrapSelectorWheel is true.
        return wrapSelectorWheel && count() > shownCount;
    }

    private String textAt(int index) {
        // Indices outside the range yield null, which callers skip.
        if (index < 0 || index >= count()) return null;
        if (displayedValues != null) {
            if (index < displayedValues.length) return displayedValues[index];
            // An empty list shows nothing; a list shorter than the range shows numbers past its end.
            if (displayedValues.length == 0) return null;
        }
        // Reached with no array, or for indices past the end of a non-empty array.
        return String.valueOf(minValue + index);
    }

    // ------------------------------------------------------------------ measure and draw

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float maxText = 0;
        int n = count();
        // Only the first 400 entries are measured, which bounds the work for large numeric ranges.
        for (int i = 0; i < n && i < 400; i++) {
            String s = textAt(i);
            if (s != null) maxText = Math.max(maxText, selectedPaint.measureText(s));
        }
        // The hint's width plus the 6dp gap that onDraw leaves before it.
        float hintW = TextUtils.isEmpty(hintText) ? 0 : hintPaint.measureText(hintText) + dp(6);
        // The hint width is counted twice so that the text column stays centred, with room for the
        // hint on the right and matching space on the left.
        int wantW = (int) (maxText + 2 * hintW + dp(32)) + getPaddingLeft() + getPaddingRight();
        wantW = Math.max(wantW, (int) dp(60));
        // The height is based on defaultItemHeight; if the granted height differs,
        // updateItemHeight adapts the row height.
        int wantH = defaultItemHeight * shownCount + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantW, widthMeasureSpec), resolveSize(wantH, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateItemHeight(h);
    }

    /** Splits the height h among the shown rows; a changed row height keeps the selected row. */
    private void updateItemHeight(int h) {
        int inner = h - getPaddingTop() - getPaddingBottom();
        // Integer division: 200px of inner height with 5 rows gives 40. The floor of 1 means other
        // code never divides by a zero itemHeight.
        int newItemHeight = Math.max(1, inner / shownCount);
        if (newItemHeight != itemHeight) {
            stopScrolling();
            itemHeight = newItemHeight;
            // Animation targets are in old-row pixels, so the animation is stopped and the
            // position rebuilt for the new height.
            scrollPos = selectedIndex * (float) itemHeight;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        if (n <= 0 || itemHeight <= 0) return;
        float centerX = (getWidth() + getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;

        // pos counts rows; base is the row at or above the centre and frac the offset. Example:
        // scrollPos 100 with itemHeight 40 gives pos 2.5, base 2 and frac 0.5, so rows 2 and 3 sit
        // half a row above and below the centre.
        float pos = scrollPos / itemHeight;
        int base = (int) Math.floor(pos);
        float frac = pos - base;
        // One extra row on each side covers rows that are partly visible at the edges during
        // scrolling.
        int half = shownCount / 2 + 1;
        for (int k = -half; k <= half; k++) {
            int index = base + k;
            if (wraps()) {
                // Java's % keeps the sign of the dividend, so adding n maps negative rows into
                // range: -1 with n = 12 gives 11.
                index = ((index % n) + n) % n;
            } else if (index < 0 || index >= n) {
                continue;
            }
            String text = textAt(index);
            if (text == null) continue;
            float dist = k - frac; // rows from the centre
            float y = centerY + dist * itemHeight;
            float closeness = Math.max(0f, 1f - Math.abs(dist));
            // Scales linearly from 18sp at the centre down to 14sp at one row away or more.
            float size = textSizeNormal + (textSizeSelected - textSizeNormal) * closeness;
            Paint paint = Math.abs(dist) < 0.5f ? selectedPaint : normalPaint;
            float oldSize = paint.getTextSize();
            paint.setTextSize(size);
            int oldAlpha = paint.getAlpha();
            // Fades from full alpha at the centre to 30% at shownCount/2 + 1 rows. With 5 rows
            // that limit is 3.5, so a row 1 away gets 1 − (1/3.5) × 0.7 = 0.8.
            float fade = 1f - Math.min(1f, Math.abs(dist) / (shownCount / 2f + 1)) * 0.7f;
            paint.setAlpha((int) (oldAlpha * fade));
            Paint.FontMetrics fm = paint.getFontMetrics();
            float baseline = y - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(text, centerX, baseline, paint);
            // The paints are shared across rows and setters, so their size and alpha are restored
            // after each draw.
            paint.setAlpha(oldAlpha);
            paint.setTextSize(oldSize);
        }

        float top = centerY - itemHeight / 2f;
        float bottom = centerY + itemHeight / 2f;
        canvas.drawLine(getPaddingLeft(), top, getWidth() - getPaddingRight(), top, dividerPaint);
        canvas.drawLine(getPaddingLeft(), bottom, getWidth() - getPaddingRight(), bottom, dividerPaint);

        if (!TextUtils.isEmpty(hintText)) {
            // The hint is placed by the width of the settled row's text, not by whatever row
            // passes the centre while scrolling.
            String selected = textAt(selectedIndex);
            float textW = selected == null ? 0 : selectedPaint.measureText(selected);
            Paint.FontMetrics fm = hintPaint.getFontMetrics();
            float baseline = centerY - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(hintText, centerX + textW / 2f + dp(6), baseline, hintPaint);
        }
    }

    // ------------------------------------------------------------------ touch and scroll

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With the view disabled or only one value, the wheel does not scroll and the default
        // handling applies.
        if (!isEnabled() || count() <= 1) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch stops any animation at its current scrollPos.
                if (!scroller.isFinished()) scroller.forceFinished(true);
                downTouchY = lastTouchY = event.getY();
                dragging = false;
                // Stops scrolling parents from taking over vertical drags.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE: {
                float y = event.getY();
                if (!dragging && Math.abs(y - downTouchY) > touchSlop) {
                    dragging = true;
                    setScrollState(OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
                }
                if (dragging) {
                    // Moving the finger up (y decreases) raises scrollPos and brings later rows to
                    // the centre.
                    scrollTo(scrollPos + (lastTouchY - y));
                }
                lastTouchY = y;
                return true;
            }
            case MotionEvent.ACTION_UP: {
                if (dragging) {
                    // Velocity in pixels per second, capped at maxFlingVelocity.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    float vy = velocityTracker.getYVelocity();
                    if (Math.abs(vy) > minFlingVelocity) {
                        // Negated because upward finger motion gives a negative vy but must
                        // increase scrollPos.
                        fling((int) -vy);
                    } else {
                        snap();
                    }
                } else {
                    // A tap: move the tapped row to the centre.
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    // Example: with itemHeight 40, a tap 85px below the centre gives 2.125, which
                    // rounds to 2, so the target is two rows ahead.
                    int rows = Math.round((event.getY() - centerY) / itemHeight);
                    if (rows != 0) {
                        // Rounding after adding rows lands on a row boundary even if the wheel was
                        // between rows.
                        smoothScrollTo(Math.round(scrollPos / itemHeight + rows) * (float) itemHeight);
                    } else {
                        snap();
                    }
                    performClick();
                }
                recycleVelocity();
                dragging = false;
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                recycleVelocity();
                dragging = false;
                // On cancel the wheel settles on the nearest row without a fling.
                snap();
                return true;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void recycleVelocity() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private float minScroll() {
        // When wrapping, the bounds are effectively open but stay inside int range for the casts
        // in fling; onSettled brings scrollPos back to a small value.
        return wraps() ? Integer.MIN_VALUE / 4f : 0;
    }

    private float maxScroll() {
        // Without wrapping, scrolling is held between the first and last rows.
        return wraps() ? Integer.MAX_VALUE / 4f : (count() - 1) * (float) itemHeight;
    }

    private void scrollTo(float pos) {
        scrollPos = Math.max(minScroll(), Math.min(maxScroll(), pos));
        invalidate();
    }

    private void fling(int velocity) {
        setScrollState(OnScrollListener.SCROLL_STATE_FLING);
        // This first fling only computes where a natural fling would stop.
        scroller.fling(0, Math.round(scrollPos), 0, velocity, 0, 0,
                (int) minScroll(), (int) maxScroll());
        // Make the fling end on a row.
        int finalY = scroller.getFinalY();
        // Example: finalY 437 with itemHeight 40 gives 10.925, which rounds to 11, so the target
        // is 440.
        int snapped = Math.round(finalY / (float) itemHeight) * itemHeight;
        snapped = (int) Math.max(minScroll(), Math.min(maxScroll(), snapped));
        // The physics fling is dropped and replaced by a SNAP_DURATION scroll to the snapped row.
        scroller.forceFinished(true);
        int start = Math.round(scrollPos);
        scroller.startScroll(0, start, 0, snapped - start, SNAP_DURATION);
        postInvalidateOnAnimation();
    }

    private void snap() {
        smoothScrollTo(Math.round(scrollPos / itemHeight) * (float) itemHeight);
    }

    private void smoothScrollTo(float target) {
        target = Math.max(minScroll(), Math.min(maxScroll(), target));
        int start = Math.round(scrollPos);
        int dy = Math.round(target) - start;
        // When already on target no animation runs, so computeScroll would never settle; settle
        // here instead.
        if (dy == 0) {
            scrollPos = target;
            onSettled();
            return;
        }
        // Snap and tap animations are reported as the fling state too.
        setScrollState(OnScrollListener.SCROLL_STATE_FLING);
        scroller.startScroll(0, start, 0, dy, SNAP_DURATION);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.isFinished()) return;
        if (scroller.computeScrollOffset()) {
            // getCurrY is an int, so scrollPos moves in whole pixels while animating.
            scrollPos = scroller.getCurrY();
            invalidate();
            if (scroller.isFinished()) {
                onSettled();
            } else {
                postInvalidateOnAnimation();
            }
        } else {
            onSettled();
        }
    }

    /** The wheel stopped on a row: store it and report a change. */
    private void onSettled() {
        int n = count();
        // Example: scrollPos -80 with itemHeight 40 and 12 wrapping values gives row -2, which
        // maps to index 10.
        int row = Math.round(scrollPos / itemHeight);
        int index = wraps() ? ((row % n) + n) % n : clampIndex(row);
        // Row index + k*n shows the same row when wrapping; keep the position small.
        scrollPos = index * (float) itemHeight;
        int oldValue = getValue();
        selectedIndex = index;
        invalidate();
        // The idle state is reported before the value change.
        setScrollState(OnScrollListener.SCROLL_STATE_IDLE);
        int newValue = getValue();
        // Settling back onto the same value is silent.
        if (oldValue != newValue && valueChangeListener != null) {
            valueChangeListener.onValueChange(this, oldValue, newValue);
        }
    }

    private void stopScrolling() {
        // Does not call onSettled; every caller sets selectedIndex and scrollPos itself
        // afterwards.
        if (!scroller.isFinished()) scroller.forceFinished(true);
        dragging = false;
        setScrollState(OnScrollListener.SCROLL_STATE_IDLE);
    }

    private void setScrollState(int state) {
        // Repeated states are not reported again.
        if (scrollState == state) return;
        scrollState = state;
        if (scrollListener != null) scrollListener.onScrollStateChange(this, state);
    }

    // ------------------------------------------------------------------ helpers

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
