/*
 * Static wake-phrase tutorial screen that only sets its title, with the layout supplied by
 * getLayoutId and initView run from onActivityCreated once the host activity exists.
 */
package com.selrovik.yb.fragment.command;

import android.os.Bundle;

import com.selrovik.yb.R;
import com.selrovik.yb.base.fragment.ActionBarFragment;
import com.selrovik.yb.databinding.FragmentCommandHeyBinding;

/**
 * @描述：语音指令 呼叫一丙页
 */
public class CommandHeyFragment extends ActionBarFragment<FragmentCommandHeyBinding> {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("嗨，一丙 ");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_command_hey;
    }

}
