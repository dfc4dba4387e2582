/*
 * Full-screen host activity that keeps the screen awake while shown and shows a
 * GuideSuccessFragment in place of its own layout.
 */
package com.selrovik.yb.activity.register;

import android.view.WindowManager;

import com.selrovik.yb.fragment.create.GuideSuccessFragment;
import com.selrovik.yb.zzz.NoneActivity;

public class ActionGuideActivity extends NoneActivity {

    @Override
    protected void initData() {
        super.initData();
        //让设置了该Flag的界面保持屏幕长亮
        //Activity 设置了会影响到它里面的
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void initView() {
        // The base setup runs first, then the status bar and title bar are hidden before the
        // fragment is attached.
        super.initView();
        hideStatusBar();
        hideTitleBar();
        toFragment(new GuideSuccessFragment(), false);
    }
}
