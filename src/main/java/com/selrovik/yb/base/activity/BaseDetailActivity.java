/*
 * Provides a base screen that shows a WebView inside a SpringView pull container. Pulling down
 * reloads the page. Each return to the screen resumes the WebView and its timers and reloads the
 * page. onPause pauses them, and onDestroy destroys the WebView. The back key and the back click
 * step back through the page history first and finish the activity only when no history is left,
 * switching a landscape screen to portrait first.
 */
package com.selrovik.yb.base.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import com.selrovik.yb.R;
import com.selrovik.yb.databinding.ActivityBaseDetailBinding;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

/**
 * description : 带WebView的详情界面
 */

public abstract class BaseDetailActivity extends ActionBarActivity<ActivityBaseDetailBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_detail);
        // Both calls reach views through mBinding, so they come after setContentView.
        normalSetting();
        setBottomLayout();
    }

    protected void normalSetting() {
        mBinding.springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                setReloadWebView();
                // The refresh indicator closes after a fixed one second, whether or not the reload
                // has finished.
                new Handler().postDelayed(() -> mBinding.springview.onFinishFreshAndLoad(), 1000);
            }

            @Override
            public void onLoadmore() {
                new Handler().postDelayed(() -> mBinding.springview.onFinishFreshAndLoad(), 1000);
            }
        });
        mBinding.springview.setHeader(new DefaultHeader(this));
    }

    protected void setBottomLayout() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        setReloadWebView();
    }

    /**
     * 重新加载
     */
    private void setReloadWebView() {
        if (mBinding.webView != null) {
            mBinding.webView.onResume();
            mBinding.webView.resumeTimers();
            mBinding.webView.reload();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mBinding.webView != null) {
            mBinding.webView.onPause();
            // WebView.pauseTimers pauses timers for the whole process, so setReloadWebView calls
            // resumeTimers before the page can run again.
            mBinding.webView.pauseTimers();
        }
    }


    @Override
    public void onBackClick() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //切换成竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        //先判断WebView是否可以返回，可以则网页返回，不可以则Activity返回
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
            mBinding.webView.postDelayed(() -> mBinding.webView.scrollTo(0, 0), 1000);
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //点击Back键返回时，优先执行返回到上次的页面
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackClick();
            // Returning true consumes the key, so the default back handling does not finish the
            // activity and onBackClick makes that choice.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {

        if (mBinding.webView != null) {
            mBinding.webView.destroy();
        }
        super.onDestroy();
    }


}
