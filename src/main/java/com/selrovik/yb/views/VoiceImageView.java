package com.selrovik.yb.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Voice-message icon that animates while its voice plays: a speaker dot with two sound arcs that
 * light up one after another (startPlay / startVoiceAnim) and show all at rest (stopPlay /
 * stopVoiceAnim). When the layout gives it an image, that image is shown and pulses instead.
 */
public class VoiceImageView extends AppCompatImageView {

    private static final long FRAME_MS = 300;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private boolean playing;
    /** 0: dot only, 1: dot and first arc, 2: all. */
    private int frame = 2;
    private boolean reverse;
    private int color = Color.parseColor("#666666");

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (!playing) return;
            frame = (frame + 1) % 3;
            if (getDrawable() != null) {
                setImageAlpha(frame == 0 ? 90 : frame == 1 ? 170 : 255);
            }
            invalidate();
            postDelayed(this, FRAME_MS);
        }
    };

    public VoiceImageView(Context context) {
        this(context, null);
    }

    public VoiceImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** Starts the playing animation. */
    public void startPlay() {
        if (playing) return;
        playing = true;
        frame = 0;
        removeCallbacks(ticker);
        post(ticker);
    }

    /** Stops the animation and shows the icon at rest. */
    public void stopPlay() {
        playing = false;
        removeCallbacks(ticker);
        frame = 2;
        setImageAlpha(255);
        invalidate();
    }

    /** Same as startPlay (name used by the older chat screen). */
    public void startVoiceAnim() {
        startPlay();
    }

    /** Same as stopPlay. */
    public void stopVoiceAnim() {
        stopPlay();
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Arcs open to the left instead of the right (for one's own messages). */
    public void setReverse(boolean reverse) {
        this.reverse = reverse;
        invalidate();
    }

    /** Colour of the drawn speaker and arcs. */
    public void setVoiceColor(int color) {
        this.color = color;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getDrawable() != null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int want = (int) dp(20);
        setMeasuredDimension(resolveSize(want + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(want + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getDrawable() != null) {
            super.onDraw(canvas);
            return;
        }
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(w, h);
        if (size <= 0) return;
        float cy = getPaddingTop() + h / 2f;
        float left = getPaddingLeft() + (w - size) / 2f;
        float cx = reverse ? left + size * 0.85f : left + size * 0.15f;
        int save = canvas.save();
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cx, cy, size * 0.09f, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(size * 0.09f);
        float start = reverse ? 135 : -45;
        for (int i = 1; i <= 2; i++) {
            if (frame < i) break;
            float r = size * (0.3f + 0.32f * (i - 1));
            arcRect.set(cx - r, cy - r, cx + r, cy + r);
            canvas.drawArc(arcRect, start, 90, false, paint);
        }
        canvas.restoreToCount(save);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(ticker);
        if (playing) {
            // Keep the state; resume the animation when attached again.
            frame = 2;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playing) {
            removeCallbacks(ticker);
            post(ticker);
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
