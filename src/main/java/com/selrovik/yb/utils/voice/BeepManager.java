package com.selrovik.yb.utils.voice;

import android.app.Activity;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.ILog;

/**
 * Background music of the remote-control screen: a short, soft tune made in code and played in a
 * loop on the music stream, so the volume keys of that screen set its loudness.
 * <p>
 * It plays only while setPlayBeep(true) and the "control_bgm" setting (the screen's sound switch,
 * on by default) allow it. close() (onPause) releases it; updatePrefs() (onResume) starts it again
 * if it was playing.
 */
public class BeepManager {
    private static final String TAG = "BeepManager";
    public static final String PREF_KEY = "control_bgm";

    private static final int SAMPLE_RATE = 22050;
    private static final float VOLUME = 0.18f;
    /**
     * The tune: frequencies in Hz (0 = rest), each NOTE_MS long.
     */
    private static final double[] MELODY = {
            523.25, 659.25, 783.99, 659.25, 587.33, 698.46, 880.00, 698.46,
            523.25, 659.25, 783.99, 1046.50, 987.77, 783.99, 659.25, 0,
            440.00, 523.25, 659.25, 523.25, 493.88, 587.33, 783.99, 587.33,
            523.25, 659.25, 783.99, 659.25, 523.25, 392.00, 523.25, 0,
    };
    private static final int NOTE_MS = 220;

    private final Activity activity;
    private AudioTrack audioTrack;
    private boolean playBeep;
    private boolean isPlaying;
    /**
     * Set while playing when close() runs, so updatePrefs() starts again.
     */
    private boolean resumeOnUpdate;

    public BeepManager(Activity activity) {
        this.activity = activity;
        this.activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        updatePrefs();
    }

    /**
     * Allows or forbids the music; forbidding stops it.
     */
    public synchronized void setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
        if (!playBeep) {
            pauseBeepSound();
        }
    }

    /**
     * Re-reads the sound switch: off stops the music; on starts it again when close() stopped it
     * while it played.
     */
    public synchronized void updatePrefs() {
        boolean enabled = AndroidUtils.readSharedPreferences(PREF_KEY, true);
        if (!enabled) {
            resumeOnUpdate = false;
            pauseBeepSound();
        } else if (resumeOnUpdate) {
            resumeOnUpdate = false;
            playBeepSound();
        }
    }

    /**
     * Starts (or continues) the looping tune, if allowed.
     */
    public synchronized void playBeepSound() {
        if (!playBeep || isPlaying) return;
        try {
            if (audioTrack == null) {
                audioTrack = buildTrack();
            }
            if (audioTrack != null) {
                audioTrack.play();
                isPlaying = true;
            }
        } catch (IllegalStateException e) {
            ILog.e(TAG, "play failed: " + e.getMessage());
            release();
        }
    }

    /**
     * Pauses the tune; playBeepSound continues it.
     */
    public synchronized void pauseBeepSound() {
        if (audioTrack != null && isPlaying) {
            try {
                audioTrack.pause();
            } catch (IllegalStateException e) {
                ILog.e(TAG, "pause failed: " + e.getMessage());
            }
        }
        isPlaying = false;
    }

    public synchronized boolean isPlaying() {
        return isPlaying;
    }

    /**
     * Stops and frees the player (screen paused or closed).
     */
    public synchronized void close() {
        resumeOnUpdate = isPlaying;
        release();
    }

    private void release() {
        if (audioTrack != null) {
            try {
                audioTrack.stop();
            } catch (IllegalStateException ignored) {
                // Never played.
            }
            audioTrack.release();
            audioTrack = null;
        }
        isPlaying = false;
    }

    /**
     * Renders MELODY as 16-bit mono PCM (a sine with a little second harmonic and a short
     * attack/decay per note) into a static track that loops over the whole tune.
     */
    @SuppressWarnings("deprecation")
    private AudioTrack buildTrack() {
        int samplesPerNote = SAMPLE_RATE * NOTE_MS / 1000;
        int total = samplesPerNote * MELODY.length;
        short[] pcm = new short[total];
        int attack = samplesPerNote / 20;
        for (int n = 0; n < MELODY.length; n++) {
            double freq = MELODY[n];
            if (freq <= 0) continue;
            int offset = n * samplesPerNote;
            for (int i = 0; i < samplesPerNote; i++) {
                double t = (double) i / SAMPLE_RATE;
                double env = i < attack ? (double) i / attack
                        : Math.exp(-3.0 * (i - attack) / samplesPerNote);
                double v = Math.sin(2 * Math.PI * freq * t) + 0.3 * Math.sin(4 * Math.PI * freq * t);
                pcm[offset + i] = (short) (v / 1.3 * env * VOLUME * Short.MAX_VALUE);
            }
        }
        AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT,
                total * 2, AudioTrack.MODE_STATIC);
        track.write(pcm, 0, total);
        if (track.getState() != AudioTrack.STATE_INITIALIZED) {
            ILog.e(TAG, "AudioTrack not initialized");
            track.release();
            return null;
        }
        track.setLoopPoints(0, total, -1);
        return track;
    }
}
