/*
 * Shows a web page or an HTML snippet, chosen by the Intent extras, in a WebView with its own back
 * button and a title bar that can be hidden. initView configures the WebView before initData reads
 * the extras, so settings, clients and the YBApp JavaScript bridge are in place before any load
 * starts. Fullscreen content from the page, such as video, is moved into flContent, and the screen
 * orientation is flipped when it is shown and again when it is hidden.
 */
package com.selrovik.yb.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selrovik.yb.R;
import com.selrovik.yb.base.activity.BaseDetailActivity;
import com.selrovik.yb.bean.WXShareBean;
import com.selrovik.yb.databinding.ActivityBaseDetailBinding;
import com.selrovik.yb.http.js.JSObject;
import com.selrovik.yb.http.js.SimpleJsCallbackListener;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.Constant;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.utils.WXManager;
import com.selrovik.yb.utils.WebViewUtil;
import com.selrovik.yb.utils.logutil.LocalLogUtil;
import com.selrovik.yb.utils.permission.PermissionHelper;
import com.selrovik.yb.views.dialog.WxShareDialog;

/**
 * 网页
 **/
public class MyWebViewActivity extends BaseDetailActivity {

    private String id;
    private String title;
    private String content;
    private String url;
    /**
     * Defaults to true and is replaced by the "show_title" extra only when the Intent carries
     * extras.
     */
    private boolean isShowTitleBar = true;

    /**
     * Created lazily on the first showShareDialog call, then reused; onStop dismisses it if it is
     * showing.
     */
    private WxShareDialog shareDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        permissionHelper = new PermissionHelper(this, this);

        initView();
        initData();
    }

    @Override
    protected void initView() {
        setStatusColor(R.color.web_background);
        titleBinding.getRoot().setBackgroundColor(getResources().getColor(R.color.web_background));

        WebViewUtil.setWebViewSetting(mBinding.webView);
        mBinding.webView.setWebChromeClient(new CustomWebChromeClient());
        // Page scripts reach JSObject under the global name YBApp, and MyJsCallBackListener
        // receives its callbacks, so a page calling the exit action closes this activity.
        mBinding.webView.addJavascriptInterface(new JSObject(new MyJsCallBackListener()), "YBApp");
        mBinding.webView.setWebViewClient(new WebViewClient());

        // The back icon walks the WebView history first and finishes the activity only when there
        // is no page left to go back to.
        mBinding.ivBack.setOnClickListener(view -> {
            if (mBinding.webView.canGoBack()) {
                mBinding.webView.goBack();
                // One second after goBack, the view is scrolled to the top so the previous page is
                // not shown at the old scroll offset.
                mBinding.webView.postDelayed(() -> mBinding.webView.scrollTo(0, 0), 1000);
            } else {
                finish();
            }
        });

    }

    @Override
    protected void initData() {
        super.initData();

        // Obtain the stored token
        String token = AndroidUtils.readSharedPreferences("token", "");
        ILog.x(getTAG() + " : token read");
        // Constant.TOKEN is static and shared, so this overwrites it for the whole process; it
        // becomes the empty string when no token is stored.
        Constant.TOKEN = token;
        LocalLogUtil.writeChatLog("设置Token - " + MyWebViewActivity.class.getSimpleName() + ":initData");

        Bundle bundle = getIntent().getExtras();
        // With no extras nothing is loaded: the WebView stays blank and the title is left
        // unchanged.
        if (null != bundle) {
            id = bundle.getString("id", "");
            title = bundle.getString("title", "");
            content = bundle.getString("content", "");
            url = bundle.getString("file_url", "");
            isShowTitleBar = bundle.getBoolean("show_title", true);
            setWebView();
        }
    }

    private void setWebView() {
        // The title bar is hidden when "show_title" is false; otherwise it shows the given title,
        // or R.string.detail when the title is empty.
        if (!isShowTitleBar) {
            hideTitleBar();
        } else {
            if (!StringUtils.isEmpty(title)) {
                setTitle(title);
            } else {
                setTitle(getString(R.string.detail));
            }
        }
        if (!StringUtils.isEmpty(url)) {
            ILog.x(getTAG() + " : file_url = " + url);
            mBinding.webView.setPadding(0, 0, 0, 0);
            mBinding.webView.loadUrl(url);
        } else {
            // 处理颜色
            String tempContent = WebViewUtil.setColor(content, isDarkModel);
            ILog.x(getTAG() + " : temp content = " + tempContent);
            String data = WebViewUtil.getHtmlData(tempContent);
            // With a null base URL the document loads as about:blank, so relative links inside
            // content have nothing to resolve against.
            mBinding.webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
        }
    }

    /**
     * 适配全屏
     */
    private void fullScreen() {
        // 处理横竖屏切换
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            // The branch is chosen by the current orientation, so the same method both enters and
            // leaves fullscreen: portrait switches to landscape with the title bar hidden and the
            // back icon shown, and any other orientation returns to portrait.
            mBinding.ivBack.setVisibility(View.VISIBLE);
            hideTitleBar();
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            ILog.x(getTAG() + " 横屏");
        } else {
            mBinding.ivBack.setVisibility(View.GONE);
            showTitleBar();
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            ILog.x(getTAG() + " 竖屏");
        }
    }

    private class CustomWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            mBinding.progressBar.setProgress(newProgress);
            // The bar is hidden at 100 and is never made visible again in this class, so later
            // navigations show no progress.
            if (newProgress == 100) {
                mBinding.progressBar.setVisibility(View.GONE);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            ILog.x(getTAG() + " onShowCustomView");
            // 横屏
            fullScreen();
            // The WebView is hidden while flContent holds the custom view; onHideCustomView
            // reverses this and removeAllViews detaches it.
            mBinding.webView.setVisibility(View.GONE);
            mBinding.flContent.setVisibility(View.VISIBLE);
            mBinding.flContent.addView(view);
            super.onShowCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            ILog.x(getTAG() + " onHideCustomView");
            // 竖屏幕
            fullScreen();
            mBinding.webView.setVisibility(View.VISIBLE);
            mBinding.flContent.setVisibility(View.GONE);
            mBinding.flContent.removeAllViews();
            super.onHideCustomView();
        }

    }

    private class MyJsCallBackListener extends SimpleJsCallbackListener {

        @Override
        public void toExitCloud() {
            super.toExitCloud();
            finish();
        }
    }

    private void showShareDialog() {
        if (null == shareDialog) {
            this.shareDialog = new WxShareDialog(this, shareWxListener, shareFriendListener);
        }
        shareDialog.show();
    }

    private WXShareBean shareBean;

    View.OnClickListener shareWxListener = view -> WXManager.getInstance(this).sharedUrl(shareBean, false);
    View.OnClickListener shareFriendListener = view -> WXManager.getInstance(this).sharedUrl(shareBean, true);

    @Override
    protected void onStop() {
        super.onStop();
        // Dismissing here keeps the dialog from staying attached to a stopped activity.
        if (null != shareDialog && shareDialog.isShowing()) {
            shareDialog.dismiss();
        }
    }
}
