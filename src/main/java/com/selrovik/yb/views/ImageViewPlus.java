package com.selrovik.yb.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Round image for head portraits: whatever the ImageView draws (its drawable with its scale
 * type, and its background) is cut to the largest circle that fits inside the padding, with an
 * optional ring around it. The cut is the view's outline clip, so it works for every kind of
 * bitmap (including the hardware bitmaps image loaders hand out).
 */
public class ImageViewPlus extends AppCompatImageView {

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clipPath = new Path();
    private int borderColor = Color.WHITE;
    private float borderWidth;

    public ImageViewPlus(Context context) {
        this(context, null);
    }

    public ImageViewPlus(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageViewPlus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderPaint.setStyle(Paint.Style.STROKE);
        if (getScaleType() == ScaleType.FIT_CENTER) {
            // A portrait fills its circle unless the layout asked for another scale type.
            setScaleType(ScaleType.CENTER_CROP);
        }
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int left = view.getPaddingLeft();
                int top = view.getPaddingTop();
                int w = view.getWidth() - left - view.getPaddingRight();
                int h = view.getHeight() - top - view.getPaddingBottom();
                int size = Math.max(0, Math.min(w, h));
                int l = left + (w - size) / 2;
                int t = top + (h - size) / 2;
                outline.setRoundRect(l, t, l + size, t + size, size / 2f);
            }
        });
        setClipToOutline(true);
    }

    /** Colour of the ring around the image. */
    public void setBorderColor(int color) {
        borderColor = color;
        invalidate();
    }

    /** Width of the ring in px; 0 (the default) draws none. */
    public void setBorderWidth(float width) {
        borderWidth = Math.max(0, width);
        invalidate();
    }

    public int getBorderColor() {
        return borderColor;
    }

    public float getBorderWidth() {
        return borderWidth;
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        invalidateOutline();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float radius = Math.min(right - left, bottom - top) / 2f;
        if (canvas.isHardwareAccelerated() || radius <= 0) {
            super.onDraw(canvas);
        } else {
            // Software drawing ignores the outline clip: cut the circle here.
            clipPath.reset();
            clipPath.addCircle((left + right) / 2f, (top + bottom) / 2f, radius, Path.Direction.CW);
            int save = canvas.save();
            canvas.clipPath(clipPath);
            super.onDraw(canvas);
            canvas.restoreToCount(save);
        }
        if (borderWidth <= 0 || radius <= 0) return;
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);
        canvas.drawCircle((left + right) / 2f, (top + bottom) / 2f, radius - borderWidth / 2f, borderPaint);
    }
}
