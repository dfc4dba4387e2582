/*
 * Adds to the RecyclerView base a typed adapter slot and a backing list, and keeps the binding's
 * size variable in step with that list.
 */
package com.selrovik.yb.base.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovik.yb.R;
import com.selrovik.yb.adapter.recyclerview.CommonAdapter;
import com.selrovik.yb.databinding.LayoutBaseRecyclerBinding;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

public abstract class MyRecyclerActivity<T> extends BaseRecyclerViewActivity {
    public CommonAdapter<T> mAdapter;
    public List<T> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // dataList starts empty and fetching begins in onResume, so this normally sets size 0.
        mBinding.setSize(dataList.size());
    }

    /**
     * 圆角背景列表样式
     */
    protected void setRoundBackground() {
        // This replaces the layout manager set by normalSetting and adds a divider on top of any
        // added earlier. Through dp2px, the root gets 20, 12, 20, 0 padding and the list gets 12,
        // 0, 12, 0.
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvContent.addItemDecoration(new RecyclerViewDivider(1, getResources().getColor(R.color.gray_line_default), 0.5f));
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        mBinding.rvContent.setLayoutParams(layoutParams);
        mBinding.rvContent.setBackgroundResource(R.drawable.shape_radius12_basic);
        mBinding.clRoot.setPadding(AndroidUtils.dp2px(20), AndroidUtils.dp2px(12), AndroidUtils.dp2px(20), 0);
        setRecyclerViewPadding(12, 0, 12, 0);
    }

    @Override
    protected void setAdapter() {
        // A null list counts as size 0. isLoading is left unchanged here, so onResume keeps
        // refetching.
        if (dataList != null) {
            mBinding.setSize(dataList.size());
        } else {
            mBinding.setSize(0);
        }
    }
}
