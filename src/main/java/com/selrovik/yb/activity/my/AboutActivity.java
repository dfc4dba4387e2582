/*
 * Full-screen activity with the status and title bars hidden that shows AboutMainFragment on
 * creation.
 */
package com.selrovik.yb.activity.my;

import com.selrovik.yb.fragment.about.AboutMainFragment;
import com.selrovik.yb.zzz.NoneActivity;

public class AboutActivity extends NoneActivity {

    @Override
    protected void initView() {
        super.initView();
        hideStatusBar();
        hideTitleBar();
        toFragment(new AboutMainFragment(),false);
    }

}
