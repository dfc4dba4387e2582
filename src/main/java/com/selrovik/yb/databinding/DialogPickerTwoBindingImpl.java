/*
 * Binds dialog_picker_two by locating all six views in a single tree walk and handing them to the
 * abstract parent. mapBindings fills an Object array using sViewsWithIds, which gives each id a
 * slot, while slot 0 holds the root RelativeLayout. The private constructor casts every slot to
 * its field type. With no variable fields, the only state is mDirtyFlags, which invalidateAll sets
 * and executeBindings clears.
 */
package com.selrovik.yb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selrovik.yb.R;

public class DialogPickerTwoBindingImpl extends DialogPickerTwoBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 5 follow this table. The constructor below reads them by these numbers, so
        // any renumbering here must be mirrored there.
        sViewsWithIds.put(R.id.bt_finish, 1);
        sViewsWithIds.put(R.id.picker1, 2);
        sViewsWithIds.put(R.id.tv_unit1, 3);
        sViewsWithIds.put(R.id.picker2, 4);
        sViewsWithIds.put(R.id.tv_unit2, 5);
    }

    public DialogPickerTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root slot plus the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogPickerTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the parent's parameter order, so slots and positions do not match one
        // to one. For example, picker2 reads slot 4 and tvUnit1 reads slot 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.selrovik.yb.views.PickerView) bindings[2]
            , (com.selrovik.yb.views.PickerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root's plain tag after matching. setRootTag then records this binding on the
        // root for later bind(view) lookups.
        this.llTitleBackground.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags begins with all bits set, and this narrows it to bit 0.
                // hasPendingBindings reads it under the same lock.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags under the lock. A concurrent invalidateAll after this
            // point sets the bit again and calls requestRebind, so that invalidation is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
