/*
 * Shows the user's orders as five fragments in a view pager with a matching tab bar, opening on
 * the tab named by the intent's "type" extra. initData builds the fragment list before initView,
 * because setTabLabel hands that list to the pager adapter. Swiping the pager moves the tab bar,
 * and tapping a tab moves the pager, so the two stay on the same index.
 */
package com.selrovik.yb.activity.my;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.selrovik.yb.R;
import com.selrovik.yb.adapter.viewpageradapter.YBViewPagerAdapter;
import com.selrovik.yb.base.activity.ActionBarActivity;
import com.selrovik.yb.bean.TabEntity;
import com.selrovik.yb.databinding.ActivityCategoryOrderBinding;
import com.selrovik.yb.fragment.my.AllOrderFragment;
import com.selrovik.yb.fragment.my.FinishFragment;
import com.selrovik.yb.fragment.my.NoPayFragment;
import com.selrovik.yb.fragment.my.NoReceivedFragment;
import com.selrovik.yb.fragment.my.NoSendFragment;
import com.selrovik.yb.utils.Constant;
import com.selrovik.yb.utils.CustomViewPagerChangeListenr;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: Order Page
 */
public class CategoryOrderActivity extends ActionBarActivity<ActivityCategoryOrderBinding> {
    private CustomViewPagerChangeListenr myPageListener;

    private List<Fragment> mFragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_order);

        initData();
        initView();
    }

    @Override
    protected void initData() {
        super.initData();

        mFragments = new ArrayList<>();
        // Each fragment's position in this list is its pager index, the value MyOrderActivity
        // sends as "type" (0 to 4).
        mFragments.add(new AllOrderFragment());
        mFragments.add(new NoPayFragment());
        mFragments.add(new NoSendFragment());
        mFragments.add(new NoReceivedFragment());
        mFragments.add(new FinishFragment());
    }

    @Override
    protected void initView() {
        super.initView();

        setTitle("全部订单");

        setTabLabel();

        // A missing extra defaults to 0, the first tab. The page is chosen after setTabLabel, so
        // the pager already has its adapter.
        int type = getIntent().getIntExtra("type", 0);

        mBinding.viewpager.setCurrentItem(type);
        mBinding.tabLayout.setCurrentTab(type);
    }

    private void setTabLabel() {
        ArrayList<CustomTabEntity> tabLabels = new ArrayList<>();
        // One tab label per entry of Constant.ORDER_STATUS_STORE. Tab i is meant to label page i,
        // so its length lines up with the five fragments.
        for (int i = 0; i < Constant.ORDER_STATUS_STORE.length; i++) {
            tabLabels.add(new TabEntity(Constant.ORDER_STATUS_STORE[i]));
        }

        mBinding.tabLayout.setTabData(tabLabels);

        YBViewPagerAdapter mTabPagerAdapter = new YBViewPagerAdapter(getSupportFragmentManager(), mFragments);
        mBinding.viewpager.setAdapter(mTabPagerAdapter);

        /** viewpager listerner */
        myPageListener = new CustomViewPagerChangeListenr() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the tab bar in step when the user swipes between pages.
                mBinding.tabLayout.setCurrentTab(position);
            }
        };
        mBinding.viewpager.addOnPageChangeListener(myPageListener);

        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tapping a tab moves the pager, and the resulting onPageSelected then sets the
                // same tab again.
                mBinding.viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
                //nothing
            }
        });
    }
}
