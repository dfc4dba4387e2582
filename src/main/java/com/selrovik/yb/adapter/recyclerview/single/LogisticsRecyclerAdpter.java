/*
 * Lists shipment tracking entries as a vertical timeline, with the station text and time on each
 * row.
 */
package com.selrovik.yb.adapter.recyclerview.single;

import android.content.Context;
import android.view.View;

import com.selrovik.yb.R;
import com.selrovik.yb.bean.my.LogisticsBean;
import com.selrovik.yb.databinding.ItemLogisticsLayoutBinding;

import java.util.List;

/**
 * 描述: 物流信息列表
 */

public class LogisticsRecyclerAdpter extends YBBaseRecycleAdapter<LogisticsBean.LogisticsInfo, ItemLogisticsLayoutBinding> {

    public LogisticsRecyclerAdpter(Context context, int layoutId, List<LogisticsBean.LogisticsInfo> data) {
        super(context, layoutId, data);
    }

    @Override
    protected void onBind(RecycleViewHolder<ItemLogisticsLayoutBinding> holder, LogisticsBean.LogisticsInfo item, int position) {
        holder.mBinding.tvStation.setText(item.context);
        holder.mBinding.tvTime.setText(item.time);
        // The first entry gets the blue icon and every later one a gray dot.
        holder.mBinding.dotIv.setImageResource(position == 0 ? R.mipmap.icon_blue_dg : R.drawable.shape_dot_gray);
        // The connecting line is hidden on the last entry, so the timeline ends at its dot.
        holder.mBinding.viewLine.setVisibility(position == data.size() - 1 ? View.GONE : View.VISIBLE);
    }
}
