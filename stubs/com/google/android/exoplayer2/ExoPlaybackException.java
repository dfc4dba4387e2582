/*
 * Stand-in for ExoPlayer's com.google.android.exoplayer2.ExoPlaybackException (ExoPlayer 2 is
 * not served by any registry): a playback failure reported to the listeners.
 */
package com.google.android.exoplayer2;

public class ExoPlaybackException extends Exception {
    public ExoPlaybackException(String message, Throwable cause) {
        super(message, cause);
    }
}
