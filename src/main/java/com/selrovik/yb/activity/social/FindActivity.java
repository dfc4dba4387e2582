/*
 * Full-screen host, with no status bar or title bar, that shows ConditionFindFragment.
 */
package com.selrovik.yb.activity.social;

import com.selrovik.yb.fragment.friend.ConditionFindFragment;
import com.selrovik.yb.zzz.NoneActivity;

public class FindActivity extends NoneActivity {

    @Override
    protected void initView() {
        super.initView();
        hideStatusBar();
        hideTitleBar();
        toFragment(new ConditionFindFragment(), false);
    }
}
