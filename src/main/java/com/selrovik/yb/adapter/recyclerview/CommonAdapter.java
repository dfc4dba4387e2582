/*
 * Fits MultiItemTypeAdapter to one layout. The constructor registers a single delegate that
 * accepts every item, reports layoutId and hands binding to the abstract convert, so subclasses
 * only fill rows.
 */
package com.selrovik.yb.adapter.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;

import com.selrovik.yb.adapter.recyclerview.base.ItemViewDelegate;
import com.selrovik.yb.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Single-layout RecyclerView adapter: every row uses layoutId and is filled by convert. The list
 * is kept by reference, as in MultiItemTypeAdapter.
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {
    protected int mLayoutId;
    protected LayoutInflater mInflater;

    public CommonAdapter(final Context context, final int layoutId, List<T> datas) {
        super(context, datas);
        mInflater = LayoutInflater.from(context);
        mLayoutId = layoutId;

        // On a new manager this delegate gets view type 0, and isForViewType is always true, so
        // delegates added later under higher view types are never reached.
        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                // The captured constructor argument is returned, so later changes to mLayoutId do
                // not change what gets inflated.
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T t, int position) {
                CommonAdapter.this.convert(holder, t, position);
            }
        });
    }

    protected abstract void convert(ViewHolder holder, T t, int position);
}
