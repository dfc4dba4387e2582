/*
 * Concrete binding for dialog_picker_date with no variables or expressions: the constructor takes
 * the six views from mapBindings, clears llTitleBackground's tag and requests a bind that does
 * nothing but clear mDirtyFlags, whose nonzero value hasPendingBindings reports.
 */
package com.selrovik.yb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;
import com.selrovik.yb.views.PickerView;

public class DialogPickerDateBindingImpl extends DialogPickerDateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 come from these ids; slot 0 is filled from its layout tag.
        sViewsWithIds.put(R.id.bt_finish, 1);
        sViewsWithIds.put(R.id.pv_year, 2);
        sViewsWithIds.put(R.id.pv_month, 3);
        sViewsWithIds.put(R.id.tv_unit2, 4);
        sViewsWithIds.put(R.id.pv_day, 5);
    }

    private long mDirtyFlags = -1L;

    public DialogPickerDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: slot 0 and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogPickerDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (PickerView) bindings[5]
            , (PickerView) bindings[3]
            , (PickerView) bindings[2]
            , (TextView) bindings[4]
            );
        // Clears the tag used during mapping; setRootTag ties this binding to the root view.
        this.llTitleBackground.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 only signals a pending bind; executeBindings clears it.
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
        // Returns true for any id and value without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so every change notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags ends the pending state; no view depends on a variable.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
