/*
 * Runs a treasure-maze screen that binds to JWebSocketClientService and uses one button to start
 * and end a game. The button sends WsCommand.doFindGift for the current robot with 1 to start or 2
 * to end. The service handle is set on connect and cleared on disconnect, and the button does
 * nothing while the handle is null.
 */
package com.selrovik.yb.activity.fun;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import com.selrovik.yb.R;
import com.selrovik.yb.base.activity.ActionBarActivity;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.ActivityGemBinding;
import com.selrovik.yb.service.JWebSocketClientService;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.conn.WsCommand;

/**
 * 寻宝迷宫
 *
 */
public class GemActivity extends ActionBarActivity<ActivityGemBinding> {

    private JWebSocketClientService jWebSClientService;
    /**
     * True while the next press starts a game. Each press that sends flips it together with the
     * button label.
     */
    private boolean isBegin = true;

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            ILog.x(getTAG(), "服务与活动成功绑定");
            JWebSocketClientService.JWebSocketClientBinder binder =
                    (JWebSocketClientService.JWebSocketClientBinder) service;
            jWebSClientService = binder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            ILog.x(getTAG(), "服务与活动成功断开");
            // Cleared so that the button handler stops sending through a lost service.
            jWebSClientService = null;
        }
    };

    private void bindService() {
        Intent bindIntent = new Intent(GemActivity.this, JWebSocketClientService.class);
        bindService(bindIntent, serviceConnection, BIND_AUTO_CREATE);
    }

    private void startJWebSClientService() {
        Intent startIntent = new Intent(GemActivity.this, JWebSocketClientService.class);
        startIntent.putExtra("from", "gem");
        startService(startIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gem);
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
        super.initView();

        setTitle("寻宝迷宫");

        mBinding.btBegin.setOnClickListener(v -> {
            // Presses before binding or after a disconnect are ignored without flipping isBegin.
            if (jWebSClientService == null) {
                return;
            }
            if (isBegin) {
                isBegin = false;
                showToast("开始愉快玩耍了！");
                // Code 1 starts the game and code 2 below ends it.
                jWebSClientService.sendMsg(WsCommand.doFindGift(UserInfo.get().robot_id, 1));
                mBinding.btBegin.setText("结束");
            } else {
                isBegin = true;
                showToast("拜拜了！");
                jWebSClientService.sendMsg(WsCommand.doFindGift(UserInfo.get().robot_id, 2));
                mBinding.btBegin.setText("开始");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the bind in initData.
        unbindService(serviceConnection);
    }
}
