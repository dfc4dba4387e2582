/*
 * Implements ActivityLoverSpaceBinding for a LinearLayout root, mapping sixteen views by id and
 * binding loveDays into tvLoveDays. Setting loveDays, directly or through setVariable with
 * BR.loveDays, stores it, raises flag 0x1, notifies observers of the property and schedules a
 * rebind. invalidateAll raises 0x2 instead. executeBindings takes and clears the flags under the
 * object lock, then rewrites the text when either flag was set.
 */
package com.selrovik.yb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovik.yb.BR;
import com.selrovik.yb.R;

public class ActivityLoverSpaceBindingImpl extends ActivityLoverSpaceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings uses seventeen slots: 0 for the root and 1 to 16 here. Each slot number
        // decides which cast below receives the view; for example, bt_achievement at 16 feeds the
        // first superclass parameter, btAchievement.
        sViewsWithIds.put(R.id.ll_couple, 1);
        sViewsWithIds.put(R.id.ll_mine, 2);
        sViewsWithIds.put(R.id.iv_mine_portrait, 3);
        sViewsWithIds.put(R.id.tv_mine_name, 4);
        sViewsWithIds.put(R.id.tv_love_days, 5);
        sViewsWithIds.put(R.id.ll_lover, 6);
        sViewsWithIds.put(R.id.iv_lover_portrait, 7);
        sViewsWithIds.put(R.id.tv_lover_name, 8);
        sViewsWithIds.put(R.id.ll_menu, 9);
        sViewsWithIds.put(R.id.bt_chat, 10);
        sViewsWithIds.put(R.id.bt_memorial, 11);
        sViewsWithIds.put(R.id.springview, 12);
        sViewsWithIds.put(R.id.rv_content, 13);
        sViewsWithIds.put(R.id.ll_empty, 14);
        sViewsWithIds.put(R.id.tv_empty, 15);
        sViewsWithIds.put(R.id.bt_achievement, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoverSpaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityLoverSpaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.selrovik.yb.views.ImageViewPlus) bindings[7]
            , (com.selrovik.yb.views.ImageViewPlus) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.liaoinstan.springview.widget.SpringView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag. setRootTag then stores this binding on the root so it can
        // be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. The text is still
                // rewritten, because 0x2 alone passes the 0x3 test in executeBindings.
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
        if (BR.loveDays == variableId) {
            // The cast throws ClassCastException for a value that is not an Integer; any other id
            // leaves the binding unchanged and returns false.
            setLoveDays((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoveDays(@Nullable java.lang.Integer loveDays) {
        this.mLoveDays = loveDays;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers registered for BR.loveDays hear of the change at once. The view text changes
        // only when the scheduled executeBindings runs.
        notifyPropertyChanged(BR.loveDays);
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
        java.lang.Integer loveDays = mLoveDays;
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns null into 0. For example, loveDays 365 gives days 365, and the text
            // is the fixed prefix, then the number, then the fixed suffix; loveDays null shows 0
            // in the same text.
            int days = androidx.databinding.ViewDataBinding.safeUnbox(loveDays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoveDays, "在一起 " + days + " 天");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loveDays
        flag 1 (0x2L): null
    flag mapping end*/
}
