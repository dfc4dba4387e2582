/*
 * Runs the app upgrade flow: it reads version details from the intent and shows the first upgrade
 * fragment. Once storage permission is granted, it shows a progress dialog and starts
 * DownloadAppService with the APK URL. Download progress comes back as UpgradeTwoMsgBean events on
 * EventBus. Registration happens in initData and is undone in onDestroy.
 */
package com.selrovik.yb.activity.my;

import android.Manifest;
import android.content.Intent;

import com.selrovik.yb.R;
import com.selrovik.yb.bean.eventbusbean.DownloadAPPMsgBean;
import com.selrovik.yb.bean.eventbusbean.UpgradeTwoMsgBean;
import com.selrovik.yb.bean.user.VersionBean;
import com.selrovik.yb.fragment.upgrade.APPUpgradeOneFragment;
import com.selrovik.yb.service.DownloadAppService;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.views.dialog.UpgradeAPPDialog;
import com.selrovik.yb.zzz.NoneActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class APPUpgradeActivity extends NoneActivity {

    public VersionBean version;
    public boolean hasNewApp;
    private String apkUrl;

    private UpgradeAPPDialog downloadDialog;

    @Override
    protected void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        if (getIntent() != null) {
            hasNewApp = getIntent().getBooleanExtra("has_new_app", false);
            version = getIntent().getParcelableExtra("version");
            // Whenever an intent is present, the "version" extra must be too, because its download
            // URL is read without a check.
            this.apkUrl = version.app_down_url;
        }
    }

    @Override
    protected void initView() {
        super.initView();
        hideStatusBar();
        hideTitleBar();

        toFragment(new APPUpgradeOneFragment());
    }

    public void questDownloadPermission(){
        // Request code 0 is the value that hasPermission and noPermission test to recognise this
        // request.
        permissionHelper.requestPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, 0);
    }

    @Override
    protected void hasPermission(int requestCode) {
        if (requestCode == 0) {
            // The dialog is shown before the service starts so that progress events have a visible
            // target.
            showDownloadDialog();
            startDownloadService();
        }
    }

    @Override
    protected void noPermission(int requestCode) {
        super.noPermission(requestCode);
        if (requestCode == 0) {
            showToast(R.string.please_allow_storage_permission);
        }
    }

    private void startDownloadService() {
        new DownloadAppService();
        Intent intent = new Intent(this, DownloadAppService.class);
        intent.putExtra("apk_url", this.apkUrl);
        startService(intent);
    }


    private void showDownloadDialog() {
        // The dialog is created once and reused on later download attempts.
        if (downloadDialog == null) {
            downloadDialog = new UpgradeAPPDialog(this, new UpgradeAPPDialog.OnEvents() {
                @Override
                public void onHide() {
                }

                @Override
                public void onCancel() {
                    ILog.x("UpgradeAPPDialog onCancel");
                    // Cancelling posts a STATE_DOWN_CANCEL event for any subscriber to
                    // DownloadAPPMsgBean.
                    EventBus.getDefault().post(new DownloadAPPMsgBean(DownloadAPPMsgBean.STATE_DOWN_CANCEL));
                }
            });
        }
        downloadDialog.show();
    }


    //EventBus接收通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBusMsg(UpgradeTwoMsgBean info) {
        int state = info.state;
        // With ThreadMode.MAIN the dialog can be touched directly; state 2 updates progress, 3
        // closes the dialog, 4 closes it and reports failure, and any other state is ignored.
        switch (state) {
            case 2:
                // Progress is applied only while the dialog is on screen.
                if (downloadDialog != null && downloadDialog.isShowing()) {
                    downloadDialog.setProgress(info.total, info.process);
                }
                break;
            case 3:
                if (downloadDialog != null) {
                    downloadDialog.dismiss();
                }
                break;
            case 4:
                if (downloadDialog != null) {
                    downloadDialog.dismiss();
                }
                showToast("更新失败");
                break;
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no event arrives during teardown.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
