/*
 * Binds the order payment screen to eleven nullable variables (goods, order, friend, address,
 * amounts, flags) and passes several of them on to four included sub-layout bindings. Each setter
 * stores its value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings later
 * copies and clears those bits under the object lock. It then works out texts and visibilities
 * only for the groups whose bits are set, writes them to views and includes, and runs the included
 * bindings. Bit 0x8000 means full refresh, bits 0x10 to 0x4000 are one per variable, and bits 0x1
 * to 0x8 come from the includes through onFieldChange.
 */
package com.selrovik.yb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrovik.yb.R;
import com.selrovik.yb.bean.store.MallOrderAddress;
import com.selrovik.yb.bean.store.MallOrderGoods;
import com.selrovik.yb.bean.store.OrderGoodsBean;
import com.selrovik.yb.bean.user.FriendBean;

/**
 * 订单支付总界面
 */

public class FragmentOrderPayBindingImpl extends FragmentOrderPayBinding {

    /**
     * For each host view slot (2, 12, 13), this lists which included layouts are inflated into
     * which binding slots (14 to 17). The size 30 is the total slot count and must equal the 30
     * passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to slots 18 to 29 so that
     * mapBindings can place them in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        // Slot 2 hosts two includes at once: the address item in slot 14 and the no-address
        // placeholder in slot 15.
        sIncludes.setIncludes(2, 
            new String[] {"item_address", "include_no_data_address"},
            new int[] {14, 15},
            new int[] {com.selrovik.yb.R.layout.item_address,
                com.selrovik.yb.R.layout.include_no_data_address});
        sIncludes.setIncludes(12, 
            new String[] {"include_order_coupon_layout"},
            new int[] {16},
            new int[] {com.selrovik.yb.R.layout.include_order_coupon_layout});
        sIncludes.setIncludes(13, 
            new String[] {"include_ordersn_layout"},
            new int[] {17},
            new int[] {com.selrovik.yb.R.layout.include_ordersn_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selrovik.yb.R.id.ll_bottom, 18);
        sViewsWithIds.put(com.selrovik.yb.R.id.tv_pay_price, 19);
        sViewsWithIds.put(com.selrovik.yb.R.id.bt_confirm, 20);
        sViewsWithIds.put(com.selrovik.yb.R.id.tv_order_state_tip, 21);
        sViewsWithIds.put(com.selrovik.yb.R.id.tv_pay_time_tip, 22);
        sViewsWithIds.put(com.selrovik.yb.R.id.cl_goods, 23);
        sViewsWithIds.put(com.selrovik.yb.R.id.iv_goods, 24);
        sViewsWithIds.put(com.selrovik.yb.R.id.bt_cb_sub, 25);
        sViewsWithIds.put(com.selrovik.yb.R.id.bt_cb_add, 26);
        sViewsWithIds.put(com.selrovik.yb.R.id.tv_give_title, 27);
        sViewsWithIds.put(com.selrovik.yb.R.id.iv_friend, 28);
        sViewsWithIds.put(com.selrovik.yb.R.id.bt_change, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    /**
     * mapBindings walks the inflated tree once and fills a 30-entry array indexed by the slot
     * numbers declared in the static block; the private constructor then casts each entry.
     */
    public FragmentOrderPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentOrderPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields, one per included binding, matching the
        // four cases in onFieldChange. Each cast index must agree with the slot tables, or
        // inflation fails with a ClassCastException.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (com.selrovik.yb.databinding.ItemAddressBinding) bindings[14]
            , (com.selrovik.yb.databinding.IncludeOrderCouponLayoutBinding) bindings[16]
            , (com.selrovik.yb.databinding.IncludeNoDataAddressBinding) bindings[15]
            , (com.selrovik.yb.databinding.IncludeOrdersnLayoutBinding) bindings[17]
            , (com.selrovik.yb.views.ImageViewPlus) bindings[28]
            , (com.selrovik.yb.views.ImageViewPlus) bindings[24]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags removes the markers the layout placed on bound views; setRootTag then
        // links this binding to the root view.
        this.btSelect.setTag(null);
        this.idFriendGroup.setTag(null);
        this.llCoupon.setTag(null);
        this.llGive.setTag(null);
        this.llOrderState.setTag(null);
        this.llShowAddress.setTag(null);
        // Slots 0, 13 and 6 are kept only in private fields; executeBindings changes the
        // visibility of 13 and 6.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvCbNum.setTag(null);
        this.tvFriendName.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvNum.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Starts in the full-refresh state, so the first executeBindings fills every view.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with just 0x8000. Every group mask tested in executeBindings
     * contains 0x8000, so this one bit forces every group to recompute; the includes are
     * invalidated too so they rebuild as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        includeAddress.invalidateAll();
        includeNoAddress.invalidateAll();
        includeCoupon.invalidateAll();
        includeOrdersn.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit of its own is set, or if any of the four includes reports
     * pending work.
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
        if (includeNoAddress.hasPendingBindings()) {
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
     * Dispatches a numeric variable id to its setter and returns false for ids this layout does
     * not declare. The id matches the one that setter passes to notifyPropertyChanged. A value of
     * the wrong type throws ClassCastException, for example a Double for id 9, which expects a
     * Float.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setFriendName((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setMallOrderGoodsBean((MallOrderGoods) variable);
        }
        else if (1 == variableId) {
            setOrderType((java.lang.Integer) variable);
        }
        else if (5 == variableId) {
            setActivityReduceAmount((java.lang.Double) variable);
        }
        else if (35 == variableId) {
            setOrderBean((OrderGoodsBean) variable);
        }
        else if (30 == variableId) {
            setCouponReduceAmount((java.lang.Double) variable);
        }
        else if (21 == variableId) {
            setFriendBean((FriendBean) variable);
        }
        else if (9 == variableId) {
            setPayMoney((java.lang.Float) variable);
        }
        else if (32 == variableId) {
            setIsGive((java.lang.Boolean) variable);
        }
        else if (15 == variableId) {
            setAddressBean((MallOrderAddress) variable);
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
     * Every setter here follows one pattern: store the value, OR its own bit under the lock,
     * notify with its id, then requestRebind, which schedules executeBindings instead of running
     * it now. Several sets before the next pass therefore merge into one pass. friendName uses bit
     * 0x10 and reaches only the ordersn include.
     */
    @Override
    public void setFriendName(@Nullable java.lang.String FriendName) {
        this.mFriendName = FriendName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x20 drives the goods texts: name, price, count and quantity.
     */
    @Override
    public void setMallOrderGoodsBean(@Nullable MallOrderGoods MallOrderGoodsBean) {
        this.mMallOrderGoodsBean = MallOrderGoodsBean;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x40 forwards the order type to both the coupon and the ordersn includes.
     */
    @Override
    public void setOrderType(@Nullable java.lang.Integer OrderType) {
        this.mOrderType = OrderType;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setActivityReduceAmount(@Nullable java.lang.Double ActivityReduceAmount) {
        this.mActivityReduceAmount = ActivityReduceAmount;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x100 drives the ordersn include and four visibilities. It is also part of the llGive
     * mask 0x9100.
     */
    @Override
    public void setOrderBean(@Nullable OrderGoodsBean OrderBean) {
        this.mOrderBean = OrderBean;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setCouponReduceAmount(@Nullable java.lang.Double CouponReduceAmount) {
        this.mCouponReduceAmount = CouponReduceAmount;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Bit 0x400 switches between the select button and the friend group, and sets the nick name
     * text.
     */
    @Override
    public void setFriendBean(@Nullable FriendBean FriendBean) {
        this.mFriendBean = FriendBean;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setPayMoney(@Nullable java.lang.Float PayMoney) {
        this.mPayMoney = PayMoney;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 drives both llShowAddress (mask 0x9000) and llGive (mask 0x9100).
     */
    @Override
    public void setIsGive(@Nullable Boolean IsGive) {
        this.mIsGive = IsGive;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 sends the same bean to both address includes.
     */
    @Override
    public void setAddressBean(@Nullable MallOrderAddress AddressBean) {
        this.mAddressBean = AddressBean;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setGoodsPrice(@Nullable java.lang.Float GoodsPrice) {
        this.mGoodsPrice = GoodsPrice;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Passes the owner on to all four includes so that their observers follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeAddress.setLifecycleOwner(lifecycleOwner);
        includeNoAddress.setLifecycleOwner(lifecycleOwner);
        includeCoupon.setLifecycleOwner(lifecycleOwner);
        includeOrdersn.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the index of each observed include: 0 no-address, 1 ordersn, 2 coupon, 3
     * address. Only fieldId 0, a whole-object change, sets a bit. Any other property id returns
     * false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeNoAddress((com.selrovik.yb.databinding.IncludeNoDataAddressBinding) object, fieldId);
            case 1 :
                return onChangeIncludeOrdersn((com.selrovik.yb.databinding.IncludeOrdersnLayoutBinding) object, fieldId);
            case 2 :
                return onChangeIncludeCoupon((com.selrovik.yb.databinding.IncludeOrderCouponLayoutBinding) object, fieldId);
            case 3 :
                return onChangeIncludeAddress((com.selrovik.yb.databinding.ItemAddressBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Bits 0x1 to 0x8 make this binding pending, but no group mask in executeBindings tests them.
     * The resulting pass therefore only reaches the include through executeBindingsOn.
     */
    private boolean onChangeIncludeNoAddress(com.selrovik.yb.databinding.IncludeNoDataAddressBinding IncludeNoAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeOrdersn(com.selrovik.yb.databinding.IncludeOrdersnLayoutBinding IncludeOrdersn, int fieldId) {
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

    /**
     * Copying and clearing the flags under the lock means a setter called during binding sets a
     * fresh bit for the next pass instead of having it wiped. Fields are copied to locals so that
     * one pass uses one consistent set of values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String friendName = mFriendName;
        MallOrderGoods mallOrderGoodsBean = mMallOrderGoodsBean;
        java.lang.Integer orderType = mOrderType;
        java.lang.Double activityReduceAmount = mActivityReduceAmount;
        OrderGoodsBean orderBean = mOrderBean;
        java.lang.Double couponReduceAmount = mCouponReduceAmount;
        FriendBean friendBean = mFriendBean;
        java.lang.Float payMoney = mPayMoney;
        Boolean isGive = mIsGive;
        MallOrderAddress addressBean = mAddressBean;
        java.lang.Float goodsPrice = mGoodsPrice;
        // These defaults stay in place for groups whose bits are clear. They are never written,
        // because the same mask guards each write below.
        java.lang.String mallOrderGoodsBeanGoodsName = null;
        java.lang.String tvNumText = null;
        java.lang.String tvPriceText = null;
        java.lang.String tvCbNumText = null;
        int orderBeanNullVisibleGone = 0;
        int orderBeanNullGoneVisible = 0;
        java.lang.String friendBeanNickName = null;
        int friendBeanNullGoneVisible = 0;
        int friendBeanNullVisibleGone = 0;
        boolean isGiveSafeUnbox = false;
        int isGiveGoneVisible = 0;

        // If the goods bean is null, amount stays 0.0 and count stays 0. Price becomes the yuan
        // string followed by "0.0", and count becomes the x string followed by "0". The amount is
        // a double, so 12 is shown as "12.0" and 12.5 as "12.5".
        if ((dirtyFlags & 0x8020L) != 0) {
                int mallOrderGoodsBeanGoodsNum = 0;
                double mallOrderGoodsBeanGoodsAmount = 0.0;
                if (mallOrderGoodsBean != null) {
                    mallOrderGoodsBeanGoodsAmount = mallOrderGoodsBean.goodsAmount;
                    mallOrderGoodsBeanGoodsNum = mallOrderGoodsBean.goodsNum;
                    mallOrderGoodsBeanGoodsName = mallOrderGoodsBean.goodsName;
                }

                tvPriceText = tvPrice.getResources().getString(R.string.yuan) + mallOrderGoodsBeanGoodsAmount;
                tvNumText = tvNum.getResources().getString(R.string.x) + mallOrderGoodsBeanGoodsNum;
                tvCbNumText = String.valueOf(mallOrderGoodsBeanGoodsNum);
        }
        // One null test yields two opposite visibilities. A null order shows mboundView6 and hides
        // llOrderState, mboundView13 and tvNum; a present order does the reverse.
        if ((dirtyFlags & 0x8100L) != 0) {
                boolean orderBeanNull = orderBean == null;
            // The bits above 0x8000 set here are added only to the local dirtyFlags and never
            // stored back. Of them, only 0x2000000 is tested later, by the llGive block.
            if ((dirtyFlags & 0x8100L) != 0) {
                if (orderBeanNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x2008100L) != 0) {
                if (orderBeanNull) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

                orderBeanNullVisibleGone = orderBeanNull ? View.VISIBLE : View.GONE;
                orderBeanNullGoneVisible = orderBeanNull ? View.GONE : View.VISIBLE;
        }
        // With no friend, btSelect is shown, idFriendGroup is hidden and the nick name passed on
        // is null. With a friend, the reverse holds.
        if ((dirtyFlags & 0x8400L) != 0) {
                boolean friendBeanNull = friendBean == null;
            if ((dirtyFlags & 0x8400L) != 0) {
                if (friendBeanNull) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x4000000L;
                }
            }

                friendBeanNickName = friendBean != null ? friendBean.nick_name : null;
                friendBeanNullGoneVisible = friendBeanNull ? View.GONE : View.VISIBLE;
                friendBeanNullVisibleGone = friendBeanNull ? View.VISIBLE : View.GONE;
        }
        // safeUnbox turns a null isGive into false, so null acts like false: the address row stays
        // visible and llGive is hidden.
        if ((dirtyFlags & 0x9100L) != 0) {
                isGiveSafeUnbox = ViewDataBinding.safeUnbox(isGive);
            // 0x9000 covers only isGive and feeds llShowAddress. The outer mask 0x9100 also covers
            // the order bean, because llGive depends on both.
            if ((dirtyFlags & 0x9000L) != 0) {
                if (isGiveSafeUnbox) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x9100L) != 0) {
                if (isGiveSafeUnbox) {
                        // This bit, set when isGive is true, makes the following block compute the
                        // order-null visibility even when the order bean itself did not change.
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x9000L) != 0) {
                    isGiveGoneVisible = isGiveSafeUnbox ? View.GONE : View.VISIBLE;
            }
        }
        // llGive depends on the order bean state as well when isGive is set
        if ((dirtyFlags & 0x2000000L) != 0) {
                // Trace: only setIsGive(true) was called, so dirtyFlags is 0x1000. The 0x9100 test
                // passes, 0x2000000 is set, and this block computes VISIBLE for a null order or
                // GONE otherwise.
                boolean orderBeanNull = orderBean == null;
            if ((dirtyFlags & 0x8100L) != 0) {
                if (orderBeanNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x2008100L) != 0) {
                if (orderBeanNull) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

                orderBeanNullVisibleGone = orderBeanNull ? View.VISIBLE : View.GONE;
        }
        // llGive is visible only when isGive is true and orderBean is null. For example, isGive
        // true with an order present gives GONE. The 0 fallback is never written, because the
        // write below has the same guard.
        long llGiveDirty = dirtyFlags & 0x9100L;
        int llGiveVisibility = llGiveDirty != 0 ? (isGiveSafeUnbox ? orderBeanNullVisibleGone : View.GONE) : 0;
        // batch finished
        if ((dirtyFlags & 0x8400L) != 0) {
            // Each write is guarded by the same mask as its computation, so views in unchanged
            // groups are not touched.
            this.btSelect.setVisibility(friendBeanNullVisibleGone);
            this.idFriendGroup.setVisibility(friendBeanNullGoneVisible);
            TextViewBindingAdapter.setText(this.tvFriendName, friendBeanNickName);
        }
        if ((dirtyFlags & 0xa000L) != 0) {
            this.includeAddress.setAddressBean(addressBean);
            this.includeNoAddress.setAddressBean(addressBean);
        }
        if ((dirtyFlags & 0x8080L) != 0) {
            this.includeCoupon.setActivityReduceAmount(activityReduceAmount);
        }
        if ((dirtyFlags & 0x8200L) != 0) {
            this.includeCoupon.setCouponReduceAmount(couponReduceAmount);
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            this.includeCoupon.setGoodsPrice(goodsPrice);
        }
        // One order type value goes to both the coupon and the ordersn includes.
        if ((dirtyFlags & 0x8040L) != 0) {
            this.includeCoupon.setOrderType(orderType);
            this.includeOrdersn.setOrderType(orderType);
        }
        if ((dirtyFlags & 0x8800L) != 0) {
            this.includeCoupon.setPayMoney(payMoney);
        }
        // All four visibilities here come from the single order-null test above.
        if ((dirtyFlags & 0x8100L) != 0) {
            this.includeOrdersn.setOrderBean(orderBean);
            this.llOrderState.setVisibility(orderBeanNullGoneVisible);
            this.mboundView13.setVisibility(orderBeanNullGoneVisible);
            this.mboundView6.setVisibility(orderBeanNullVisibleGone);
            this.tvNum.setVisibility(orderBeanNullGoneVisible);
        }
        if ((dirtyFlags & 0x8010L) != 0) {
            this.includeOrdersn.setFriendName(friendName);
        }
        if (llGiveDirty != 0) {
            this.llGive.setVisibility(llGiveVisibility);
        }
        if ((dirtyFlags & 0x9000L) != 0) {
            this.llShowAddress.setVisibility(isGiveGoneVisible);
        }
        if ((dirtyFlags & 0x8020L) != 0) {
                TextViewBindingAdapter.setText(this.tvCbNum, tvCbNumText);
                TextViewBindingAdapter.setText(this.tvGoodsName, mallOrderGoodsBeanGoodsName);
                TextViewBindingAdapter.setText(this.tvNum, tvNumText);
                TextViewBindingAdapter.setText(this.tvPrice, tvPriceText);
        }
        // Runs each include's pending bindings within this pass, so values forwarded above are
        // applied before it returns.
        executeBindingsOn(includeAddress);
        executeBindingsOn(includeNoAddress);
        executeBindingsOn(includeCoupon);
        executeBindingsOn(includeOrdersn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
