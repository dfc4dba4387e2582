/*
 * Final screen of the robot upgrade flow. It shows a version number and one of two exit icons,
 * chosen by the "from" argument. initData reads the host UpgradeActivity and the argument.
 * initView then picks the icon and fills the version text from upgradeBean: the offered update's
 * ver when present, otherwise the robot's current version. Both icons hand control to the
 * activity's back handling.
 */
package com.selrovik.yb.fragment.upgrade;

import android.os.Bundle;
import android.view.View;

import com.selrovik.yb.R;
import com.selrovik.yb.activity.my.UpgradeActivity;
import com.selrovik.yb.base.fragment.ActionBarFragment;
import com.selrovik.yb.databinding.FragmentUpgradeFinishBinding;

public class UpgradeFinishFragment extends ActionBarFragment<FragmentUpgradeFinishBinding> {
    private String from;
    private UpgradeActivity parentActivity;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_upgrade_finish;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        hideTitleBar();

        if (parentActivity == null) {
            return;
        }

        // "progress" shows only the close icon and "check" only the return arrow; any other
        // non-null value leaves both as set in the layout.
        if (from.equals("progress")) {
            mBinding.ivReturn.setVisibility(View.GONE);
            mBinding.ivClose.setVisibility(View.VISIBLE);
        } else if (from.equals("check")) {
            mBinding.ivReturn.setVisibility(View.VISIBLE);
            mBinding.ivClose.setVisibility(View.GONE);
        }

        mBinding.ivReturn.setOnClickListener(view -> {
            if (parentActivity != null) {
                parentActivity.onBackPressed();
            }
        });
        mBinding.ivClose.setOnClickListener(view -> {
            if (parentActivity != null) {
                parentActivity.onBackPressed();
            }
        });

        // With a null upgradeBean the version label keeps its layout text.
        if (parentActivity.upgradeBean != null) {
            if (parentActivity.upgradeBean.update != null) {
                mBinding.tvNewVersion.setText(parentActivity.upgradeBean.update.ver);
            } else {
                mBinding.tvNewVersion.setText(parentActivity.upgradeBean.version);
            }
        }
    }

    @Override
    protected void initData() {
        super.initData();
        parentActivity = (UpgradeActivity) getActivity();
        if (getArguments() != null) {
            from = getArguments().getString("from");
        }
    }
}
