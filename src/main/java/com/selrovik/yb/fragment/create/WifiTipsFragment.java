/*
 * First step of Wi-Fi setup: the connect button checks through NetUtils whether the phone is on
 * Wi-Fi. If it is, it opens WifiListFragment; if not, it shows a tip dialog asking the user to
 * connect first. A help button opens WifiHelpFragment, and in the register and bind flows a skip
 * button leads to the action guide and closes the host WifiSettingActivity.
 */
package com.selrovik.yb.fragment.create;

import android.os.Bundle;
import android.view.View;

import com.selrovik.yb.R;
import com.selrovik.yb.activity.register.ActionGuideActivity;
import com.selrovik.yb.activity.register.WifiSettingActivity;
import com.selrovik.yb.base.fragment.ActionBarFragment;
import com.selrovik.yb.databinding.FragmentWifiTipsBinding;
import com.selrovik.yb.http.network.NetUtils;
import com.selrovik.yb.views.dialog.TipsDialog;

public class WifiTipsFragment extends ActionBarFragment<FragmentWifiTipsBinding> {

    private WifiSettingActivity parentActivity;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wifi_tips;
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
        // initView reads fromStr through this field, so this must run first.
        parentActivity = (WifiSettingActivity) getActivity();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(getString(R.string.WIFI_set_titlestr));

        mBinding.btConnect.setOnClickListener(view -> {
            // The check runs on every tap, so after joining Wi-Fi the user can tap again and go
            // on.
            if (NetUtils.isWifiConnected(getContext())) {
                toFragment(new WifiListFragment(), true);
            } else {
                showOpenWifiDialog();
            }
        });

        if (parentActivity.fromStr.equals("register") || parentActivity.fromStr.equals("bind")) {
            titleBinding.ivReturn.setVisibility(View.GONE);
            mBinding.btJump.setVisibility(View.VISIBLE);
            mBinding.btJump.setOnClickListener(view -> {
                startActivity(ActionGuideActivity.class);
                parentActivity.finish();
            });
        } else {
            mBinding.btJump.setVisibility(View.GONE);
        }

        mBinding.btHelp.setOnClickListener(view -> toFragment(new WifiHelpFragment(), true));
    }

    private void showOpenWifiDialog() {
        // A new dialog is built on each tap while Wi-Fi is not connected.
        TipsDialog mStopDialog = new TipsDialog(getContext(), "请先将手机连接WIFI");
        mStopDialog.show();
    }
}
