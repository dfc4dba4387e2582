/*
 * Fills the clock list holder from the inflated view tree and keeps two views in step with the
 * size value. An empty list shows the empty-state text and hides the SpringView, and any other
 * size does the reverse. setSize and invalidateAll record dirty bits in mDirtyFlags under a lock
 * and request a rebind. executeBindings later takes and clears those bits and applies the
 * visibility. The constructor maps the tree into a six-slot array, hands the slots to the base
 * class and forces a first full pass.
 */
package com.selrovik.yb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovik.yb.R;
import com.liaoinstan.springview.widget.SpringView;

public class ActivityClockList2BindingImpl extends ActivityClockList2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 marks a size change and bit 0x2 a full redraw. Starting at all ones keeps
     * hasPendingBindings true until the constructor's invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Lists the views found by id rather than by binding tag. Each number is the view's slot
        // in the array built by mapBindings, and the casts in the private constructor must read
        // the same slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.tv_add, 5);
    }

    public ActivityClockList2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses six slots: 0 is the root, 1 and 2 are the views carrying binding expressions
        // (springView and llEmpty), and 3 to 5 are the id-mapped views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityClockList2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[3],
                (TextView) bindings[2],
                (RecyclerView) bindings[4],
                (SpringView) bindings[1],
                (TextView) bindings[5]
        );
        // Clears the tag that let the mapping locate this view; the root and springView are
        // cleared the same way below.
        this.llEmpty.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.springView.setTag(null);
        setRootTag(root);
        // Sets the full-redraw bit, so visibility is applied on the first pass even if setSize is
        // never called.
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
        // Variable id 26 is the only one this class handles, the same id setSize reports in its
        // change notification. Any other id returns false, telling the caller the variable is not
        // part of this layout.
        if (26 == variableId) {
            setSize((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSize(@Nullable Integer Size) {
        this.mSize = Size;
        synchronized(this) {
            // ORs the bit in rather than assigning it, so a pending full redraw from invalidateAll
            // is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock. A setSize call that lands during this
            // pass then sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer size = this.mSize;
        int androidxDatabindingViewDataBindingSafeUnboxSizeInt0 = 0;
        java.lang.Boolean sizeEqualsZeroJavaLangIntegerZeroSizeJavaLangIntegerInt0 = false;
        int androidxDatabindingViewDataBindingSafeUnboxSizeEx = 0;
        int androidxDatabindingViewDataBindingSafeUnboxSizeEq = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                    // safeUnbox turns a null size into 0, so an unset size counts as empty. For
                    // example, null gives llEmpty VISIBLE and springView GONE, while a size of 3
                    // gives llEmpty GONE and springView VISIBLE.
                    androidxDatabindingViewDataBindingSafeUnboxSizeInt0 = androidx.databinding.ViewDataBinding.safeUnbox(size);
                sizeEqualsZeroJavaLangIntegerZeroSizeJavaLangIntegerInt0 = (androidxDatabindingViewDataBindingSafeUnboxSizeInt0) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(sizeEqualsZeroJavaLangIntegerZeroSizeJavaLangIntegerInt0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(size) == 0 ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxSizeEx = ((androidxDatabindingViewDataBindingSafeUnboxSizeInt0) == (0) ? android.view.View.VISIBLE : android.view.View.GONE);
                // read androidx.databinding.ViewDataBinding.safeUnbox(size) == 0 ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxSizeEq = ((androidxDatabindingViewDataBindingSafeUnboxSizeInt0) == (0) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        // Either the size bit or the full-redraw bit triggers the update. With neither bit set,
        // the two views keep their current visibility.
        if ((dirtyFlags & 0x3L) != 0) {

            this.llEmpty.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSizeEx);
            this.springView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSizeEq);
        }
    }
}
