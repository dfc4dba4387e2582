/*
 * Screen shown when binding fails, offering three ways forward. Retrying restarts the binding tips
 * activity and finishes the host activity. The other two buttons push the alternate Wi-Fi setup
 * screen and the Wi-Fi help screen.
 */
package com.selrovik.yb.fragment.create;

import android.os.Bundle;

import com.selrovik.yb.R;
import com.selrovik.yb.activity.register.BindTipsActivity;
import com.selrovik.yb.base.fragment.ActionBarFragment;
import com.selrovik.yb.databinding.FragmentBindFaltBinding;

/**
 * @描述：绑定失败页
 */
public class BindFaltFragment extends ActionBarFragment<FragmentBindFaltBinding> {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        initView();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("无法绑定一丙");
        mBinding.btAgain.setOnClickListener(view -> {
            startActivity(BindTipsActivity.class);
            // Finishing the host removes it from the back stack, so going back from the restarted
            // tips screen does not land on this failure page again.
            getActivity().finish();
        });
        mBinding.btOther.setOnClickListener(view -> {
            toFragment(new WifiSetOtherFragment(), false);
        });
        mBinding.btHelp.setOnClickListener(view -> {
            toFragment(new WifiHelpFragment(), false);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bind_falt;
    }
}
