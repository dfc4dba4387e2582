package com.selrovik.yb.adapter.abslistview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-layout adapter for ListView and GridView. Subclasses fill one row in convert.
 * <p>
 * The adapter keeps its own copy of the rows (mData): the list given to the constructor, to
 * setData and to addData is copied, so callers may clear and refill their list as the next batch.
 * setData1 instead binds the adapter to the caller's list itself.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected LayoutInflater mInflater;
    protected final int mLayoutId;
    /**
     * The rows shown. Public so that callers can read the current count.
     */
    public List<T> mData;

    public CommonAdapter(Context context, int layoutId, List<T> data) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mLayoutId = layoutId;
        mData = data == null ? new ArrayList<>() : new ArrayList<>(data);
    }

    /**
     * Replaces all rows with a copy of data (null clears them) and refreshes the list.
     */
    public void setData(List<T> data) {
        if (data != mData) {
            List<T> copy = data == null ? new ArrayList<>() : new ArrayList<>(data);
            mData = copy;
        }
        notifyDataSetChanged();
    }

    /**
     * Binds the adapter to the caller's list itself: later changes to that list show after a
     * notifyDataSetChanged.
     */
    public void setData1(List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    /**
     * Appends data after the current rows and refreshes the list. Null or empty adds nothing.
     */
    public void addData(List<T> data) {
        if (data != null && data != mData && !data.isEmpty()) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addData(T item) {
        mData.add(item);
        notifyDataSetChanged();
    }

    /**
     * Removes the row at position; a position outside the rows is ignored.
     */
    public void removeData(int position) {
        if (position >= 0 && position < mData.size()) {
            mData.remove(position);
            notifyDataSetChanged();
        }
    }

    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mData;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = ViewHolder.get(mContext, convertView, parent, mLayoutId, position);
        convert(viewHolder, getItem(position), position);
        return viewHolder.getConvertView();
    }

    /**
     * Fills one row. Every branch should set every view it touches, since rows are recycled.
     */
    protected abstract void convert(ViewHolder holder, T item, int position);
}
