/*
 * Connects the views of the second settings layout to the fields declared by
 * FragmentYbSettingTwoBinding, without any data variables or bound expressions. mapBindings fills
 * an 11-slot array from the root, using sViewsWithIds for slots 1–10. The private constructor
 * casts each slot and passes it to the superclass. mDirtyFlags is the only mutable state;
 * invalidateAll raises it and executeBindings clears it under the same lock.
 */
package com.selrovik.yb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovik.yb.R;

public class FragmentYbSettingTwoBindingImpl extends FragmentYbSettingTwoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the indexes cast in the private constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_current_city, 1);
        sViewsWithIds.put(R.id.bt_time_12, 2);
        sViewsWithIds.put(R.id.iv_12h, 3);
        sViewsWithIds.put(R.id.bt_time_24, 4);
        sViewsWithIds.put(R.id.iv_24h, 5);
        sViewsWithIds.put(R.id.bt_language_zh, 6);
        sViewsWithIds.put(R.id.iv_zh, 7);
        sViewsWithIds.put(R.id.bt_language_en, 8);
        sViewsWithIds.put(R.id.iv_en, 9);
        sViewsWithIds.put(R.id.bt_next, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentYbSettingTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Root in slot 0 plus ten ids gives 11 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentYbSettingTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass constructor expects. For example, slot 8
        // (from R.id.bt_language_en) becomes btLanguageEn, and slot 1 (R.id.tv_current_city)
        // becomes tvCurrentCity.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping; the view itself stays referenced by mboundView0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so hasPendingBindings is true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any non-zero flag counts as pending; this check reads only this binding's own
                // flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
            // Taking and clearing the flags in one locked step keeps a concurrent invalidateAll
            // from being erased by this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
