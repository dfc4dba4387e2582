package com.selrovik.yb.views.animview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Frame-by-frame animation player for long image sequences. The frames are drawable or mipmap
 * resources given by setAnimDataList; the "flag" property (1-based frame number) chooses the
 * frame shown, so an ObjectAnimator.ofInt(view, "flag", 1, frameCount) plays the sequence.
 * Only the current frame is held in memory: each frame is decoded into a reused bitmap,
 * scaled down to the view's size. A frame id of 0 (a missing resource) keeps the previous frame.
 */
public class AnimationView extends View {

    /** One frame: its drawable/mipmap resource id. */
    public static class AnimData {
        /** Resource id of the frame image (0 when missing). */
        public int filePath;

        public AnimData() {
        }

        public AnimData(int filePath) {
            this.filePath = filePath;
        }
    }

    private final List<AnimData> animDataList = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Rect srcRect = new Rect();
    private final RectF dstRect = new RectF();
    private final BitmapFactory.Options options = new BitmapFactory.Options();

    private int flag;
    private int shownResId;
    private Bitmap frame;
    /** Natural size of the first frame, for wrap_content. */
    private int frameWidth;
    private int frameHeight;

    public AnimationView(Context context) {
        this(context, null);
    }

    public AnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sets the frames and shows the first one. */
    public void setAnimDataList(List<AnimData> list) {
        animDataList.clear();
        if (list != null) animDataList.addAll(list);
        frameWidth = 0;
        frameHeight = 0;
        for (AnimData data : animDataList) {
            if (data != null && data.filePath != 0 && readBounds(data.filePath)) break;
        }
        shownResId = 0;
        flag = 0;
        requestLayout();
        setFlag(1);
    }

    public List<AnimData> getAnimDataList() {
        return animDataList;
    }

    /** Shows frame number flag (1 = first frame); values outside the list are clamped. */
    public void setFlag(int flag) {
        this.flag = flag;
        if (animDataList.isEmpty()) return;
        int index = Math.max(0, Math.min(animDataList.size() - 1, flag - 1));
        AnimData data = animDataList.get(index);
        if (data == null || data.filePath == 0 || data.filePath == shownResId) return;
        if (decode(data.filePath)) {
            shownResId = data.filePath;
            invalidate();
        }
    }

    public int getFlag() {
        return flag;
    }

    /** Number of frames. */
    public int getFrameCount() {
        return animDataList.size();
    }

    private boolean readBounds(int resId) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        try {
            BitmapFactory.decodeResource(getResources(), resId, o);
        } catch (Resources.NotFoundException e) {
            return false;
        }
        if (o.outWidth <= 0 || o.outHeight <= 0) return false;
        frameWidth = o.outWidth;
        frameHeight = o.outHeight;
        return true;
    }

    /** Decodes a frame, scaled down towards the view size, into the reused bitmap. */
    private boolean decode(int resId) {
        Resources res = getResources();
        try {
            options.inJustDecodeBounds = true;
            options.inBitmap = null;
            options.inSampleSize = 1;
            // decodeResource fills the densities in from each resource; start clean every time.
            options.inDensity = 0;
            options.inTargetDensity = 0;
            options.inScreenDensity = 0;
            BitmapFactory.decodeResource(res, resId, options);
            if (options.outWidth <= 0 || options.outHeight <= 0) return false;
            int sample = 1;
            int w = getWidth();
            int h = getHeight();
            if (w > 0 && h > 0) {
                while (options.outWidth / (sample * 2) >= w && options.outHeight / (sample * 2) >= h) {
                    sample *= 2;
                }
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            options.inDensity = 0;
            options.inTargetDensity = 0;
            options.inMutable = true;
            options.inBitmap = frame != null && !frame.isRecycled() ? frame : null;
            Bitmap decoded;
            try {
                decoded = BitmapFactory.decodeResource(res, resId, options);
            } catch (IllegalArgumentException e) {
                // The reused bitmap did not fit this frame: decode into a new one.
                options.inBitmap = null;
                decoded = BitmapFactory.decodeResource(res, resId, options);
            }
            if (decoded == null) return false;
            if (frame != null && decoded != frame && !frame.isRecycled()) frame.recycle();
            frame = decoded;
            return true;
        } catch (Resources.NotFoundException | OutOfMemoryError e) {
            return false;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = frameWidth + getPaddingLeft() + getPaddingRight();
        int h = frameHeight + getPaddingTop() + getPaddingBottom();
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int width = resolveSize(w, widthMeasureSpec);
        int height = resolveSize(h, heightMeasureSpec);
        // Keep the frame's aspect ratio when one side is free.
        if (frameWidth > 0 && frameHeight > 0) {
            if (widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY) {
                int want = (int) ((width - getPaddingLeft() - getPaddingRight()) * (float) frameHeight / frameWidth)
                        + getPaddingTop() + getPaddingBottom();
                height = resolveSize(want, heightMeasureSpec);
            } else if (heightMode == MeasureSpec.EXACTLY && widthMode != MeasureSpec.EXACTLY) {
                int want = (int) ((height - getPaddingTop() - getPaddingBottom()) * (float) frameWidth / frameHeight)
                        + getPaddingLeft() + getPaddingRight();
                width = resolveSize(want, widthMeasureSpec);
            } else if (widthMode != MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY) {
                float scale = Math.min(1f, Math.min(
                        (width - getPaddingLeft() - getPaddingRight()) / (float) frameWidth,
                        (height - getPaddingTop() - getPaddingBottom()) / (float) frameHeight));
                width = (int) (frameWidth * scale) + getPaddingLeft() + getPaddingRight();
                height = (int) (frameHeight * scale) + getPaddingTop() + getPaddingBottom();
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (frame == null || frame.isRecycled()) return;
        float availW = getWidth() - getPaddingLeft() - getPaddingRight();
        float availH = getHeight() - getPaddingTop() - getPaddingBottom();
        int bw = frame.getWidth();
        int bh = frame.getHeight();
        if (availW <= 0 || availH <= 0 || bw <= 0 || bh <= 0) return;
        // Fit centre.
        float scale = Math.min(availW / bw, availH / bh);
        float dw = bw * scale;
        float dh = bh * scale;
        float left = getPaddingLeft() + (availW - dw) / 2f;
        float top = getPaddingTop() + (availH - dh) / 2f;
        srcRect.set(0, 0, bw, bh);
        dstRect.set(left, top, left + dw, top + dh);
        canvas.drawBitmap(frame, srcRect, dstRect, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Decode the current frame again at a size that suits the new bounds.
        int resId = shownResId;
        shownResId = 0;
        if (resId != 0 && decode(resId)) shownResId = resId;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (frame != null && !frame.isRecycled()) frame.recycle();
        frame = null;
        shownResId = 0;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (frame == null && flag > 0) setFlag(flag);
    }
}
