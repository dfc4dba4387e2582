/*
 * Mirrors a WebView's page-load progress, from 0 to 100, on a ProgressBar and hides the bar at
 * 100; this class never shows it again.
 */
package com.selrovik.yb.utils;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

public class MyChromeClient extends WebChromeClient {
    private ProgressBar mProgress;

    /**
     * @param mProgress 随网页加载进度更新的进度条
     */
    public MyChromeClient(ProgressBar mProgress) {
        this.mProgress = mProgress;
    }

    //加载进度回调
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // A null bar is allowed, and progress is then ignored.
        if(mProgress != null) {
            mProgress.setProgress(newProgress);
            if(newProgress == 100) {
                mProgress.setVisibility(View.GONE);
            }
        }
        super.onProgressChanged(view, newProgress);
    }
}
