/*
 * Stand-in for com.flyco.tablayout.widget.MsgView of the FlycoTabLayout library, which no
 * registry serves: the unread badge of a tab, a TextView on a rounded (pill or circle)
 * background whose colour setBackgroundColor changes without losing the shape.
 */
package com.flyco.tablayout.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class MsgView extends AppCompatTextView {

    private final GradientDrawable background = new GradientDrawable();
    private int backgroundColor = Color.parseColor("#FF2D2D");
    private int strokeColor = Color.TRANSPARENT;
    private int strokeWidth;
    private int cornerRadius;
    private boolean radiusHalfHeight = true;

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        setIncludeFontPadding(false);
        setSingleLine(true);
        applyBackground();
    }

    /** Fill colour of the badge; the rounded shape is kept. */
    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = color;
        applyBackground();
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        applyBackground();
    }

    /** Stroke width in px. */
    public void setStrokeWidth(int width) {
        strokeWidth = width;
        applyBackground();
    }

    /** Corner radius in px, used when the radius is not half the height. */
    public void setCornerRadius(int radius) {
        cornerRadius = radius;
        applyBackground();
    }

    /** Whether the corners are half the height (a pill, or a circle when square). */
    public void setIsRadiusHalfHeight(boolean halfHeight) {
        radiusHalfHeight = halfHeight;
        applyBackground();
    }

    public boolean isRadiusHalfHeight() {
        return radiusHalfHeight;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyBackground();
    }

    private void applyBackground() {
        background.setShape(GradientDrawable.RECTANGLE);
        background.setColor(backgroundColor);
        background.setStroke(strokeWidth, strokeColor);
        int h = getHeight();
        background.setCornerRadius(radiusHalfHeight ? (h > 0 ? h / 2f : 1000f) : cornerRadius);
        super.setBackground(background);
    }
}
