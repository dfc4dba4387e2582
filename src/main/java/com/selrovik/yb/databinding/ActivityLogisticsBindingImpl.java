/*
 * Implements ActivityLogisticsBinding, tying one Integer, dataSize, to the visibility of the
 * tracking list and to the included empty layout. setDataSize, or setVariable with BR.dataSize,
 * stores the value, raises flag 0x1 and schedules a rebind. executeBindings then reads the flags
 * and the value, shows or hides the RecyclerView, and passes the same value to the included
 * binding. invalidateAll, hasPendingBindings and setLifecycleOwner each reach into includeNoData
 * as well, so the two bindings behave as one.
 */
package com.selrovik.yb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.selrovik.yb.BR;
import com.selrovik.yb.R;

public class ActivityLogisticsBindingImpl extends ActivityLogisticsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 is the included layout, and 2 to 7 are the views with ids.
        // setIncludes(0, ...) records that the include named include_empty_layout sits under the
        // root view in slot 0 and that its binding goes in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"include_empty_layout"},
            new int[] {1},
            new int[] {com.selrovik.yb.R.layout.include_empty_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_head, 2);
        sViewsWithIds.put(R.id.iv_goods, 3);
        sViewsWithIds.put(R.id.ll_express, 4);
        sViewsWithIds.put(R.id.tv_logis_company, 5);
        sViewsWithIds.put(R.id.tv_logis_num, 6);
        sViewsWithIds.put(R.id.recycler, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLogisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLogisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.selrovik.yb.databinding.IncludeEmptyLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh flag. executeBindings tests the mask 0x3, so a full
                // refresh reapplies dataSize even if it was never set.
                mDirtyFlags = 0x2L;
        }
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
        if (includeNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dataSize == variableId) {
            // If the value is not an Integer, this cast throws ClassCastException; an unknown id
            // returns false instead.
            setDataSize((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataSize(@Nullable java.lang.Integer dataSize) {
        this.mDataSize = dataSize;
        // The field is written before the flag is raised under the lock, so the executeBindings
        // that later takes 0x1 under the same lock also sees the new value.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataSize);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer dataSize = mDataSize;
        // Runs when dataSize changed (0x1) or after invalidateAll (0x2). For example, dataSize
        // null or 0 makes noData true and the list GONE, while dataSize 3 makes it VISIBLE. In
        // every case the include receives the raw value, null included.
        if ((dirtyFlags & 0x3L) != 0) {
            // No entries (or none loaded yet): the list gives way to the empty view.
            boolean noData = androidx.databinding.ViewDataBinding.safeUnbox(dataSize) == 0;
            this.includeNoData.setDataSize(dataSize);
            this.recycler.setVisibility(noData ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        // Runs the included binding's pending work after its value was set above. This happens on
        // every pass, not only when these flags were dirty.
        executeBindingsOn(includeNoData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataSize
        flag 1 (0x2L): null
    flag mapping end*/
}
