/*
 * Fills a list with a single placeholder row from layout_no_food whose bt_to_store view forwards
 * taps to the OnNoFoodListener given at construction.
 */
package com.selrovik.yb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selrovik.yb.R;

public class NoFoodAdapter extends BaseAdapter {

    private Context mContext;
    private int layoutId;
    private OnNoFoodListener mListener;

    /**
     * The listener is called without a null check, so it must be non-null.
     */
    public NoFoodAdapter(Context context,OnNoFoodListener listener) {
        layoutId = 0;
        mContext = context;
        mListener=listener;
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
        // A new view is inflated on each call, ignoring convertView, and its click listener is
        // attached fresh.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_no_food, parent, false);
        TextView textView=view.findViewById(R.id.bt_to_store);
        textView.setOnClickListener(v -> mListener.onToStore());
        return view;
    }
    public interface OnNoFoodListener {
        void onToStore();
    }
}
