/*
 * Concrete binding for layout_base_recycler, kept in sync through two dirty bits. setSize or
 * setVariable(BR.size, ...) stores the count and sets 0x1; invalidateAll sets 0x2 and invalidates
 * the include. executeBindings clears the bits, sets the visibility of the empty view and the
 * SpringView, then runs the include's own pending bindings.
 */
package com.selrovik.yb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.selrovik.yb.BR;
import com.selrovik.yb.R;

public class LayoutBaseRecyclerBindingImpl extends LayoutBaseRecyclerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include inside the root (slot 0) gets slot 1, where the library stores the inflated
        // include_empty_layout binding rather than a view.
        sIncludes.setIncludes(0,
            new String[] {"include_empty_layout"},
            new int[] {1},
            new int[] {com.selrovik.yb.R.layout.include_empty_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.springview, 2);
        sViewsWithIds.put(R.id.rv_content, 3);
    }

    public LayoutBaseRecyclerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutBaseRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.selrovik.yb.databinding.IncludeEmptyLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.liaoinstan.springview.widget.SpringView) bindings[2]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include too keeps both levels in step, since its pass runs from inside
        // this one.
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
        if (BR.size == variableId) {
            setSize((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSize(@Nullable java.lang.Integer size) {
        this.mSize = size;
        synchronized(this) {
            // ORed rather than assigned, so a pending full invalidation (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.size);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the include shares this binding's lifecycle.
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
        // Read after the flags are cleared; a setSize arriving later sets 0x1 again and triggers
        // another pass.
        java.lang.Integer size = mSize;
        // Either bit is enough: after construction only 0x2 is set, and since mSize is still null
        // the first pass already shows the empty view.
        if ((dirtyFlags & 0x3L) != 0) {
            // size 0 or null: the empty view replaces the list; any other count shows the list.
            boolean empty = androidx.databinding.ViewDataBinding.safeUnbox(size) == 0;
            // Example: size 5 unboxes to 5, so empty is false, the include root becomes GONE and
            // springview VISIBLE; size 0 gives the reverse.
            this.includeNoData.getRoot().setVisibility(empty ? android.view.View.VISIBLE : android.view.View.GONE);
            this.springview.setVisibility(empty ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        // Runs the include's pending bindings right after the outer ones, as the include's parent.
        executeBindingsOn(includeNoData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): size
        flag 1 (0x2L): null
    flag mapping end*/
}
