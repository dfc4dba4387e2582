/*
 * Concrete binding for the city list layout. The static id table tells mapBindings which slot of a
 * nine-slot array each view goes into. The constructor hands slots 1 to 8 to the base class and
 * keeps slot 0 as the root LinearLayout. With no variables, executeBindings only clears the dirty
 * flags that invalidateAll set, and that is what makes hasPendingBindings turn false after the
 * first pass.
 */
package com.selrovik.yb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;

public class ActivityCityListBindingImpl extends ActivityCityListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
        // values start at 1 and must stay below the array size 9 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar_fl, 1);
        sViewsWithIds.put(R.id.et_city, 2);
        sViewsWithIds.put(R.id.bt_delete, 3);
        sViewsWithIds.put(R.id.lv_city, 4);
        sViewsWithIds.put(R.id.lv_letters, 5);
        sViewsWithIds.put(R.id.lv_search_city, 6);
        sViewsWithIds.put(R.id.tv_no_result, 7);
        sViewsWithIds.put(R.id.tv_overlay, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCityListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy once and returns the nine views, which the private
        // constructor then distributes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: btDelete comes
        // from slot 3, etCity from slot 2, lvCity from slot 4. The leading 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , bindings[3] == null ? null : (android.widget.ImageView) bindings[3]
            , bindings[2] == null ? null : (android.widget.EditText) bindings[2]
            , bindings[4] == null ? null : (android.widget.ListView) bindings[4]
            , bindings[5] == null ? null : (com.selrovik.yb.views.LetterListView) bindings[5]
            , bindings[6] == null ? null : (android.widget.ListView) bindings[6]
            , bindings[1] == null ? null : (android.widget.LinearLayout) bindings[1]
            , bindings[7] == null ? null : (android.widget.TextView) bindings[7]
            , bindings[8] == null ? null : (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once it is mapped; setRootTag then stores this binding on the root
        // view so that bind can find it again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is nothing else to track; requestRebind
                // then schedules executeBindings.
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
