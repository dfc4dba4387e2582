/*
 * Shows llEmpty only when dataSize is zero or null, and hides it otherwise. setDataSize, or
 * setVariable with id 18, stores the value, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2. executeBindings later copies and clears the flags and, if either bit
 * is present, recomputes the visibility. llEmpty is the layout root, so the whole included layout
 * appears or disappears.
 */
package com.selrovik.yb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovik.yb.R;

public class IncludeEmptyLayoutBindingImpl extends IncludeEmptyLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv_no_data needs a mapped slot; the root fills slot 0, which gives the array size
        // of 2 below.
        sViewsWithIds.put(R.id.tv_no_data, 1);
    }

    public IncludeEmptyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IncludeEmptyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // llEmpty is slot 0, the root, so clearing its tag here clears the root's tag.
        this.llEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, kept apart from 0x1, the dataSize bit, so the 0x3
                // mask in executeBindings matches either one.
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
        // 18 is the id that setDataSize also passes to notifyPropertyChanged. Any other id returns
        // false, so the caller knows the variable was not taken.
        if (18 == variableId) {
            setDataSize((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataSize(@Nullable java.lang.Integer DataSize) {
        // The value is stored before the flag is raised, so a rebind triggered by the flag reads
        // the new value.
        this.mDataSize = DataSize;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property listeners about id 18, then schedules executeBindings.
        notifyPropertyChanged(18);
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
        // Read once into a local so the whole pass uses one value even if setDataSize runs
        // meanwhile.
        java.lang.Integer dataSize = mDataSize;

        int androidxDatabindingViewDataBindingSafeUnboxDataSize = 0;
        boolean dataSizeDataSize0 = false;
        int llEmptyAndroidVisibilityGone = 0;

        // safeUnbox turns null into 0, so both null and 0 give VISIBLE, while for example a
        // dataSize of 3 gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                // read ViewDataBinding.safeUnbox(dataSize)
                androidxDatabindingViewDataBindingSafeUnboxDataSize = androidx.databinding.ViewDataBinding.safeUnbox(dataSize);


                // read (ViewDataBinding.safeUnbox(dataSize)) == (0)
                dataSizeDataSize0 = (androidxDatabindingViewDataBindingSafeUnboxDataSize) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataSizeDataSize0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (ViewDataBinding.safeUnbox(dataSize)) == (0) ? View.VISIBLE : View.GONE
                llEmptyAndroidVisibilityGone = ((dataSizeDataSize0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The view is touched only when one of the two bits was dirty.
        if ((dirtyFlags & 0x3L) != 0) {

            this.llEmpty.setVisibility(llEmptyAndroidVisibilityGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
