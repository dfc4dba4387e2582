/*
 * Renders an HTML string from the Intent extras in a WebView placed inside a SpringView that
 * supports pull-to-refresh. The content goes through WebViewUtil.setColor with isDarkModel and
 * then getHtmlData before it is loaded. Refresh reloads the WebView, and load-more loads nothing;
 * in both cases the spinner is stopped after a fixed one-second delay, not when the page finishes
 * loading.
 */
package com.selrovik.yb.activity;

import android.os.Bundle;
import android.os.Handler;

import com.selrovik.yb.R;
import com.selrovik.yb.base.activity.ActionBarActivity;
import com.selrovik.yb.databinding.ActivityRichTextBinding;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.WebViewUtil;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

public class RichTextActivity extends ActionBarActivity<ActivityRichTextBinding> {

    private String title;
    private String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rich_text);

        initView();
        initData();
    }

    @Override
    protected void initView() {
        WebViewUtil.setWebViewSetting(mBinding.webView);
        mBinding.springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                setReloadWebView();
                // The spinner stops after 1000 ms whether or not the reload has finished.
                new Handler().postDelayed(() -> mBinding.springview.onFinishFreshAndLoad(), 1000);
            }

            @Override
            public void onLoadmore() {
                new Handler().postDelayed(() -> mBinding.springview.onFinishFreshAndLoad(), 1000);
            }
        });
        mBinding.springview.setHeader(new DefaultHeader(this));
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle extras = getIntent().getExtras();
        // Without extras the title and the WebView are left empty.
        if (null != extras) {
            title = extras.getString("title", "");
            content = extras.getString("content", "");
            setWebView();
        }
    }

    private void setWebView() {
        setTitle(title);
        // 处理颜色
        String tempContent = WebViewUtil.setColor(content, isDarkModel);
        ILog.x(getTAG() + " : temp content = " + tempContent);
        String data = WebViewUtil.getHtmlData(tempContent);
        // With a null base URL the page loads as about:blank, so any relative links in the content
        // do not resolve.
        mBinding.webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
    }

    private void setReloadWebView() {
        if(null != mBinding.webView){
            mBinding.webView.onResume();
            // The WebView and its timers are resumed before reload so that a paused view can run
            // the reloaded page; resumeTimers applies to every WebView in the process, not only
            // this one.
            mBinding.webView.resumeTimers();
            mBinding.webView.reload();
        }
    }

    @Override
    protected void onDestroy() {
        if (null != mBinding.webView) {
            // The WebView is destroyed before super.onDestroy, while the binding still references
            // it.
            mBinding.webView.destroy();
        }
        super.onDestroy();
    }
}
