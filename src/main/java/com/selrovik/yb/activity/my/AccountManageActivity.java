/*
 * Full-screen activity with the status and title bars hidden that shows AccountFragment on
 * creation.
 */
package com.selrovik.yb.activity.my;

import com.selrovik.yb.fragment.account.AccountFragment;
import com.selrovik.yb.zzz.NoneActivity;

public class AccountManageActivity extends NoneActivity {

    @Override
    protected void initView() {
        super.initView();
        hideStatusBar();
        hideTitleBar();
        toFragment(new AccountFragment(), false);
    }
}
