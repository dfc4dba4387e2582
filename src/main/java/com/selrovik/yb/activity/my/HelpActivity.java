/*
 * Hides the status and title bars and shows the help category fragment as the page's content.
 */
package com.selrovik.yb.activity.my;

import com.selrovik.yb.fragment.help.HelpCategoryFragment;
import com.selrovik.yb.zzz.NoneActivity;

/**
 * @Description: Help Page
 */
public class HelpActivity extends NoneActivity {
    @Override
    protected void initView() {
        super.initView();
        hideStatusBar();
        hideTitleBar();

        toFragment(new HelpCategoryFragment(),false);
    }
}
