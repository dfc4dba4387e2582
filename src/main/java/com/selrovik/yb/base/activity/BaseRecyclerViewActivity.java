/*
 * Provides a base screen that shows a vertical RecyclerView inside a SpringView, with the same
 * paging fields as the ListView base. Subclasses supply setAdapter, getListData() and
 * refreshGetData, and getListData(boolean) records isClear before delegating. onResume resets
 * paging and fetches page one only while isLoading is true, and no code here sets it false.
 * Pulling down resets every paging field and fetches again, while pulling up only closes the
 * footer.
 */
package com.selrovik.yb.base.activity;

import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovik.yb.R;
import com.selrovik.yb.databinding.LayoutBaseRecyclerBinding;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.RecyclerViewDivider;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

/**
 * description : 有RecyclerView容器的界面，带分页数据
 */

public abstract class BaseRecyclerViewActivity extends ActionBarActivity<LayoutBaseRecyclerBinding> {

    //通用分页
    protected int currentPage = 1;
    protected int currentRows = 10;
    protected int totalPage = 1;
    protected int totalRows = 10;
    protected boolean isClear = true;//是否刷新数据的标识
    protected boolean isLoading = true;
    //Adapter数据与View绑定
    protected abstract void setAdapter();

    //获取数据
    protected abstract void getListData();
    //刷新加载数据
    protected abstract void refreshGetData();

    private LinearLayoutManager lm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_base_recycler);

        normalSetting();
    }


    @Override
    protected void onResume() {
        super.onResume();
        //初始化分页数据
        setData();
        //需要加载时获取数据
        if(isLoading)
            getListData(true);
    }

    protected void setData(){
        currentPage = 1;
        currentRows = 10;
        totalPage = 1;
        totalRows = 10;
    }

    /**
     * 获取列表数据
     * @param isClear
     */
    protected void getListData(boolean isClear){
        this.isClear = isClear;
        getListData();
    }

    protected void normalSetting(){
        lm = new LinearLayoutManager(this);
        mBinding.rvContent.setLayoutManager(lm);

        mBinding.springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Unlike the ListView base, this resets totalPage and the row counts as well as
                // currentPage.
                setData();
                getListData(true);
                finishRefresh();
            }

            @Override
            public void onLoadmore() {
                finishLoadMore();
            }
        });
        mBinding.springview.setHeader(new DefaultHeader(this));
        mBinding.springview.setFooter(new DefaultFooter(this));
    }

    protected void setRecyclerViewDivider(int color, int size){
        // Each call adds another decoration, so calling it twice draws both.
        mBinding.rvContent.addItemDecoration(new RecyclerViewDivider(0, color, size));

    }

    /**
     * 设置列表内容的背景边距
     *
     * @param left   :左
     * @param top    ：上
     * @param right  ：右
     * @param bottom ：下
     */
    protected void setRecyclerViewPadding(int left, int top, int right, int bottom) {
        // Values go through AndroidUtils.dp2px. For example, 12, 0, 12, 0 insets the list only
        // horizontally.
        mBinding.rvContent.setPadding(AndroidUtils.dp2px(left), AndroidUtils.dp2px(top), AndroidUtils.dp2px(right), AndroidUtils.dp2px(bottom));
    }

    /**
     * 停止刷新
     */
    protected void finishRefresh() {
        new Handler().postDelayed(() -> mBinding.springview.onFinishFreshAndLoad(), 1000);
    }

    /**
     * 停止加载更多
     */
    protected void finishLoadMore() {
        // Like finishRefresh, this closes the indicator after a fixed second rather than when
        // loading ends.
        new Handler().postDelayed(() -> mBinding.springview.onFinishFreshAndLoad(), 1000);
    }

}
