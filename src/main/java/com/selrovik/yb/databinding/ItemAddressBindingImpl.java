/*
 * Binds an address bean to an item_address layout. The constructor has mapBindings collect the
 * views into an array by slot, hands them to the parent and schedules a first rebind.
 * setAddressBean, or setVariable with the addressBean id, stores the bean and raises dirty flag
 * 0x1; invalidateAll raises 0x2. executeBindings takes and clears the flags under a lock. When
 * either flag is set, it writes the name, phone, joined address and default badge, and shows the
 * root only when a bean is present.
 */
package com.selrovik.yb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovik.yb.BR;
import com.selrovik.yb.R;

public class ItemAddressBindingImpl extends ItemAddressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the seven ids take slots 1 to 7 and the size passed below is 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_address_info, 1);
        sViewsWithIds.put(R.id.ll_consignee, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_phone, 4);
        sViewsWithIds.put(R.id.tv_default, 5);
        sViewsWithIds.put(R.id.tv_address, 6);
        sViewsWithIds.put(R.id.bt_edit, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameters come in field-name order, not slot order. For example, bt_edit
        // sits in slot 7 but is passed first, and tv_name in slot 3 goes sixth. Swapping two
        // TextView slots would still compile and put text in the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping, then setRootTag attaches this binding to the
        // root view. invalidateAll comes last so the first rebind sees every view field set.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since a full refresh needs only flag 0x2.
                // executeBindings tests 0x3, so it treats this like a bean change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised flag, whether a bean change or a full refresh, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the addressBean id is accepted, and the cast throws ClassCastException if another
        // type arrives for it. Any other id returns false and stores nothing.
        if (BR.addressBean == variableId) {
            setAddressBean((com.selrovik.yb.bean.store.MallOrderAddress) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddressBean(@Nullable com.selrovik.yb.bean.store.MallOrderAddress addressBean) {
        // The bean is stored before the flag is raised, so the rebind that the flag triggers reads
        // the new bean. notifyPropertyChanged then informs this binding's listeners.
        this.mAddressBean = addressBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.addressBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the local field count is 0). Changes made inside the
        // bean after it is set show only after setAddressBean or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen under one lock, so a setter running meanwhile either
            // lands in this pass or raises a flag for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrovik.yb.bean.store.MallOrderAddress addressBean = mAddressBean;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean (no address chosen yet) hides the whole block; the including layout then
            // shows its own "no address" prompt.
            java.lang.String consignee = null;
            java.lang.String mobile = null;
            java.lang.String fullAddress = null;
            boolean isDefault = false;
            if (addressBean != null) {
                consignee = addressBean.getConsignee();
                mobile = addressBean.getMobile();
                // Only 1 marks the default; 0, 2 or any other value hides the badge.
                isDefault = addressBean.getIsDefault() == 1;
                // Province, city, area and street joined without separators; missing parts are skipped.
                java.lang.StringBuilder sb = new java.lang.StringBuilder();
                for (java.lang.String part : new java.lang.String[] {addressBean.getProvince(),
                        addressBean.getCity(), addressBean.getArea(), addressBean.getAddress()}) {
                    if (part != null) {
                        sb.append(part);
                    }
                }
                // For example, province "P", a null city, area "A" and address "S" give "PAS". All
                // four null give an empty string, not null.
                fullAddress = sb.toString();
            }
            // With a null bean, these three calls receive null and clear the texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, consignee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, mobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, fullAddress);
            // GONE rather than INVISIBLE, so the badge takes no room when the address isn't the
            // default.
            this.tvDefault.setVisibility(isDefault ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView0.setVisibility(addressBean == null ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addressBean
        flag 1 (0x2L): null
    flag mapping end*/
}
