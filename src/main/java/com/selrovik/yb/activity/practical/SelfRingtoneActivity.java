/*
 * Records, plays back and uploads a custom ringtone voice clip. When the screen is launched with a
 * nonzero "id" extra, it looks up that file's URL, downloads the file into recordFilePath and
 * shows the play layout. Otherwise, RecordWaveImagview callbacks drive recording: they feed the
 * wave view, the timer text, the stored path and the duration. setUILayout turns each integer
 * state code into visibility and text changes. isPlaying, isRecordFinsh, recordFilePath and
 * fileDuration are shared by the recorder callbacks, the player listener and the click handlers.
 * Saving uploads the file and finishes with the new file id and duration in the result intent.
 */
package com.selrovik.yb.activity.practical;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import com.selrovik.yb.R;
import com.selrovik.yb.base.activity.ActionBarActivity;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.FileBean;
import com.selrovik.yb.databinding.ActivitySelfRingtoneBinding;
import com.selrovik.yb.http.factory.RetrofitCommon;
import com.selrovik.yb.http.network.BaseObserver;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.utils.AudioPlayManager;
import com.selrovik.yb.utils.CacheUtil;
import com.selrovik.yb.utils.DateTimeUtils;
import com.selrovik.yb.utils.DownloadFileUtils;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.utils.voice.AudioRecorder;
import com.selrovik.yb.utils.voice.RecordWaveImagview;
import com.selrovik.yb.views.dialog.MyDialog;

import java.io.File;

/**
 * SelfRingtoneActivity
 * 自定义铃声界面
 **/
public class SelfRingtoneActivity extends ActionBarActivity<ActivitySelfRingtoneBinding> {

    /**
     * Id of an existing ringtone file taken from the launch intent; 0 means there is none, so
     * nothing is downloaded.
     */
    private int ringtoneId;
    /**
     * Local file that play and save act on: either the finished recording or the downloaded
     * ringtone. While it is null, tapping play or save only shows a toast.
     */
    private String recordFilePath;
    /**
     * Clip length passed to setTimeStr as seconds; it is cleared to 0 when a recording is
     * cancelled.
     */
    private int fileDuration;
    /**
     * Set to true or false only by the AudioPlayManager listener callbacks, never by the code that
     * starts or stops playback.
     */
    private boolean isPlaying = false;
    /**
     * Set once RECORD_END is reached; in the PLAYING state it decides whether the "recording
     * finished" title stays visible.
     */
    private boolean isRecordFinsh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_ringtone);
        initData();
        initView();
    }

    @Override
    protected void onDestroy() {
        // Stops the shared player singleton so it does not keep playing and calling back into this
        // screen's views after the screen is destroyed.
        if (isPlaying) {
            AudioPlayManager.getInstance().stopPlay();
        }
        super.onDestroy();
    }

    @Override
    protected void initData() {
        super.initData();
        ringtoneId = getIntent().getIntExtra("id", 0);
        fileDuration = (int) getIntent().getLongExtra("time", 0);
        setTimeStr(fileDuration);
        // The wave view has width 0 until it is laid out, so its data is initialised on the first
        // pre-draw. The listener removes itself first so this runs only once.
        mBinding.waveView.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        mBinding.waveView.getViewTreeObserver()
                                .removeOnPreDrawListener(this);
                        mBinding.waveView.initData(mBinding.waveView
                                .getWidth());
                        return true;
                    }
                });
        // For an existing ringtone, the download is started and the play layout is shown right
        // away. recordFilePath stays null until the download succeeds.
        if (ringtoneId != 0) {//已有录音文件时先下载
            getRingtoneUrlByid();
            setUILayout(USE_PLAY);
            mBinding.ivRecord.setClick(true);
        }
        setDataBind();
    }

    /**
     * Text bound to the layout, shared by two writers: setTimeStr writes a formatted duration or
     * null, and setCountTimeStr writes the raw running count while recording.
     */
    private String timeStr;

    private void setDataBind() {
        mBinding.setTimeStr(timeStr);
    }

    private void setTimeStr(int second) {
        // Formats the two values returned for the seconds as value'value''; for example, 1 and 15
        // give 1'15''. Zero clears the label to null.
        if (second != 0) {
            int[] arrTime = DateTimeUtils.changeMinBySeconds(second);
            timeStr = arrTime[0] + "'" + arrTime[1] + "''";
        } else {
            timeStr = null;
        }
        setDataBind();
    }

    private void setCountTimeStr(int countTime) {
        timeStr = String.valueOf(countTime);
        setDataBind();
    }

    /**
     * 根据文件id获取文件详细信息
     */
    private void getRingtoneUrlByid() {
        // Asks the server for the file details of ringtoneId. A failure is only logged, which
        // leaves recordFilePath null.
        RetrofitCommon.getInstance()
                .getFileUrl(ringtoneId, new BaseObserver<FileBean>(this) {
                    @Override
                    protected void onSuccess(BaseResponse<FileBean> baseResponse) {
                        ILog.i(getTAG(), "getFileUrl onSuccess: " + baseResponse.toString());
                        doDownVoiceFile(baseResponse.result.file_url);
                    }

                    @Override
                    protected void onFailure(BaseResponse baseResponse) {
                        ILog.e(getTAG(), "getFileUrl onFailure: " + baseResponse.toString());
                    }
                });
    }

    /**
     * 下载文件
     */
    private void doDownVoiceFile(final String file_url) {
        // An empty URL ends the download attempt here, so no download is started.
        if (TextUtils.isEmpty(file_url)) {
            return;
        }
        DownloadFileUtils fileUtils = new DownloadFileUtils(this, new DownloadFileUtils.DownloadListener() {
            @Override
            public void onDownloadSuccess(String downloadfilePath) {//下载完成
                // Records the downloaded path in the shared cache, keyed by URL, and makes the
                // file available to the play button.
                CacheUtil.voicePathMap.put(file_url, downloadfilePath);
                recordFilePath = downloadfilePath;
            }

            @Override
            public void onDownloading(int progress) {

            }

            @Override
            public void onDownloadFalt() {
                showToast("下载失败");
            }
        });
        fileUtils.goDownLoadFile(file_url, 0);

    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(getString(R.string.self_ringtone));
        // The recorder is attached here, after initData has already run, so the USE_PLAY setup in
        // initData does not depend on it.
        mBinding.ivRecord.setAudioRecorder(new AudioRecorder());
        mBinding.ivRecord.setCallback(new RecordWaveImagview.OnRecordWaveCallback() {
            @Override
            public void onRecordStart() {
                setUILayout(START_RECORD);
            }

            @Override
            public void onAmplitude(int amplitude) {
                mBinding.waveView.setVisibility(View.VISIBLE);
                mBinding.waveView.addData((short) amplitude);
            }

            @Override
            public void onCountTime(final int countTime) {
                // The count is applied through runOnUiThread because it updates the data-bound
                // text.
                runOnUiThread(() -> setCountTimeStr(countTime));
            }

            @Override
            public void onRecordEnd(String filePath, int duration) {
                // The path and duration are stored before RECORD_END, because that state formats
                // fileDuration into the label.
                recordFilePath = filePath;
                fileDuration = duration;
                setUILayout(RECORD_END);
            }

            @Override
            public void onRecordCancle() {
                setUILayout(RECORD_CANCLE);
            }
        });
        mBinding.ivRecord.setOnClickImgLister(v -> {
            // PAUSE has no branch in setUILayout, so the layout stays as it is. The icon goes back
            // to "play" through the player's onStop callback, after doPlayRingtone stops playback.
            if (isPlaying) {
                setUILayout(PAUSE);
                doPlayRingtone(recordFilePath);
            } else {
                if (recordFilePath != null) {
                    setUILayout(PLAYING);
                    doPlayRingtone(recordFilePath);
                } else {
                    showToast("无法播放，找不到音频文件");
                }
            }

        });
        mBinding.tvCancle.setOnClickListener(l -> {
            setUILayout(RECORD_CANCLE);
        });
        mBinding.tvSave.setOnClickListener(l -> {
            // The button acts as save only while its text equals the save string resource; any
            // other text leads to the delete confirmation dialog.
            if (mBinding.tvSave.getText().toString().equals(getString(R.string.save))) {
                if (recordFilePath == null) {
                    showToast("无法保存，找不到音频文件");
                    return;
                }
                setUILayout(SAVE_VOICE);
                uploadRecord(recordFilePath, fileDuration);
            } else {
                showDelteDialog();
            }
        });
    }

    private void showDelteDialog() {
        MyDialog dialog = new MyDialog(this, " 确定删除录音吗？", true);
        dialog.setOnConfirmListener(() -> {
            doDeleteRecord();
        });
        dialog.setClickText(getString(R.string.delete), getString(R.string.cancel));
        dialog.show();
    }

    private void doDeleteRecord() {

    }

    /**
     * State codes handled by setUILayout; each one selects one set of view changes.
     */
    private static final int START_RECORD = 0;
    private static final int RECORD_END = 1;
    private static final int RECORD_CANCLE = 2;
    private static final int SAVE_VOICE = 3;
    private static final int PLAYING = 4;
    private static final int PAUSE = 5;
    private static final int USE_PLAY = 6;

    private void setUILayout(int typePage) {
        switch (typePage) {
            case START_RECORD://开始录制时
                mBinding.tvTipTitle.setVisibility(View.VISIBLE);
                mBinding.tvTipTitle.setText("声音录制中");
                mBinding.tvTip.setText(getString(R.string.tip_up_cancle_record));
                break;
            case RECORD_END://录制结束
                isRecordFinsh = true;
                mBinding.ivRecord.setImageResource(R.mipmap.icon_play_blue);
                mBinding.tvTipTitle.setVisibility(View.VISIBLE);
                mBinding.tvTipTitle.setText("声音录制完 成");
                mBinding.tvTip.setText("点击播放按钮，试听录音");
                mBinding.tvCancle.setVisibility(View.VISIBLE);
                mBinding.tvSave.setVisibility(View.VISIBLE);
                mBinding.tvSave.setText("保存");
                setTimeStr(fileDuration);
                // Re-initialises the wave view with its current width when recording ends, as in
                // the cancel state below.
                mBinding.waveView.initData(mBinding.waveView.getWidth());
                break;
            case RECORD_CANCLE://取消录制的时候
                // Cancelling drops the path and the duration, so play and save report a missing
                // file until a new recording ends.
                recordFilePath = null;
                fileDuration = 0;
                setTimeStr(fileDuration);
                mBinding.ivRecord.setClick(false);
                mBinding.tvTipTitle.setVisibility(View.GONE);
                mBinding.tvTip.setText(getString(R.string.press_mark_record));
                mBinding.ivRecord.setImageResource(R.mipmap.icon_record_blue);
                mBinding.tvCancle.setVisibility(View.INVISIBLE);
                mBinding.tvSave.setVisibility(View.INVISIBLE);
                mBinding.waveView.initData(mBinding.waveView.getWidth());
                break;
            case SAVE_VOICE://保存录音
                // Hides the bottom buttons and clears the time label while the upload runs.
                mBinding.tvSaveTip.setVisibility(View.VISIBLE);
                mBinding.bottomLayout.setVisibility(View.INVISIBLE);
                setTimeStr(0);
                break;
            case PLAYING://正在播放
                mBinding.tvTipTitle.setText("声音录制完成");
                // The title shows only after a recording made on this screen; a downloaded
                // ringtone keeps it hidden.
                mBinding.tvTipTitle.setVisibility(isRecordFinsh ? View.VISIBLE : View.GONE);
                mBinding.ivRecord.setClick(true);
                mBinding.ivRecord.setImageResource(R.mipmap.icon_pause_blue);
                break;
            case USE_PLAY://使用已有的录音播放
                mBinding.tvTipTitle.setVisibility(View.GONE);
                mBinding.tvSaveTip.setVisibility(View.INVISIBLE);
                mBinding.bottomLayout.setVisibility(View.VISIBLE);
                mBinding.ivRecord.setClick(true);
                mBinding.tvTip.setText("点击播放按钮，试听录音");
                mBinding.ivRecord.setImageResource(R.mipmap.icon_play_blue);
                mBinding.tvCancle.setVisibility(View.VISIBLE);
                mBinding.tvSave.setVisibility(View.VISIBLE);
                mBinding.tvSave.setText("保存");
                break;
        }
    }

    /**
     * 上传录音
     */
    private void uploadRecord(String path, int time) {
        RetrofitCommon.getInstance()
                .postFileUpload(new File(path), new MyObserver<FileBean>(this) {
                    @Override
                    protected void onSuccess(BaseResponse<FileBean> baseResponse) {
                        super.onSuccess(baseResponse);
                        // Puts the new file id and the duration back on the launching intent under
                        // the same "id" and "time" keys that initData reads.
                        Intent intent = getIntent();
                        intent.putExtra("id", baseResponse.result.file_id);
                        intent.putExtra("time", fileDuration);
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    protected void onFailure(BaseResponse baseResponse) {
                        super.onFailure(baseResponse);
                        // The bottom layout and time label are shown again after a failure so the
                        // user can save again.
                        mBinding.tvSaveTip.setText("录音保存失败，请重新保存");
                        mBinding.bottomLayout.setVisibility(View.VISIBLE);
                        setTimeStr(fileDuration);
                    }
                });
    }

    private void doPlayRingtone(String filePath) {
        if (StringUtils.isEmpty(filePath)) {
            return;
        }
        // Toggles playback: it stops if a clip is playing, and otherwise starts the given file.
        if (isPlaying) {
            AudioPlayManager.getInstance().stopPlay();
        } else {
            Uri uri = Uri.fromFile(new File(filePath));
            AudioPlayManager.getInstance().startPlay(this, uri, new AudioPlayManager.IAudioPlayListener() {

                // Icon changes go through runOnUiThread because these callbacks come from the
                // player.
                @Override
                public void onStart(Uri playUri, int duration) {
                    isPlaying = true;
                    runOnUiThread(() -> mBinding.ivRecord.setImageResource(R.mipmap.icon_pause_blue));
                }

                @Override
                public void onStop(Uri playUri) {
                    isPlaying = false;
                    runOnUiThread(() -> mBinding.ivRecord.setImageResource(R.mipmap.icon_play_blue));
                }

                @Override
                public void onComplete(Uri playUri) {
                    isPlaying = false;
                    runOnUiThread(() -> mBinding.ivRecord.setImageResource(R.mipmap.icon_play_blue));
                }
            });
        }
    }
}
