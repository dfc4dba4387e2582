/*
 * Drives a two-level expandable help list: each HelpBean is a group row with its name and an arrow
 * reflecting expansion, and each of its DatasBean entries is a child row rendered as one TextView.
 * For each child, getChildView resolves the entry's image name to a mipmap drawable through
 * getImgDrawable and hands it with the entry to ChildrenViewHolder, which places the image to the
 * left of the text or above it. Row views are recycled through holders kept in each view's tag.
 */
package com.selrovik.yb.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrovik.yb.R;
import com.selrovik.yb.bean.HelpBean;

import java.util.List;

public class HelpExpandListAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    private List<HelpBean> dataBeans;
    private OnViewClickListener onViewClickListener;

    public HelpExpandListAdapter(Context context, List<HelpBean> dataBeans) {
        mContext = context;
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
        // A null data list counts as zero children; dataBeans itself must be non-null here, which
        // holds for any group that getGroupCount reported.
        if (dataBeans.get(groupPosition).getDatas() == null)
            return 0;
        return dataBeans.get(groupPosition).getDatas().size();

    }

    @Override
    public HelpBean getGroup(int groupPosition) {
        return dataBeans.get(groupPosition);
    }

    @Override
    public HelpBean.DatasBean getChild(int groupPosition, int childPosition) {
        return dataBeans.get(groupPosition).getDatas().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Child ids are raw positions, unique only within one group.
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
        holder.ivArrow.setImageResource(isExpanded ? R.drawable.icon_arrow_up : R.drawable.icon_arrow_down);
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_help_layout, parent, false);
            holder = new ChildrenViewHolder(convertView);
            holder.initView();
            convertView.setTag(holder);
        } else {
            holder = (ChildrenViewHolder) convertView.getTag();
        }
        // The drawable is looked up by name on every bind, including for recycled views, with no
        // caching.
        holder.bindData(dataBeans.get(groupPosition).getDatas().get(childPosition),
                getImgDrawable(dataBeans.get(groupPosition).getDatas().get(childPosition).getImgResName()));
        return convertView;
    }

    /**
     * An empty or null name yields a null drawable, which leaves the text with no image; otherwise
     * the name is resolved as a mipmap in this app's package, and a name with no match gives id 0,
     * for which getDrawable throws Resources.NotFoundException.
     */
    private Drawable getImgDrawable(String src) {
        if (TextUtils.isEmpty(src)) {
            return null;
        }
        int imageRes = mContext.getResources().getIdentifier(src, "mipmap", mContext.getPackageName());
        return mContext.getResources().getDrawable(imageRes);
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

        private TextView textView;

        /**
         * Must run before bindData, which uses textView.
         */
        public void initView() {
            textView = itemView.findViewById(R.id.tv_item);
        }

        public void bindData(HelpBean.DatasBean datasBean, Drawable drawable) {
            // Only the exact value "left" places the image to the left; any other value, including
            // empty or null, places it above the text.
            if (!TextUtils.isEmpty(datasBean.getImgShowDirect()) && datasBean.getImgShowDirect().equals("left")) {
                textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            } else {
                textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            }
            // The text is cleared rather than left alone because a recycled view would otherwise
            // keep the previous entry's description.
            if (!TextUtils.isEmpty(datasBean.getDesc())) {
                textView.setText(datasBean.getDesc());
            } else {
                textView.setText("");
            }
        }
    }
}
