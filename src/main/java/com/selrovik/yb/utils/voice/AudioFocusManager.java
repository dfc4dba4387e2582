/*
 * Audio focus listener that ignores every focus change it receives.
 */
package com.selrovik.yb.utils.voice;

import android.media.AudioManager;

/**
 * @desc: 音频焦点管理
 */
public class AudioFocusManager  implements AudioManager.OnAudioFocusChangeListener {
    @Override
    public void onAudioFocusChange(int i) {
    }
}
