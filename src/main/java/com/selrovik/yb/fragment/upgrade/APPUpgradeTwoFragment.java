/*
 * Shows a spinning progress animation for 1.5 seconds, then opens APPUpgradeThreeFragment in its
 * place; no version lookup happens in this class. The animation starts in initView and stops in
 * onStop.
 */
package com.selrovik.yb.fragment.upgrade;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;

import com.selrovik.yb.R;
import com.selrovik.yb.base.fragment.ActionBarFragment;
import com.selrovik.yb.databinding.FragmentAppUpgradeTwoBinding;

public class APPUpgradeTwoFragment extends ActionBarFragment<FragmentAppUpgradeTwoBinding> {
    private AnimationDrawable spinner;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_app_upgrade_two;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        hideTitleBar();
        // The cast requires the ivProgress background in the layout to be an AnimationDrawable.
        spinner = (AnimationDrawable) mBinding.ivProgress.getBackground();
        spinner.start();

        // After 1500 ms the detail screen opens with false passed to toFragment, unlike the true
        // passed when APPUpgradeOneFragment opened this screen.
        new Handler().postDelayed(() -> toFragment(new APPUpgradeThreeFragment(), false), 1500);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        spinner.stop();
    }
}
