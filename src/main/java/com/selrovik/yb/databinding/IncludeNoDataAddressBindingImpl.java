/*
 * Shows clNoAddress, the layout root, only while addressBean is null, and hides it once any
 * address object is set. setAddressBean, or setVariable with id 15, stores the object, raises
 * dirty bit 0x1 and requests a rebind; invalidateAll raises 0x2. executeBindings takes and clears
 * the flags and reapplies visibility when either bit is set. No field of the address is read; only
 * whether the reference is null.
 */
package com.selrovik.yb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovik.yb.R;

public class IncludeNoDataAddressBindingImpl extends IncludeNoDataAddressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is tv_no_tip and slot 2 is bt_edit; with the root at slot 0, that makes 3 slots
        // in all.
        sViewsWithIds.put(R.id.tv_no_tip, 1);
        sViewsWithIds.put(R.id.bt_edit, 2);
    }

    public IncludeNoDataAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeNoDataAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // clNoAddress comes from slot 0, the root, which is why changing its visibility hides the
        // entire layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.clNoAddress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, separate from 0x1 for addressBean, and the
                // 0x3 mask below catches both.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 is the same id setAddressBean passes to notifyPropertyChanged; any other id is
        // rejected with false.
        if (15 == variableId) {
            setAddressBean((com.selrovik.yb.bean.store.MallOrderAddress) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddressBean(@Nullable com.selrovik.yb.bean.store.MallOrderAddress AddressBean) {
        // Assigned before the dirty bit, so the rebind that follows sees this object.
        this.mAddressBean = AddressBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied to a local so one pass tests a single reference throughout.
        com.selrovik.yb.bean.store.MallOrderAddress addressBean = mAddressBean;

        boolean addressBeanNull = false;
        int clNoAddressAndroidVisibilityGone = 0;

        // For example, a null addressBean gives VISIBLE, and any non-null address, even one with
        // empty fields, gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                // read (addressBean) == (null)
                addressBeanNull = (addressBean) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(addressBeanNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (addressBean) == (null) ? View.VISIBLE : View.GONE
                clNoAddressAndroidVisibilityGone = ((addressBeanNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Visibility is written only when a dirty bit covered by 0x3 was set.
        if ((dirtyFlags & 0x3L) != 0) {

            this.clNoAddress.setVisibility(clNoAddressAndroidVisibilityGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
