/*
 * Shows the voice command screen with the status and title bars hidden, and loads a
 * CommandMainFragment through toFragment.
 */
package com.selrovik.yb.activity.practical;

import com.selrovik.yb.fragment.command.CommandMainFragment;
import com.selrovik.yb.zzz.NoneActivity;

/**
 * VoiceCommandActivity
 * 语音指令界面
 **/
public class VoiceCommandActivity extends NoneActivity {

    @Override
    protected void initView() {
        super.initView();
        hideStatusBar();
        hideTitleBar();
        toFragment(new CommandMainFragment(), false);
    }

}
