package com.selrovik.yb.utils;

import android.os.CountDownTimer;

/**
 * A countdown in seconds that reports each second left and its end to an OnActionListener.
 * Callbacks run on the thread that started it (the main thread for its callers). start and cancel
 * come from CountDownTimer; start again restarts the count from the full length.
 */
public class CustomCount extends CountDownTimer {
    /**
     * Length of the countdown made without a duration: 60 s.
     */
    public static final int DEFAULT_SECONDS = 60;
    private static final long INTERVAL = 1000;

    private final OnActionListener listener;

    public interface OnActionListener {
        void onFinish();

        /**
         * Called on start and then every second, with the milliseconds still to go.
         */
        void onProceed(long millisUntilFinished);
    }

    public CustomCount(OnActionListener listener) {
        this(DEFAULT_SECONDS, listener);
    }

    /**
     * @param seconds length of the countdown in seconds
     */
    public CustomCount(int seconds, OnActionListener listener) {
        super(seconds * 1000L, INTERVAL);
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (listener != null) {
            listener.onProceed(millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        if (listener != null) {
            listener.onFinish();
        }
    }
}
