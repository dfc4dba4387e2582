/*
 * Second guide step: sets its title, and Next goes straight to GuideSuccessFragment, the same
 * target as GuideThreeFragment's button.
 */
package com.selrovik.yb.fragment.create;

import android.os.Bundle;

import com.selrovik.yb.R;
import com.selrovik.yb.base.fragment.ActionBarFragment;
import com.selrovik.yb.databinding.FragmentGuideTwoBinding;

public class GuideTwoFragment extends ActionBarFragment<FragmentGuideTwoBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guide_two;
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
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("操作指引：控制方向");
        mBinding.btNext.setOnClickListener(v -> toFragment(new GuideSuccessFragment(),true));
    }
}
