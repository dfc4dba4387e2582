/*
 * Concrete binding for fragment_yb_setting_param: it finds each view once and passes it to the
 * abstract parent. mapBindings fills a 28-slot array from the view tree, guided by a static
 * id-to-slot table. The private constructor then casts each slot into the matching parameter. With
 * no variables or observed fields, the dirty-flag methods only track whether a pass is pending,
 * and executeBindings changes no view.
 */
package com.selrovik.yb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;

public class FragmentYbSettingParamBindingImpl extends FragmentYbSettingParamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 belongs to the root, so ids use 1 to 27. For example, R.id.iv_portrait maps to 1,
        // and bindings[1] is cast to ImageViewPlus for ivPortrait.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_portrait, 1);
        sViewsWithIds.put(R.id.tv_nick, 2);
        sViewsWithIds.put(R.id.tv_sn, 3);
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

    public FragmentYbSettingParamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 28 slots: the root plus the 27 table entries, all filled in one walk of root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentYbSettingParamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must agree with sViewsWithIds; here tvNick comes from slot 2 and tvSn from
        // slot 3, and a mismatch of the same type would not fail at runtime.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[27]
            , (android.widget.RadioButton) bindings[7]
            , (com.selrovik.yb.views.ImageViewPlus) bindings[1]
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
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root ScrollView's own tag, then setRootTag stores this binding on root so the
        // library can look it up from the view.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one binding pass pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the single flag in use; requestRebind asks the library to run
                // executeBindings later.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True after construction or invalidateAll, and false after executeBindings resets the
        // word.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and value, storing nothing, and always reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so the switch has no cases and the method returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and zeroed together under the lock, so a concurrent invalidateAll cannot slip
            // in between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
