/*
 * Builds the calc-timer binding from an inflated tree. Thirteen view ids are mapped to slots, and
 * the slots are cast into the superclass fields in its parameter order. The dirty flag is set and
 * cleared around a binding pass that updates no view.
 */
package com.selrovik.yb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovik.yb.BR;
import com.selrovik.yb.R;

public class ActivityCalcTimerBindingImpl extends ActivityCalcTimerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the put order, from 1 for the countdown view to 13 for the exit button;
        // slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.view_count_down_timer, 1);
        sViewsWithIds.put(R.id.ll_picker, 2);
        sViewsWithIds.put(R.id.pv_hour, 3);
        sViewsWithIds.put(R.id.pv_minute, 4);
        sViewsWithIds.put(R.id.pv_sec, 5);
        sViewsWithIds.put(R.id.alarm_layout, 6);
        sViewsWithIds.put(R.id.tv_ring_label, 7);
        sViewsWithIds.put(R.id.tv_ring_name, 8);
        sViewsWithIds.put(R.id.btn_start, 9);
        sViewsWithIds.put(R.id.runing_layout, 10);
        sViewsWithIds.put(R.id.btn_cancle, 11);
        sViewsWithIds.put(R.id.btn_pause, 12);
        sViewsWithIds.put(R.id.btn_exit, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCalcTimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is thirteen id slots plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCalcTimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order. For example, btnCancle comes second and takes
        // slot 11 because btn_cancle was put with 11, and the three PickerView casts take slots 3,
        // 4 and 5 for hour, minute and second.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (com.selrovik.yb.views.PickerView) bindings[3]
            , (com.selrovik.yb.views.PickerView) bindings[4]
            , (com.selrovik.yb.views.PickerView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.selrovik.yb.views.countdowntimer.CountDownTimer) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after setRootTag, so the first pass is requested on a fully wired binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and stands for the whole binding.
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
        // Every variable id is reported as set and the value is dropped, since none is declared.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear happen under one lock, so an invalidateAll from another thread is either
        // consumed now or stays pending.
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
