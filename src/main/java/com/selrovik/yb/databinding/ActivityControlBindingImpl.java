/*
 * Fills the control screen holder from the inflated tree. mapBindings places the root
 * ConstraintLayout in slot 0 and finds each of the 27 child views by id in slots 1 to 27. The
 * private constructor then passes those slots to the base class in its alphabetical parameter
 * order. Since the layout has no binding expressions, the dirty-flag cycle only tracks whether a
 * pass is pending, and executeBindings clears it without touching any view.
 */
package com.selrovik.yb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import com.selrovik.yb.R;
import com.selrovik.yb.views.JoystickView;

public class ActivityControlBindingImpl extends ActivityControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id is given a fixed slot. The private constructor reads those same slots, so adding
        // or renumbering an entry means updating both places and the slot count passed to
        // mapBindings.
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.iv_black, 2);
        sViewsWithIds.put(R.id.cb_open, 3);
        sViewsWithIds.put(R.id.tv_title_right, 4);
        sViewsWithIds.put(R.id.ll_test_action, 5);
        sViewsWithIds.put(R.id.bt_minus, 6);
        sViewsWithIds.put(R.id.et_action_num, 7);
        sViewsWithIds.put(R.id.bt_add, 8);
        sViewsWithIds.put(R.id.bt_exe, 9);
        sViewsWithIds.put(R.id.rg_speed, 10);
        sViewsWithIds.put(R.id.bt_speed_1, 11);
        sViewsWithIds.put(R.id.bt_speed_2, 12);
        sViewsWithIds.put(R.id.bt_speed_3, 13);
        sViewsWithIds.put(R.id.tv_ble_state, 14);
        sViewsWithIds.put(R.id.view_joystick, 15);
        sViewsWithIds.put(R.id.tv_tips, 16);
        sViewsWithIds.put(R.id.gv_face, 17);
        sViewsWithIds.put(R.id.bt_face_1, 18);
        sViewsWithIds.put(R.id.bt_face_2, 19);
        sViewsWithIds.put(R.id.bt_face_3, 20);
        sViewsWithIds.put(R.id.bt_face_4, 21);
        sViewsWithIds.put(R.id.ll_head, 22);
        sViewsWithIds.put(R.id.bt_head_up, 23);
        sViewsWithIds.put(R.id.bt_head_down, 24);
        sViewsWithIds.put(R.id.ll_hand, 25);
        sViewsWithIds.put(R.id.bt_hand_up, 26);
        sViewsWithIds.put(R.id.bt_hand_down, 27);
    }

    public ActivityControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 28 slots: slot 0 for the root plus the 27 id-mapped views, so the largest index
        // used, 27, still fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private ActivityControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the base constructor's parameters. For example,
        // btAdd comes from slot 8 (R.id.bt_add), btExe from slot 9, and btHandDown from slot 27
        // before btHandUp from slot 26.
        super(bindingComponent, root, 0,
                (TextView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[18],
                (TextView) bindings[19],
                (TextView) bindings[20],
                (TextView) bindings[21],
                (TextView) bindings[27],
                (TextView) bindings[26],
                (TextView) bindings[24],
                (TextView) bindings[23],
                (TextView) bindings[6],
                (RadioButton) bindings[11],
                (RadioButton) bindings[12],
                (RadioButton) bindings[13],
                (CheckBox) bindings[3],
                (EditText) bindings[7],
                (GridLayout) bindings[17],
                (ImageView) bindings[2],
                (LinearLayout) bindings[25],
                (LinearLayout) bindings[22],
                (LinearLayout) bindings[5],
                (RadioGroup) bindings[10],
                (Toolbar) bindings[1],
                (TextView) bindings[14],
                (TextView) bindings[16],
                (TextView) bindings[4],
                (JoystickView) bindings[15]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag the mapping used on the root view before the binding is recorded on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a pass as pending, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough because the layout has no separate variables to track.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were passed to the base class, so no field change can request a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The pass only consumes the pending bit; no view is modified here.
            mDirtyFlags = 0;
        }
    }
}
