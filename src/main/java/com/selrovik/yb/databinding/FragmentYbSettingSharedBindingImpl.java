/*
 * Binds the settings layout's root LinearLayout and ten child views by id, with no data variables
 * and no bound expressions. The public constructor asks mapBindings to fill an 11-slot array,
 * where slot 0 is the root and slots 1–10 are the ids in sViewsWithIds. The private constructor
 * then hands the typed slots to the superclass. Dirty state lives in mDirtyFlags: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it, all under the same lock.
 */
package com.selrovik.yb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovik.yb.R;

public class FragmentYbSettingSharedBindingImpl extends FragmentYbSettingSharedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. The superclass arguments below pick
        // slots by these numbers, so changing a number here means changing the matching cast.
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

    public FragmentYbSettingSharedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one slot for the root plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentYbSettingSharedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // The root is held directly in mboundView0, and its tag is cleared once mapping has found
        // it.
        this.mboundView0.setTag(null);
        // Attaches this binding to root so it can be looked up from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the single
                // invalidate bit.
                mDirtyFlags = 0x1L;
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
        // Copying and zeroing inside one lock means a flag set by another thread after this point
        // waits for the next pass instead of being lost. Nothing is applied to any view
        // afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
