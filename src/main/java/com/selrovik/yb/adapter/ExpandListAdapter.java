/*
 * Drives a two-level expandable list of voice instructions: each DataBean is a group row showing
 * its name and an up or down arrow, and each of its CmdsBean entries is a child row. Child rows
 * are bound by ChildrenViewHolder, which shows the step name, the wake word and command word in
 * quotes, and the command description, each only when present. The group's description appears
 * above the first child, and a trailing layout with an up arrow appears below the last child;
 * tapping that arrow reports the group position to an optional OnViewClickListener. Views are
 * recycled through holders stored in each view's tag.
 */
package com.selrovik.yb.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.selrovik.yb.R;
import com.selrovik.yb.bean.VoiceInstructionBean;

import java.util.List;

public class ExpandListAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    private List<VoiceInstructionBean.DataBean> dataBeans;
    private OnViewClickListener onViewClickListener;

    public ExpandListAdapter(Context context, List<VoiceInstructionBean.DataBean> dataBeans) {
        mContext = context;
        this.dataBeans = dataBeans;
    }

    /**
     * Replaces only the reference; observers are not notified here, so the caller must call
     * notifyDataSetChanged for the list to redraw.
     */
    public void setDataBeans(List<VoiceInstructionBean.DataBean> dataBeans) {
        this.dataBeans = dataBeans;
    }

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }

    @Override
    public int getGroupCount() {
        return dataBeans == null ? 0 : dataBeans.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose command list is null counts as having no children.
        if (dataBeans.get(groupPosition).getCmds() == null)
            return 0;
        return dataBeans.get(groupPosition).getCmds().size();

    }

    @Override
    public VoiceInstructionBean.DataBean getGroup(int groupPosition) {
        return dataBeans.get(groupPosition);
    }

    @Override
    public VoiceInstructionBean.DataBean.CmdsBean getChild(int groupPosition, int childPosition) {
        return dataBeans.get(groupPosition).getCmds().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Ids are the raw positions, so they are unique only within a group: child 0 of group 1 and
     * child 0 of group 4 both report 0.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // Inflate and cache the holder only for a fresh view; a recycled view already carries its
        // holder in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_commond_group_layout, parent, false);
            holder = new GroupViewHolder();
            holder.tvName = convertView.findViewById(R.id.tv_name);
            holder.ivArrow = convertView.findViewById(R.id.iv_arrow);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();

        }
        holder.tvName.setText(dataBeans.get(groupPosition).getName());
        holder.ivArrow.setImageResource(isExpanded ? R.drawable.arrow_up : R.drawable.arrow_down);
        return convertView;
    }

    static class GroupViewHolder {
        TextView tvName;
        ImageView ivArrow;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildrenViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_commond_children_layout, parent, false);
            holder = new ChildrenViewHolder(convertView);
            holder.initView();
            convertView.setTag(holder);
        } else {
            holder = (ChildrenViewHolder) convertView.getTag();
        }

        // Every visibility below is set in both branches because a recycled child view keeps
        // whatever state its previous row left.
        holder.bindData(dataBeans.get(groupPosition).getCmds().get(childPosition), dataBeans.get(groupPosition));

        if (!TextUtils.isEmpty(dataBeans.get(groupPosition).getDesc())) {
            // The group description shows only on the first child, so a group with a description
            // and three commands shows it above child 0 and hides it on children 1 and 2.
            if (childPosition == 0) {
                holder.tvHeadDesc.setText(dataBeans.get(groupPosition).getDesc());
                holder.tvHeadDesc.setVisibility(View.VISIBLE);
            } else {
                holder.tvHeadDesc.setVisibility(View.GONE);
            }
        } else {
            holder.tvHeadDesc.setVisibility(View.GONE);
        }
        // Uses the group's child count rather than isLastChild; with three commands, only child 2
        // gets the trailing layout.
        if (childPosition == getChildrenCount(groupPosition) - 1) {
            holder.layoutLast.setVisibility(View.VISIBLE);
        } else {
            holder.layoutLast.setVisibility(View.GONE);
        }
        // Reassigned on every bind so the lambda captures this row's group position, not the one a
        // recycled view was bound to earlier.
        holder.ivArrowUp.setOnClickListener(v -> {
            if (onViewClickListener != null) {
                onViewClickListener.onClick(groupPosition);
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public interface OnViewClickListener {
        void onClick(int groupPosition);
    }

    static class ChildrenViewHolder {
        private View itemView;

        public ChildrenViewHolder(View view) {
            itemView = view;
        }

        TextView tvHeadDesc;
        TextView tvStep;
        Space space;
        TextView tvWake;
        TextView tvCommondWord;
        TextView tvCmdDesc;
        LinearLayout layoutLast;
        ImageView ivArrowUp;

        /**
         * Must run before bindData, since the view fields stay null until this lookup.
         */
        public void initView() {
            tvHeadDesc = itemView.findViewById(R.id.tv_head_desc);
            tvStep = itemView.findViewById(R.id.tv_step);
            space = (Space) itemView.findViewById(R.id.view_space);
            tvWake = itemView.findViewById(R.id.tv_wake);
            tvCommondWord = itemView.findViewById(R.id.tv_commond_word);
            tvCmdDesc = itemView.findViewById(R.id.tv_cmd_desc);
            layoutLast = itemView.findViewById(R.id.layout_lastest);
            ivArrowUp = itemView.findViewById(R.id.iv_arrow_up);
        }

        /**
         * beanTop.isIsStep toggles between the step label and the spacer, but the wake-word branch
         * below sets the spacer again, so its final visibility depends only on the wake word and
         * step name: with a wake word and an empty step name the spacer shows, otherwise it is
         * hidden.
         */
        public void bindData(VoiceInstructionBean.DataBean.CmdsBean cmdsBean, VoiceInstructionBean.DataBean beanTop) {
            if (beanTop.isIsStep()) {
                tvStep.setText(cmdsBean.getStepName());
                tvStep.setVisibility(View.VISIBLE);
                space.setVisibility(View.GONE);
            } else {
                tvStep.setVisibility(View.GONE);
                space.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(cmdsBean.getWakeWord())) {
                tvWake.setText(String.format("\"%s\"", cmdsBean.getWakeWord()));
                tvWake.setVisibility(View.VISIBLE);
                space.setVisibility(TextUtils.isEmpty(cmdsBean.getStepName()) ? View.VISIBLE : View.GONE);
            } else {
                tvWake.setVisibility(View.GONE);
                space.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(cmdsBean.getCmdWord())) {
                tvCommondWord.setText(String.format("\"%s\"", cmdsBean.getCmdWord()));
                tvCommondWord.setVisibility(View.VISIBLE);
            } else {
                tvCommondWord.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(cmdsBean.getCmdDesc())) {
                tvCmdDesc.setText(cmdsBean.getCmdDesc());
                tvCmdDesc.setVisibility(View.VISIBLE);
            } else {
                tvCmdDesc.setVisibility(View.GONE);
            }
        }
    }
}
