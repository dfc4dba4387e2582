/*
 * Concrete binding that finds the self-ringtone views once and then keeps tvTime in step with
 * timeStr through a dirty-flag bitmask. setTimeStr and invalidateAll set bits under the object's
 * lock and request a rebind. executeBindings later takes and clears those bits in one locked step
 * and, if any relevant bit is set, writes tvTime's text and visibility. Bit 0x1 marks a timeStr
 * change and 0x2 a full refresh, so the mask 0x3 reacts to either.
 */
package com.selrovik.yb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovik.yb.R;

public class ActivitySelfRingtoneBindingImpl extends ActivitySelfRingtoneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array mapBindings fills; slot 0 is the root LinearLayout
        // and slot 1 is tvTime, which has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_save_tip, 2);
        sViewsWithIds.put(R.id.bottom_layout, 3);
        sViewsWithIds.put(R.id.tv_tip_title, 4);
        sViewsWithIds.put(R.id.tv_tip, 5);
        sViewsWithIds.put(R.id.wave_view, 6);
        sViewsWithIds.put(R.id.iv_record, 7);
        sViewsWithIds.put(R.id.tv_cancle, 8);
        sViewsWithIds.put(R.id.tv_save, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySelfRingtoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 10 slots, one more than the highest index used, so indexes 0 to 9 are all
        // valid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySelfRingtoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields since nothing observable is watched, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.selrovik.yb.utils.voice.RecordWaveImagview) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.selrovik.yb.views.WaveView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After lookup, the tags on the two bound views are cleared, and setRootTag then tags the
        // root with this binding so a later bind on the same view finds it.
        this.mboundView0.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings write tvTime even if setTimeStr is never called: timeStr
        // is null, so the view is left with null text and INVISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, dropping any pending 0x1, which is harmless because
                // 0x2 alone already passes the 0x3 test.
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
        // Must match the id sent through notifyPropertyChanged in setTimeStr; any other id returns
        // false to tell the caller the variable was not used.
        if (4 == variableId) {
            setTimeStr((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimeStr(@Nullable java.lang.String TimeStr) {
        // Written before the flag, and executeBindings reads mTimeStr only after taking the flags,
        // so a pass triggered by this bit sees the new value.
        this.mTimeStr = TimeStr;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            // Copying and zeroing under the lock means a setTimeStr racing with this pass leaves
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String timeStr = mTimeStr;
        int timeStrAndroidVisible = 0;
        boolean timeStrJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {
            timeStrJavaLangObjectNull = (timeStr) == (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (timeStrJavaLangObjectNull) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            // the time text is invisible while no time is set
            if (timeStrJavaLangObjectNull) {
                    // 4 is View.INVISIBLE and 0 is View.VISIBLE; for example null gives INVISIBLE,
                    // while "00:07" gives VISIBLE.
                    timeStrAndroidVisible = 4;
            }
            else {
                    timeStrAndroidVisible = 0;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Text and visibility are set together, so null both clears the text and hides the
            // view, keeping its layout space.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, timeStr);
            this.tvTime.setVisibility(timeStrAndroidVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
