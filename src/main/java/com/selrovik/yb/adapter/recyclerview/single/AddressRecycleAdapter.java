/*
 * Binds each address into its data-bound row and passes taps to an optional listener. A tap on the
 * edit button goes to onClickEdit, and a tap anywhere else on the row goes to onClickItemView;
 * both receive the bound address.
 */
package com.selrovik.yb.adapter.recyclerview.single;

import android.content.Context;

import com.selrovik.yb.bean.store.MallOrderAddress;
import com.selrovik.yb.databinding.ItemAddressBinding;

import java.util.List;

/**
 * 描述: 地址列表
 */

public class AddressRecycleAdapter extends YBBaseRecycleAdapter<MallOrderAddress, ItemAddressBinding> {

    private OnAddressListener onAddressListener;

    public void setOnAddressListener(OnAddressListener onAddressListener) {
        this.onAddressListener = onAddressListener;
    }

    public interface OnAddressListener {

        void onClickItemView(MallOrderAddress orderAddress);

        void onClickEdit(MallOrderAddress orderAddress);

    }


    public AddressRecycleAdapter(Context context, int layoutId, List<MallOrderAddress> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void onBind(final RecycleViewHolder<ItemAddressBinding> holder, final MallOrderAddress item, final int position) {

        holder.mBinding.setAddressBean(item);
        // Applies the binding now rather than on the next frame, so a recycled row is measured
        // with this address and not the one it showed before.
        holder.mBinding.executePendingBindings();


        holder.mBinding.btEdit.setOnClickListener(v -> {
            if (onAddressListener != null) {
                onAddressListener.onClickEdit(item);
            }
        });

        holder.itemView.setOnClickListener(v -> {
            if (onAddressListener != null) {
                onAddressListener.onClickItemView(item);
            }
        });



    }
}
