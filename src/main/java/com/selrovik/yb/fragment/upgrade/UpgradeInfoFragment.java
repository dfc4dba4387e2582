/*
 * Offers a robot upgrade: it shows the new and current versions with the update description. A tap
 * on begin while the robot is online runs checkUpgrade one second later. checkUpgrade either warns
 * that an upgrade is already running, or sets isBegin and sends a robot query over the activity's
 * web socket service. Replies arrive as EventBus events: certain UpgradeMsgBean states mark an
 * upgrade as running, and a normal PowerMsgBean after isBegin either sends the upgrade command or
 * warns of low battery. Subscription starts in onInitCreateView and ends in onDestroyView.
 */
package com.selrovik.yb.fragment.upgrade;

import android.os.Bundle;
import android.os.Handler;

import com.selrovik.yb.R;
import com.selrovik.yb.activity.my.UpgradeActivity;
import com.selrovik.yb.base.fragment.ActionBarFragment;
import com.selrovik.yb.bean.eventbusbean.PowerMsgBean;
import com.selrovik.yb.bean.eventbusbean.UpgradeMsgBean;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.FragmentUpgradeInfoBinding;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.conn.WsCommand;
import com.selrovik.yb.views.dialog.TipsDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UpgradeInfoFragment extends ActionBarFragment<FragmentUpgradeInfoBinding> {
    private UpgradeActivity parentActivity;
    private TipsDialog offLineDialog;
    private TipsDialog batteryLowDialog;
    private TipsDialog upgradingDialog;
    /**
     * Set to true only by the UpgradeMsgBean handler; nothing in this class resets it.
     */
    private boolean isUpgrade = false;//是否正在升级
    private boolean isFragmentShow;
    /**
     * Set only by checkUpgrade, so battery reports arriving before the user taps begin are ignored
     * and cannot start an upgrade.
     */
    private boolean isBegin = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_upgrade_info;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        initView();
    }

    @Override
    protected void initData() {
        super.initData();
        parentActivity = (UpgradeActivity) getActivity();
    }

    @Override
    protected void onInitCreateView() {
        super.onInitCreateView();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        isFragmentShow = true;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.version_update);

        // Dereferences upgradeBean.update directly; UpgradeCheckFragment routes here only when
        // update is non-null.
        mBinding.tvNewVersion.setText("一丙检查到新版本：" + parentActivity.upgradeBean.update.ver);
        mBinding.tvInfo.setText(parentActivity.upgradeBean.update.desc);
        mBinding.tvCurrentVersion.setText("一丙当前版本为：" + parentActivity.upgradeBean.version);

        mBinding.btBegin.setOnClickListener(view -> {
            // is_robot_online must equal 1 exactly; any other value shows the offline dialog.
            if (UserInfo.get().is_robot_online == 1) {
                //点击检查升级
                new Handler().postDelayed(checkUpgrade, 1000);
            } else {
                //弹出离线窗体
                showOffLineDialog();
            }

        });
    }


    @Override
    public void onStop() {
        super.onStop();
        isFragmentShow = false;
    }

    /**
     * Runs on the handler's thread after the one-second click delay and sends doQueryRobot for the
     * bound robot's id. Once isUpgrade is set, it shows the upgrading dialog instead.
     */
    private Runnable checkUpgrade = new Runnable() {
        @Override
        public void run() {
            if (isUpgrade) {
                showUpgradingDialog();//正在升级窗体
            } else {
                isBegin = true;
                parentActivity.jWebSClientService.sendMsg(WsCommand.doQueryRobot(UserInfo.get().robot_id));
            }
        }
    };


    //显示离线
    private void showOffLineDialog() {
        // Each dialog is built once, on first use, and the same instance is shown again on later
        // calls; the two methods below follow the same pattern.
        if (offLineDialog == null) {
            offLineDialog = new TipsDialog(getActivity(), getString(R.string.upgrade_tips_yb_online));
        }
        offLineDialog.show();
    }

    //显示升级禁止
    private void showUpgradingDialog() {
        if (upgradingDialog == null) {
            upgradingDialog = new TipsDialog(getActivity(), getString(R.string.yb_upgrading));
        }
        upgradingDialog.show();
    }

    //显示电量不足
    private void showBatteryLowDialog() {
        if (batteryLowDialog == null) {
            batteryLowDialog = new TipsDialog(getActivity(), getString(R.string.yb_battery_low));
        }
        batteryLowDialog.show();
    }

    @Override
    public void onDestroyView() {
        // Removes every sticky event on the default bus, not just this class's, so a later
        // subscriber is not handed the last UpgradeMsgBean on registering.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }


    /**
     * 监听电池电量变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBusMsg(PowerMsgBean msgBean) {
        // Events are dropped while the fragment is not resumed or is hidden, so background battery
        // reports do not trigger an upgrade.
        if (!isResumed() || isHidden()) {
            return;
        }
        ILog.x(getTAG() + "PowerMsgBean : msgBean = " + msgBean.toString());

        // Only STATE_NORMAL reports are acted on. For example, a value of 31 sends doUpgradeRobot
        // and swaps in UpgradeProgressFragment, while a value of 30 shows the low-battery dialog.
        if (msgBean.state == PowerMsgBean.STATE_NORMAL) {
            if (!isBegin) {
                return;
            }
            if (msgBean.value > 30) {
                //充足够则进入升级状态
                parentActivity.jWebSClientService.sendMsg(WsCommand.doUpgradeRobot(UserInfo.get().robot_id));
                replaceFragment(new UpgradeProgressFragment(), false);
            } else {
                showBatteryLowDialog();//电量不足
            }
        }

    }

    /**
     * 监听升级状态
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getEventBusMsg(UpgradeMsgBean msgBean) {
        if (!isResumed() || isHidden()) {
            return;
        }
        ILog.x(getTAG() + "UpgradeMsgBean : msgBean = " + msgBean.toString());

        // Any of these four states marks an upgrade as running, so the next checkUpgrade shows the
        // upgrading dialog instead of querying; other states leave the flag unchanged.
        switch (msgBean.state) {
            case UpgradeMsgBean.STATE_DOWN_ING:
            case UpgradeMsgBean.STATE_DOWN_FINISH:
            case UpgradeMsgBean.STATE_DOWN_FALT:
            case UpgradeMsgBean.STATE_ERROR_EXIT:
                //一丙正在升级
                isUpgrade = true;
                break;
        }
    }
}
