/*
 * Press-and-hold voice recording button that drives a RecordStrategy and a RecordStateDialog from
 * touch events. ACTION_DOWN readies and starts the recorder, sets recordState to RECORD_ON, and
 * starts a thread that adds one to recodeTime each second and posts to recordHandler. During the
 * last ten seconds, recordHandler shows a countdown in the dialog. Sliding the finger up marks the
 * take as canceled. Lifting the finger, a system cancel, or a move after the 59-second cap calls
 * onRecordFinish, which stops the recorder and then either deletes the file or passes its path and
 * length to OnRecordEvents. setAudioRecord must be called first; otherwise a press shows the
 * dialog but records nothing.
 */
package com.selrovik.yb.utils.voice;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import com.selrovik.yb.R;
import com.selrovik.yb.views.dialog.RecordStateDialog;

/**
 * 语音录制按钮
 */
public class RecordButton extends AppCompatButton {
    private static final String TAG = RecordButton.class.getSimpleName();

    private RecordStateDialog mStateDialog;
    private Context mContext;
    private float downY;
    private Thread mRecordThread;

    private static final int RECORD_OFF = 0; //不在录音
    private static final int RECORD_ON = 1;  //正在录音
    //最短录音时间
    private static final int MIN_RECORD_TIME = 1;
    //最长录音时间
    private static final int MAX_RECORD_TIME = 59;

    /**
     * Both fields are volatile because the timer thread reads recordState and writes recodeTime,
     * while the UI thread does the reverse.
     */
    private volatile int recordState = 0;
    private volatile int recodeTime = 0;
    private double voiceValue = 0.0;
    private boolean isCanceled = false;

    private RecordStrategy mAudioRecorder;
    private OnRecordEvents onEvents;

    public RecordButton(Context context) {
        super(context);
        init(context);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        setText("按住 说话");

    }

    /**
     * 设置录制对象
     *
     * @param audioRecorder
     */
    public void setAudioRecord(RecordStrategy audioRecorder) {
        this.mAudioRecorder = audioRecorder;
    }

    public void setOnEvents(OnRecordEvents onEvents) {
        this.onEvents = onEvents;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
    }

    /**
     * Flag 1 shows the slide-to-cancel state and flag 2 shows the remaining seconds,
     * MAX_RECORD_TIME - recodeTime (recodeTime 52 shows 7); any other flag shows the recording
     * state. The dialog is created once and shown on every call.
     */
    private void showVoiceDialog(int flag) {
        if (mStateDialog == null) {
            mStateDialog = new RecordStateDialog(getContext());
        }
        mStateDialog.show();
        switch (flag) {
            case 1:
                mStateDialog.setState(RecordStateDialog.RECORD_STATE_LEAVE);
                setText("松开 结束");
                break;
            case 2:
                mStateDialog.setTimeCount(MAX_RECORD_TIME - recodeTime);
                break;
            default:
                mStateDialog.setState(RecordStateDialog.RECORD_STATE_UNDERWAY);
                setText("松开 结束");
                break;
        }
    }

    private void showWarnToast(String toastText) {
        Toast toast = new Toast(mContext);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View layout = inflater.inflate(R.layout.toast_warn, null);
        toast.setView(layout);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    private void callRecordTimeThread() {
        mRecordThread = new Thread(recordThread);
        mRecordThread.start();
    }

    private Runnable recordThread = new Runnable() {
        @Override
        public void run() {
            // recodeTime counts whole seconds completed, so a press released before the first
            // sleep ends leaves it at 0.
            recodeTime = 0;
            while (recordState == RECORD_ON) {
                try {
                    if (recodeTime < RecordButton.MAX_RECORD_TIME) {
                        Thread.sleep(1000);
                        recodeTime += 1;
                        // While the take is canceled, ticks still count but no amplitude is read
                        // and no message is posted, so the countdown display does not update.
                        if (!isCanceled) {
                            //获取声音的振幅
                            voiceValue = mAudioRecorder.getAmplitude();
                            recordHandler.sendEmptyMessage(1);
                        }
                    }

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };


    private Handler recordHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            //当倒计时 最后10秒的时候 开始把时间显示出来
            if (recodeTime >= (MAX_RECORD_TIME - 10)) {
                showVoiceDialog(2);
            }
        }
    };

    private void setDialogImage() {
    }

    /**
     * 录制时间到了 停止录制
     */
    private void setDialogTime() {
        if (recodeTime == MAX_RECORD_TIME) {
            onRecordFinish();
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.d(TAG, "event.getAction():" + event.getAction());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (mStateDialog != null) {
                    mStateDialog.resetShow();
                }
                // A second press while already recording is ignored. recordState is set to
                // RECORD_ON before the timer thread starts, because the thread's loop exits at
                // once if it sees RECORD_OFF.
                if (recordState != RECORD_ON) {
                    // 按下 开始录制动画
                    showVoiceDialog(0);
                    downY = event.getY();
                    if (mAudioRecorder != null) {
                        mAudioRecorder.ready();
                        recordState = RECORD_ON;
                        mAudioRecorder.start();
                        //计时线程开启
                        callRecordTimeThread();
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float moveY = event.getY();

                // Moving up more than 50 px from the press point cancels the take, and coming back
                // to within 20 px restores it; between the two, the previous state stays, so at 35
                // px up after canceling the take remains canceled.
                if (downY - moveY > 50) {
                    isCanceled = true;
                    showVoiceDialog(1);
                }
                if (downY - moveY < 20) {
                    isCanceled = false;
                    showVoiceDialog(0);
                }
                // The 59-second cap is acted on here, on the next move event after the counter
                // reaches it; isCanceled is cleared first so that the full take is kept rather
                // than deleted.
                if (recodeTime == 59) {
                    mRecordThread.interrupt();
                    if (mStateDialog.isShowing()) {
                        mStateDialog.dismiss();
                    }
                    isCanceled = false;
                    onRecordFinish();
                    setText("按住 说话");
                }
                break;
            case MotionEvent.ACTION_UP:
                onRecordFinish();
                break;
            // A system cancel marks the take as canceled only while recording, so onRecordFinish
            // deletes the file.
            case MotionEvent.ACTION_CANCEL:
                if (recordState == RECORD_ON) {
                    isCanceled = true;
                }
                onRecordFinish();
                break;
            default:
                break;
        }
        return true;
    }

    private void onRecordFinish() {
        // Only the first finish of a take does any work, so an UP after a cap-triggered finish
        // does nothing. interrupt wakes the timer from its sleep, and the loop then exits because
        // recordState is already RECORD_OFF.
        if (recordState == RECORD_ON) {
            recordState = RECORD_OFF;
            if (mStateDialog.isShowing()) {
                mStateDialog.dismiss();
            }
            mAudioRecorder.stop();
            mRecordThread.interrupt();
            voiceValue = 0.0;
            if (isCanceled) {
                mAudioRecorder.deleteOldFile();
            } else if (recodeTime < MIN_RECORD_TIME) {
                showWarnToast("时间太短  录音失败");
                mAudioRecorder.deleteOldFile();
            } else if (onEvents != null) {
                onEvents.onRecordFinish(mAudioRecorder.getFilePath(), recodeTime);
            }
            isCanceled = false;
            setText("按住 说话");
        }
    }

    /**
     * 录制录制完成事件回调接口
     */
    public interface OnRecordEvents {
        void onRecordFinish(String filePath, int recodeTime);
    }
}
