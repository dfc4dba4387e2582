/*
 * Concrete binding for activity_action_bar that finds its views by index and, because the layout
 * declares no variables, applies no view updates. The static id table puts status_bar, bar_title
 * and container in slots 1 to 3, and the root LinearLayout takes slot 0. mapBindings fills a
 * four-slot array, which the private constructor casts into the parent's fields. The dirty-flag
 * cycle still runs, so hasPendingBindings stays accurate: invalidateAll sets a bit and
 * executeBindings clears it.
 */
package com.selrovik.yb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovik.yb.R;

public class ActivityActionBarBindingImpl extends ActivityActionBarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These slot numbers must match the indices the private constructor reads, for example
        // slot 2 becomes barTitle.
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.bar_title, 2);
        sViewsWithIds.put(R.id.container, 3);
    }

    public ActivityActionBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 counts the root plus the three views listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityActionBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable object is watched.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[1]
            );
        // Clears the marker tag on the root LinearLayout before setRootTag stores this binding on
        // the root.
        this.llRoot.setTag(null);
        setRootTag(root);
        // Schedules a first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use; any non-zero value means a pass is pending.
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
            // Stores nothing and returns true for every id.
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
            // The flags are read and cleared under the same lock the setters use. No views depend
            // on them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
