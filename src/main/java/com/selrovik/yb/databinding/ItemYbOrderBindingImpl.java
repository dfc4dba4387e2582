/*
 * Binds one order row: an OrderGoodsBean becomes the view texts and group visibilities of
 * item_yb_order. Construction maps the layout's views into a 28-slot array, passes them to the
 * parent in field order, clears the mapping tags and marks everything dirty. setOrderBean and
 * invalidateAll only set bits in mDirtyFlags under a lock and request a rebind. executeBindings
 * later takes and clears those bits, derives every string from the bean and writes it to the
 * views. Bit 0x1 means the bean changed and 0x2 means a full refresh; either one rewrites all
 * seven bound texts and both groups.
 */
package com.selrovik.yb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;

public class ItemYbOrderBindingImpl extends ItemYbOrderBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id, each given a fixed slot in the bindings array. Slots 0 to 9 hold the
        // root and the views located by their binding tags, so the two ranges must not overlap.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_state, 10);
        sViewsWithIds.put(R.id.iv_order_img, 11);
        sViewsWithIds.put(R.id.tv_tip_text, 12);
        sViewsWithIds.put(R.id.tv_order_title, 13);
        sViewsWithIds.put(R.id.tv_total_str, 14);
        sViewsWithIds.put(R.id.bt_send_goods, 15);
        sViewsWithIds.put(R.id.bt_refund_progress, 16);
        sViewsWithIds.put(R.id.bt_apply_ticket, 17);
        sViewsWithIds.put(R.id.bt_look_logistics, 18);
        sViewsWithIds.put(R.id.bt_after_sale, 19);
        sViewsWithIds.put(R.id.bt_delete, 20);
        sViewsWithIds.put(R.id.bt_confirm_receipt, 21);
        sViewsWithIds.put(R.id.bt_exchange_progress, 22);
        sViewsWithIds.put(R.id.bt_write_address, 23);
        sViewsWithIds.put(R.id.bt_remind_send, 24);
        sViewsWithIds.put(R.id.bt_cancle_application, 25);
        sViewsWithIds.put(R.id.bt_cancel_order, 26);
        sViewsWithIds.put(R.id.bt_pay, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 28 is the highest slot, 27 for bt_pay, plus one. mapBindings walks root once and fills each
     * slot with the matching view.
     */
    public ItemYbOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ItemYbOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; for example,
        // btAfterSale comes from slot 19. Moving a parameter there means moving its cast here.
        // Zero local fields means no observable objects are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (com.selrovik.yb.views.ImageViewPlus) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags by which mapBindings located the bound views in slots 0 to 9.
        this.groupFood.setTag(null);
        this.groupGoods.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvGoldCoin.setTag(null);
        this.tvGoodsNum.setTag(null);
        this.tvGoodsPrice.setTag(null);
        this.tvMode.setTag(null);
        this.tvPayGoldCoin.setTag(null);
        this.tvPayMoney.setTag(null);
        // Links the root view back to this binding so a later lookup on the same view finds this
        // instance.
        setRootTag(root);
        // Schedules the first executeBindings, so the views get their null-bean values even if
        // setOrderBean is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with only the full-refresh bit. A pending 0x1 is dropped
                // because 0x2 already rewrites every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any dirty bit is set, that is, between a request and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets callers set the bean by id. Any other id is rejected by returning false, and the
        // value is ignored.
        boolean variableSet = true;
        // 35 is the generated id of the orderBean variable
        if (35 == variableId) {
            setOrderBean((com.selrovik.yb.bean.store.OrderGoodsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderBean(@Nullable com.selrovik.yb.bean.store.OrderGoodsBean OrderBean) {
        // The field is assigned first and the dirty bit is set after it. notifyPropertyChanged(35)
        // informs property listeners before the rebind is requested.
        this.mOrderBean = OrderBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter running during this pass
        // sets a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double double_payAmount = 0.0;
        int int_orderType = 0;
        java.lang.String strPayMoney = null;
        java.lang.String strDiscount = null;
        // Reads the bean once into a local so the whole pass uses one order.
        com.selrovik.yb.bean.store.OrderGoodsBean orderBean = mOrderBean;
        java.lang.String strGoodsNum = null;
        java.lang.String strGoodsPrice = null;
        java.lang.String strMode = null;
        java.lang.String strGoldCoin = null;
        java.lang.String strPayGoldCoin = null;
        boolean goodsMissing = false;
        com.selrovik.yb.bean.store.MallOrderGoods mallOrderGoods = null;
        boolean orderTypeEq1 = false;
        double double_totalAmount = 0.0;
        double double_couponReduceAmount = 0.0;
        int ybOrderBaseOrderAmount = 0;
        com.selrovik.yb.bean.store.OrderGoodsBean.YbOrderBase ybOrderBase = null;
        double ybOrderBaseOrderPrice = 0.0;
        int groupFoodVisibility = 0;
        int groupGoodsVisibility = 0;
        int int_goodsNum = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves every default: amounts 0.0, orderType 0 and mallOrderGoods
                // null, so goodsMissing becomes true. The price strings append doubles as Java
                // prints them, so a payAmount of 12 shows as 12.0 after the yuan string, with no
                // currency formatting.
                if (orderBean != null) {
                    // read orderBean.payAmount
                    double_payAmount = orderBean.payAmount;
                    // read orderBean.orderType
                    int_orderType = orderBean.orderType;
                    // read orderBean.totalAmount
                    double_totalAmount = orderBean.totalAmount;
                    // read orderBean.ybOrderBase
                    ybOrderBase = orderBean.ybOrderBase;
                    // read orderBean.mallOrderGoods
                    mallOrderGoods = orderBean.mallOrderGoods;
                    // read orderBean.couponReduceAmount
                    double_couponReduceAmount = orderBean.couponReduceAmount;
                }

                // read tvPayMoney.getResources().getString(R.string.yuan) + payAmount
                strPayMoney = ((tvPayMoney.getResources().getString(R.string.yuan)) + (double_payAmount));
            // read orderBean.orderType == 1
            orderTypeEq1 = (int_orderType) == (1);
            // read tvGoodsPrice.getResources().getString(R.string.yuan) + totalAmount
            strGoodsPrice = ((tvGoodsPrice.getResources().getString(R.string.yuan)) + (double_totalAmount));

                // read mallOrderGoods == null
                goodsMissing = (mallOrderGoods) == (null);

                // read tvDiscount.getResources().getString(R.string.alrealty_price) + couponReduceAmount
                strDiscount = ((tvDiscount.getResources().getString(R.string.alrealty_price)) + (double_couponReduceAmount));

            if((dirtyFlags & 0x3L) != 0) {
                if(orderTypeEq1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // goodsMissing decides which group shows: a row without mall goods shows groupFood and
            // hides groupGoods, and a row with goods does the reverse. It also decides whose count
            // tvGoodsNum shows.
            if((dirtyFlags & 0x3L) != 0) {
                if(goodsMissing) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        // When goods are present, bit 0x10 is set here, and the goodsNum read
                        // below tests it.
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }

                // read orderBean.ybOrderBase.orderPrice and orderBean.ybOrderBase.orderAmount
                if (ybOrderBase != null) {
                    // Math.round rounds half up to a long, so orderPrice 2.5 and orderAmount 3
                    // give a tvGoldCoin of 3 and a tvPayGoldCoin of round(7.5) = 8. Without a
                    // ybOrderBase both stay 0.
                    ybOrderBaseOrderPrice = ybOrderBase.orderPrice;
                    ybOrderBaseOrderAmount = ybOrderBase.orderAmount;
                }

            // orderType 1 selects R.string.my_buy. Any other value, including 0 for a null bean,
            // selects R.string.give.
            if(orderTypeEq1) {
                    // read tvMode.getResources().getString(R.string.my_buy)
                    strMode = tvMode.getResources().getString(R.string.my_buy);
            }
            else {
                    // read tvMode.getResources().getString(R.string.give)
                    strMode = tvMode.getResources().getString(R.string.give);
            }

                // read goodsMissing ? View.VISIBLE : View.GONE
                groupFoodVisibility = ((goodsMissing) ? (View.VISIBLE) : (View.GONE));
                // read goodsMissing ? View.GONE : View.VISIBLE
                groupGoodsVisibility = ((goodsMissing) ? (View.GONE) : (View.VISIBLE));

                // read String.valueOf(Math.round(orderPrice))
                strGoldCoin = java.lang.String.valueOf((java.lang.Math.round((ybOrderBaseOrderPrice))));
                // read String.valueOf(Math.round(orderPrice * orderAmount))
                strPayGoldCoin = java.lang.String.valueOf((java.lang.Math.round((ybOrderBaseOrderPrice) * (double)(ybOrderBaseOrderAmount))));
        }

        // read mallOrderGoods.goodsNum
        if ((dirtyFlags & 0x10L) != 0 && mallOrderGoods != null) {
            // Read only when goods are present; otherwise goodsNum stays 0 and the count comes
            // from orderAmount.
            int_goodsNum = mallOrderGoods.goodsNum;
        }
        // For example, a mall order with goodsNum 2 gives the and text, then 2, then the goods_num
        // text.
        if ((dirtyFlags & 0x3L) != 0) {
                // read and + (goodsMissing ? orderAmount : goodsNum) + goods_num
                strGoodsNum = ((tvGoodsNum.getResources().getString(R.string.and)) + ((goodsMissing) ? (ybOrderBaseOrderAmount) : (int_goodsNum)));
                strGoodsNum = ((strGoodsNum) + (tvGoodsNum.getResources().getString(R.string.goods_num)));
        }
        // All seven texts and both visibilities are written together whenever bit 0x1 or 0x2 was
        // set. With neither bit set, the pass changes no view.
        if ((dirtyFlags & 0x3L) != 0) {
            this.groupFood.setVisibility(groupFoodVisibility);
            this.groupGoods.setVisibility(groupGoodsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, strDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoldCoin, strGoldCoin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsNum, strGoodsNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsPrice, strGoodsPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMode, strMode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayGoldCoin, strPayGoldCoin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayMoney, strPayMoney);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
