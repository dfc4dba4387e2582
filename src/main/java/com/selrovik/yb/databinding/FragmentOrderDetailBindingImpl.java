/*
 * Binds the order-detail screen. Eight setters each store one value, set one dirty bit and
 * schedule a rebind. executeBindings later turns the accumulated bits into text and visibility
 * changes on this layout's views, and passes values into four included sub-layouts: address, pay
 * mode, coupon and order number. Bits 0x10 to 0x800 belong to the setters in declaration order,
 * 0x1 to 0x8 to changes reported by the includes, and 0x1000 to a full invalidate. The lock on
 * this object guards only mDirtyFlags, not the stored values.
 */
package com.selrovik.yb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovik.yb.R;

public class FragmentOrderDetailBindingImpl extends FragmentOrderDetailBinding  {

    /**
     * Describes four includes across 20 binding slots. Each call gives the parent slot the include
     * sits in and the slot its binding object fills; for example, item_address sits inside slot 1
     * and its binding lands in slot 8.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id rather than by binding tag, placed in slots 12 to 19 and handed
     * to the base constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"item_address"},
            new int[] {8},
            new int[] {R.layout.item_address});
        sIncludes.setIncludes(5, 
            new String[] {"include_pay_mode_layout"},
            new int[] {9},
            new int[] {R.layout.include_pay_mode_layout});
        sIncludes.setIncludes(6, 
            new String[] {"include_order_coupon_layout"},
            new int[] {10},
            new int[] {R.layout.include_order_coupon_layout});
        sIncludes.setIncludes(7, 
            new String[] {"include_ordersn_layout"},
            new int[] {11},
            new int[] {R.layout.include_ordersn_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_state_tip, 12);
        sViewsWithIds.put(R.id.tv_tip, 13);
        sViewsWithIds.put(R.id.bt_write_address, 14);
        sViewsWithIds.put(R.id.tv_look_logist, 15);
        sViewsWithIds.put(R.id.cl_goods, 16);
        sViewsWithIds.put(R.id.iv_goods, 17);
        sViewsWithIds.put(R.id.tv_goods_name, 18);
        sViewsWithIds.put(R.id.bt_refund, 19);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with the single
     * full-refresh bit 0x1000.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    /**
     * mapBindings walks the root once and fills a 20-slot array: slot 0 is the outer
     * NestedScrollView, 1 to 7 are tagged views, 8 to 11 are include bindings and 12 to 19 are
     * views found by id.
     */
    public FragmentOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, one per include, matching the four cases
        // in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.selrovik.yb.databinding.ItemAddressBinding) bindings[8]
            , (com.selrovik.yb.databinding.IncludeOrderCouponLayoutBinding) bindings[10]
            , (com.selrovik.yb.databinding.IncludeOrdersnLayoutBinding) bindings[11]
            , (com.selrovik.yb.databinding.IncludePayModeLayoutBinding) bindings[9]
            , (com.selrovik.yb.views.ImageViewPlus) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            );
        // Clearing these tags removes the markers mapBindings used to find the views once they are
        // bound.
        this.llIncludePayMode.setTag(null);
        this.llShowAddress.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvGoldCoin.setTag(null);
        this.tvNum.setTag(null);
        this.tvPrice.setTag(null);
        // Ties this binding to the root view, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replacing earlier bits does no harm, because 0x1000 is part of every mask that
     * executeBindings tests for its inputs. The invalidate cascades to all four includes before a
     * single rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        includeAddress.invalidateAll();
        includePayMode.invalidateAll();
        includeCoupon.invalidateAll();
        includeOrdersn.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or any include still has dirty bits. Only the read of mDirtyFlags is
     * under the lock; the includes are asked outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeAddress.hasPendingBindings()) {
            return true;
        }
        if (includePayMode.hasPendingBindings()) {
            return true;
        }
        if (includeCoupon.hasPendingBindings()) {
            return true;
        }
        if (includeOrdersn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter. A value of the wrong type throws
     * ClassCastException at the cast, null passes the cast and is stored as null, and an unknown
     * id returns false with nothing stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setFriendName((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setPayType((java.lang.Integer) variable);
        }
        else if (1 == variableId) {
            setOrderType((java.lang.Integer) variable);
        }
        else if (35 == variableId) {
            setOrderBean((com.selrovik.yb.bean.store.OrderGoodsBean) variable);
        }
        else if (6 == variableId) {
            setIsMineBuy((java.lang.Boolean) variable);
        }
        else if (9 == variableId) {
            setPayMoney((java.lang.Float) variable);
        }
        else if (15 == variableId) {
            setAddressBean((com.selrovik.yb.bean.store.MallOrderAddress) variable);
        }
        else if (29 == variableId) {
            setGoodsPrice((java.lang.Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same steps: store the value, set its own bit under the lock, notify
     * observers of the property id, then schedule a rebind. Bits from several calls accumulate
     * until executeBindings clears them, so one pass applies all of them.
     */
    public void setFriendName(@Nullable java.lang.String FriendName) {
        this.mFriendName = FriendName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setPayType(@Nullable java.lang.Integer PayType) {
        this.mPayType = PayType;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setOrderType(@Nullable java.lang.Integer OrderType) {
        this.mOrderType = OrderType;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x80 drives the price, gold-coin and count texts, and the values pushed into the coupon
     * and order-number includes.
     */
    public void setOrderBean(@Nullable com.selrovik.yb.bean.store.OrderGoodsBean OrderBean) {
        this.mOrderBean = OrderBean;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    /**
     * Bit 0x100 feeds the visibility of slot 6 and, when orderType is 1, the visibility of the
     * pay-mode block.
     */
    public void setIsMineBuy(@Nullable java.lang.Boolean IsMineBuy) {
        this.mIsMineBuy = IsMineBuy;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setPayMoney(@Nullable java.lang.Float PayMoney) {
        this.mPayMoney = PayMoney;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setAddressBean(@Nullable com.selrovik.yb.bean.store.MallOrderAddress AddressBean) {
        this.mAddressBean = AddressBean;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setGoodsPrice(@Nullable java.lang.Float GoodsPrice) {
        this.mGoodsPrice = GoodsPrice;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Passes the owner on to all four includes so their observers follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeAddress.setLifecycleOwner(lifecycleOwner);
        includePayMode.setLifecycleOwner(lifecycleOwner);
        includeCoupon.setLifecycleOwner(lifecycleOwner);
        includeOrdersn.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids 0 to 3 are the four includes. A change with fieldId 0 marks that include's low
     * bit; any other combination marks nothing and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeOrdersn((com.selrovik.yb.databinding.IncludeOrdersnLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludePayMode((com.selrovik.yb.databinding.IncludePayModeLayoutBinding) object, fieldId);
            case 2 :
                return onChangeIncludeCoupon((com.selrovik.yb.databinding.IncludeOrderCouponLayoutBinding) object, fieldId);
            case 3 :
                return onChangeIncludeAddress((com.selrovik.yb.databinding.ItemAddressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeOrdersn(com.selrovik.yb.databinding.IncludeOrdersnLayoutBinding IncludeOrdersn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludePayMode(com.selrovik.yb.databinding.IncludePayModeLayoutBinding IncludePayMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCoupon(com.selrovik.yb.databinding.IncludeOrderCouponLayoutBinding IncludeCoupon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeAddress(com.selrovik.yb.databinding.ItemAddressBinding IncludeAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during this pass marks bits for
        // the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each input is read once into a local, so the whole pass works from one set of values.
        java.lang.String friendName = mFriendName;
        java.lang.Integer payType = mPayType;
        java.lang.Integer orderType = mOrderType;
        com.selrovik.yb.bean.store.OrderGoodsBean orderBean = mOrderBean;
        java.lang.Boolean isMineBuy = mIsMineBuy;
        java.lang.Float payMoney = mPayMoney;
        com.selrovik.yb.bean.store.MallOrderAddress addressBean = mAddressBean;
        java.lang.Float goodsPrice = mGoodsPrice;
        boolean orderTypeIsOne = false;
        int tvGoldCoinVisibility = 0;
        int tvPriceVisibility = 0;
        com.selrovik.yb.bean.store.OrderGoodsBean.YbOrderBase orderBeanYbOrderBase = null;
        com.selrovik.yb.bean.store.MallOrderGoods orderBeanMallOrderGoods = null;
        double orderBeanActivityReduceAmount = 0.0;
        double orderBeanCouponReduceAmount = 0.0;
        boolean orderBeanMallOrderGoodsNull = false;
        java.lang.String tvGoldCoinText = null;
        java.lang.String tvPriceText = null;
        java.lang.String tvNumText = null;
        int isMineBuyVisibility = 0;
        int llShowAddressVisibility = 0;

        // 0x1140 is orderType, isMineBuy or a full refresh. safeUnbox turns null into 0, so a null
        // order type counts as not 1.
        if ((dirtyFlags & 0x1140L) != 0) {
            // read orderType == 1
            orderTypeIsOne = androidx.databinding.ViewDataBinding.safeUnbox(orderType) == 1;
            // The derived bits record the branch taken; 0x100000, meaning type 1, later forces the
            // isMineBuy visibility to be computed.
            if((dirtyFlags & 0x1040L) != 0) {
                if(orderTypeIsOne) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x1140L) != 0) {
                if(orderTypeIsOne) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x1040L) != 0) {
                // Type 1 shows the price and hides the gold coin; any other type does the reverse.
                // For example, orderType 2 gives tvPrice GONE and tvGoldCoin VISIBLE.
                tvPriceVisibility = ((orderTypeIsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                tvGoldCoinVisibility = ((orderTypeIsOne) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // With a null orderBean every read keeps its default: the price text becomes the yuan
        // string plus 0.0, and the gold coin becomes 0.
        if ((dirtyFlags & 0x1080L) != 0) {
            if (orderBean != null) {
                orderBeanYbOrderBase = orderBean.ybOrderBase;
                orderBeanMallOrderGoods = orderBean.mallOrderGoods;
                orderBeanActivityReduceAmount = orderBean.activityReduceAmount;
                orderBeanCouponReduceAmount = orderBean.couponReduceAmount;
            }
            double orderBeanYbOrderBaseOrderPrice = orderBeanYbOrderBase != null ? orderBeanYbOrderBase.orderPrice : 0.0;
            double orderBeanMallOrderGoodsGoodsAmount = orderBeanMallOrderGoods != null ? orderBeanMallOrderGoods.goodsAmount : 0.0;
            orderBeanMallOrderGoodsNull = orderBeanMallOrderGoods == null;
            if((dirtyFlags & 0x1080L) != 0) {
                // 0x4000 (no goods entry) or 0x2000 (goods entry present) decides which count is
                // read further down.
                if(orderBeanMallOrderGoodsNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // Double concatenation keeps the decimal point: goodsAmount 12 shows as the yuan
            // string followed by 12.0.
            tvPriceText = tvPrice.getResources().getString(R.string.yuan) + orderBeanMallOrderGoodsGoodsAmount;
            // Math.round rounds half up, so orderPrice 12.5 shows 13 and 12.4 shows 12.
            tvGoldCoinText = java.lang.String.valueOf(java.lang.Math.round(orderBeanYbOrderBaseOrderPrice));
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            boolean mineBuy = androidx.databinding.ViewDataBinding.safeUnbox(isMineBuy);
            if((dirtyFlags & 0x101100L) != 0) {
                if(mineBuy) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // A null isMineBuy unboxes to false, which gives GONE.
            isMineBuyVisibility = ((mineBuy) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            boolean addressBeanNull = addressBean == null;
            if((dirtyFlags & 0x1400L) != 0) {
                if(addressBeanNull) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            // The address block is visible only when addressBean is non-null.
            llShowAddressVisibility = ((addressBeanNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // At most one of these two is read, chosen by the branch bit set above; the other stays 0.
        // For example, with no goods entry and orderAmount 3, the count becomes 3.
        int orderBeanYbOrderBaseOrderAmount = (dirtyFlags & 0x4000L) != 0 && orderBeanYbOrderBase != null ? orderBeanYbOrderBase.orderAmount : 0;
        int orderBeanMallOrderGoodsGoodsNum = (dirtyFlags & 0x2000L) != 0 && orderBeanMallOrderGoods != null ? orderBeanMallOrderGoods.goodsNum : 0;
        // Runs when type is 1 in this pass, so the pay-mode block gets a real isMineBuy visibility
        // even when only orderType changed. Otherwise isMineBuyVisibility would stay 0, which is
        // VISIBLE.
        if ((dirtyFlags & 0x100000L) != 0) {
            boolean mineBuy = androidx.databinding.ViewDataBinding.safeUnbox(isMineBuy);
            if((dirtyFlags & 0x101100L) != 0) {
                if(mineBuy) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            isMineBuyVisibility = ((mineBuy) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            // count comes from the goods entry, or from the order itself when there is none
            int count = orderBeanMallOrderGoodsNull ? orderBeanYbOrderBaseOrderAmount : orderBeanMallOrderGoodsGoodsNum;
            // The text is the x string resource followed by the count; for example, goodsNum 2
            // gives that string plus 2.
            tvNumText = tvNum.getResources().getString(R.string.x) + count;
        }
        // pay mode is only shown for order type 1 bought by the user
        int llIncludePayModeVisibility = (dirtyFlags & 0x1140L) != 0 ? (orderTypeIsOne ? isMineBuyVisibility : android.view.View.GONE) : 0;
        // Each push below is gated by the same bit as its input, so an include is touched only for
        // a changed value or on a full refresh.
        if ((dirtyFlags & 0x1800L) != 0) {
            includeCoupon.setGoodsPrice(goodsPrice);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            includeAddress.setAddressBean(addressBean);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            includeCoupon.setPayMoney(payMoney);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            includeCoupon.setOrderType(orderType);
            includeOrdersn.setOrderType(orderType);
            this.tvGoldCoin.setVisibility(tvGoldCoinVisibility);
            this.tvPrice.setVisibility(tvPriceVisibility);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            includeOrdersn.setFriendName(friendName);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            includeCoupon.setCouponReduceAmount(orderBeanCouponReduceAmount);
            includeCoupon.setActivityReduceAmount(orderBeanActivityReduceAmount);
            includeOrdersn.setOrderBean(orderBean);
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoldCoin, tvGoldCoinText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, tvNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceText);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            includePayMode.setPayType(payType);
        }
        if ((dirtyFlags & 0x1140L) != 0) {
            this.llIncludePayMode.setVisibility(llIncludePayModeVisibility);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            this.llShowAddress.setVisibility(llShowAddressVisibility);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            // Slot 6, which holds the coupon include, follows isMineBuy alone.
            this.mboundView6.setVisibility(isMineBuyVisibility);
        }
        // Includes are flushed last, so they bind the values pushed above in this same pass rather
        // than in a later one of their own.
        executeBindingsOn(includeAddress);
        executeBindingsOn(includePayMode);
        executeBindingsOn(includeCoupon);
        executeBindingsOn(includeOrdersn);
    }
}
