/*
 * Hosts a landscape web page in a WebView and relays its program start and stop requests to a
 * robot over a bound WebSocket service. onCreate first binds JWebSocketClientService, then
 * configures the WebView and adds a JavaScript bridge that calls back into this activity through
 * OnJsProgramCallBack. The service reference is only set once onServiceConnected runs, and the
 * bridge callbacks send through it. The page is loaded in setWebView and reloaded on every resume,
 * and hardware back walks the WebView history before the activity closes.
 */
package com.selrovik.yb.activity.fun;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.view.KeyEvent;
import android.webkit.WebViewClient;

import com.selrovik.yb.R;
import com.selrovik.yb.base.activity.ActionBarActivity;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.ActivityCloudContentBinding;
import com.selrovik.yb.http.js.JSProgramObject;
import com.selrovik.yb.service.JWebSocketClientService;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.MyChromeClient;
import com.selrovik.yb.utils.WebViewUtil;
import com.selrovik.yb.utils.conn.WsCommand;

public class ProgramClubActivity extends ActionBarActivity<ActivityCloudContentBinding> implements JSProgramObject.OnJsProgramCallBack {


    /**
     * Set asynchronously in onServiceConnected; stays null until the binding completes.
     */
    private JWebSocketClientService jWebSClientService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置横屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.activity_cloud_content);
        // initData runs before initView so the service binding is already under way while the page
        // starts loading.
        initData();
        initView();
    }

    @Override
    protected void initData() {
        super.initData();
        //绑定服务
        Intent bindIntent = new Intent(this, JWebSocketClientService.class);
        // BIND_AUTO_CREATE starts the service if it is not running; the connection result arrives
        // later through serviceConnection.
        bindService(bindIntent, serviceConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void initView() {
        super.initView();
        hideTitleBar();

        WebViewUtil.setWebViewSetting(mBinding.webView);
        setWebView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setWebView() {
        mBinding.webView.setBackgroundColor(getResources().getColor(R.color.default_background));
        mBinding.webView.setWebChromeClient(new MyChromeClient(mBinding.progressBar));
        // Page scripts reach JSProgramObject under the name "YBApp", and it forwards start, stop
        // and exit calls to this activity.
        mBinding.webView.addJavascriptInterface(new JSProgramObject(this), "YBApp");
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to another app.
        mBinding.webView.setWebViewClient(new WebViewClient());
        mBinding.webView.loadUrl("https://h5.app.example/ybprogram_w/index.html");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first resume too, so the page loaded in setWebView is reloaded right away
        // and again after every return.
        setReloadWebView();
    }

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
            // pauseTimers affects every WebView in the process, which is why onResume pairs it
            // with resumeTimers.
            mBinding.webView.pauseTimers();
        }
    }

    @Override
    public void onBackClick() {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
            // After going back, the page is scrolled to the top once a 1000 ms delay has passed.
            mBinding.webView.postDelayed(() -> mBinding.webView.scrollTo(0, 0), 1000);
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through onBackClick, so WebView history is used up before the activity
        // finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBinding.webView != null) {
            mBinding.webView.destroy();
        }
        // Pairs with the bindService call in initData.
        unbindService(serviceConnection); // 活动销毁时解绑服务
    }


    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {  //当服务断开
            ILog.x(getTAG(), "服务与活动成功断开");
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {  //服务连接时
            ILog.x(getTAG(), "服务与活动成功绑定");
            JWebSocketClientService.JWebSocketClientBinder binder = (JWebSocketClientService.JWebSocketClientBinder) service;
            jWebSClientService = binder.getService();
        }
    };

    @Override
    public void toProgramStart(String sendData) {
        ILog.d(getTAG(), "toProgramStart sendData:" + sendData);
        // Each newline in the payload becomes '#', so "a\nb" is sent as "a#b".
        sendData = sendData.replaceAll("\n", "#");
        jWebSClientService.sendMsg(WsCommand.doProgramClub(UserInfo.get().robot_id, sendData));
    }

    @Override
    public void toProgramStop(String sendData) {
        ILog.d(getTAG(), "toProgramStop sendData:" + sendData);
        sendData = sendData.replaceAll("\n", "#");
        // Stop builds the same club command as start; the two differ only in the payload the page
        // supplies.
        jWebSClientService.sendMsg(WsCommand.doProgramClub(UserInfo.get().robot_id, sendData));
    }

    /**
     * 退出编程界面
     */
    @Override
    public void toExitProgram() {
        finish();
    }


}
