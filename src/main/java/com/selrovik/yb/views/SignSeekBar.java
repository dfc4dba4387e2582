/*
 * Draws a horizontal slider with a track, optional section dots, bottom labels, a thumb and a
 * bubble (the sign) above the thumb, and turns finger drags into a float progress between min and
 * max. Settings pass from getConfigBuilder, which copies the current fields into a builder,
 * through its setters to build, which hands them to config. config clamps progress, may snap it to
 * a mark, then asks for layout and a redraw. While dragging, moveTo turns each x into a value and
 * reports it; on release the value may snap to the nearest mark before the final report. Drawing
 * and touch share trackLeft, trackRight, xOf and valueAt, so the drawn thumb and the touched value
 * agree.
 */
package com.selrovik.yb.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Seek bar between min and max, cut into sectionCount sections whose marks carry the bottom
 * labels; a sign (a small bubble) above the thumb shows the current label or value. When the
 * finger lifts the thumb settles on the nearest mark. Configure it with
 * {@code getConfigBuilder()...build()}.
 */
public class SignSeekBar extends View {

    /** Progress reports. */
    public interface OnProgressChangedListener {
        /** While the value moves (dragging, or setProgress). */
        void onProgressChanged(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser);

        /** The finger lifted, before the thumb settles on a mark. */
        void getProgressOnActionUp(SignSeekBar signSeekBar, int progress, float progressFloat);

        /** The value settled (after the thumb reached its mark, or after setProgress). */
        void getProgressOnFinally(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser);
    }

    /** Settings applied together by {@link #build()}. */
    public class SignConfigBuilder {
        float min;
        float max;
        float progress;
        int sectionCount;
        String[] bottomSidesLabels;
        boolean showSign;
        boolean autoAdjustSectionMark;
        boolean showSectionMark;
        int trackColor;
        int secondTrackColor;
        int thumbColor;
        int signColor;
        int labelColor;

        /**
         * Starts from the bar's current settings, so a chain only needs to set what changes; the
         * label array is taken by reference, so the builder and the bar hold the same array.
         */
        SignConfigBuilder() {
            min = SignSeekBar.this.min;
            max = SignSeekBar.this.max;
            progress = SignSeekBar.this.progress;
            sectionCount = SignSeekBar.this.sectionCount;
            bottomSidesLabels = SignSeekBar.this.bottomSidesLabels;
            showSign = SignSeekBar.this.showSign;
            autoAdjustSectionMark = SignSeekBar.this.autoAdjustSectionMark;
            showSectionMark = SignSeekBar.this.showSectionMark;
            trackColor = SignSeekBar.this.trackColor;
            secondTrackColor = SignSeekBar.this.secondTrackColor;
            thumbColor = SignSeekBar.this.thumbColor;
            signColor = SignSeekBar.this.signColor;
            labelColor = SignSeekBar.this.labelColor;
        }

        public SignConfigBuilder min(float min) {
            this.min = min;
            return this;
        }

        public SignConfigBuilder max(float max) {
            this.max = max;
            return this;
        }

        public SignConfigBuilder progress(float progress) {
            this.progress = progress;
            return this;
        }

        public SignConfigBuilder sectionCount(int sectionCount) {
            this.sectionCount = sectionCount;
            return this;
        }

        /** Labels drawn under the marks, from min to max. */
        public SignConfigBuilder bottomSidesLabels(String[] labels) {
            this.bottomSidesLabels = labels;
            return this;
        }

        public SignConfigBuilder showSign(boolean show) {
            this.showSign = show;
            return this;
        }

        public SignConfigBuilder autoAdjustSectionMark(boolean adjust) {
            this.autoAdjustSectionMark = adjust;
            return this;
        }

        public SignConfigBuilder showSectionMark(boolean show) {
            this.showSectionMark = show;
            return this;
        }

        public SignConfigBuilder trackColor(int color) {
            this.trackColor = color;
            return this;
        }

        public SignConfigBuilder secondTrackColor(int color) {
            this.secondTrackColor = color;
            return this;
        }

        public SignConfigBuilder thumbColor(int color) {
            this.thumbColor = color;
            return this;
        }

        public SignConfigBuilder signColor(int color) {
            this.signColor = color;
            return this;
        }

        public SignConfigBuilder labelColor(int color) {
            this.labelColor = color;
            return this;
        }

        /** Applies the settings to the bar. */
        public void build() {
            // config reads the builder's fields at this moment, so setters called on the builder
            // afterwards change nothing until build runs again.
            config(this);
        }
    }

    private float min = 0f;
    private float max = 100f;
    private float progress = 0f;
    /**
     * Number of equal sections between min and max: 10 gives 11 marks, and 0 turns off both the
     * dots and snapping.
     */
    private int sectionCount = 10;
    private String[] bottomSidesLabels;
    private boolean showSign = true;
    private boolean autoAdjustSectionMark = true;
    private boolean showSectionMark = true;
    private int trackColor = Color.parseColor("#E5E5E5");
    private int secondTrackColor = Color.parseColor("#4A90E2");
    private int thumbColor = Color.parseColor("#4A90E2");
    private int signColor = Color.parseColor("#4A90E2");
    private int labelColor = Color.parseColor("#999999");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path signPath = new Path();
    private final RectF signRect = new RectF();

    /**
     * Pixel sizes fixed once in the constructor from dp and sp, using the display metrics of that
     * time.
     */
    private final float trackHeight;
    private final float thumbRadius;
    private final float thumbRadiusPressed;
    private final float signHeight;
    private final float labelTextSize;
    private final float signTextSize;

    /**
     * True from a touch down until its up or cancel; it enlarges the thumb and lets ACTION_MOVE
     * change the value.
     */
    private boolean dragging;
    private OnProgressChangedListener listener;

    public SignSeekBar(Context context) {
        this(context, null);
    }

    public SignSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackHeight = dp(3);
        thumbRadius = dp(9);
        thumbRadiusPressed = dp(11);
        signHeight = dp(26);
        labelTextSize = sp(12);
        signTextSize = sp(12);
        // Center alignment lets labels and sign text be drawn at their middle x.
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public SignConfigBuilder getConfigBuilder() {
        return new SignConfigBuilder();
    }

    private void config(SignConfigBuilder b) {
        min = b.min;
        // A max at or below min collapses the range to one value: min 50 with max 20 gives max 50,
        // which xOf and nearestMark handle as an empty range.
        max = b.max > b.min ? b.max : b.min;
        // Negative counts become 0, which turns off marks and snapping.
        sectionCount = Math.max(0, b.sectionCount);
        bottomSidesLabels = b.bottomSidesLabels;
        showSign = b.showSign;
        autoAdjustSectionMark = b.autoAdjustSectionMark;
        showSectionMark = b.showSectionMark;
        trackColor = b.trackColor;
        secondTrackColor = b.secondTrackColor;
        thumbColor = b.thumbColor;
        signColor = b.signColor;
        labelColor = b.labelColor;
        // Clamped only after min and max are set, because clamp reads the new bounds; the listener
        // is not called here.
        progress = clamp(b.progress);
        // Example: min 0, max 100, 10 sections, progress 47 gives step 10 and settles on 50.
        if (autoAdjustSectionMark) progress = nearestMark(progress);
        // requestLayout is needed because showSign and the labels change the height onMeasure asks
        // for.
        requestLayout();
        invalidate();
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    public OnProgressChangedListener getOnProgressChangedListener() {
        return listener;
    }

    /** Moves to a value (clamped) and reports it with fromUser false. */
    public void setProgress(float value) {
        // This path does not snap to a mark even when autoAdjustSectionMark is on, and both
        // callbacks run even if the value is unchanged.
        progress = clamp(value);
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(this, getProgress(), getProgressFloat(), false);
            listener.getProgressOnFinally(this, getProgress(), getProgressFloat(), false);
        }
    }

    public int getProgress() {
        // Math.round rounds halves up, so 2.5 reports as 3.
        return Math.round(progress);
    }

    public float getProgressFloat() {
        // Keeps one decimal: 47.36 becomes 47.4.
        return Math.round(progress * 10f) / 10f;
    }

    public float getMin() {
        return min;
    }

    public float getMax() {
        return max;
    }

    private float clamp(float v) {
        return Math.max(min, Math.min(max, v));
    }

    private float nearestMark(float v) {
        // With zero sections or an empty range there is no step, so the value is returned
        // unchanged.
        if (sectionCount <= 0 || max <= min) return v;
        float step = (max - min) / sectionCount;
        // Example: min 0, max 100, 4 sections gives step 25; v 60 gives 2.4, rounded to 2, so 50.
        // The clamp catches float drift past max.
        return clamp(min + Math.round((v - min) / step) * step);
    }

    // ------------------------------------------------------------------ layout

    private float trackLeft() {
        // Both ends are inset by the pressed thumb radius plus 8dp, so the enlarged thumb at
        // either end stays inside the padding.
        return getPaddingLeft() + thumbRadiusPressed + dp(8);
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - thumbRadiusPressed - dp(8);
    }

    private float trackY() {
        // The sign area is its height plus an 8dp gap, and it is reserved only when the sign is
        // shown; onMeasure adds the same amount, so the two must change together.
        float top = getPaddingTop() + (showSign ? signHeight + dp(8) : 0);
        return top + thumbRadiusPressed;
    }

    private float xOf(float value) {
        // An empty range puts the thumb at the left end and avoids dividing by zero.
        if (max <= min) return trackLeft();
        // Example: min 0, max 100, track from 40 to 240, value 25 gives 40 + 0.25 × 200 = 90.
        return trackLeft() + (value - min) / (max - min) * (trackRight() - trackLeft());
    }

    private float valueAt(float x) {
        float w = trackRight() - trackLeft();
        // A view too narrow for the insets has no usable track, so every x maps to min.
        if (w <= 0) return min;
        // x beyond either end clamps to min or max, so dragging past an end holds the thumb there.
        return clamp(min + (x - trackLeft()) / w * (max - min));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size is set before the metrics are read because textPaint is shared with the sign,
        // which sets its own size.
        textPaint.setTextSize(labelTextSize);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float labelHeight = hasLabels() ? (fm.descent - fm.ascent) + dp(8) : 0;
        // Height is the sum of the padding, the sign area, the pressed thumb's diameter and, when
        // labels exist, one text line plus 8dp.
        int wantH = (int) (getPaddingTop() + (showSign ? signHeight + dp(8) : 0) + 2 * thumbRadiusPressed
                + labelHeight + getPaddingBottom());
        // 200dp is the preferred width; resolveSize gives way to an exact spec or to a smaller
        // at-most spec.
        int wantW = (int) dp(200) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(wantW, widthMeasureSpec), resolveSize(wantH, heightMeasureSpec));
    }

    private boolean hasLabels() {
        return bottomSidesLabels != null && bottomSidesLabels.length > 0;
    }

    // ------------------------------------------------------------------ draw

    @Override
    protected void onDraw(Canvas canvas) {
        float y = trackY();
        float left = trackLeft();
        float right = trackRight();
        float thumbX = xOf(progress);

        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(trackHeight);
        paint.setColor(trackColor);
        // The full track is drawn first, then the passed part from the left end to the thumb over
        // it in the second color.
        canvas.drawLine(left, y, right, y, paint);
        paint.setColor(secondTrackColor);
        canvas.drawLine(left, y, thumbX, y, paint);

        if (showSectionMark && sectionCount > 0) {
            for (int i = 0; i <= sectionCount; i++) {
                // Marks are spread evenly over the track: with 4 sections, i from 0 to 4 puts them
                // at 0, 1/4, 1/2, 3/4 and the full width.
                float mx = left + (right - left) * i / sectionCount;
                // Marks at or left of the thumb take the progress color.
                paint.setColor(mx <= thumbX ? secondTrackColor : trackColor);
                canvas.drawCircle(mx, y, trackHeight * 1.5f, paint);
            }
        }

        if (hasLabels()) {
            textPaint.setTextSize(labelTextSize);
            textPaint.setColor(labelColor);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // The baseline sits 6dp below the pressed thumb; subtracting the negative ascent puts
            // the top of the text at that gap.
            float baseline = y + thumbRadiusPressed + dp(6) - fm.ascent;
            int n = bottomSidesLabels.length;
            for (int i = 0; i < n; i++) {
                // Labels are spread evenly end to end, whatever sectionCount is, and a single
                // label sits in the middle. Example: 3 labels on a track from 40 to 240 sit at 40,
                // 140 and 240.
                float lx = n == 1 ? (left + right) / 2f : left + (right - left) * i / (n - 1);
                // A null entry leaves a gap but keeps the spacing of the others.
                if (bottomSidesLabels[i] != null) canvas.drawText(bottomSidesLabels[i], lx, baseline, textPaint);
            }
        }

        paint.setColor(thumbColor);
        // The thumb is drawn after the track, marks and labels so it covers them, and it uses the
        // larger radius while dragging.
        canvas.drawCircle(thumbX, y, dragging ? thumbRadiusPressed : thumbRadius, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(thumbX, y, (dragging ? thumbRadiusPressed : thumbRadius) * 0.4f, paint);

        if (showSign) {
            // The sign's point sits 6dp above the pressed thumb's top, whatever size the thumb is
            // drawn at now.
            drawSign(canvas, thumbX, y - thumbRadiusPressed - dp(6));
        }
    }

    /** The bubble above the thumb, its point at (x, bottom). */
    private void drawSign(Canvas canvas, float x, float bottom) {
        String text = signText();
        textPaint.setTextSize(signTextSize);
        float textW = textPaint.measureText(text);
        // The bubble is at least 1.4 times its height wide and grows with the text plus 6dp on
        // each side.
        float w = Math.max(signHeight * 1.4f, textW + dp(12));
        float arrow = dp(5);
        float top = bottom - signHeight;
        // The rectangle stops arrow height above bottom, which leaves room for the pointer
        // triangle.
        signRect.set(x - w / 2f, top, x + w / 2f, bottom - arrow);
        float shift = 0;
        if (signRect.left < getPaddingLeft()) shift = getPaddingLeft() - signRect.left;
        // The shift keeps the bubble inside the padding near the ends; if both sides overflow, the
        // right-side shift is the one applied.
        if (signRect.right > getWidth() - getPaddingRight()) shift = getWidth() - getPaddingRight() - signRect.right;
        signRect.offset(shift, 0);
        paint.setColor(signColor);
        float r = dp(4);
        canvas.drawRoundRect(signRect, r, r, paint);
        signPath.reset();
        // The arrow stays at the thumb's x even after the rectangle is shifted, and it starts 1px
        // inside the rectangle so the two shapes join without a gap.
        signPath.moveTo(x - arrow, signRect.bottom - 1);
        signPath.lineTo(x + arrow, signRect.bottom - 1);
        signPath.lineTo(x, bottom);
        signPath.close();
        canvas.drawPath(signPath, paint);
        textPaint.setColor(Color.WHITE);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Half of ascent plus descent is the offset from the baseline to the middle of the glyphs,
        // so this centers the text vertically in the rectangle.
        float baseline = signRect.centerY() - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(text, signRect.centerX(), baseline, textPaint);
    }

    /** The label of the current mark when labels match the marks, else the value. */
    private String signText() {
        if (hasLabels() && max > min) {
            int n = bottomSidesLabels.length;
            if (n > 1) {
                // Maps progress onto label positions. Example: 5 labels over 0 to 100 with
                // progress 50 gives exact 2.0, so label 2 is shown; progress 60 gives 2.4, so the
                // number is shown instead.
                int i = Math.round((progress - min) / (max - min) * (n - 1));
                float exact = (progress - min) / (max - min) * (n - 1);
                if (Math.abs(exact - i) < 0.01f && bottomSidesLabels[i] != null) return bottomSidesLabels[i];
            }
        }
        float f = getProgressFloat();
        // Whole values drop the decimal: 50.0 shows as 50, while 47.4 stays 47.4.
        return f == Math.round(f) ? String.valueOf(Math.round(f)) : String.valueOf(f);
    }

    // ------------------------------------------------------------------ touch

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar returns false and takes no part in the gesture.
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                // Keeps a scrolling parent from taking over the gesture while the thumb is
                // dragged.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                // The thumb jumps to the touch point on down, not only after the first move.
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // An up or cancel with no drag in progress is consumed without any reports.
                if (!dragging) return true;
                dragging = false;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
                if (listener != null) {
                    // Sent before snapping, so it carries the raw value at release.
                    listener.getProgressOnActionUp(this, getProgress(), getProgressFloat());
                }
                if (autoAdjustSectionMark) {
                    float target = nearestMark(progress);
                    // onProgressChanged runs for the snap only when the snap moves the value.
                    if (target != progress) {
                        progress = target;
                        if (listener != null) {
                            listener.onProgressChanged(this, getProgress(), getProgressFloat(), true);
                        }
                    }
                }
                invalidate();
                if (listener != null) {
                    // Runs on every release, whether or not the value snapped.
                    listener.getProgressOnFinally(this, getProgress(), getProgressFloat(), true);
                }
                // Cancel ends the drag and reports like up, but only a real up counts as a click.
                if (event.getActionMasked() == MotionEvent.ACTION_UP) performClick();
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void moveTo(float x) {
        float value = valueAt(x);
        // The listener hears only real changes, but the redraw still runs so the thumb grows on
        // down.
        if (value != progress) {
            progress = value;
            if (listener != null) {
                listener.onProgressChanged(this, getProgress(), getProgressFloat(), true);
            }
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
