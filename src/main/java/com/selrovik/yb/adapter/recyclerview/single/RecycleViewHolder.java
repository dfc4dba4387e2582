/*
 * Holder for a RecyclerView row that keeps its data binding in public mBinding; the binding's root
 * view is the row itself.
 */
package com.selrovik.yb.adapter.recyclerview.single;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecycleViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public B mBinding;

    public RecycleViewHolder(B binding) {
        super(binding.getRoot());
        this.mBinding = binding;
    }
}
