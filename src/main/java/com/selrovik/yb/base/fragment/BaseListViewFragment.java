/*
 * Base for list screens built on a ListView inside a SpringView pull-to-refresh layout, with the
 * shared layout_base_list as the ActionBarFragment content. After the activity is created it sets
 * the padding, divider, header, footer, refresh listener and empty view. Each onResume resets the
 * paging counters and, while isLoading is true, asks the subclass for the first page through
 * getListData(). Only initPageData and refreshGetData change the counters here, so the subclass
 * has to raise totalPage for refreshGetData to go past page one.
 */
package com.selrovik.yb.base.fragment;

import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.Nullable;

import com.selrovik.yb.R;
import com.selrovik.yb.databinding.LayoutBaseListBinding;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.StatusBarUtils;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

/**
 * 传入与布局对应的ViewDataBinding
 */
public abstract class BaseListViewFragment extends ActionBarFragment<LayoutBaseListBinding> {

    /**
     * Paging counters; initPageData resets them to these same start values.
     */
    protected int currentPage = 1;
    protected int currentRows = 10;
    protected int totalPage = 1;
    protected int totalRows = 10;
    /**
     * Last value passed to getListData(boolean): pull-down refresh and onResume pass true (replace
     * the items), next-page loads pass false (append them).
     */
    protected boolean isClear = true;
    /**
     * While true, every onResume reloads page one; a subclass can set it to false to keep the list
     * across resumes.
     */
    protected boolean isLoading = true;

    /**
     * Declared again here, so this class and its subclasses use this field instead of
     * ActionBarFragment's; onActivityCreated fills it from the same StatusBarUtils call.
     */
    protected int statusHeight;

    @Override
    public int getLayoutId() {
        return R.layout.layout_base_list;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        statusHeight = StatusBarUtils.getStatusBarHeight(getActivity());
        /** 目前就使用一种刷新格式，所以抽出来设置好  */
        normalSetting();
    }

    /** 设置ListView参数 */
    protected void normalSetting() {
        setListViewPadding(0, 0, 0, 0);
        // One-pixel divider drawn from the color resource gray_line_minor.
        setListViewDivider(1, R.color.gray_line_minor);

        mBinding.springview.setHeader(new DefaultHeader(getActivity()));
        mBinding.springview.setFooter(new DefaultFooter(getActivity()));
        mBinding.springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Pull-down refresh resets to page one and reloads with clearing; the indicator
                // then closes after a fixed delay, not when the data arrives.
                initPageData();
                getListData(true);
                finishRefresh();
            }

            @Override
            public void onLoadmore() {
                // Pull-up only schedules the end of the footer animation and loads no page itself.
                finishRefresh();
            }
        });

        // The ListView shows tvEmpty in its place whenever the adapter has no items.
        mBinding.lvContent.setEmptyView(mBinding.tvEmpty);
    }

    @Override
    public void onResume() {
        super.onResume();
        initPageData();
        if(isLoading){
            getListData(true);
        }
    }

    /**
     * 重新加载数据前，初始化数据
     */
    protected void initPageData(){
        currentPage = 1;
        currentRows = 10;
        totalPage = 1;
        totalRows = 10;
    }

    /**
     * 结束刷新
     */
    protected void finishRefresh(){
        //延时1秒后结束刷新
        new Handler().postDelayed(() -> {
            // Handler() binds to the looper of the calling thread, so the callback runs on the UI
            // thread when called from UI callbacks; the 1000 ms delay keeps the indicator visible
            // for one second.
            mBinding.springview.onFinishFreshAndLoad();
        }, 1000);
    }

    /**
     * Description ListView属性
     */
    // 1，设置ListView的Padding
    protected void setListViewPadding(int paddingDpValue) {
        setListViewPadding(paddingDpValue, paddingDpValue, paddingDpValue, paddingDpValue);
    }
    protected void setListViewPadding(int paddingLeftDpValue, int paddingTopDpValue, int paddingRightDpValue, int paddingBottomDpValue) {
        mBinding.lvContent.setPadding(AndroidUtils.dp2px(paddingLeftDpValue), AndroidUtils.dp2px(paddingTopDpValue),
                AndroidUtils.dp2px(paddingRightDpValue), AndroidUtils.dp2px(paddingBottomDpValue));
    }

    // 2，设置ListView的Divider
    protected void setListViewDivider(int dividerHeight, int dividerColorId) {
        // A color resource loaded as a drawable gives a solid-color drawable; the height is in
        // pixels, unlike the dp values the padding setters take.
        mBinding.lvContent.setDivider(getResources().getDrawable(dividerColorId));
        mBinding.lvContent.setDividerHeight(dividerHeight);
    }
    protected void setListViewDivider(int dividerHeight) {
        mBinding.lvContent.setDividerHeight(dividerHeight);
    }


    /*********************************
     **************刷新功能***********
     ********************************/

    /**
     * 加载更多数据，或显示没有更多数据
     */
    protected void refreshGetData() {
        // Example: with currentPage 2 and totalPage 3 the page becomes 3 and its data is appended
        // (isClear false); at page 3 of 3, or with the default totalPage of 1, only the no-more
        // toast shows.
        if (currentPage < totalPage) {
            currentPage++;
            getListData(false);
        } else {
            showToast(R.string.tips_no_more);//无更多
        }
        finishRefresh();
    }

    /*********************************
     **************获取数据***********
     ********************************/
    /**
     * isClear 是否清空已有数据
     */
    protected void getListData(boolean isClear) {
        // Stores the flag before the subclass's getListData() runs, so the loader sees the mode of
        // this call.
        this.isClear = isClear;
        getListData();
    }

    /**
     * 子类设置列表的Adapter
     */
    protected void setAdapter() {

    }

    /**
     * 子类获取列表数据，必须重写
     */
    protected abstract void getListData();
}
