/*
 * Maps an inflated fragment_we_days tree onto its binding. mapBindings collects fourteen slots:
 * slot 0 is the top LinearLayout and slots 1 to 13 follow the id table below. The private
 * constructor reorders those slots into the base's alphabetical parameter list. A single dirty
 * flag records a pending rebind: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.selrovik.yb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovik.yb.BR;
import com.selrovik.yb.R;

public class FragmentWeDaysBindingImpl extends FragmentWeDaysBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_love_day, 1);
        sViewsWithIds.put(R.id.tv_love_start, 2);
        sViewsWithIds.put(R.id.ll_example, 3);
        sViewsWithIds.put(R.id.bt_add_see, 4);
        sViewsWithIds.put(R.id.bt_add_kiss, 5);
        sViewsWithIds.put(R.id.bt_add_travel, 6);
        sViewsWithIds.put(R.id.bt_add_marry, 7);
        sViewsWithIds.put(R.id.ll_men_birthday, 8);
        sViewsWithIds.put(R.id.bt_add_men, 9);
        sViewsWithIds.put(R.id.ll_women_birthday, 10);
        sViewsWithIds.put(R.id.bt_add_women, 11);
        sViewsWithIds.put(R.id.springview, 12);
        // The highest index, 13, must stay below the array size 14, and no index may repeat.
        sViewsWithIds.put(R.id.lv_content, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentWeDaysBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is thirteen id-mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentWeDaysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: btAddKiss is the first parameter, so bindings[5] from bt_add_kiss goes first;
        // springview's slot 12 is passed before lv_content's slot 13 because lvContent sorts ahead
        // of springview.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ListView) bindings[13]
            , (com.liaoinstan.springview.widget.SpringView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the inflation tag the root carried once mapping is done.
        this.mboundView0.setTag(null);
        // Lets this binding be found from the root view later.
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x1 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, so a plain assignment marks the binding dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // A nonzero flag, such as 0x1 after construction, means a rebind is queued.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Keeps no variable and returns true for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base tracks 0 local fields, so no field change arrives with anything to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock invalidateAll also takes keeps the two from interleaving; a
            // later invalidate schedules its own rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
