/*
 * Draws a vertical index bar of short entries (by default a hot-cities entry followed by A to Z)
 * and reports the entry under the finger. onMeasure asks for 28dp of width and 18dp for each
 * entry. onDraw divides the padded height equally among the entries and centres each one,
 * shrinking any entry wider than 90% of the bar. dispatchTouchEvent maps the touch Y to an index
 * using the same equal split. select() stores that index in choose and calls the listener only
 * when it changes. Lifting or cancelling the touch clears both the highlight and the background
 * tint.
 */
package com.selrovik.yb.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Index bar beside the city list: "热门" (hot cities) and A to Z stacked from top to bottom.
 * Touching or sliding over it reports each letter the finger reaches to the
 * OnTouchingLetterChangedListener, so the list can jump to that letter's group.
 */
public class LetterListView extends View {

    /** Reports the letter under the finger whenever it changes. */
    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    /**
     * setLetters falls back to this array on null or empty input, so letters always holds at least
     * one entry.
     */
    private static final String[] DEFAULT_LETTERS = {"热门", "A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] letters = DEFAULT_LETTERS;
    /**
     * Index of the highlighted entry, or -1 while no finger is down; onDraw paints that entry in
     * selectedColor with fake bold.
     */
    private int choose = -1;
    /**
     * True from ACTION_DOWN until up or cancel; onDraw then fills the bar with a translucent tint.
     */
    private boolean showBackground;
    private int textColor = Color.parseColor("#666666");
    private int selectedColor = Color.parseColor("#4A90E2");
    private OnTouchingLetterChangedListener listener;

    public LetterListView(Context context) {
        this(context, null);
    }

    public LetterListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LetterListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    /** Replaces the index entries (top to bottom). */
    public void setLetters(String[] letters) {
        // The fallback keeps the length at 1 or more, which onDraw divides by and
        // dispatchTouchEvent clamps against.
        this.letters = letters == null || letters.length == 0 ? DEFAULT_LETTERS : letters;
        // A highlight index from the old array could point past the end of the new one.
        choose = -1;
        // The wanted height depends on the entry count, so the view must be measured again.
        requestLayout();
        invalidate();
    }

    public String[] getLetters() {
        return letters;
    }

    public void setTextColor(int color) {
        textColor = color;
        invalidate();
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wantW = (int) dp(28) + getPaddingLeft() + getPaddingRight();
        // With the 27 default entries this asks for 27 × 18dp = 486dp plus vertical padding;
        // resolveSize may grant less, and onDraw then squeezes the rows.
        int wantH = (int) (dp(18) * letters.length) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantW, widthMeasureSpec), resolveSize(wantH, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (showBackground) {
            canvas.drawColor(Color.parseColor("#20000000"));
        }
        int n = letters.length;
        float top = getPaddingTop();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Each entry gets an equal slice of the padded height; for example, 486px over 27 entries
        // gives 18px per entry.
        float single = height / n;
        float cx = getPaddingLeft() + width / 2f;
        // The text is 12sp but never more than 70% of a slice, so entries stay apart on a short
        // bar.
        float base = Math.min(sp(12), single * 0.7f);
        for (int i = 0; i < n; i++) {
            String s = letters[i];
            // Longer entries ("热门") shrink to fit the bar's width.
            float size = base;
            paint.setTextSize(size);
            float tw = paint.measureText(s);
            // Example: with a 40px bar and a text measuring 48px at base size, 48 exceeds 36, so
            // the size is scaled by 36/48 = 0.75. The tw > 0 check keeps an empty string from
            // dividing by zero.
            if (tw > width * 0.9f && tw > 0) {
                size = size * width * 0.9f / tw;
                paint.setTextSize(size);
            }
            paint.setColor(i == choose ? selectedColor : textColor);
            paint.setFakeBoldText(i == choose);
            Paint.FontMetrics fm = paint.getFontMetrics();
            float cy = top + single * i + single / 2f;
            // Subtracting half of ascent plus descent places the vertical middle of the glyphs at
            // cy.
            canvas.drawText(s, cx, cy - (fm.ascent + fm.descent) / 2f, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Handles every event itself and returns true at the end, so this view consumes the whole
        // gesture wherever it lands.
        int action = event.getActionMasked();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Uses the same equal split as onDraw. Example: Y = 100 with no padding, a height of 486
        // and 27 entries gives 100 / 486 × 27 = 5.5, truncated to 5, which is "E". A height of
        // zero or less gives -1, which the next line clamps to 0.
        int index = height <= 0 ? -1 : (int) ((event.getY() - getPaddingTop()) / height * letters.length);
        // Clamping keeps a finger dragged above or below the bar on the first or last entry.
        index = Math.max(0, Math.min(letters.length - 1, index));
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                showBackground = true;
                // Stops scrolling parents from taking the gesture over while the finger slides
                // along the bar.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                select(index);
                break;
            case MotionEvent.ACTION_MOVE:
                select(index);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                showBackground = false;
                choose = -1;
                invalidate();
                // Only a completed gesture counts as a click; cancel clears the state without one.
                if (action == MotionEvent.ACTION_UP) performClick();
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void select(int index) {
        // The listener fires only on a change of entry, so a slide within one entry reports once.
        // invalidate still runs on every call, so the first DOWN shows the tint.
        if (index != choose) {
            choose = index;
            if (listener != null) listener.onTouchingLetterChanged(letters[index]);
        }
        invalidate();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
