/*
 * Binds dialog_privacy_policy by finding nine child views in one walk of the inflated tree and
 * passing them, cast, to the abstract parent. The root LinearLayout, which the parent has no field
 * for, is kept privately as mboundView0. sViewsWithIds numbers the children 1 to 9, and
 * mapBindings fills a ten-slot array with the root in slot 0. No variables are bound, so the
 * binding cycle only sets and clears mDirtyFlags.
 */
package com.selrovik.yb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selrovik.yb.R;

public class DialogPrivacyPolicyBindingImpl extends DialogPrivacyPolicyBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These numbers are array slots, not view ids. The constructor reads bindings by these
        // exact numbers.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_sub_title, 2);
        sViewsWithIds.put(R.id.tv_policy, 3);
        sViewsWithIds.put(R.id.tv_and, 4);
        sViewsWithIds.put(R.id.tv_privacy, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.view_line, 7);
        sViewsWithIds.put(R.id.bt_confirm_no, 8);
        sViewsWithIds.put(R.id.bt_confirm, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogPrivacyPolicyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine entries in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogPrivacyPolicyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameters follow field-name order, so slots are read out of order. For
        // example, btConfirm is slot 9, btConfirmNo is slot 8 and tvTitle is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            );
        // Only the root needs a private field here. Every other slot is held by the parent.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Cleared after mapBindings has matched the views, and before setRootTag stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single pending bit. requestRebind
                // then queues executeBindings.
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
        // Every variable id is reported as set and nothing is stored, because this binding holds
        // no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the same lock as invalidateAll keeps
        // hasPendingBindings false until the next invalidation.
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
