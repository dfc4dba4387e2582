/*
 * Shows upgrade download progress. Sticky EventBus messages update the progress bar and a
 * timestamp. A background thread compares that timestamp with the clock to detect a stall. The
 * thread starts in onResume and ends when the download finishes, a failure or exit event arrives,
 * 60 seconds pass without progress, or onDestroy sets a stop flag. A stall or exit opens a dialog
 * that leads back to the info screen, while a finished download moves to the finish screen after a
 * delay.
 */
package com.selrovik.yb.fragment.upgrade;

import android.os.Bundle;
import android.os.Handler;

import com.selrovik.yb.R;
import com.selrovik.yb.activity.my.UpgradeActivity;
import com.selrovik.yb.base.fragment.ActionBarFragment;
import com.selrovik.yb.bean.eventbusbean.UpgradeMsgBean;
import com.selrovik.yb.databinding.FragmentUpgradeProgressBinding;
import com.selrovik.yb.utils.CustomCount;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.views.dialog.MyClickDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UpgradeProgressFragment extends ActionBarFragment<FragmentUpgradeProgressBinding> {

    /**
     * These flags are volatile because the main thread writes them and the watcher thread reads
     * them.
     */
    private volatile boolean isDownFinish;
    private volatile boolean isFinishThread;
    private volatile boolean isRunning;
    private volatile boolean isDeviceExit;
    private CustomCount timer;

    private UpgradeActivity parentActivity;
    /**
     * Progress events and onResume refresh this timestamp, and the watcher measures the stall time
     * from it.
     */
    private volatile long lastTime;
    // 监视线程：60秒内无进度更新或设备退出时提示升级中断
    private Runnable checkRunnable = new Runnable() {
        @Override
        public void run() {
            isRunning = true;
            ILog.x(getTAG() + " : 开始执行 ");
            // The loop polls on every pass until one exit condition holds.
            while (true) {
                long limit = System.currentTimeMillis();
                // Logs only when the elapsed milliseconds are an exact multiple of 1000: 5000 ms
                // logs 5, while 5001 ms logs nothing.
                if ((limit - lastTime) % 1000 == 0) {
                    ILog.x(getTAG() + " : current  = " + ((limit - lastTime) / 1000));
                }
                if (limit - lastTime >= 1000 * 60
                        || isDeviceExit
                        || isDownFinish
                        || isFinishThread) {
                    isRunning = false;
                    // The dialog appears only when the stop was not caused by a finished download
                    // or by onDestroy. For example, 60000 ms without progress and no finish shows
                    // it, but isFinishThread being true exits silently.
                    if (!isDownFinish && !isFinishThread && (limit - lastTime >= 1000 * 60 || isDeviceExit)) {
                        ILog.x(getTAG() + " : 判断条件 ");
                        if (parentActivity != null)
                            parentActivity.runOnUiThread(() -> showErrorDialog());
                    }
                    ILog.x(getTAG() + " : 结束执行 ");
                    break;
                }
            }
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        initView();
    }

    @Override
    protected void onInitCreateView() {
        super.onInitCreateView();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        super.initData();
        parentActivity = (UpgradeActivity) getActivity();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.version_update);
        onBackHide();
        mBinding.tvToVersion.setText("正在更新到新版本" + parentActivity.upgradeBean.update.ver);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getEventBusMsg(final UpgradeMsgBean msgBean) {
        // The event is ignored while the fragment is not resumed or is hidden. Because the
        // subscription is sticky, the latest event is redelivered when the fragment registers.
        if (!isResumed() || isHidden()) {
            return;
        }
        switch (msgBean.state) {
            case UpgradeMsgBean.STATE_DOWN_ING:
                mBinding.progressBar.setProgress(msgBean.progress);
                // Each progress event restarts the 60-second stall window.
                lastTime = System.currentTimeMillis();
                break;
            case UpgradeMsgBean.STATE_DOWN_FINISH:
                isDownFinish = true;
                showToast("下载完成！");
                // Waits 2200 ms, then replaces this fragment with the finish screen and passes
                // "progress" as the origin.
                new Handler().postDelayed(() -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("from", "progress");
                    toFragment(new UpgradeFinishFragment(), bundle, false);
                }, 2200);
                break;
            case UpgradeMsgBean.STATE_DOWN_FALT:
                isDeviceExit = true;
                break;
            case UpgradeMsgBean.STATE_ERROR_EXIT:
                isDeviceExit = true;

                if (!StringUtils.isEmpty(msgBean.msg))
                    ILog.x(getTAG() + " UpgradeMsgBean : msg = " + msgBean.msg);
                break;
        }
    }

    private void showErrorDialog() {
        MyClickDialog dialog = new MyClickDialog(getActivity(), getString(R.string.upgrade_break), getString(R.string.upgrade_break_tips));
        dialog.setOnDismissListener(dialog1 -> {
            toFragment(new UpgradeInfoFragment(), false);
        });
        dialog.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_upgrade_progress;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Resetting the timestamp first gives the watcher a fresh window. The isRunning check
        // prevents a second watcher thread while one is still looping.
        lastTime = System.currentTimeMillis();
        if (!isRunning)
            new Thread(checkRunnable).start();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Only a running watcher is signalled; it exits on its next pass without showing a dialog.
        if (isRunning)
            isFinishThread = true;
        // Clearing sticky events keeps later subscribers from receiving stale upgrade states.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
