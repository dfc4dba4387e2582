/*
 * Concrete binding for activity_welcome_layout. mapBindings collects the root ConstraintLayout at
 * index 0 and the two mapped ImageViews at indices 1 and 2, and the private constructor passes the
 * ImageViews to the parent and keeps the root in a private field. There are no variables or
 * observed fields, so a rebind only swaps one dirty bit: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it under the object's lock.
 */
package com.selrovik.yb.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;

public class ActivityWelcomeLayoutBindingImpl extends ActivityWelcomeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Two mapped views plus the root at index 0 give the 3 slots requested below.
        sViewsWithIds.put(R.id.iv_gif, 1);
        sViewsWithIds.put(R.id.imageView, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWelcomeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWelcomeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The parent takes imageView before ivGif, so index 2 is passed first even though iv_gif
        // is mapped to index 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // The root stays private because the parent has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the library's tag on the root, then setRootTag links root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules a binding pass once construction is complete.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; this replaces the initial all-ones value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id and value is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock invalidateAll takes, so a concurrent
            // request is not half-applied.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
