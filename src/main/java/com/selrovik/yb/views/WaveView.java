package com.selrovik.yb.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Live waveform of a recording: each addData(amplitude) appends a bar on the right and the older
 * bars move left, so the view shows the latest amplitudes across its width. initData(width)
 * sizes the history to the view's width and clears it.
 */
public class WaveView extends View {

    /**
     * Bars are drawn relative to the loudest value since initData, but raw MediaRecorder
     * amplitudes (up to 32767) never below this, so room noise stays small.
     */
    private static final float MIN_RAW_SCALE = 8000f;
    /** Values up to this look like a level (dB or percent) rather than a raw amplitude. */
    private static final int LEVEL_SCALE_LIMIT = 150;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float barWidth;
    private final float barGap;

    /** Ring buffer of amplitudes; start is the oldest, size how many are held. */
    private short[] data = new short[0];
    private int start;
    private int size;
    private int peak;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        barWidth = dp(2);
        barGap = dp(2);
        barPaint.setColor(Color.parseColor("#4A90E2"));
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        barPaint.setStrokeWidth(barWidth);
        centerPaint.setColor(Color.parseColor("#CCE0F7"));
        centerPaint.setStrokeWidth(Math.max(1, dp(1)));
    }

    /** Makes room for a view of the given width (px) and clears the waveform. */
    public void initData(int width) {
        int capacity = Math.max(1, (int) (Math.max(0, width) / (barWidth + barGap)));
        data = new short[capacity];
        start = 0;
        size = 0;
        peak = 0;
        invalidate();
    }

    /** Appends one amplitude (0..32767; negative values count by their size). */
    public void addData(short amplitude) {
        if (data.length == 0) initData(getWidth() > 0 ? getWidth() : (int) dp(300));
        short value = (short) Math.min(Short.MAX_VALUE, Math.abs((int) amplitude));
        peak = Math.max(peak, value);
        if (size < data.length) {
            data[(start + size) % data.length] = value;
            size++;
        } else {
            data[start] = value;
            start = (start + 1) % data.length;
        }
        invalidate();
    }

    /** Colour of the bars. */
    public void setWaveColor(int color) {
        barPaint.setColor(color);
        invalidate();
    }

    /** How many amplitudes are held. */
    public int getDataCount() {
        return size;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wantW = (int) dp(300) + getPaddingLeft() + getPaddingRight();
        int wantH = (int) dp(80) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantW, widthMeasureSpec), resolveSize(wantH, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (data.length == 0) initData(w);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float halfHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        canvas.drawLine(left, centerY, right, centerY, centerPaint);
        if (size == 0 || data.length == 0) return;
        float step = barWidth + barGap;
        float scale = peak > LEVEL_SCALE_LIMIT ? Math.max(peak, MIN_RAW_SCALE) : Math.max(peak, 1);
        // Newest bar at the right edge, older ones to its left.
        for (int i = 0; i < size; i++) {
            int index = (start + size - 1 - i) % data.length;
            float x = right - barWidth / 2f - i * step;
            if (x < left) break;
            float level = Math.min(1f, data[index] / scale);
            float barHalf = Math.max(dp(1), halfHeight * (float) Math.sqrt(level));
            canvas.drawLine(x, centerY - barHalf, x, centerY + barHalf, barPaint);
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
