/*
 * Wires the account layout's views into FragmentAccountBinding. A static table assigns each of
 * eight ids a slot, mapBindings fills a nine-entry array from the view tree, and the private
 * constructor casts and forwards the entries before tagging the root. After construction the
 * binding holds one dirty bit: invalidateAll sets it and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports it. No variables or observed fields exist, so rebinding
 * changes no view.
 */
package com.selrovik.yb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;

public class FragmentAccountBindingImpl extends FragmentAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root LinearLayout, so ids start at 1. Slot numbers, not the order of the
        // super arguments, decide which view each field receives.
        sViewsWithIds.put(R.id.bt_phone, 1);
        sViewsWithIds.put(R.id.tv_phone, 2);
        sViewsWithIds.put(R.id.bt_password, 3);
        sViewsWithIds.put(R.id.bt_selfpush, 4);
        sViewsWithIds.put(R.id.cb_add, 5);
        sViewsWithIds.put(R.id.bt_deleteaccount, 6);
        sViewsWithIds.put(R.id.bt_logout, 7);
        sViewsWithIds.put(R.id.bt_unbind, 8);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, bt_deleteaccount maps to slot 6 and is passed first as btDeleteaccount,
        // while cb_add maps to slot 5 and bindings[5] is cast to CheckBox for the seventh
        // parameter, cbAdd.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // With no layout variables nothing is stored, and true is returned for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered (the local field count is 0), so no change ever
        // reaches this method to trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
