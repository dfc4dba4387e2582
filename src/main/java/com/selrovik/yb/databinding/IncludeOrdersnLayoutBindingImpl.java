/*
 * Carries out the bindings for include_ordersn_layout. Each setter stores its value, sets one bit
 * in mDirtyFlags and schedules a rebind. executeBindings later takes and clears those bits under
 * the object's lock, recomputes only the expressions that depend on them and pushes the results
 * into the views. Bits 0x1, 0x2 and 0x4 stand for the friend name, the order type and the order
 * bean, and 0x8 means a full refresh; the higher bits are set only in a local copy during one
 * pass, recording which side of each comparison was taken. The order type variable drives the
 * visibility of groupVirtul and mboundView8, the bean fills the order texts and hides
 * tvRevicePersent when the bean's order type is 1, and the friend name fills tvRevicePersent.
 */
package com.selrovik.yb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;

public class IncludeOrdersnLayoutBindingImpl extends IncludeOrdersnLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no expression; mapBindings stores them in slots 9 to 13 of the
        // 14-slot array so the constructor can pass them to the parent as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_type_tip, 9);
        sViewsWithIds.put(R.id.tv_ordersn_tip, 10);
        sViewsWithIds.put(R.id.bt_copy, 11);
        sViewsWithIds.put(R.id.tv_order_time_tip, 12);
        sViewsWithIds.put(R.id.tv_pay_time_tip, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView8;

    /**
     * Collects the views of the inflated tree into a 14-slot array indexed by slot, then delegates
     * to the private constructor.
     */
    public IncludeOrdersnLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private IncludeOrdersnLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: bt_copy sits in slot 11 but is the first view
        // argument, and the root ConstraintLayout is slot 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag on each view that has a binding expression once mapBindings has located
        // it. The id-only views in slots 9 to 13 keep their tags.
        this.clOrdersn.setTag(null);
        this.groupVirtul.setTag(null);
        // The parent exposes no field for this second Group, so it is held only here for its
        // visibility expression.
        this.mboundView8 = (androidx.constraintlayout.widget.Group) bindings[8];
        this.mboundView8.setTag(null);
        this.tvOrderTime.setTag(null);
        this.tvOrderType.setTag(null);
        this.tvOrdersn.setTag(null);
        this.tvPayTime.setTag(null);
        this.tvRevicePersent.setTag(null);
        this.tvRevicePersentTip.setTag(null);
        // Associates the root with this binding. invalidateAll then sets bit 0x8, so the first
        // pass writes every view, and this value replaces the all-ones starting value of
        // mDirtyFlags.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough. Every mask tested in executeBindings (0xe, 0xa, 0xc,
                // 0x9) includes it, and the status blocks follow from the derived bit 0x2000.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a setter or invalidateAll ran since the last executeBindings
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by numeric variable id. An id this layout does not use returns false and leaves
        // every field unchanged, while a value of the wrong type fails with ClassCastException at
        // the cast.
        if (2 == variableId) {
            setFriendName((String) variable);
        }
        else if (1 == variableId) {
            setOrderType((Integer) variable);
        }
        else if (35 == variableId) {
            setOrderBean((com.selrovik.yb.bean.store.OrderGoodsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFriendName(@Nullable String FriendName) {
        this.mFriendName = FriendName;
        synchronized(this) {
            // Sets the bit under the same lock executeBindings uses to take and clear the flags,
            // so a change made after that take is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setOrderType(@Nullable Integer OrderType) {
        this.mOrderType = OrderType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setOrderBean(@Nullable com.selrovik.yb.bean.store.OrderGoodsBean OrderBean) {
        this.mOrderBean = OrderBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags together, then reads the three fields once so the whole
            // pass works on one snapshot.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String friendName = mFriendName;
        java.lang.Integer orderType = mOrderType;
        com.selrovik.yb.bean.store.OrderGoodsBean orderBean = mOrderBean;
        boolean orderTypeEquals1 = false;
        int orderTypeEquals1ViewVISIBLEViewGONE = 0;
        java.lang.String orderOrderSn = null;
        java.lang.String orderPayAt = null;
        java.lang.String orderCreateAt = null;
        int orderOrderTypeInt = 0;
        boolean orderOrderTypeEquals1 = false;
        int orderOrderTypeEqualsViewGONEViewVISIBLE = 0;
        java.lang.String orderTypeText = null;
        int orderStatus = 0;
        boolean orderOrderStatusEquals1 = false;
        boolean orderOrderStatusEquals5 = false;
        boolean orderOrderStatusEquals1Or5 = false;
        int orderStatusViewGONEViewVISIBLE = 0;
        int orderTypeEquals1OrderStatusViewGONE = 0;

        // 0xe covers order type, order bean and full refresh, because mboundView8 depends on both
        // variables. safeUnbox turns a null order type into 0, so null behaves like any value
        // other than 1.
        if ((dirtyFlags & 0xeL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(orderType) == 1
                orderTypeEquals1 = androidx.databinding.ViewDataBinding.safeUnbox(orderType) == 1;
            if((dirtyFlags & 0xaL) != 0) {
                if(orderTypeEquals1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Bit 0x2000 marks the order-type-1 case. Only then is the bean's status read below,
            // since otherwise mboundView8 is GONE whatever the status.
            if((dirtyFlags & 0xeL) != 0) {
                if(orderTypeEquals1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                // read orderType == 1 ? View.VISIBLE : View.GONE
                orderTypeEquals1ViewVISIBLEViewGONE = ((orderTypeEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Bean-driven texts and tvRevicePersent visibility. With a null bean the strings stay null
        // and the bean's order type stays 0, so the give string is shown and tvRevicePersent stays
        // visible.
        if ((dirtyFlags & 0xcL) != 0) {

                if (orderBean != null) {
                    // read orderBean.orderSn, payAt, orderType and createAt
                    orderOrderSn = orderBean.orderSn;
                    orderPayAt = orderBean.payAt;
                    orderOrderTypeInt = orderBean.orderType;
                    orderCreateAt = orderBean.createAt;
                }

                // read orderBean.orderType == 1
                orderOrderTypeEquals1 = orderOrderTypeInt == 1;
            if((dirtyFlags & 0xcL) != 0) {
                if(orderOrderTypeEquals1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }

                // read orderBean.orderType == 1 ? View.GONE : View.VISIBLE
                orderOrderTypeEqualsViewGONEViewVISIBLE = ((orderOrderTypeEquals1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read orderBean.orderType == 1 ? @string/my_buy : @string/give
                orderTypeText = ((orderOrderTypeEquals1) ? (tvOrderType.getResources().getString(R.string.my_buy)) : (tvOrderType.getResources().getString(R.string.give)));
        }

        // Reads the status only under bit 0x2000; with a null bean it stays 0, which is neither 1
        // nor 5.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (orderBean != null) {
                    // read orderBean.orderStatus
                    orderStatus = orderBean.orderStatus;
                }

                // read orderBean.orderStatus == 1
                orderOrderStatusEquals1 = orderStatus == 1;
            if((dirtyFlags & 0x2000L) != 0) {
                if(orderOrderStatusEquals1) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // Status 5 is tested only when the status is not 1 (bit 0x4000), matching the
        // short-circuit of the or.
        if ((dirtyFlags & 0x4000L) != 0) {
                // read orderBean.orderStatus == 5
                orderOrderStatusEquals5 = orderStatus == 5;
        }
        // Example: order type 1 with status 5 gives true here, so mboundView8 becomes GONE; status
        // 2 gives false and leaves it VISIBLE.
        if ((dirtyFlags & 0x2000L) != 0) {

                // read orderBean.orderStatus == 1 ? true : orderBean.orderStatus == 5
                orderOrderStatusEquals1Or5 = ((orderOrderStatusEquals1) ? (true) : (orderOrderStatusEquals5));
            if((dirtyFlags & 0x2000L) != 0) {
                if(orderOrderStatusEquals1Or5) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read (orderBean.orderStatus == 1 || orderBean.orderStatus == 5) ? View.GONE : View.VISIBLE
                orderStatusViewGONEViewVISIBLE = ((orderOrderStatusEquals1Or5) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // When the order type is not 1, 0x2000 was never set, the status visibility keeps its
        // unused default of 0, and the result is GONE.
        if ((dirtyFlags & 0xeL) != 0) {
                // read orderType == 1 ? (status-based visibility) : View.GONE
                orderTypeEquals1OrderStatusViewGONE = ((orderTypeEquals1) ? (orderStatusViewGONEViewVISIBLE) : (android.view.View.GONE));
        }
        // Each apply block tests the same mask as the block that computed its value, so a view is
        // written only when its inputs changed.
        if ((dirtyFlags & 0xaL) != 0) {

                this.groupVirtul.setVisibility(orderTypeEquals1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                this.mboundView8.setVisibility(orderTypeEquals1OrderStatusViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTime, orderCreateAt);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderType, orderTypeText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrdersn, orderOrderSn);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayTime, orderPayAt);
                // Visibility of tvRevicePersent and its tip follows the bean, though the text set
                // below follows the friend name.
                this.tvRevicePersent.setVisibility(orderOrderTypeEqualsViewGONEViewVISIBLE);
                this.tvRevicePersentTip.setVisibility(orderOrderTypeEqualsViewGONEViewVISIBLE);
        }
        // 0x9 is friend name or full refresh; the bean does not affect this text.
        if ((dirtyFlags & 0x9L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRevicePersent, friendName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): friendName
        flag 1 (0x2L): orderType
        flag 2 (0x4L): orderBean
        flag 3 (0x8L): null
        flag 4 (0x10L): orderBean.orderType == 1 (false)
        flag 5 (0x20L): orderBean.orderType == 1 (true)
        flag 6 (0x40L): orderBean.orderStatus == 1 || orderBean.orderStatus == 5 (false)
        flag 7 (0x80L): orderBean.orderStatus == 1 || orderBean.orderStatus == 5 (true)
        flag 8 (0x100L): orderType == 1 ? View.VISIBLE : View.GONE (false)
        flag 9 (0x200L): orderType == 1 ? View.VISIBLE : View.GONE (true)
        flag 10 (0x400L): orderBean.orderType == 1 (false)
        flag 11 (0x800L): orderBean.orderType == 1 (true)
        flag 12 (0x1000L): orderType == 1 (false)
        flag 13 (0x2000L): orderType == 1 (true)
        flag 14 (0x4000L): orderBean.orderStatus == 1 (false)
        flag 15 (0x8000L): orderBean.orderStatus == 1 (true)
    flag mapping end*/
}
