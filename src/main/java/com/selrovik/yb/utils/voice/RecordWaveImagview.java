package com.selrovik.yb.utils.voice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Record button of the own-ringtone screen. In record mode, pressing and holding records through
 * the RecordStrategy: the callback hears the start, the amplitude about ten times a second (for
 * the waveform), the seconds counted, and on release the file and its length, or a cancel when
 * the finger slid up (or the recording was shorter than a second). Recording stops by itself at
 * the longest length. After a recording the view switches to click mode, where a tap calls the
 * click listener (play or pause); setClick(false) returns to record mode.
 */
public class RecordWaveImagview extends AppCompatImageView {

    private static final String TAG = RecordWaveImagview.class.getSimpleName();

    /** Recording events. */
    public interface OnRecordWaveCallback {
        void onRecordStart();

        /** Current loudness as the recorder reports it. */
        void onAmplitude(int amplitude);

        /** Whole seconds recorded so far. */
        void onCountTime(int countTime);

        /** Recording kept: its file and length in seconds. */
        void onRecordEnd(String filePath, int duration);

        /** Recording dropped (slid up to cancel, or too short). */
        void onRecordCancle();
    }

    /** Shortest recording kept, in seconds. */
    public static final int MIN_RECORD_TIME = 1;
    /** Longest recording, in seconds. */
    public static final int MAX_RECORD_TIME = 60;
    private static final long AMPLITUDE_INTERVAL = 100;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private RecordStrategy audioRecorder;
    private OnRecordWaveCallback callback;
    private View.OnClickListener clickListener;
    private boolean isClick;
    private boolean recording;
    private boolean canceled;
    private float downY;
    private long startTime;
    private int countTime;
    private final float cancelDistance;

    private final Runnable sampler = new Runnable() {
        @Override
        public void run() {
            if (!recording) return;
            long elapsed = SystemClock.elapsedRealtime() - startTime;
            int seconds = (int) (elapsed / 1000);
            if (seconds != countTime) {
                countTime = seconds;
                if (callback != null) callback.onCountTime(countTime);
            }
            if (!canceled && callback != null) {
                double amplitude = 0;
                try {
                    amplitude = audioRecorder.getAmplitude();
                } catch (RuntimeException e) {
                    Log.w(TAG, "getAmplitude: " + e);
                }
                callback.onAmplitude((int) amplitude);
            }
            if (seconds >= MAX_RECORD_TIME) {
                finishRecord(false);
                return;
            }
            handler.postDelayed(this, AMPLITUDE_INTERVAL);
        }
    };

    public RecordWaveImagview(Context context) {
        this(context, null);
    }

    public RecordWaveImagview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordWaveImagview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cancelDistance = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
                getResources().getDisplayMetrics());
    }

    public void setAudioRecorder(RecordStrategy audioRecorder) {
        this.audioRecorder = audioRecorder;
    }

    public void setCallback(OnRecordWaveCallback callback) {
        this.callback = callback;
    }

    /** Listener for taps in click mode. */
    public void setOnClickImgLister(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    /** true: taps call the click listener; false: press and hold records. */
    public void setClick(boolean click) {
        if (click && recording) finishRecord(true);
        this.isClick = click;
    }

    public boolean isClick() {
        return isClick;
    }

    public boolean isRecording() {
        return recording;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        if (isClick) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                setPressed(true);
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                setPressed(false);
                performClick();
            } else if (event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                setPressed(false);
            }
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                startRecord();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (recording) {
                    canceled = downY - event.getY() > cancelDistance;
                    setAlpha(canceled ? 0.5f : 1f);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (recording) finishRecord(canceled);
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (recording) finishRecord(true);
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (isClick && clickListener != null) {
            clickListener.onClick(this);
            return true;
        }
        return handled;
    }

    private void startRecord() {
        if (recording) return;
        if (audioRecorder == null) {
            Log.w(TAG, "no recorder set");
            return;
        }
        canceled = false;
        countTime = 0;
        try {
            audioRecorder.ready();
            audioRecorder.start();
        } catch (RuntimeException e) {
            Log.e(TAG, "start recording failed", e);
            if (callback != null) callback.onRecordCancle();
            return;
        }
        recording = true;
        startTime = SystemClock.elapsedRealtime();
        animate().scaleX(1.15f).scaleY(1.15f).setDuration(150).start();
        if (callback != null) callback.onRecordStart();
        handler.postDelayed(sampler, AMPLITUDE_INTERVAL);
    }

    /** Stops the recording; keeps it unless cancel or shorter than MIN_RECORD_TIME. */
    private void finishRecord(boolean cancel) {
        if (!recording) return;
        recording = false;
        handler.removeCallbacks(sampler);
        setAlpha(1f);
        animate().scaleX(1f).scaleY(1f).setDuration(150).start();
        int seconds = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
        seconds = Math.min(seconds, MAX_RECORD_TIME);
        try {
            audioRecorder.stop();
        } catch (RuntimeException e) {
            Log.w(TAG, "stop: " + e);
            cancel = true;
        }
        if (cancel || seconds < MIN_RECORD_TIME) {
            try {
                audioRecorder.deleteOldFile();
            } catch (RuntimeException e) {
                Log.w(TAG, "deleteOldFile: " + e);
            }
            if (callback != null) callback.onRecordCancle();
        } else {
            // A kept recording can be played: taps now go to the click listener.
            isClick = true;
            if (callback != null) callback.onRecordEnd(audioRecorder.getFilePath(), seconds);
        }
        canceled = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        if (recording) finishRecord(true);
        super.onDetachedFromWindow();
    }
}
