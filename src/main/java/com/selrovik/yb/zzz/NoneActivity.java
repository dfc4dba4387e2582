/*
 * Screen that inflates the activity_none layout, then runs the base class's data setup and view
 * setup hooks, in that order.
 */
package com.selrovik.yb.zzz;

import android.os.Bundle;

import com.selrovik.yb.R;
import com.selrovik.yb.base.activity.ActionBarActivity;
import com.selrovik.yb.databinding.ActivityNoneBinding;

public class NoneActivity extends ActionBarActivity<ActivityNoneBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_none);

        initData();
        initView();
    }
}
