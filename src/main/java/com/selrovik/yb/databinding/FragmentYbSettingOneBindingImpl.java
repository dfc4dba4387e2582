/*
 * Concrete binding for fragment_yb_setting_one: it locates each view once at construction and
 * hands it to the abstract parent. A static table maps view ids to slots in an array, and
 * mapBindings fills that array from the view tree. The private constructor then casts each slot to
 * its field type. This binding has no variables or observed fields, so a rebind only clears a
 * dirty-flag word and changes no view.
 */
package com.selrovik.yb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;

public class FragmentYbSettingOneBindingImpl extends FragmentYbSettingOneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids take slots 1 to 27; for example, R.id.bt_next maps to 27, and the constructor reads
        // bindings[27] into btNext.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_sns, 1);
        sViewsWithIds.put(R.id.tv_sn, 2);
        sViewsWithIds.put(R.id.et_nick, 3);
        sViewsWithIds.put(R.id.rg_sex, 4);
        sViewsWithIds.put(R.id.rbt_sex_1, 5);
        sViewsWithIds.put(R.id.rbt_sex_2, 6);
        sViewsWithIds.put(R.id.cb_none, 7);
        sViewsWithIds.put(R.id.tv_preen, 8);
        sViewsWithIds.put(R.id.rg_color_1, 9);
        sViewsWithIds.put(R.id.rbt_blue, 10);
        sViewsWithIds.put(R.id.rbt_pink, 11);
        sViewsWithIds.put(R.id.rbt_purple, 12);
        sViewsWithIds.put(R.id.rg_color_2, 13);
        sViewsWithIds.put(R.id.rbt_green, 14);
        sViewsWithIds.put(R.id.rbt_orange, 15);
        sViewsWithIds.put(R.id.rbt_yellow, 16);
        sViewsWithIds.put(R.id.iv_volume, 17);
        sViewsWithIds.put(R.id.seekbar, 18);
        sViewsWithIds.put(R.id.rg_voice_style, 19);
        sViewsWithIds.put(R.id.rbt_voice_style_1, 20);
        sViewsWithIds.put(R.id.rbt_voice_style_2, 21);
        sViewsWithIds.put(R.id.rbt_voice_style_3, 22);
        sViewsWithIds.put(R.id.rg_skin, 23);
        sViewsWithIds.put(R.id.rbt_skin_1, 24);
        sViewsWithIds.put(R.id.rbt_skin_2, 25);
        sViewsWithIds.put(R.id.rbt_skin_3, 26);
        sViewsWithIds.put(R.id.bt_next, 27);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentYbSettingOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is slot 0 for the root plus the 27 ids in sViewsWithIds; mapBindings walks root once
        // and returns the array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentYbSettingOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields. Each cast index must match sViewsWithIds: a view of
        // another type throws ClassCastException here, while one of the same type lands silently
        // in the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[27]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioGroup) bindings[23]
            , (android.widget.RadioGroup) bindings[19]
            , (com.selrovik.yb.views.SignSeekBar) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the root ScrollView. Its own tag is cleared, then setRootTag records this
        // binding on root so the library can find the binding from the view.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a first binding pass as pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding sets; requestRebind schedules
                // executeBindings, which clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means any dirty bit is set: true right after construction or invalidateAll, and
        // false once executeBindings has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no id matches and every change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under the same lock as invalidateAll, so a flag set between the two
            // steps is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
