/*
 * Generic RecyclerView adapter that inflates one data-binding layout for every row. It hands each
 * holder, with its item and position, to a subclass's onBind.
 */
package com.selrovik.yb.adapter.recyclerview.single;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 使用dataBinding
 */
public abstract class YBBaseRecycleAdapter<T, B extends ViewDataBinding>
        extends RecyclerView.Adapter<RecycleViewHolder<B>> {
    protected Context context;
    protected List<T> data;
    private int layoutResId;

    public YBBaseRecycleAdapter(Context context, int layoutResId, List<T> data) {
        this.context = context;
        this.data = data;
        this.layoutResId = layoutResId;
    }

    @NonNull
    @Override
    public RecycleViewHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes the parent so the row gets proper layout params, with attachToRoot false because
        // RecyclerView attaches the row view itself.
        B binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutResId, parent, false);
        return new RecycleViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecycleViewHolder<B> holder, int position) {
        // The position indexes straight into data, so the list must not change size without
        // notifying the adapter.
        onBind(holder, data.get(position), position);
    }

    protected abstract void onBind(RecycleViewHolder<B> holder, T item, int position);

    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than failing.
        return data == null ? 0 : data.size();
    }

}
