/*
 * Plays one audio Uri through ExoPlayer from a lazily created shared instance. doStartPlay builds
 * a player, prepares a progressive source, starts it and attaches one event listener. When
 * playback ends or fails, that listener calls doStopPlay. doStopPlay stops the player if it is
 * still playing, then doRelease detaches the listener, releases the player and clears the player
 * and context fields, so the next doStartPlay builds everything again.
 */
package com.selrovik.yb.utils.voice;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.selrovik.yb.utils.ILog;

public class ExoPlayerUtil {
    private static final String TAG = ExoPlayerUtil.class.getSimpleName();
    SimpleExoPlayer player;
    Context context;

    static ExoPlayerUtil exoPlayerUtil;

    //单例
    public static ExoPlayerUtil getInstance() {
        // The instance is created on the first call and returned unchanged afterwards.
        if (exoPlayerUtil == null) {
            exoPlayerUtil = new ExoPlayerUtil();
        }
        return exoPlayerUtil;
    }

    private ExoPlayerUtil() {
    }

    public void doStartPlay(Context con, Uri uri) {
        context = con;
        player = new SimpleExoPlayer.Builder(context).build();

        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, "ybApp"));
        // 创建媒体资源
        ProgressiveMediaSource audioSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
        //循环模式 0表示不重复循环  1表示重复循环一个视频   2表示全部重复循环
        player.setRepeatMode(Player.REPEAT_MODE_OFF);
        player.prepare(audioSource);
        player.setPlayWhenReady(true);
        addListener();
    }

    private Player.EventListener playEventListener;

    private void addListener() {
        // The listener is built once and reused until doRelease sets it to null, so a fresh one is
        // made for the player after each release.
        if (playEventListener == null) {
            playEventListener = new Player.EventListener() {
                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    ILog.e(TAG, "playWhenReady:" + playWhenReady + " playbackState ： " + playbackState);
                    if (playbackState == 4) {
                        //监测播放结束
                        doStopPlay();
                    }
                }


                @Override
                public void onPlayerError(ExoPlaybackException error) {//播放错误

                    ILog.e(TAG, "error ： " + error.getLocalizedMessage());
                    doStopPlay();
                }

                @Override
                public void onSeekProcessed() {
                    ILog.e(TAG, "onSeekProcessed  ");
                }
            };
        }
        player.addListener(playEventListener);
    }

    /**
     * 停止播放
     */
    public void doStopPlay() {
        // At STATE_ENDED isPlaying is already false, so the end-of-playback path skips straight to
        // doRelease; the stop steps run only when this is called mid-play.
        if (player != null && player.isPlaying()) {
            player.setPlayWhenReady(false);
            player.seekTo(0);
            player.stop();
        }
        doRelease();
    }
    /**
     * 释放资源，类似于MediaPlayer的release
     */
    public void doRelease() {
        if (player==null) {
            return;
        }
        if (playEventListener!=null) {
            player.removeListener(playEventListener);
            playEventListener=null;
        }

        // context and player are set to null so that later doStopPlay or doRelease calls return
        // without touching the released player.
        player.release();
        context = null;
        player = null;
    }
}
