/*
 * Plays a sound from a String URL or a Uri with the platform MediaPlayer on the alarm stream,
 * using one player at a time through a shared instance. Both play overloads feed doPlay. doPlay
 * stops and releases any current player, prepares a new one asynchronously, and reports start,
 * completion and errors to the stored listener. The listener field persists across calls and is
 * read when each callback fires, so setListener, or a later play with a non-null listener,
 * redirects pending events.
 */
package com.selrovik.yb.utils.voice;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import com.selrovik.yb.utils.ILog;

import java.io.IOException;

public class MediaPlayHelper {
    private final static String TAG = MediaPlayHelper.class.getSimpleName();
    private MediaPlayer mPlayer;
    /**
     * Declared volatile for the double-checked lock in getInstance, so another thread sees a fully
     * constructed instance.
     */
    private volatile static MediaPlayHelper mediaPlayHelper;
    private IMediaAudioPlayListener listener;
    private MediaPlayHelper() {
    }

    public static MediaPlayHelper getInstance() {
        if (mediaPlayHelper == null) {
            synchronized (MediaPlayHelper.class) {
                if (mediaPlayHelper == null) {
                    mediaPlayHelper = new MediaPlayHelper();
                }
            }
        }
        return mediaPlayHelper;
    }

    public void play(Context context, String url, IMediaAudioPlayListener listener) {
        doPlay(context, null, url, listener);
    }

    public void play(Context context, Uri uri, IMediaAudioPlayListener listener) {
        doPlay(context, uri, null, listener);
    }

    private void doPlay(Context context, Uri uri, String url, IMediaAudioPlayListener listener) {
        // The error goes to the listener kept from an earlier call, not the one just passed in,
        // because the new one is stored only below; with no earlier listener, nothing is reported.
        if (uri == null && url == null) {
            if (this.listener != null) {
                this.listener.onError("param error:uri or url is null");
            }
            return;
        }
        if (listener != null) {
            this.listener = listener;

        }
        try {
            if (mPlayer != null) {
                stop();
            }
            mPlayer = new MediaPlayer();
            mPlayer.setAudioStreamType(AudioManager.STREAM_ALARM);
            // A Uri wins when both are given; onStart and onComplete receive the Uri, which is
            // null for the String-URL overload.
            if (uri!=null) {
                mPlayer.setDataSource(context, uri);
            }else if (url!=null) {
                mPlayer.setDataSource(url);
            }
            mPlayer.prepareAsync();
            mPlayer.setOnPreparedListener(mp -> {
                ILog.i(TAG, "MediaPlayHelper start play: " + mp.getDuration());
                mp.start();
                if (this.listener != null) {
                    this.listener.onStart(uri);
                }
            });
            mPlayer.setOnCompletionListener(mp -> {
                release();
                if (this.listener != null) {
                    this.listener.onComplete(uri);
                }
            });
            // Returning false tells MediaPlayer the error was not handled, so it then calls the
            // completion listener, which releases the player and also fires onComplete.
            mPlayer.setOnErrorListener((mp, what, extra) -> {
                if (this.listener != null) {
                    this.listener.onError("OnError - what code: " + what + " extra code: " + extra);
                }
                ILog.e(TAG, "OnError - what code: " + what + " extra code: " + extra);
                return false;
            });
        } catch (IOException e) {
            release();
            e.printStackTrace();
            if (this.listener != null) {
                this.listener.onError("try catch OnError: " + e.getMessage());
            }
            ILog.e(TAG, "try catch OnError: " + e.getMessage());
        }
    }

    public void stop() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.stop();
        }
        release();
    }

    public void release() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    public void setListener(IMediaAudioPlayListener listener) {
        this.listener = listener;
    }

    public interface IMediaAudioPlayListener {
        void onStart(Uri uri);

        void onStop(Uri uri);

        void onError(String msg);

        void onComplete(Uri uri);
    }
}
