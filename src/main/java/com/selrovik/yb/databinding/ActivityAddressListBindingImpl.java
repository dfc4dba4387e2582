/*
 * Binds the address-list screen. The item count decides whether the SpringView or the included
 * empty-state layout is shown, and the count is also passed down to the included binding. The
 * include is declared at slot 2 under the root, the RecyclerView is found by id at slot 3, and the
 * SpringView sits at slot 1 in a four-slot array. The include is watched as local field 0, so its
 * change sets bit 0x1, while setDataSize sets 0x2 and a full refresh sets 0x4. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also act on the include.
 */
package com.selrovik.yb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.selrovik.yb.R;

public class ActivityAddressListBindingImpl extends ActivityAddressListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include_empty_layout is placed under the root view (index 0) and its binding goes
        // into slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"include_empty_layout"},
            new int[] {2},
            new int[] {com.selrovik.yb.R.layout.include_empty_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddressListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAddressListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, so the include is observed as field 0.
        super(bindingComponent, root, 1
            , (com.selrovik.yb.databinding.IncludeEmptyLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.liaoinstan.springview.widget.SpringView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // springView's marker tag is cleared. The RecyclerView keeps its id and has no tag to
        // clear.
        this.springView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so a full refresh rebinds both layouts.
        includeNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in either this binding or the include counts as pending.
        if (includeNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 matches the id setDataSize passes to notifyPropertyChanged. Other ids return false.
        if (18 == variableId) {
            setDataSize((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
        includeNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is includeNoData, the only watched field.
                return onChangeIncludeNoData((com.selrovik.yb.databinding.IncludeEmptyLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeNoData(com.selrovik.yb.databinding.IncludeEmptyLayoutBinding IncludeNoData, int fieldId) {
        // Only field id 0 sets bit 0x1 and is reported as handled. Any other field id returns
        // false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setDataSize(@Nullable Integer DataSize) {
        this.mDataSize = DataSize;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        // Observers are notified before the rebind is scheduled, and the views update later in
        // executeBindings.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer dataSize = mDataSize;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataSize0 = false;
        int dataSizeViewGONEViewVISIBLE = 0;

        // Runs for a count change (0x2) or a full refresh (0x4). For example, null or 0 gives
        // GONE, and 5 gives VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {



                // read ViewDataBinding.safeUnbox(dataSize) == 0
                androidxDatabindingViewDataBindingSafeUnboxDataSize0 = (androidx.databinding.ViewDataBinding.safeUnbox(dataSize)) == (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDataSize0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read ViewDataBinding.safeUnbox(dataSize) == 0 ? View.GONE : View.VISIBLE
                dataSizeViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxDataSize0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The include receives the same boxed value, null included, and handles it with its
            // own binding logic.
            this.includeNoData.setDataSize(dataSize);
            this.springView.setVisibility(dataSizeViewGONEViewVISIBLE);
        }
        // Runs the include's pending bindings in this same pass, after its count has been set
        // above.
        executeBindingsOn(includeNoData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
