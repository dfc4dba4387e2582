/*
 * Binds the set-new-password layout. Its views are resolved into a thirteen-slot array and passed
 * as typed views to the FragmentSetNewPwdBinding constructor. A single dirty flag then drives the
 * ViewDataBinding rebind cycle. The constructor tags the root and then calls invalidateAll, which
 * sets flag 0x1 and schedules a rebind. executeBindings later takes the flags back to zero without
 * writing to any view, so hasPendingBindings reports false after that first pass.
 */
package com.selrovik.yb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;

public class FragmentSetNewPwdBindingImpl extends FragmentSetNewPwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry pairs a view id with its slot in the bindings array. Slot 0 is not listed
        // because the constructor reads the root LinearLayout from it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_error_tips, 1);
        sViewsWithIds.put(R.id.ll_old_pwd, 2);
        sViewsWithIds.put(R.id.et_old_pwd, 3);
        sViewsWithIds.put(R.id.cb_show_old, 4);
        sViewsWithIds.put(R.id.ll_pwd, 5);
        sViewsWithIds.put(R.id.et_pwd, 6);
        sViewsWithIds.put(R.id.cb_show_pwd, 7);
        sViewsWithIds.put(R.id.ll_again_pwd, 8);
        sViewsWithIds.put(R.id.et_again_pwd, 9);
        sViewsWithIds.put(R.id.cb_again_pwd, 10);
        sViewsWithIds.put(R.id.bt_set_pwd, 11);
        sViewsWithIds.put(R.id.bt_forget_pwd, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSetNewPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 has to cover the highest slot used, here 12, plus slot 0. A new id mapped
        // to slot 13 would also need a count of 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSetNewPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable local fields. The casts follow the superclass
        // parameter order, not slot order: slot 12 (bt_forget_pwd) comes first and slot 1
        // (tv_error_tips) comes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the root can be traced back to it.
        setRootTag(root);
        // Called last so the dirty flag is set only after every view field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value with the one flag
                // this layout defines.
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
        // This layout declares no variables, so the value is not stored and the result is true
        // whatever the id.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing observed, so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a flag set by another thread is either taken
        // by this pass or left for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
