/*
 * Shows a web page in a WebView and relays its play, pause and exit requests to the robot as
 * cloud-player commands. The requests reach the app through a JavaScript bridge named "YBApp" and
 * are sent through a bound JWebSocketClientService. onCreate binds the service first and then sets
 * up the WebView, loading one of two pages chosen by isDarkModel. The bridge callbacks keep
 * playUrl, playId and isPlaying up to date. If playback was left running, onDestroy uses those
 * fields to send the same code 3 used for pause and exit, then unbinds. Back navigation walks the
 * WebView history before the screen finishes.
 */
package com.selrovik.yb.activity.fun;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.IBinder;
import android.view.KeyEvent;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.selrovik.yb.R;
import com.selrovik.yb.base.activity.ActionBarActivity;
import com.selrovik.yb.bean.robot.CloudContentBean;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.ActivityCloudContentBinding;
import com.selrovik.yb.http.js.JSObject;
import com.selrovik.yb.http.js.SimpleJsCallbackListener;
import com.selrovik.yb.service.JWebSocketClientService;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.MyChromeClient;
import com.selrovik.yb.utils.WebViewUtil;
import com.selrovik.yb.utils.conn.WsCommand;
import com.selrovik.yb.utils.permission.PermissionInterface;

/**
 * Description : 云指令播放页
 */
public class CloudContentActivity extends ActionBarActivity<ActivityCloudContentBinding> implements PermissionInterface {
    private String url;
    /**
     * Stays null until onServiceConnected runs. The bridge callbacks use it without a null check,
     * so they assume binding has already completed.
     */
    private JWebSocketClientService jWebSClientService;
    /**
     * Set only by toCloudPlay and read by onDestroy when it sends the final stop.
     */
    private String playUrl;//播放地址
    private String playId;//播放id
    /**
     * Set true by toCloudPlay and cleared by pause and exit. onDestroy reads it to decide whether
     * a stop must still be sent.
     */
    private boolean isPlaying;//是否在播放
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            ILog.x(getTAG(), "服务与活动成功绑定");
            // The cast assumes the binder comes from JWebSocketClientService, which is the service
            // bound in bindService.
            JWebSocketClientService.JWebSocketClientBinder binder = (JWebSocketClientService.JWebSocketClientBinder) service;
            jWebSClientService = binder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            ILog.x(getTAG(), "服务与活动成功断开");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_content);
        initData();
        initView();
    }

    @Override
    protected void initData() {
        super.initData();
        bindService();
    }

    @Override
    protected void initView() {
        WebViewUtil.setWebViewSetting(mBinding.webView);
        mBinding.webView.setBackgroundColor(getResources().getColor(R.color.default_background));
        mBinding.webView.setWebChromeClient(new MyChromeClient(mBinding.progressBar));
        // Page scripts call methods on the "YBApp" object, and JSObject forwards them to
        // MyJsCallBackListener.
        mBinding.webView.addJavascriptInterface(new JSObject(new MyJsCallBackListener()), "YBApp");
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        mBinding.webView.setWebViewClient(new WebViewClient());
        setWebView();
    }

    private class MyJsCallBackListener extends SimpleJsCallbackListener {

        @Override
        public void toExitCloud() {
            super.toExitCloud();
            // Cleared before finishing, so onDestroy does not send a second stop after this one.
            isPlaying = false;
            jWebSClientService.sendMsg(WsCommand.doCloudPlayer(UserInfo.get().robot_id, 3, "", ""));
            finish();
        }

        @Override
        public void toCloudPlay(String message) {
            super.toCloudPlay(message);
            // Set before the online check, so a request made while offline still marks the state
            // as playing.
            isPlaying = true;
            ILog.x(getTAG(), "toCloudPlay：" + message);
            Gson gson = new Gson();
            // The robot counts as offline whenever is_robot_online is anything other than 1.
            if (!isYbOnline()) {
                showToast(getString(R.string.device_no_line));
                return;
            }
            CloudContentBean bean = gson.fromJson(message, CloudContentBean.class);
            playUrl = bean.downloadUrl;
            playId = bean.id;
            // Code 1 with the page's downloadUrl and id starts playback. Pause and exit send code
            // 3 instead.
            jWebSClientService.sendMsg(WsCommand.doCloudPlayer(UserInfo.get().robot_id, 1, bean.downloadUrl, bean.id));
            showToast(getString(R.string.push_yb_play));
        }

        @Override
        public void toCloudPause(String message) {
            super.toCloudPause(message);
            isPlaying = false;
            ILog.x(getTAG(), "toCloudPause：" + message);
            if (!isYbOnline()) {
                showToast(getString(R.string.device_no_line));
                return;
            }
            Gson gson = new Gson();
            CloudContentBean bean = gson.fromJson(message, CloudContentBean.class);
            // Pause sends code 3 with the URL and id from the page message, and it leaves playUrl
            // and playId unchanged.
            jWebSClientService.sendMsg(WsCommand.doCloudPlayer(UserInfo.get().robot_id, 3, bean.downloadUrl, bean.id));
        }

        @Override
        public int getDeviceStatus() {
            return super.getDeviceStatus();
        }
    }

    private void bindService() {
        Intent bindIntent = new Intent(this, JWebSocketClientService.class);
        bindService(bindIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Calling initData again binds the service a second time with the same serviceConnection.
        initData();
    }

    private void setWebView() {
        hideTitleBar();
        // isDarkModel chooses which of the two page variants to load.
        mBinding.webView.loadUrl(isDarkModel ? "https://h5.example/ybmusic_b/index.html"
                : "https://h5.example/ybmusic_w/index.html");
    }

    private boolean isYbOnline() {
        return UserInfo.get().is_robot_online == 1;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one, so the page loaded in initView is
        // reloaded straight away.
        setReloadWebView();
    }

    private void setReloadWebView() {
        if (null != mBinding.webView) {
            mBinding.webView.onResume();
            mBinding.webView.resumeTimers();
            mBinding.webView.reload();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != mBinding.webView) {
            mBinding.webView.onPause();
            mBinding.webView.pauseTimers();
        }
    }

    @Override
    public void onBackClick() {
        // Returns a landscape screen to portrait before navigating back.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
            // After a 1000 ms delay, the previous page is scrolled back to the top.
            mBinding.webView.postDelayed(() -> {
                mBinding.webView.scrollTo(0, 0);
            }, 1000);
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackClick();
            // Returning true consumes the key, so back always goes through onBackClick instead of
            // the default finish.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (null != mBinding.webView) {
            mBinding.webView.destroy();
        }
        // A stop is sent only if playback is still marked as running and the service has
        // connected.
        if (isPlaying) {
            if (null != jWebSClientService) {
                jWebSClientService.sendMsg(WsCommand.doCloudPlayer(UserInfo.get().robot_id, 3, playUrl, playId));
            }
        }
        // Matches the bindService call in initData.
        unbindService(serviceConnection);
        super.onDestroy();
    }
}
