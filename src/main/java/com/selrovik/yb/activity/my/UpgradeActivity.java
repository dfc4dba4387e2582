/*
 * Hosts the upgrade screens: it reads app and robot upgrade details from the starting intent into
 * public fields, binds to JWebSocketClientService, and shows UpgradeCategoryFragment with the
 * status and title bars hidden. The fields are public so code holding this activity can read them.
 * jWebSClientService stays null until the binding connects, and the binding is released in
 * onDestroy.
 */
package com.selrovik.yb.activity.my;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.view.View;

import com.selrovik.yb.bean.robot.RobotUpgradeBean;
import com.selrovik.yb.bean.user.VersionBean;
import com.selrovik.yb.fragment.upgrade.UpgradeCategoryFragment;
import com.selrovik.yb.service.JWebSocketClientService;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.zzz.NoneActivity;

public class UpgradeActivity extends NoneActivity {

    public boolean hasNewAPP;
    public boolean hasNewRobot;
    public RobotUpgradeBean upgradeBean;
    public VersionBean versionBean;
    public JWebSocketClientService jWebSClientService;


    @Override
    protected void initData() {
        super.initData();
        // Without an intent, both flags keep their default of false and both beans stay null.
        if (getIntent() != null) {
            upgradeBean = getIntent().getParcelableExtra("upgrade");
            versionBean = getIntent().getParcelableExtra("version");
            hasNewAPP = getIntent().getBooleanExtra("has_new_app", false);
            hasNewRobot = getIntent().getBooleanExtra("has_new_robot", false);
        }
        // Binding starts during data setup so the connection can come up while the view is built.
        bindService();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("升级信息");
        hideStatusBar();
        hideTitleBar();
        toFragment(new UpgradeCategoryFragment());
    }

    /**
     * INVISIBLE hides the return button but keeps its layout space, so the title bar does not
     * shift.
     */
    public void hideReturnBtn(boolean hide) {
        if (hide) {
            titleBinding.ivReturn.setVisibility(View.INVISIBLE);
        } else {
            titleBinding.ivReturn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 绑定连接
     */
    private void bindService() {
        Intent bindIntent = new Intent(this, JWebSocketClientService.class);
        // BIND_AUTO_CREATE starts the service if it is not already running.
        bindService(bindIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            ILog.x(getTAG(), "服务与活动成功绑定");
            JWebSocketClientService.JWebSocketClientBinder binder = (JWebSocketClientService.JWebSocketClientBinder) iBinder;
            // The cast requires the service to return a JWebSocketClientBinder from its bind call.
            jWebSClientService = binder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // The service reference is not cleared here, so it keeps its last value after a
            // disconnect.
            ILog.x(getTAG(), "服务与活动成功断开");
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the binding made in initData.
        unbindService(serviceConnection);
    }
}
