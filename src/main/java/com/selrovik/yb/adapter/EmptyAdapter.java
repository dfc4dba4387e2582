/*
 * Feeds a list or grid exactly one row, a placeholder view inflated from a layout given to the
 * constructor or, when none is given, from a default layout.
 */
package com.selrovik.yb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.selrovik.yb.R;

public class EmptyAdapter extends BaseAdapter {

    private Context mContext;
    private int layoutId;
    public EmptyAdapter(Context context) {
        layoutId = 0;
        mContext = context;
    }
    public EmptyAdapter(Context context, int layoutId) {
        mContext = context;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A layoutId of 0 selects item_empty_adapter; convertView is ignored, so the row is
        // inflated anew on each call.
        return layoutId != 0 ? LayoutInflater.from(mContext).inflate(layoutId, parent, false) : LayoutInflater.from(mContext).inflate(R.layout.item_empty_adapter, parent, false);
    }
}
