/*
 * Binds dialog_picker_text by finding the layout's views in one pass and passing them to the
 * abstract parent. The static sViewsWithIds table maps each view id to a slot in the array that
 * mapBindings fills, with slot 0 taken by the root. The private constructor then casts each slot
 * into the parent's fields. The class keeps no variable fields, so the dirty-flag cycle of
 * invalidateAll, requestRebind and executeBindings only sets and clears mDirtyFlags.
 */
package com.selrovik.yb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selrovik.yb.R;

public class DialogPickerTextBindingImpl extends DialogPickerTextBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers start at 1 because mapBindings puts the root view in slot 0. The root here
        // is the RelativeLayout that becomes llTitleBackground.
        sViewsWithIds.put(R.id.bt_finish, 1);
        sViewsWithIds.put(R.id.picker, 2);
    }

    public DialogPickerTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 is one root plus the two ids in sViewsWithIds. A view added to the table with
        // a higher slot needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogPickerTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.selrovik.yb.views.PickerView) bindings[2]
            );
        // Clears the root's plain tag once its views have been matched. setRootTag then records
        // this binding on the root so that bind(view) can find it later.
        this.llTitleBackground.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts with all bits set and is narrowed here to bit 0.
                // hasPendingBindings returns true until executeBindings next runs and resets the
                // flags to 0.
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
        // Reports every variable id as accepted without storing anything, because this class holds
        // no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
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
