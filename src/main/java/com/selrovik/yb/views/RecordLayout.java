/*
 * A press-to-record control. Touch down starts the RecordStrategy and a background thread that
 * counts seconds and notifies recordHandler on the UI thread each tick. Dragging more than 50 px
 * upward marks the recording as cancelled, and coming back to within 20 px clears the mark.
 * Release, a cancelled gesture or reaching 59 seconds calls onRecordFinish. It deletes the file if
 * the recording was cancelled or lasted under one second, and otherwise passes the path and
 * seconds to OnRecordEvents. setAudioRecord must be called before touching, or no recording
 * starts.
 */
package com.selrovik.yb.views;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.selrovik.yb.R;
import com.selrovik.yb.utils.voice.RecordStrategy;
import com.selrovik.yb.views.dialog.RecordStateDialog;

public class RecordLayout extends LinearLayout {
    /**
     * Option "OFF"
     */
    private static final int RECORD_OFF = 0;
    /**
     * Option "ON"
     */
    private static final int RECORD_ON = 1;
    /**
     * Max limit recording, unit:s.
     */
    private static final int MAX_RECORD_TIME = 59;
    /**
     * Min limit recording Time, unit:s.
     */
    private static final int MIN_RECORD_TIME = 1;

    private static final String TAG = RecordLayout.class.getSimpleName();

    private Context mContext;
    private RecordStateDialog mStateDialog;
    private Thread mRecordThread;
    private RecordStrategy mAudioRecorder;
    private OnRecordEvents onEvents;

    /*** 录音时是否取消  */
    private boolean isCanceled = false;
    /**
     * Written on the UI thread and read by the counter thread, which keeps looping while it equals
     * RECORD_ON.
     */
    private volatile int recordState = 0;
    /**
     * Seconds recorded so far; the counter thread increments it and the UI thread reads it.
     */
    private volatile int recodeTime = 0;
    private double voiceValue = 0.0;
    private float downY;

    /**
     * Each pass sleeps one second, adds one and notifies the handler, up to MAX_RECORD_TIME. An
     * interrupt during sleep is caught and the loop tests recordState again.
     */
    private Runnable recordThread = new Runnable() {
        @Override
        public void run() {
            recodeTime = 0;
            while (recordState == RECORD_ON) {
                try {
                    if (recodeTime < MAX_RECORD_TIME) {
                        Thread.sleep(1000);
                        recodeTime += 1;
                        recordHandler.sendEmptyMessage(1);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Created on the thread that builds the view, so tick handling and dialog updates run on that
     * thread.
     */
    private Handler recordHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            setDialogImage();
            setDialogTime();
        }
    };

    public RecordLayout(Context context) {
        super(context);
        init(context);
    }

    public RecordLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RecordLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
    }

    public void setAudioRecord(RecordStrategy record) {
        this.mAudioRecorder = record;
    }

    public void setOnEvents(OnRecordEvents onEvents) {
        this.onEvents = onEvents;
    }

    /**
     * The dialog is created once and reused. Flag 1 shows the release-to-cancel state, 2 shows the
     * seconds left (recodeTime 52 gives 7), and any other value shows recording underway.
     */
    private void showVoiceDialog(int flag) {
        if(mStateDialog == null){
            mStateDialog = new RecordStateDialog(getContext());
        }
        mStateDialog.show();
        switch (flag) {
            case 1:
                mStateDialog.setState(RecordStateDialog.RECORD_STATE_LEAVE);
                break;
            case 2:
                mStateDialog.setTimeCount(MAX_RECORD_TIME - recodeTime);
                break;
            default:
                mStateDialog.setState(RecordStateDialog.RECORD_STATE_UNDERWAY);
                break;
        }
    }

    private void setDialogImage() {

    }

    private void showWarnToast(String toast) {
        Toast warnToast = new Toast(mContext);
        warnToast.setView(LayoutInflater.from(mContext).inflate(R.layout.toast_warn, null));
        warnToast.setGravity(Gravity.CENTER, 0, 0);
        warnToast.show();
    }

    // starts the thread that counts the recording seconds
    private void callRecordTimeThread() {
        mRecordThread = new Thread(recordThread);
        mRecordThread.start();
    }

    private void setDialogTime() {
        // From 49 seconds on, each tick shows the countdown, for example 10 seconds left at 49.
        if (recodeTime >= MAX_RECORD_TIME - 10) {
            showVoiceDialog(RECORD_ON + 1);
        }
        if (recodeTime == MAX_RECORD_TIME) {
            // Reaching the limit counts as a finished recording, even if the finger was dragged to
            // cancel.
            isCanceled = false;
            onRecordFinish();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.d(TAG, "event.getAction():" + event.getAction());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                if(mStateDialog != null){
                    mStateDialog.resetShow();
                }
                // A second press while recording is ignored; the recorder is readied before the
                // state turns on and started before the counter thread.
                if (recordState != RECORD_ON) {
                    showVoiceDialog(RECORD_OFF);
                    downY = event.getY();
                    if (mAudioRecorder != null) {
                        mAudioRecorder.ready();
                        recordState = RECORD_ON;
                        mAudioRecorder.start();
                        callRecordTimeThread();
                    }
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float moveY = event.getY();
                // With downY 600 and moveY 530, the 70 px drag marks a cancel; between 20 and 50
                // px the state is left unchanged, so the dialog does not flicker.
                if (downY - moveY > 50) {
                    isCanceled = true;
                    showVoiceDialog(RECORD_ON);
                }
                if (downY - moveY < 20) {
                    isCanceled = false;
                    showVoiceDialog(RECORD_OFF);
                }
                if (recodeTime == MAX_RECORD_TIME) {
                    // 录音已经停止,终止状态监听
                    mRecordThread.interrupt();
                    if(mStateDialog.isShowing())
                        mStateDialog.dismiss();
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                onRecordFinish();
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                // A cancelled gesture discards the recording only if one is running.
                if (recordState == RECORD_ON) {
                    isCanceled = true;
                }
                onRecordFinish();
                break;
            }
        }
        // Returning true keeps the move and up events of the gesture coming to this view.
        return true;
    }

    private void onRecordFinish() {
        // Does nothing unless recording, so a release after the automatic finish at 59 seconds has
        // no effect.
        if (recordState == RECORD_ON) {
            // The state is set off before interrupting, so the counter loop exits once the
            // interrupt wakes it.
            recordState = RECORD_OFF;
            if (mStateDialog.isShowing())
                mStateDialog.dismiss();
            mAudioRecorder.stop();
            mRecordThread.interrupt();
            voiceValue = 0.0;
            if (isCanceled) {
                mAudioRecorder.deleteOldFile();
            } else if (recodeTime < MIN_RECORD_TIME) {
                showWarnToast("时间太短  录音失败");
                mAudioRecorder.deleteOldFile();
            } else {
                if(onEvents != null){
                    onEvents.onRecordFinish(mAudioRecorder.getFilePath(), recodeTime);
                }
            }
            isCanceled = false;

        }
    }

    public interface OnRecordEvents {

        /**
         * Called on the UI thread with the path from the recorder and the counted seconds, from 1
         * up to 59.
         */
        void onRecordFinish(String filePath, int recordTime);

    }

}
