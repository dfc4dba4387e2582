/*
 * Shows the alarm list. Each row displays the title, the time in the user's 12- or 24-hour format,
 * the on/off switch and a repeat summary, and reports delete, toggle and row taps to an optional
 * OnClockListener. setEditState turns the delete icons on or off for every row by rebinding the
 * whole list.
 */
package com.selrovik.yb.adapter.recyclerview.single;

import android.content.Context;
import android.view.View;

import com.selrovik.yb.R;
import com.selrovik.yb.bean.practical.ClockBean;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.ItemClockBinding;
import com.selrovik.yb.utils.DateTimeUtils;
import com.selrovik.yb.utils.StringUtils;

import java.util.List;

/**
 * 描述: 闹钟
 */

public class ClockRecycleAdapter extends YBBaseRecycleAdapter<ClockBean, ItemClockBinding> {

    /**
     * When true every row shows its delete icon; it is changed only through setEditState.
     */
    private boolean isEditState;
    private OnClockListener onClockListener;

    public void setListener(OnClockListener onClockListener) {
        this.onClockListener = onClockListener;
    }

    public interface OnClockListener {

        void onDeleteClick(ClockBean item, int position);

        void onCheckChange(boolean isCheck, int clockId);

        void onClickItemView(ClockBean item);
    }

    public ClockRecycleAdapter(Context context, int layoutId, List<ClockBean> data) {
        super(context, layoutId, data);
    }

    public void setEditState(boolean isEditState){
        this.isEditState = isEditState;
        notifyDataSetChanged();
    }

    @Override
    protected void onBind(final RecycleViewHolder<ItemClockBinding> holder, final ClockBean item, final int position) {


        holder.mBinding.ivDelete.setVisibility(isEditState ? View.VISIBLE : View.GONE);
        holder.mBinding.tvName.setText(item.alarm_clock_title);

        holder.mBinding.tvType.setVisibility(UserInfo.get().time_format == 12 ? View.VISIBLE : View.GONE);
        // In 12-hour mode the hour is shown modulo 12 next to an am/pm label. For example,
        // alarm_clock_hour 12 shows as "12", and 15 shows as "03".
        if (UserInfo.get().time_format == 12) {
            holder.mBinding.tvType.setText(context.getString(item.time_interval.equals("am") ? R.string.am_china : R.string.pm_china));

            holder.mBinding.tvTime.setText(DateTimeUtils.addZero(item.alarm_clock_hour % 12 == 0 ? 12 : item.alarm_clock_hour % 12) + ":" + DateTimeUtils.addZero(item.alarm_clock_minute));
        } else {

            // In 24-hour mode the stored hour and time_interval are combined by
            // DateTimeUtils.changeHour24 before padding.
            holder.mBinding.tvTime.setText(DateTimeUtils.addZero(DateTimeUtils.changeHour24(item.alarm_clock_hour, item.time_interval)) + ":" + DateTimeUtils.addZero(item.alarm_clock_minute));
        }

        // laram_clock_enable 1 means on; the toggle listener below writes 2 for off.
        holder.mBinding.cbOpen.setChecked(item.laram_clock_enable == 1);


        // A null, empty or "0" repeat value means no repetition. The exact lists "1,2,3,4,5" and
        // "1,2,3,4,5,6,7" get their own labels.
        if (StringUtils.isEmpty(item.alarm_clock_repeat) || item.alarm_clock_repeat.equals("0")) {
            holder.mBinding.tvRepeat.setText(context.getString(R.string.no_repeat));
        } else {
            if (item.alarm_clock_repeat.equals("1,2,3,4,5")) {
                holder.mBinding.tvRepeat.setText(context.getString(R.string.work_day));
            } else if (item.alarm_clock_repeat.equals("1,2,3,4,5,6,7")) {
                holder.mBinding.tvRepeat.setText(context.getString(R.string.every_day));
            } else {
                // Any other list has each digit replaced by a weekday name and keeps its commas,
                // so "1,3" becomes "每周一,每周三". The inserted text contains no digits, so later
                // replacements do not touch earlier ones.
                String repeat = item.alarm_clock_repeat.replace("1", "每周一").replace("2", "每周二").replace("3", "每周三")
                        .replace("4", "每周四").replace("5", "每周五").replace("6", "每周六")
                        .replace("7", "每周日");
                holder.mBinding.tvRepeat.setText(repeat);
            }
        }

        holder.mBinding.ivDelete.setOnClickListener(v -> {
            if (onClockListener != null) {
                onClockListener.onDeleteClick(item, position);
            }
        });

        holder.mBinding.cbOpen.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // setChecked above runs while this holder still has the listener from its previous
            // bind attached. The isPressed check ignores that programmatic change, so only a user
            // tap updates the item and notifies the listener.
            if (onClockListener != null && buttonView.isPressed()) {
                // Kept in step with the switch, so a later rebind (edit state) shows it as set.
                item.laram_clock_enable = isChecked ? 1 : 2;
                onClockListener.onCheckChange(isChecked, item.alarm_clock_id);
            }
        });

        holder.itemView.setOnClickListener(v -> {
            if (onClockListener != null) {
                onClockListener.onClickItemView(item);
            }
        });

    }
}
