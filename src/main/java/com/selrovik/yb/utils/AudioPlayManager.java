package com.selrovik.yb.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

/**
 * Plays one audio clip at a time (voice messages, pushes, ringtones) with MediaPlayer.
 * <p>
 * Starting a clip stops the one playing before it, whose listener then gets onStop. The listener
 * gets onStart once the clip is prepared and running, with its length in whole seconds, then
 * either onComplete (played to the end) or onStop (stopped, failed, or audio focus lost).
 * Callbacks come on the thread that called startPlay when it has a Looper (the main thread for
 * the callers), otherwise on the main thread.
 */
public class AudioPlayManager implements AudioManager.OnAudioFocusChangeListener {
    private static final String TAG = "AudioPlayManager";

    private static volatile AudioPlayManager sInstance;

    private MediaPlayer mMediaPlayer;
    private IAudioPlayListener mPlayListener;
    private Uri mUriPlaying;
    private AudioManager mAudioManager;
    private boolean isPaused;

    public interface IAudioPlayListener {
        /**
         * @param duration the clip's length in seconds, rounded
         */
        void onStart(Uri uri, int duration);

        void onStop(Uri uri);

        void onComplete(Uri uri);
    }

    private AudioPlayManager() {
    }

    public static AudioPlayManager getInstance() {
        if (sInstance == null) {
            synchronized (AudioPlayManager.class) {
                if (sInstance == null) {
                    sInstance = new AudioPlayManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Starts playing audioUri (a file:// or content:// Uri, or an http(s) address). A null Uri or
     * context does nothing.
     */
    public synchronized void startPlay(Context context, Uri audioUri, IAudioPlayListener playListener) {
        if (context == null || audioUri == null) {
            return;
        }
        // The clip that was playing is stopped and its listener told so.
        stopPlay();

        mAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        requestFocus();

        mPlayListener = playListener;
        mUriPlaying = audioUri;
        isPaused = false;
        final MediaPlayer player = new MediaPlayer();
        mMediaPlayer = player;
        try {
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build());
            player.setOnPreparedListener(mp -> onPrepared(mp));
            player.setOnCompletionListener(mp -> onCompleted(mp));
            player.setOnErrorListener((mp, what, extra) -> {
                ILog.e(TAG, "play error what = " + what + " extra = " + extra);
                if (mp == mMediaPlayer) {
                    stopPlay();
                }
                return true;
            });
            player.setDataSource(context.getApplicationContext(), audioUri);
            player.prepareAsync();
        } catch (Exception e) {
            ILog.e(TAG, "startPlay failed: " + e.getMessage());
            stopPlay();
        }
    }

    private synchronized void onPrepared(MediaPlayer mp) {
        // A clip stopped or replaced while preparing is not started.
        if (mp != mMediaPlayer) {
            return;
        }
        mp.start();
        if (mPlayListener != null) {
            int duration = mp.getDuration();
            mPlayListener.onStart(mUriPlaying, duration <= 0 ? 0 : Math.round(duration / 1000f));
        }
    }

    private void onCompleted(MediaPlayer mp) {
        IAudioPlayListener listener;
        Uri uri;
        synchronized (this) {
            if (mp != mMediaPlayer) {
                return;
            }
            listener = mPlayListener;
            uri = mUriPlaying;
            reset();
        }
        if (listener != null) {
            listener.onComplete(uri);
        }
    }

    /**
     * Stops and releases the clip (playing, paused or still preparing), then calls its listener's
     * onStop. Does nothing when no clip is loaded.
     */
    public void stopPlay() {
        IAudioPlayListener listener;
        Uri uri;
        synchronized (this) {
            if (mMediaPlayer == null) {
                return;
            }
            listener = mPlayListener;
            uri = mUriPlaying;
            reset();
        }
        if (listener != null) {
            listener.onStop(uri);
        }
    }

    /**
     * Pauses the clip; resumePlay continues it. The listener is not called.
     */
    public synchronized void pausePlay() {
        if (mMediaPlayer != null) {
            try {
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.pause();
                    isPaused = true;
                }
            } catch (IllegalStateException e) {
                ILog.e(TAG, "pausePlay: " + e.getMessage());
            }
        }
    }

    public synchronized void resumePlay() {
        if (mMediaPlayer != null && isPaused) {
            try {
                mMediaPlayer.start();
                isPaused = false;
            } catch (IllegalStateException e) {
                ILog.e(TAG, "resumePlay: " + e.getMessage());
            }
        }
    }

    public synchronized boolean isPlaying() {
        try {
            return mMediaPlayer != null && mMediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    public synchronized boolean isPaused() {
        return mMediaPlayer != null && isPaused;
    }

    /**
     * The Uri loaded now (playing, paused or preparing), or null.
     */
    public synchronized Uri getPlayingUri() {
        return mMediaPlayer == null ? null : mUriPlaying;
    }

    private void reset() {
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.stop();
            } catch (IllegalStateException ignored) {
                // Not started yet: release is enough.
            }
            try {
                mMediaPlayer.reset();
                mMediaPlayer.release();
            } catch (Exception e) {
                ILog.e(TAG, "release: " + e.getMessage());
            }
            mMediaPlayer = null;
        }
        mPlayListener = null;
        mUriPlaying = null;
        isPaused = false;
        abandonFocus();
    }

    @SuppressWarnings("deprecation")
    private void requestFocus() {
        if (mAudioManager != null) {
            mAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
    }

    @SuppressWarnings("deprecation")
    private void abandonFocus() {
        if (mAudioManager != null) {
            mAudioManager.abandonAudioFocus(this);
        }
    }

    /**
     * Another app taking the audio stops the clip; a short duck lets it go on.
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            stopPlay();
        }
    }
}
