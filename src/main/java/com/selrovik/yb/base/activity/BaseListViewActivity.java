/*
 * Provides a base screen that shows a ListView inside a SpringView, with page-based loading
 * tracked in the protected paging fields. Subclasses fetch in getListData(). isClear records
 * whether a fetch is a fresh load (true) or a further page (false). Each onResume resets paging
 * and fetches page one. Pulling down resets currentPage and fetches again, while pulling up only
 * closes the footer, so further pages load through refreshGetData. setAdapter clears isLoading.
 */
package com.selrovik.yb.base.activity;

import android.os.Bundle;
import android.os.Handler;

import com.selrovik.yb.R;
import com.selrovik.yb.databinding.LayoutBaseListBinding;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.StatusBarUtils;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

/**
 * description : 有ListView容器的界面，带分页数据
 */

public abstract class BaseListViewActivity extends ActionBarActivity<LayoutBaseListBinding> {

    //通用分页
    protected int currentPage = 1;
    protected int currentRows = 10;
    protected int totalPage = 1;
    protected int totalRows = 10;
    protected boolean isClear = true;//是否刷新数据的标识
    /**
     * Starts true, and setAdapter sets it false.
     */
    protected boolean isLoading = true;

    private int statusHeight;//状态高度


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_base_list);

        statusHeight = StatusBarUtils.getStatusBarHeight(this);

        normalSetting();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //初始化分页数据
        setData();
        // This runs on every return to the screen, so the list restarts from page one with isClear
        // true each time.
        getListData(true);
    }

    /**
     * 初始化分页数据
     */
    protected void setData() {
        currentPage = 1;
        currentRows = 10;
        totalPage = 1;
        totalRows = 10;
    }

    protected void normalSetting() {
        //设置ListView边距和间隔线
        setListViewPadding(12, 0, 12, 0);
        setListViewDivider(0.5f, R.color.gray_line_minor);
        mBinding.springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Only currentPage is reset here. totalPage and the row counts keep their last
                // values, unlike in onResume, which calls setData.
                currentPage = 1;
                getListData(true);
                finishRefresh();
            }

            @Override
            public void onLoadmore() {
                // Pulling up fetches nothing by itself and only closes the footer after one
                // second.
                finishRefresh();
            }
        });
        mBinding.springview.setHeader(new DefaultHeader(this));
        mBinding.springview.setFooter(new DefaultFooter(this));
        mBinding.lvContent.setEmptyView(mBinding.tvEmpty);
    }

    /**
     * 获取列表数据
     */
    protected abstract void getListData();

    /**
     * 获取列表数据
     *
     * @param isClear ：是否刷新数据
     */
    protected void getListData(boolean isClear) {
        // Stored before the fetch so getListData() can tell which kind of load it is serving.
        this.isClear = isClear;
        getListData();
    }

    /**
     * 列表滚动加载更多
     */
    protected void refreshGetData() {
        // Example: with currentPage 2 and totalPage 3, this moves to page 3 and fetches with
        // isClear false. At 3 of 3 the no-more tip shows instead. Because setData leaves totalPage
        // at 1, the tip shows until a subclass raises totalPage.
        if (currentPage < totalPage) {
            currentPage++;
            getListData(false);
        } else {
            showToast(R.string.tips_no_more);
        }
    }

    /**
     * 停止刷新
     */
    protected void finishRefresh() {
        new Handler().postDelayed(() -> mBinding.springview.onFinishFreshAndLoad(), 1000);
    }

    /**
     * 设置列表的内边距
     *
     * @param padding：边距
     */
    protected void setListViewPadding(int padding) {
        setListViewPadding(padding, padding, padding, padding);
    }

    /**
     * 设置列表的内边距
     *
     * @param left   :左
     * @param top    ：上
     * @param right  ：右
     * @param bottom ：下
     */
    protected void setListViewPadding(int left, int top, int right, int bottom) {
        // Each side goes through AndroidUtils.dp2px before it is applied to lvContent.
        mBinding.lvContent.setPadding(AndroidUtils.dp2px(left), AndroidUtils.dp2px(top), AndroidUtils.dp2px(right), AndroidUtils.dp2px(bottom));
    }

    /**
     * 设置列表内容的边距
     *
     * @param margin：边距
     */
    protected void setListViewMargin(int margin) {
        setListViewMargin(margin, margin, margin, margin);
    }

    /**
     * 设置列表内容的背景边距
     *
     * @param left   :左
     * @param top    ：上
     * @param right  ：右
     * @param bottom ：下
     */
    protected void setListViewMargin(int left, int top, int right, int bottom) {
        // This applies padding to llContent rather than to lvContent, so the inset sits around the
        // list's container.
        mBinding.llContent.setPadding(AndroidUtils.dp2px(left), AndroidUtils.dp2px(top), AndroidUtils.dp2px(right), AndroidUtils.dp2px(bottom));
    }

    /**
     * 设置列表内容的间隔线
     *
     * @param dividerHeight :间隔线的高度
     * @param dividerRes    :间隔线的背景色
     */
    protected void setListViewDivider(float dividerHeight, int dividerRes) {
        mBinding.lvContent.setDivider(getResources().getDrawable(dividerRes));
        // The height is set after the drawable because ListView.setDivider resets the divider
        // height to the drawable's own height.
        mBinding.lvContent.setDividerHeight(AndroidUtils.dp2px(dividerHeight));
    }

    /**
     * 设置列表内容的间隔线
     *
     * @param dividerHeight :间隔线的高度
     * @param dividerRes    :间隔线的背景色
     */
    protected void setListViewDivider(int dividerHeight, int dividerRes) {
        mBinding.lvContent.setDivider(getResources().getDrawable(dividerRes));
        mBinding.lvContent.setDividerHeight(AndroidUtils.dp2px(dividerHeight));
    }

    /**
     * 设置列表的间距大小
     *
     * @param dividerSize ：间隔大小
     */
    protected void setListViewDivider(int dividerSize) {
        // Changes only the divider height and keeps the current divider drawable.
        mBinding.lvContent.setDividerHeight(AndroidUtils.dp2px(dividerSize));
    }

    /**
     * 获取并设置Adapter数据
     */
    protected void setAdapter() {
        isLoading = false;
    }
}
