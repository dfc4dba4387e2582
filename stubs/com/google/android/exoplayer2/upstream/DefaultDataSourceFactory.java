/*
 * Stand-in for ExoPlayer's com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
 * (ExoPlayer 2 is not served by any registry). MediaPlayer reads files and http(s) URIs
 * itself, so the factory only carries the user agent.
 */
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory {
    private final String userAgent;

    public DefaultDataSourceFactory(Context context, String userAgent) {
        this.userAgent = userAgent;
    }

    public String getUserAgent() {
        return userAgent;
    }
}
