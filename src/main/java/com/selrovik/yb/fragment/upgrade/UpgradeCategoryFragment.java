/*
 * Upgrade menu hosted by UpgradeActivity, with one entry for the robot and one for the app,
 * reading the activity's upgradeBean, versionBean and update flags. The robot entry opens
 * UpgradeCheckFragment only when a robot is bound and the activity already holds upgrade data. The
 * app entry launches APPUpgradeActivity with the version bean and new-app flag in a Bundle under
 * "version" and "has_new_app". Each entry shows its new badge according to the matching activity
 * flag.
 */
package com.selrovik.yb.fragment.upgrade;

import android.os.Bundle;
import android.view.View;

import com.selrovik.yb.R;
import com.selrovik.yb.activity.my.APPUpgradeActivity;
import com.selrovik.yb.activity.my.UpgradeActivity;
import com.selrovik.yb.base.fragment.ActionBarFragment;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.FragmentUpgradeCategoryBinding;
import com.selrovik.yb.utils.singleclick.SingleClickUtil;

public class UpgradeCategoryFragment extends ActionBarFragment<FragmentUpgradeCategoryBinding> {

    private UpgradeActivity parentActivity;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_upgrade_category;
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
    protected void initView() {
        super.initView();
        setTitle(R.string.upgrade);
        if (parentActivity == null) {
            return;
        }

        /**一丙*/
        mBinding.btRobot.setOnClickListener(view -> {
            // A robot_id of zero or below shows a toast asking the user to bind a robot; a bound
            // robot with a null upgradeBean makes the tap do nothing.
            if (UserInfo.get().robot_id > 0) {
                if (parentActivity.upgradeBean != null) {
                    toFragment(new UpgradeCheckFragment(), true);
                }
            } else {
                showToast("请先绑定一丙机器");
            }
        });
        if (parentActivity.hasNewRobot) {
            mBinding.ivRobotNew.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivRobotNew.setVisibility(View.GONE);
        }
        /**APP*/
        mBinding.btApp.setOnClickListener(view -> {
            // The activity is launched only when SingleClickUtil.isSingleClick() returns true,
            // which filters out repeated taps.
            if(SingleClickUtil.isSingleClick()){
                Bundle bundle = new Bundle();
                bundle.putParcelable("version",parentActivity.versionBean);
                bundle.putBoolean("has_new_app",parentActivity.hasNewAPP);
                startActivity(APPUpgradeActivity.class,bundle);
            }
        });
        if (parentActivity.hasNewAPP) {
            mBinding.ivAppNew.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivAppNew.setVisibility(View.GONE);
        }
    }
}
