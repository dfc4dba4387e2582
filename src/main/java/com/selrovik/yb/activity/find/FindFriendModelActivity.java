package com.selrovik.yb.activity.find;

import android.os.Bundle;
import android.view.View;

import com.selrovik.yb.R;
import com.selrovik.yb.activity.my.MyQrActivity;
import com.selrovik.yb.activity.social.FriendSearchActivity;
import com.selrovik.yb.activity.social.ScanAddFriendActivity;
import com.selrovik.yb.base.activity.ActionBarActivity;
import com.selrovik.yb.databinding.ActivityFindFriendModelBinding;
import com.selrovik.yb.fragment.friend.ConditionFindFragment;

/**
 * Find friends (找丙友), opened from the find tab: the ways to meet other users. Search by
 * nickname or phone (FriendSearchActivity), find by conditions (ConditionFindFragment, shown here
 * in ll_content over the menu), scan a friend's QR code (ScanAddFriendActivity) and show my own QR
 * code (MyQrActivity).
 */
public class FindFriendModelActivity extends ActionBarActivity<ActivityFindFriendModelBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_friend_model);

        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("找丙友");

        mBinding.btSearch.setOnClickListener(v -> startActivity(FriendSearchActivity.class));
        mBinding.btCondition.setOnClickListener(v -> showConditionFind());
        mBinding.btScan.setOnClickListener(v -> startActivity(ScanAddFriendActivity.class));
        mBinding.btMyQr.setOnClickListener(v -> startActivity(MyQrActivity.class));

        // ConditionFindFragment brings its own status and title bar; while it is on the back
        // stack the menu and this activity's bars step aside, and come back when it is popped.
        getSupportFragmentManager().addOnBackStackChangedListener(this::updateContentShown);
        updateContentShown();
    }

    /**
     * 按条件查找
     */
    private void showConditionFind() {
        if (isDoubleClick()) return;
        toFragment(new ConditionFindFragment(), true);
        mBinding.llContent.setVisibility(View.VISIBLE);
        mBinding.llMenu.setVisibility(View.GONE);
        hideStatusBar();
        hideTitleBar();
    }

    private void updateContentShown() {
        boolean hasFragment = getSupportFragmentManager().getBackStackEntryCount() > 0;
        mBinding.llContent.setVisibility(hasFragment ? View.VISIBLE : View.GONE);
        mBinding.llMenu.setVisibility(hasFragment ? View.GONE : View.VISIBLE);
        if (hasFragment) {
            hideStatusBar();
            hideTitleBar();
        } else {
            showStatusBar();
            showTitleBar();
        }
    }
}
