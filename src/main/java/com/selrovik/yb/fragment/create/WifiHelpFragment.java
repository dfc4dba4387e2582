/*
 * Help page of the Wi-Fi setup flow: the connect button calls WifiSettingActivity.connectWifi with
 * fixed literal arguments. The bottom action depends on the activity's fromStr. For "register" or
 * "bind", Jump opens ActionGuideActivity and finishes the settings activity. Otherwise Cancel
 * closes BindTipsActivity through AppManager and then finishes the settings activity.
 */
package com.selrovik.yb.fragment.create;

import android.os.Bundle;
import android.view.View;

import com.selrovik.yb.R;
import com.selrovik.yb.activity.register.ActionGuideActivity;
import com.selrovik.yb.activity.register.BindTipsActivity;
import com.selrovik.yb.activity.register.WifiSettingActivity;
import com.selrovik.yb.base.fragment.ActionBarFragment;
import com.selrovik.yb.databinding.FragmentWifiHelpBinding;
import com.selrovik.yb.utils.AppManager;

/**
 * 描述：WIFI帮助页面
 **/
public class WifiHelpFragment extends ActionBarFragment<FragmentWifiHelpBinding> {
    /**
     * Obtained by cast in initData, so the host must be a WifiSettingActivity.
     */
    private WifiSettingActivity parentActivity;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        initView();
    }

    @Override
    protected void initData() {
        super.initData();
        parentActivity = (WifiSettingActivity) getActivity();
    }

    @Override
    protected void initView() {
        super.initView();

        setTitle(getString(R.string.WIFI_set_titlestr));

        mBinding.btConnect.setOnClickListener(v -> {
            if (parentActivity != null) {
                parentActivity.connectWifi("ybs1","20190101");
            }
        });

        // fromStr must be non-null here, because equals is called on it directly.
        if(parentActivity.fromStr.equals("register") || parentActivity.fromStr.equals("bind")){
            mBinding.btJump.setVisibility(View.VISIBLE);
            mBinding.btJump.setOnClickListener(v -> {
                startActivity(ActionGuideActivity.class);
                parentActivity.finish();
            });
        }else{
            mBinding.btJump.setVisibility(View.GONE);
            // btCancel is made visible only in this branch; in the other branch it keeps its
            // layout default.
            mBinding.btCancel.setVisibility(View.VISIBLE);
            mBinding.btCancel.setOnClickListener(v -> {
                AppManager.getInstance().finishActivity(BindTipsActivity.class);
                parentActivity.finish();
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wifi_help;
    }

}
