/*
 * Concrete binding for the clock edit layout that turns three inputs into view state. Each setter
 * stores its value, ORs in a dirty bit (isAdd 0x1, clockBean 0x2, ringtoneName 0x4) and requests a
 * rebind; invalidateAll uses 0x8 to mean everything. executeBindings later takes and clears those
 * bits under the object lock. It then recomputes only the expressions whose input bit, or the 0x8
 * bit, is set. Data also flows back: a text watcher, attached on a full pass, copies tvName's text
 * into the bound ClockBean's alarm_clock_title.
 */
package com.selrovik.yb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;

public class ActivityClockEditBindingImpl extends ActivityClockEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that need only a field reference are found by id and placed in slots 7 to 15;
        // slots 1 to 6 hold the expression-bound views whose tags the constructor resets with
        // setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_picker, 7);
        sViewsWithIds.put(R.id.pv_half_day, 8);
        sViewsWithIds.put(R.id.pv_hour, 9);
        sViewsWithIds.put(R.id.pv_minute, 10);
        sViewsWithIds.put(R.id.ll_set, 11);
        sViewsWithIds.put(R.id.tv_repeat, 12);
        sViewsWithIds.put(R.id.bt_name, 13);
        sViewsWithIds.put(R.id.ll_ringtone, 14);
        sViewsWithIds.put(R.id.ll_self_alarm, 15);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Writes the edited name back into the bound clock
    private androidx.databinding.InverseBindingListener tvNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads tvName's current text and stores it in whatever bean mClockBean holds at the
        // moment of the change, so after setClockBean later edits go to the new bean.
        @Override
        public void onChange() {
            // Inverse of clockBean.alarm_clock_title
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvName);
            // clockBean != null
            boolean clockBeanJavaLangObjectNull = false;
            // clockBean
            com.selrovik.yb.bean.practical.ClockBean clockBean = mClockBean;



            // With no bean set, the typed text is dropped.
            clockBeanJavaLangObjectNull = (clockBean) != (null);
            if (clockBeanJavaLangObjectNull) {




                // Assigns the field directly without setting a dirty bit or notifying, so this
                // write does not trigger a rebind.
                clockBean.alarm_clock_title = ((java.lang.String) (callbackArg_0));
            }
        }
    };

    public ActivityClockEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 16 slots: 0 is the root RelativeLayout, and 1 to 15 are the other views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityClockEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order, not slot order: for example btDelete is
        // slot 6 and btName slot 13. The 0 registers no observable fields, so onFieldChange never
        // has anything to handle.
        super(bindingComponent, root, 0
            , bindings[6] == null ? null : (android.widget.TextView) bindings[6]
            , bindings[13] == null ? null : (android.widget.LinearLayout) bindings[13]
            , bindings[2] == null ? null : (android.widget.ImageView) bindings[2]
            , bindings[4] == null ? null : (android.widget.ImageView) bindings[4]
            , bindings[3] == null ? null : (android.widget.TextView) bindings[3]
            , bindings[7] == null ? null : (android.widget.LinearLayout) bindings[7]
            , bindings[14] == null ? null : (android.widget.LinearLayout) bindings[14]
            , bindings[15] == null ? null : (android.widget.LinearLayout) bindings[15]
            , bindings[11] == null ? null : (android.widget.LinearLayout) bindings[11]
            , bindings[8] == null ? null : (com.selrovik.yb.views.PickerView) bindings[8]
            , bindings[9] == null ? null : (com.selrovik.yb.views.PickerView) bindings[9]
            , bindings[10] == null ? null : (com.selrovik.yb.views.PickerView) bindings[10]
            , bindings[1] == null ? null : (android.widget.TextView) bindings[1]
            , bindings[12] == null ? null : (android.widget.TextView) bindings[12]
            , bindings[5] == null ? null : (android.widget.TextView) bindings[5]
            );
        this.btDelete.setTag(null);
        this.btRingHas.setTag(null);
        this.btRingNo.setTag(null);
        this.btSetRingtone.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvSelfRingtoneName.setTag(null);
        setRootTag(root);
        // The initial full pass gives every view its first state and attaches the tvName text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in every update mask, so a full invalidate recomputes all views
                // and reattaches the watcher. Assigning it also drops any pending single-input
                // bits, which the full pass covers anyway.
                mDirtyFlags = 0x8L;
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
        // Routes generic variable ids to the typed setters, using the same ids each setter passes
        // to notifyPropertyChanged. A value of the wrong type throws ClassCastException at the
        // cast; an unknown id returns false and changes nothing.
        if (20 == variableId) {
            setIsAdd((java.lang.Boolean) variable);
        }
        else if (14 == variableId) {
            setClockBean((com.selrovik.yb.bean.practical.ClockBean) variable);
        }
        else if (3 == variableId) {
            setRingtoneName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsAdd(@Nullable java.lang.Boolean IsAdd) {
        this.mIsAdd = IsAdd;
        synchronized(this) {
            // OR rather than assign, so bits from several setter calls accumulate until the next
            // executeBindings clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setClockBean(@Nullable com.selrovik.yb.bean.practical.ClockBean ClockBean) {
        this.mClockBean = ClockBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setRingtoneName(@Nullable java.lang.String RingtoneName) {
        this.mRingtoneName = RingtoneName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during this pass sets a fresh
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read once into locals after the flags are taken, so the whole pass works from
        // one set of values.
        java.lang.Boolean isAdd = mIsAdd;
        java.lang.String tvSelfRingtoneNameAndroidStringNone = null;
        android.graphics.drawable.Drawable btRingNoAndroidDrawableIconCircleSelectBtRingNoAndroidDrawableIconCircleUnselected = null;
        java.lang.String clockBeanAlarmClockTitle = null;
        int btDeleteAndroidVisibilityIsAddViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable btRingHasAndroidDrawableIconCircleSelectBtRingHasAndroidDrawableIconCircleUnselected = null;
        int clockBeanRingToneType = 0;
        int clockBeanRingToneDiyId = 0;
        com.selrovik.yb.bean.practical.ClockBean clockBean = mClockBean;
        java.lang.String ringtoneName = mRingtoneName;
        java.lang.String btSetRingtoneText = null;
        boolean safeUnboxIsAdd = false;
        boolean clockBeanRingToneDiyIdInt0 = false;
        boolean ringtoneNameJavaLangObjectNull = false;
        boolean clockBeanRingToneTypeInt0 = false;
        boolean clockBeanRingToneTypeInt1 = false;
        boolean clockBeanRingToneTypeInt2 = false;
        boolean btRingHasSelected = false;

        // Runs when isAdd changed or on a full pass. Null unboxes to false, so btDelete is VISIBLE
        // unless isAdd is true, in which case it is GONE.
        if ((dirtyFlags & 0x9L) != 0) {



                // read safeUnbox(isAdd)
                safeUnboxIsAdd = androidx.databinding.ViewDataBinding.safeUnbox(isAdd);
            // The higher bits set here and below only record, in the local copy, which branch was
            // taken during this pass; they never reach mDirtyFlags.
            if((dirtyFlags & 0x9L) != 0) {
                if(safeUnboxIsAdd) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read isAdd ? View.GONE : View.VISIBLE
                btDeleteAndroidVisibilityIsAddViewGONEViewVISIBLE = ((safeUnboxIsAdd) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {



            // With a null bean the three values keep their defaults of null, 0 and 0. So the title
            // is cleared, diy id 0 selects the none string, and type 0 marks btRingHas selected.
            if (clockBean != null) {
                    // read clockBean.alarm_clock_title
                    clockBeanAlarmClockTitle = clockBean.alarm_clock_title;
                    // read clockBean.ring_tone_diy_id
                    clockBeanRingToneDiyId = clockBean.ring_tone_diy_id;
                    // read clockBean.ring_tone_type
                    clockBeanRingToneType = clockBean.ring_tone_type;
            }


                    // read clockBean.ring_tone_diy_id == 0
                    clockBeanRingToneDiyIdInt0 = ((clockBeanRingToneDiyId) == (0));
                    // read clockBean.ring_tone_type == 2
                    clockBeanRingToneTypeInt2 = ((clockBeanRingToneType) == (2));
                    // read clockBean.ring_tone_type == 1
                    clockBeanRingToneTypeInt1 = ((clockBeanRingToneType) == (1));

                if((dirtyFlags & 0xaL) != 0) {
                    if(clockBeanRingToneDiyIdInt0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(clockBeanRingToneTypeInt2) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(clockBeanRingToneTypeInt1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read clockBean.ring_tone_diy_id == 0 ? @string/none : @string/ringtone
                tvSelfRingtoneNameAndroidStringNone = ((clockBeanRingToneDiyIdInt0) ? (tvSelfRingtoneName.getResources().getString(R.string.none)) : (tvSelfRingtoneName.getResources().getString(R.string.ringtone)));
                // read clockBean.ring_tone_type == 2 ? @drawable/icon_circle_select : @drawable/icon_circle_unselected
                btRingNoAndroidDrawableIconCircleSelectBtRingNoAndroidDrawableIconCircleUnselected = ((clockBeanRingToneTypeInt2) ? (getDrawableFromResource(btRingNo, R.drawable.icon_circle_select)) : (getDrawableFromResource(btRingNo, R.drawable.icon_circle_unselected)));
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // read ringtoneName == null
                ringtoneNameJavaLangObjectNull = (ringtoneName) == (null);
            if ((dirtyFlags & 0xcL) != 0) {
                if(ringtoneNameJavaLangObjectNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        // 0x40 was set above only when ring_tone_type is not 1, so the == 0 test runs only then;
        // for type 1 the selection below is true without it.
        if ((dirtyFlags & 0x40L) != 0) {
                // read clockBean.ring_tone_type == 0
                clockBeanRingToneTypeInt0 = ((clockBeanRingToneType) == (0));
        }
        // A null ringtone name shows the ringtone_default string; any non-null name, even an empty
        // one, is shown as is.
        if ((dirtyFlags & 0xcL) != 0) {
                // read ringtoneName == null ? @string/ringtone_default : ringtoneName
                btSetRingtoneText = ((ringtoneNameJavaLangObjectNull) ? (btSetRingtone.getResources().getString(R.string.ringtone_default)) : (ringtoneName));
        }
        // btRingHas is selected for type 1 or 0, and btRingNo (computed above) for type 2.
        // Example: type 2 gives Int1 false and Int0 false, so btRingHas gets
        // icon_circle_unselected and btRingNo gets icon_circle_select. A type such as 3 leaves
        // both unselected.
        if ((dirtyFlags & 0xaL) != 0) {
                // read clockBean.ring_tone_type == 1 ? true : clockBean.ring_tone_type == 0
                btRingHasSelected = ((clockBeanRingToneTypeInt1) ? (true) : (clockBeanRingToneTypeInt0));
            if ((dirtyFlags & 0xaL) != 0) {
                if(btRingHasSelected) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                btRingHasAndroidDrawableIconCircleSelectBtRingHasAndroidDrawableIconCircleUnselected = ((btRingHasSelected) ? (getDrawableFromResource(btRingHas, R.drawable.icon_circle_select)) : (getDrawableFromResource(btRingHas, R.drawable.icon_circle_unselected)));
        }

        // View writes happen only after every value is computed, each guarded by the same mask as
        // its inputs, so views whose inputs did not change are left untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            this.btDelete.setVisibility(btDeleteAndroidVisibilityIsAddViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btRingHas, btRingHasAndroidDrawableIconCircleSelectBtRingHasAndroidDrawableIconCircleUnselected);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btRingNo, btRingNoAndroidDrawableIconCircleSelectBtRingNoAndroidDrawableIconCircleUnselected);
            // Text flows into tvName here and back into the bean through
            // tvNameandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, clockBeanAlarmClockTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelfRingtoneName, tvSelfRingtoneNameAndroidStringNone);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btSetRingtone, btSetRingtoneText);
        }
        // Only a full pass (0x8) installs the watcher, so it is attached on the first bind and
        // after invalidateAll, not after each setter call.
        if (((dirtyFlags & 0x8L) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvNameandroidTextAttrChanged);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
