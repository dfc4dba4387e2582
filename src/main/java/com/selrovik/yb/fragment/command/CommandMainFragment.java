/*
 * Entry page of the voice-command tutorial, where each button pushes another screen. The first
 * button opens the wake-phrase page directly. The other four open the same CommandDetailFragment,
 * each with a different category key, so one detail screen serves every category.
 */
package com.selrovik.yb.fragment.command;

import android.os.Bundle;

import com.selrovik.yb.R;
import com.selrovik.yb.base.fragment.ActionBarFragment;
import com.selrovik.yb.databinding.FragmentCommandMainBinding;

/**
 * @描述：语音指令主页
 */
public class CommandMainFragment extends ActionBarFragment<FragmentCommandMainBinding> {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("语音指令教程 ");
        mBinding.btHey.setOnClickListener(view -> {
            toFragment(new CommandHeyFragment(), true);
        });
        mBinding.btDirection.setOnClickListener(view -> {
            // Each key must match both a category in voicecommand.json and a case in
            // CommandDetailFragment's title switch.
            gotoFragment("direction");
        });
        mBinding.btPractical.setOnClickListener(view -> {
            gotoFragment("practical");
        });
        mBinding.btInteract.setOnClickListener(view -> {
            gotoFragment("interact");
        });
        mBinding.btQuestion.setOnClickListener(view -> {
            gotoFragment("question");
        });
    }

    /**
     * The key goes in under "label", the argument name CommandDetailFragment reads to choose its
     * JSON category and title; a fresh fragment is created on each tap.
     */
    private void gotoFragment(String label) {
        Bundle bundle = new Bundle();
        bundle.putString("label", label);
        toFragment(new CommandDetailFragment(), bundle, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_command_main;
    }

}
