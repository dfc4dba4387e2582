/*
 * Screen that shows the fragment_social layout with status and title bars hidden, then calls an
 * initView override that does nothing.
 */
package com.selrovik.yb.zzz;

import android.os.Bundle;

import com.selrovik.yb.R;
import com.selrovik.yb.base.activity.ActionBarActivity;
import com.selrovik.yb.databinding.ActivityNoneBinding;

public class NoneOneActivity extends ActionBarActivity<ActivityNoneBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_social);

        hideStatusBar();
        hideTitleBar();

        initView();
    }

    /**
     * Empty body, so the initView call in onCreate wires up no views on this screen.
     */
    @Override
    protected void initView() {
    }
}
