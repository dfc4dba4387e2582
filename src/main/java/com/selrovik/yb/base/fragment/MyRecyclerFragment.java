/*
 * Adds a typed RecyclerView adapter and an item list to the recycler base, and keeps the layout's
 * size variable in step with that list through mBinding.setSize. setRoundBackground is an optional
 * styling step that turns the list into a rounded card with divider lines.
 */
package com.selrovik.yb.base.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovik.yb.R;
import com.selrovik.yb.adapter.recyclerview.CommonAdapter;
import com.selrovik.yb.databinding.LayoutBaseRecyclerBinding;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

public abstract class MyRecyclerFragment<T> extends BaseRecyclerFragment {

    protected CommonAdapter<T> mAdapter;

    protected List<T> dataList = new ArrayList<>();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //把列表数量同步给布局
        mBinding.setSize(dataList.size());
    }

    @Override
    protected void setAdapter() {
        super.setAdapter();
        // A null list is reported as size 0, so the layout always receives a number.
        if(dataList != null){
            mBinding.setSize(dataList.size());
        }else{
            mBinding.setSize(0);
        }
    }

    //设置Item 为圆角白色背景 列表
    protected void setRoundBackground(){
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));

        // 设置分割线
        mBinding.rvContent.addItemDecoration(new RecyclerViewDivider(
                1, getResources().getColor(R.color.gray_line_default), 0.5f));

        RecyclerView.LayoutParams layoutParams= new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        mBinding.rvContent.setLayoutParams(layoutParams);
        //设置背景色
        mBinding.rvContent.setBackgroundResource(R.drawable.shape_radius12_basic);

        // Outer padding of 20 dp at the sides and 12 dp on top keeps the card away from the screen
        // edges, while 12 dp of side padding inside the RecyclerView keeps items off the card's
        // rounded border.
        mBinding.clRoot.setPadding(AndroidUtils.dp2px(20), AndroidUtils.dp2px(12),
                AndroidUtils.dp2px(20), 0);
        setRecyclerViewPadding(12, 0, 12, 0);
    }

}
