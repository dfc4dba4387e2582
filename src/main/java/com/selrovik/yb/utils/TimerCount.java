package com.selrovik.yb.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Countdown on a "send verification code" button: once started, the button is disabled and shows
 * the seconds left ("59s"...) for 60 seconds, then gets its own text back and is enabled again.
 */
public class TimerCount extends CountDownTimer {
    public static final long TOTAL_MILLIS = 60 * 1000;
    private static final long INTERVAL = 1000;

    private final TextView mButton;
    private CharSequence mOriginalText;

    public TimerCount(TextView button) {
        this(button, TOTAL_MILLIS);
    }

    public TimerCount(TextView button, long millisInFuture) {
        super(millisInFuture, INTERVAL);
        this.mButton = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (mButton == null) return;
        // The text shown before the first tick is the one put back at the end.
        if (mOriginalText == null) {
            mOriginalText = mButton.getText();
        }
        mButton.setEnabled(false);
        mButton.setClickable(false);
        // Rounded up, so the first tick after start shows the full count.
        mButton.setText(((millisUntilFinished + 999) / 1000) + "s");
    }

    @Override
    public void onFinish() {
        reset();
    }

    /**
     * Puts the button back as it was before the countdown. A cancelled countdown leaves the button
     * as it is, so call this after cancel when the button stays on screen.
     */
    public void reset() {
        if (mButton == null) return;
        if (mOriginalText != null) {
            mButton.setText(mOriginalText);
            mOriginalText = null;
        }
        mButton.setEnabled(true);
        mButton.setClickable(true);
    }
}
