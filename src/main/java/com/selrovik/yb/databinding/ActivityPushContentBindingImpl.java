/*
 * Concrete binding for activity_push_content. It locates the layout's views once, passes them to
 * the abstract parent's final fields, and then runs the standard rebind cycle. The layout binds no
 * variables or expressions, so invalidateAll and executeBindings only set and clear a dirty flag
 * and never touch a view. Dirty-flag reads and writes are guarded by synchronized(this), because
 * rebind requests and execution may come from different calls.
 */
package com.selrovik.yb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;

public class ActivityPushContentBindingImpl extends ActivityPushContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the array that mapBindings fills. Slot 0 is the
        // root and is not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_title, 1);
        sViewsWithIds.put(R.id.et_content, 2);
        sViewsWithIds.put(R.id.tv_input_count, 3);
        sViewsWithIds.put(R.id.layout_voice, 4);
        sViewsWithIds.put(R.id.bt_voice, 5);
        sViewsWithIds.put(R.id.iv_voice, 6);
        sViewsWithIds.put(R.id.bt_delete, 7);
        sViewsWithIds.put(R.id.rl_input, 8);
        sViewsWithIds.put(R.id.bt_select_voice, 9);
        sViewsWithIds.put(R.id.bt_cover, 10);
        sViewsWithIds.put(R.id.bt_talk, 11);
        sViewsWithIds.put(R.id.bt_ringtone, 12);
    }

    public ActivityPushContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at index 0 plus the twelve ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPushContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes must match the slots in sViewsWithIds. A mismatch would give a field the
        // wrong view or throw ClassCastException at construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (com.selrovik.yb.utils.voice.RecordButton) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's layout tag once the root is mapped. setRootTag then records this
        // binding on the root view.
        this.rlRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with the single bit this binding uses.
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no observable change can reach this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags under the lock, so a rebind requested while this runs is
            // kept for the next pass. No view is updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
