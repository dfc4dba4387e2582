/*
 * Order confirmation screen: it sets its title, and its submit button moves on to
 * OrderPayFragment.
 */
package com.selrovik.yb.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.selrovik.yb.R;
import com.selrovik.yb.base.fragment.ActionBarFragment;
import com.selrovik.yb.databinding.FragmentConfirmOrderBinding;

/**
 * 确认订单
 */

public class ConfirmOrderFragment extends ActionBarFragment<FragmentConfirmOrderBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_confirm_order;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("确认订单");
        mBinding.btSubmit.setOnClickListener(v -> {
            toFragment(new OrderPayFragment(), true);
        });

    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onBackClick() {
        // Back closes the whole host activity instead of returning to an earlier fragment.
        getActivity().finish();
    }
}
