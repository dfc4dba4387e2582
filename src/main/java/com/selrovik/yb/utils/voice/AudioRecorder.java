package com.selrovik.yb.utils.voice;

import android.content.Context;
import android.media.MediaRecorder;

import com.selrovik.yb.app.App;
import com.selrovik.yb.utils.ILog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Records the microphone with MediaRecorder into an AMR (narrow band) file, one new file per
 * recording, in the app's "voice" folder (external files when mounted, else internal).
 * <p>
 * Order of use (as the record buttons do): ready, start, then stop; getFilePath gives the file
 * and deleteOldFile drops it (a cancelled or too short recording). Needs the RECORD_AUDIO
 * permission; without it ready/start fail quietly and the file stays empty.
 */
public class AudioRecorder implements RecordStrategy {
    private static final String TAG = "AudioRecorder";
    private static final String FOLDER = "voice";

    private MediaRecorder recorder;
    private String fileName;
    private final String fileFolder;
    private boolean isRecording = false;

    public AudioRecorder() {
        this(defaultFolder());
    }

    /**
     * @param folder folder the recordings go to; made when missing
     */
    public AudioRecorder(String folder) {
        this.fileFolder = folder;
    }

    private static String defaultFolder() {
        Context context = App.getConText();
        File dir = null;
        if (context != null) {
            dir = context.getExternalFilesDir(FOLDER);
            if (dir == null) {
                dir = new File(context.getFilesDir(), FOLDER);
            }
        }
        if (dir == null) {
            dir = new File(System.getProperty("java.io.tmpdir"), FOLDER);
        }
        return dir.getAbsolutePath();
    }

    /**
     * Names a new file and sets the recorder up for it.
     */
    @Override
    public void ready() {
        File folder = new File(fileFolder);
        if (!folder.exists() && !folder.mkdirs()) {
            ILog.e(TAG, "cannot create " + fileFolder);
        }
        fileName = getCurrentDate();
        releaseRecorder();
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(getFilePath());
            recorder.prepare();
        } catch (Exception e) {
            ILog.e(TAG, "ready failed: " + e.getMessage());
            releaseRecorder();
        }
    }

    /**
     * 开始录音
     */
    @Override
    public void start() {
        if (isRecording || recorder == null) return;
        try {
            recorder.start();
            isRecording = true;
        } catch (Exception e) {
            ILog.e(TAG, "start failed: " + e.getMessage());
            releaseRecorder();
        }
    }

    /**
     * 停止录音. A recording stopped before any sound was written leaves no usable file, so that
     * file is deleted.
     */
    @Override
    public void stop() {
        if (recorder == null) return;
        if (isRecording) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                ILog.e(TAG, "stop failed: " + e.getMessage());
                deleteOldFile();
            }
        }
        isRecording = false;
        releaseRecorder();
    }

    private void releaseRecorder() {
        if (recorder != null) {
            try {
                recorder.reset();
                recorder.release();
            } catch (Exception ignored) {
                // Already released.
            }
            recorder = null;
        }
        isRecording = false;
    }

    @Override
    public void deleteOldFile() {
        String path = getFilePath();
        if (path == null) return;
        File file = new File(path);
        if (file.exists() && !file.delete()) {
            ILog.e(TAG, "cannot delete " + path);
        }
    }

    /**
     * The loudest sample since the last call, 0..32767; 0 when not recording.
     */
    @Override
    public double getAmplitude() {
        if (!isRecording || recorder == null) {
            return 0;
        }
        try {
            return recorder.getMaxAmplitude();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Path of the last recording (made by ready), or null before the first.
     */
    @Override
    public String getFilePath() {
        if (fileName == null) return null;
        return fileFolder + File.separator + fileName + ".amr";
    }

    public boolean isRecording() {
        return isRecording;
    }

    /**
     * 以当前时间作为文件名, with milliseconds so quick recordings do not share a name.
     */
    private String getCurrentDate() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy_MM_dd_HHmmss_SSS", Locale.US);
        return formatter.format(new Date());
    }
}
