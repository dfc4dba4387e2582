/*
 * Concrete binding for activity_push_list2 that drives a single expression. The nullable size
 * decides whether the empty-state text or the SpringView container is shown. setSize, or
 * setVariable with id 26, stores the value, sets dirty bit 0x1 and requests a rebind.
 * invalidateAll requests the same pass through bit 0x2. executeBindings reads and clears the flags
 * under the object's lock, then sets both visibilities in the same pass, so exactly one of the two
 * views is visible after each rebind.
 */
package com.selrovik.yb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;

public class ActivityPushList2BindingImpl extends ActivityPushList2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Lists only views that have no expression. Slots 0, 1 and 2 (root, springview, llEmpty)
        // are missing here, and mapBindings fills them from their layout tags.
        sViewsWithIds.put(R.id.ll_seach, 3);
        sViewsWithIds.put(R.id.bt_search, 4);
        sViewsWithIds.put(R.id.et_input, 5);
        sViewsWithIds.put(R.id.bt_delete, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPushList2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPushList2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.liaoinstan.springview.widget.SpringView) bindings[1]
            );
        // Clears the binding tags on the three tag-mapped views once they are captured.
        this.llEmpty.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.springview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation. executeBindings tests the mask 0x3, so this bit
                // or setSize's 0x1 triggers a visibility update.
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
        if (26 == variableId) {
            // A non-Integer value throws ClassCastException here. Null is passed through.
            setSize((Integer) variable);
        }
        else {
            // Any other id is reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSize(@Nullable Integer Size) {
        // Stored before the dirty bit is set, so the next executeBindings reads the new value.
        this.mSize = Size;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners under id 26, the same id that setVariable routes to this
        // setter.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so both visibilities come from the same value.
        java.lang.Integer size = mSize;
        int sizeLLEmptyVISIBLESizeViewGONEViewGONE = 0;
        int sizeSpringviewVISIBLESizeViewGONEViewGONE = 0;
        boolean sizeBoolean = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // read size == 0
                sizeBoolean = ViewDataBinding.safeUnbox(size) == 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(sizeBoolean) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read size == 0 ? View.VISIBLE : View.GONE
                sizeLLEmptyVISIBLESizeViewGONEViewGONE = ((sizeBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read size == 0 ? View.GONE : View.VISIBLE
                sizeSpringviewVISIBLESizeViewGONEViewGONE = ((sizeBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Both views are updated together, so their visibilities never disagree after a pass.
        if ((dirtyFlags & 0x3L) != 0) {

            this.llEmpty.setVisibility(sizeLLEmptyVISIBLESizeViewGONEViewGONE);
            this.springview.setVisibility(sizeSpringviewVISIBLESizeViewGONEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
