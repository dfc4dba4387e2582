/*
 * Shows a countdown by writing six digit values from a CalcTimeBean (two each for hours, minutes
 * and seconds) as text into six TextViews. The constructor maps the view tree into a 10-slot
 * array, hands the views to the superclass, then marks everything dirty. setTimeData stores the
 * bean, sets a dirty flag and asks for a rebind; executeBindings later reads and clears the flags
 * and writes the strings. mDirtyFlags is shared between these callers and is always read or
 * changed under synchronized(this).
 */
package com.selrovik.yb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrovik.yb.R;
import com.selrovik.yb.views.countdowntimer.bean.CalcTimeBean;

public class ViewCountdowntimerBindingImpl extends ViewCountdowntimerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7, 8 and 9 of the bindings array receive hour_layout and the two colon views,
        // matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hour_layout, 7);
        sViewsWithIds.put(R.id.colon_hour, 8);
        sViewsWithIds.put(R.id.colon_minute, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ViewCountdowntimerBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // 10 is the slot count: the root at 0, the six digit TextViews at 1 to 6 and the three
        // id-mapped views at 7 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewCountdowntimerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // Views found during mapping have their tags cleared once they are held in fields, and
        // setRootTag links this binding to the root view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHourOne.setTag(null);
        this.tvHourSecond.setTag(null);
        this.tvMinOne.setTag(null);
        this.tvMinSecond.setTag(null);
        this.tvSecOne.setTag(null);
        this.tvSecSecond.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the six TextViews get text even before setTimeData is called;
        // with no bean, each shows "0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in, which drops a pending 0x1, but the 0x3
                // mask in executeBindings still rebinds every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones value, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the id handled for timeData; any other id returns false, so the caller knows this
        // binding did not take the variable.
        if (24 == variableId) {
            setTimeData((CalcTimeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimeData(@Nullable CalcTimeBean TimeData) {
        this.mTimeData = TimeData;
        synchronized(this) {
            // Flag 0x1 records that timeData changed; observers of property 24 are notified before
            // the rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setTimeData during binding
        // sets fresh flags and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int timeDataSecSec = 0;
        int timeDataHourOne = 0;
        int timeDataHourSec = 0;
        int timeDataSecOne = 0;
        int timeDataMinOne = 0;
        int timeDataMinSec = 0;
        CalcTimeBean timeData = mTimeData;
        String timeDataSecSecToString = null;
        String timeDataHourOneToString = null;
        String timeDataHourSecToString = null;
        String timeDataSecOneToString = null;
        String timeDataMinOneToString = null;
        String timeDataMinSecToString = null;

        // The 0x3 mask covers both a new timeData and a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves every digit at 0, so each TextView shows "0".
                if (timeData != null) {
                    // read timeData.getSecSec()
                    timeDataSecSec = timeData.getSecSec();
                    // read timeData.getHourOne()
                    timeDataHourOne = timeData.getHourOne();
                    // read timeData.getHourSec()
                    timeDataHourSec = timeData.getHourSec();
                    // read timeData.getSecOne()
                    timeDataSecOne = timeData.getSecOne();
                    // read timeData.getMinOne()
                    timeDataMinOne = timeData.getMinOne();
                    // read timeData.getMinSec()
                    timeDataMinSec = timeData.getMinSec();
                }


                // read String.valueOf(timeData.getSecSec())
                timeDataSecSecToString = String.valueOf(timeDataSecSec);
                // read String.valueOf(timeData.getHourOne())
                timeDataHourOneToString = String.valueOf(timeDataHourOne);
                // read String.valueOf(timeData.getHourSec())
                timeDataHourSecToString = String.valueOf(timeDataHourSec);
                // read String.valueOf(timeData.getSecOne())
                timeDataSecOneToString = String.valueOf(timeDataSecOne);
                // read String.valueOf(timeData.getMinOne())
                timeDataMinOneToString = String.valueOf(timeDataMinOne);
                // read String.valueOf(timeData.getMinSec())
                timeDataMinSecToString = String.valueOf(timeDataMinSec);
        }
        // The same mask as above, so text is only written when the strings were just computed;
        // otherwise they would still be null.
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, a bean with hourOne 1 and hourSec 2 puts "1" in tvHourOne and "2" in
            // tvHourSecond.
            TextViewBindingAdapter.setText(this.tvHourOne, timeDataHourOneToString);
            TextViewBindingAdapter.setText(this.tvHourSecond, timeDataHourSecToString);
            TextViewBindingAdapter.setText(this.tvMinOne, timeDataMinOneToString);
            TextViewBindingAdapter.setText(this.tvMinSecond, timeDataMinSecToString);
            TextViewBindingAdapter.setText(this.tvSecOne, timeDataSecOneToString);
            TextViewBindingAdapter.setText(this.tvSecSecond, timeDataSecSecToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timeData
        flag 1 (0x2L): null
    flag mapping end*/
}
