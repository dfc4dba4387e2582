/*
 * Implements the pay type binding for include_pay_mode_layout. setPayType stores the value, sets
 * bit 0x1 and schedules a rebind, and bit 0x2 stands for a full refresh requested by
 * invalidateAll. executeBindings takes and clears the flags under the object's lock, then sets the
 * checked state of two radio buttons from the value. rbtGold and tvText are only located and are
 * never written by these bindings.
 */
package com.selrovik.yb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;

public class IncludePayModeLayoutBindingImpl extends IncludePayModeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-only views go to slots 3 and 4 of the five-slot array; slots 0 to 2 hold the root and
        // the two bound radio buttons.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_text, 3);
        sViewsWithIds.put(R.id.rbt_gold, 4);
    }

    public IncludePayModeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludePayModeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is rbtZfb and slot 2 is rbtWx, passed in the order of the parent's fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.llPayType.setTag(null);
        this.rbtWx.setTag(null);
        this.rbtZfb.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start of mDirtyFlags with 0x2, so the first pass sets both radio
        // buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 8 is accepted; any other id returns false, and a non-Integer value fails at the
        // cast.
        if (8 == variableId) {
            setPayType((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayType(@Nullable Integer PayType) {
        this.mPayType = PayType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so there is nothing to
        // react to.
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
        java.lang.Integer payType = mPayType;
        int payTypeBoxed = 0;
        boolean payType2 = false;
        boolean payTypeJavaLangInteger = false;

        // 0x3 is pay type or full refresh, and a null value unboxes to 0, leaving both buttons
        // unchecked. payTypeJavaLangInteger holds the test for 2 and payType2 holds the test for
        // 1.
        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(payType)
                payTypeBoxed = androidx.databinding.ViewDataBinding.safeUnbox(payType);
                // read androidx.databinding.ViewDataBinding.safeUnbox(payType) == 2
                payTypeJavaLangInteger = payTypeBoxed == 2;
                // read androidx.databinding.ViewDataBinding.safeUnbox(payType) == 1
                payType2 = payTypeBoxed == 1;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Example: pay type 2 checks rbtWx and unchecks rbtZfb, pay type 3 unchecks both,
                // and rbtGold is not changed here.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbtWx, payTypeJavaLangInteger);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbtZfb, payType2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payType
    flag mapping end*/
}
