/*
 * Concrete binding for item_chat with no variables. The constructor has mapBindings collect the
 * root and eighteen identified views into a nineteen-slot array, then passes them to the parent in
 * its field-name order. It then tags the root and schedules one rebind. The remaining methods only
 * manage a single dirty flag, which executeBindings clears without setting any view.
 */
package com.selrovik.yb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovik.yb.BR;
import com.selrovik.yb.R;

public class ItemChatBindingImpl extends ItemChatBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id has a fixed slot, and slot 0 is the root. The two sides aren't numbered alike:
        // the left voice icon is 6 and its text 7, while the right text is 14 and its voice icon
        // 16. One side's numbers can't be reused for the other.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 1);
        sViewsWithIds.put(R.id.tv_quest, 2);
        sViewsWithIds.put(R.id.rl_left, 3);
        sViewsWithIds.put(R.id.iv_left_header, 4);
        sViewsWithIds.put(R.id.ll_left_content, 5);
        sViewsWithIds.put(R.id.iv_left_voice, 6);
        sViewsWithIds.put(R.id.tv_left_text, 7);
        sViewsWithIds.put(R.id.iv_left_img, 8);
        sViewsWithIds.put(R.id.tv_left_record, 9);
        sViewsWithIds.put(R.id.tv_left_red, 10);
        sViewsWithIds.put(R.id.rl_right, 11);
        sViewsWithIds.put(R.id.iv_right_header, 12);
        sViewsWithIds.put(R.id.ll_right_content, 13);
        sViewsWithIds.put(R.id.tv_right_text, 14);
        sViewsWithIds.put(R.id.iv_right_img, 15);
        sViewsWithIds.put(R.id.iv_right_voice, 16);
        sViewsWithIds.put(R.id.tv_right_record, 17);
        sViewsWithIds.put(R.id.tv_right_red, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root plus the eighteen ids above. Adding an id means raising this count and
        // passing the new slot on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 1 (tv_time) is passed last as tvTime and slot 4 (iv_left_header) first
        // as ivLeftHeader. Each cast throws ClassCastException if the view in that slot has
        // another type.
        super(bindingComponent, root, 0
            , (com.selrovik.yb.views.ImageViewPlus) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (com.selrovik.yb.views.VoiceImageView) bindings[6]
            , (com.selrovik.yb.views.ImageViewPlus) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (com.selrovik.yb.views.VoiceImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag, then setRootTag stores this binding on the root view.
        // invalidateAll runs last so the first pass sees all fields set.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh raises the only flag there is.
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
            // No variables exist here, so any id is reported as set and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, matching the local field count of 0 given to the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Nothing else happens in this pass; message content comes from code writing to the
            // inherited view fields.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
