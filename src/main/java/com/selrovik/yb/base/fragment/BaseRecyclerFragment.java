/*
 * Same paging and pull-to-refresh scheme as the list-view base, but around a RecyclerView from
 * layout_base_recycler. onActivityCreated sets the SpringView header, footer and listener, and
 * onResume resets the counters and reloads page one while isLoading is true. Unlike the list-view
 * base, getListData() has an empty default, so subclasses need not override it, and no divider,
 * padding or empty view is set up here.
 */
package com.selrovik.yb.base.fragment;

import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.Nullable;

import com.selrovik.yb.R;
import com.selrovik.yb.databinding.LayoutBaseRecyclerBinding;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.StatusBarUtils;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

public abstract class BaseRecyclerFragment extends ActionBarFragment<LayoutBaseRecyclerBinding> {

    protected int currentPage = 1;
    protected int currentRows = 10;
    protected int totalPage = 1;
    protected int totalRows = 10;
    protected boolean isClear = true;
    protected boolean isLoading = true;

    /**
     * Declared again here, so it hides ActionBarFragment's field of the same name for this class
     * and its subclasses.
     */
    protected int statusHeight;

    @Override
    public int getLayoutId() {
        return R.layout.layout_base_recycler;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        statusHeight = StatusBarUtils.getStatusBarHeight(getActivity());
        /** 目前就使用一种刷新格式，所以抽出来设置好  */
        normalSetting();
    }

    /** 设置刷新控件参数 */
    protected void normalSetting() {
        mBinding.springview.setHeader(new DefaultHeader(getActivity()));
        mBinding.springview.setFooter(new DefaultFooter(getActivity()));
        mBinding.springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Pull-down refresh resets the counters and reloads page one with clearing; the
                // indicator closes after the fixed delay.
                initPageData();
                getListData(true);
                finishRefresh();
            }

            @Override
            public void onLoadmore() {
                // Pull-up only ends the footer animation and loads no page itself.
                finishRefresh();
            }
        });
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
            // Runs one second later on the looper of the thread that called finishRefresh.
            mBinding.springview.onFinishFreshAndLoad();
        }, 1000);
    }

    protected void setRecyclerViewPadding(int dpValue) {
        setRecyclerViewPadding(dpValue, dpValue, dpValue, dpValue);
    }

    protected void setRecyclerViewPadding(int left, int top, int right, int bottom) {
        // Values are in dp and are converted with dp2px; setRecyclerViewPadding(12) gives 12 dp on
        // every side.
        mBinding.rvContent.setPadding(AndroidUtils.dp2px(left), AndroidUtils.dp2px(top),
                AndroidUtils.dp2px(right), AndroidUtils.dp2px(bottom));
    }

    /*********************************
     **************刷新功能***********
     ********************************/

    /**
     * 加载更多数据，或显示没有更多数据
     */
    protected void refreshGetData() {
        // Example: page 1 of 2 moves to page 2 and appends; page 2 of 2 only shows the no-more
        // toast. Both paths close the indicator.
        if (currentPage < totalPage) {
            currentPage++;
            getListData(false);
        } else {
            showToast(R.string.tips_no_more);//无更多
        }
        finishRefresh();
    }

    /**
     * isClear 是否清空已有数据
     */
    protected void getListData(boolean isClear) {
        // Stores the mode before calling the subclass's loader, so that loader can tell a reload
        // from a next-page append.
        this.isClear = isClear;
        getListData();
    }

    /**
     * 子类设置列表的Adapter
     */
    protected void setAdapter() {

    }

    /**
     * 子类获取列表数据
     */
    protected void getListData(){

    }
}
