/*
 * Binds fragment_social to four variables through a five-bit dirty mask. Each setter stores its
 * value, ORs in its own bit, notifies its property id and requests a rebind. executeBindings then
 * takes and clears the mask under the lock and rewrites only the views whose inputs changed.
 * isUFOAnim hides the main controls, state scales llPet and, together with isUFOAnim, hides
 * listen, space and talk; loveDays with isUFOAnim hides tvTogetherTime, and isNeedUFOanim hides
 * llPet. Bit 0x10 from invalidateAll is part of every mask tested, so it forces every branch.
 */
package com.selrovik.yb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;

public class FragmentSocialBindingImpl extends FragmentSocialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 14 are missing from this table. The constructor reads those views and clears
        // their tags, because they are the ones this class updates; slots 15 to 49 are only handed
        // to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_level, 15);
        sViewsWithIds.put(R.id.iv_gold, 16);
        sViewsWithIds.put(R.id.tv_gold, 17);
        sViewsWithIds.put(R.id.iv_silver, 18);
        sViewsWithIds.put(R.id.tv_silver, 19);
        sViewsWithIds.put(R.id.iv_notice, 20);
        sViewsWithIds.put(R.id.iv_notice_read, 21);
        sViewsWithIds.put(R.id.iv_friend, 22);
        sViewsWithIds.put(R.id.tv_friend_num, 23);
        sViewsWithIds.put(R.id.iv_friend_read, 24);
        sViewsWithIds.put(R.id.bt_push, 25);
        sViewsWithIds.put(R.id.iv_space, 26);
        sViewsWithIds.put(R.id.tv_space_num, 27);
        sViewsWithIds.put(R.id.iv_listen, 28);
        sViewsWithIds.put(R.id.tv_talk_num, 29);
        sViewsWithIds.put(R.id.ll_duration, 30);
        sViewsWithIds.put(R.id.iv_talk_voice, 31);
        sViewsWithIds.put(R.id.tv_duration, 32);
        sViewsWithIds.put(R.id.iv_dynamic, 33);
        sViewsWithIds.put(R.id.iv_dynamic_read, 34);
        sViewsWithIds.put(R.id.iv_food, 35);
        sViewsWithIds.put(R.id.tv_sleep_time, 36);
        sViewsWithIds.put(R.id.iv_ufo, 37);
        sViewsWithIds.put(R.id.iv_footer, 38);
        sViewsWithIds.put(R.id.h_guideline, 39);
        sViewsWithIds.put(R.id.h_guideline2, 40);
        sViewsWithIds.put(R.id.h_guideline3, 41);
        sViewsWithIds.put(R.id.h_guideline4, 42);
        sViewsWithIds.put(R.id.iv_ufo_big, 43);
        sViewsWithIds.put(R.id.iv_light, 44);
        sViewsWithIds.put(R.id.bt_yb, 45);
        sViewsWithIds.put(R.id.bt_yb_other, 46);
        sViewsWithIds.put(R.id.bt_baby, 47);
        sViewsWithIds.put(R.id.bt_egg, 48);
        sViewsWithIds.put(R.id.bt_test, 49);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSocialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 50 is the highest slot used, 49, plus one; any new slot must stay below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private FragmentSocialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, so the first argument, btBaby, comes
        // from slot 47 and the last, tvTogetherTime, from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.selrovik.yb.views.ImageViewPlus) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.selrovik.yb.views.RecordLayout) bindings[9]
            , (android.widget.TextView) bindings[49]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[46]
            , (androidx.constraintlayout.widget.Guideline) bindings[39]
            , (androidx.constraintlayout.widget.Guideline) bindings[40]
            , (androidx.constraintlayout.widget.Guideline) bindings[41]
            , (androidx.constraintlayout.widget.Guideline) bindings[42]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[26]
            , (com.selrovik.yb.views.VoiceImageView) bindings[31]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on exactly slots 0 to 14, the views that were located through their
        // layout tags.
        this.btDynamic.setTag(null);
        this.btEat.setTag(null);
        this.btFriends.setTag(null);
        this.btHeadPortrait.setTag(null);
        this.btListen.setTag(null);
        this.btNotice.setTag(null);
        this.btProp.setTag(null);
        this.btRecharge.setTag(null);
        this.btRule.setTag(null);
        this.btSpace.setTag(null);
        this.btTalk.setTag(null);
        this.llPet.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTogetherTime.setTag(null);
        // Stores this binding on the root view so the root can be traced back to it.
        setRootTag(root);
        // Runs after all view fields are assigned, because the rebind it schedules writes to them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit listed as null in the flag mapping. Every mask in
                // executeBindings includes it, so the first pass after this call computes and
                // writes every view.
                mDirtyFlags = 0x10L;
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
        if (25 == variableId) {
            setIsUFOAnim((Boolean) variable);
        }
        else if (11 == variableId) {
            setState((Integer) variable);
        }
        else if (31 == variableId) {
            setLoveDays((Integer) variable);
        }
        else if (12 == variableId) {
            setIsNeedUFOanim((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before setting bit 0x1, so a pass that sees the bit also reads the new
     * value.
     */
    public void setIsUFOAnim(@Nullable Boolean IsUFOAnim) {
        this.mIsUFOAnim = IsUFOAnim;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Example: setState(1) sets 0x2. The pass then runs the 0x12 branch for scale 1f, the 0x13
     * branch for hiding listen, space and talk, and the 0x17 branch to recompute isUFOAnimBoolean.
     */
    public void setState(@Nullable Integer State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which only feeds tvTogetherTime, through masks 0x15 and 0x17.
     */
    public void setLoveDays(@Nullable Integer LoveDays) {
        this.mLoveDays = LoveDays;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8, which only feeds llPet's visibility, through mask 0x18.
     */
    public void setIsNeedUFOanim(@Nullable Boolean IsNeedUFOanim) {
        this.mIsNeedUFOanim = IsNeedUFOanim;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the mask and zeroing it in one locked step means a bit set by a setter during
        // this pass is kept for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so every branch in this pass works from the
        // same values.
        java.lang.Boolean isUFOAnim = mIsUFOAnim;
        java.lang.Integer state = mState;
        java.lang.Integer loveDays = mLoveDays;
        java.lang.Boolean isNeedUFOanim = mIsNeedUFOanim;
        // Defaults only matter for skipped branches, and their results are never written to a
        // view. isUFOAnimBoolean is always computed before the 0x13 and 0x15 branches, because
        // every bit in those masks is also in 0x17.
        boolean isUFOAnimBoolean = false;
        boolean stateBoolean1 = false;
        float stateLlPetScale = 0.0f;
        int isUFOAnimInvisibleVisible = 0;
        int isUFOAnimOrState1InvisibleVisible = 0;
        int isUFOAnimOrLoveDays0GoneVisible = 0;
        int isNeedUFOanimInvisibleVisible = 0;

        // 0x17 covers isUFOAnim, state, loveDays and 0x10, which are all the inputs of values that
        // use isUFOAnimBoolean. A change to isNeedUFOanim alone (0x8) skips it.
        if ((dirtyFlags & 0x17L) != 0) {
            isUFOAnimBoolean = safeUnbox(isUFOAnim);
            if ((dirtyFlags & 0x11L) != 0) {
                // read isUFOAnim ? View.INVISIBLE : View.VISIBLE
                isUFOAnimInvisibleVisible = (isUFOAnimBoolean) ? View.INVISIBLE : View.VISIBLE;
            }
        }
        // A null state unboxes to 0 and gives scale 0.8f; only exactly 1 gives 1f.
        if ((dirtyFlags & 0x12L) != 0) {
            // read (state) == (1) ? 1f : 0.8f
            stateBoolean1 = (safeUnbox(state)) == (1);
            stateLlPetScale = (stateBoolean1) ? 1f : 0.8f;
        }
        // A null isNeedUFOanim is read as false, which makes llPet VISIBLE.
        if ((dirtyFlags & 0x18L) != 0) {
            // read isNeedUFOanim ? View.INVISIBLE : View.VISIBLE
            isNeedUFOanimInvisibleVisible = (safeUnbox(isNeedUFOanim)) ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // state is only read while isUFOAnim is false
            isUFOAnimOrState1InvisibleVisible = (isUFOAnimBoolean || (safeUnbox(state)) == (1)) ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // loveDays is only read while isUFOAnim is false
            isUFOAnimOrLoveDays0GoneVisible = (isUFOAnimBoolean || (safeUnbox(loveDays)) == (0)) ? View.GONE : View.VISIBLE;
        }
        // These nine views depend only on isUFOAnim, so a change to any other variable leaves them
        // untouched.
        if ((dirtyFlags & 0x11L) != 0) {
            this.btDynamic.setVisibility(isUFOAnimInvisibleVisible);
            this.btEat.setVisibility(isUFOAnimInvisibleVisible);
            this.btFriends.setVisibility(isUFOAnimInvisibleVisible);
            this.btHeadPortrait.setVisibility(isUFOAnimInvisibleVisible);
            this.btNotice.setVisibility(isUFOAnimInvisibleVisible);
            this.btProp.setVisibility(isUFOAnimInvisibleVisible);
            this.btRecharge.setVisibility(isUFOAnimInvisibleVisible);
            this.btRule.setVisibility(isUFOAnimInvisibleVisible);
            this.tvTitle.setVisibility(isUFOAnimInvisibleVisible);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.btListen.setVisibility(isUFOAnimOrState1InvisibleVisible);
            this.btSpace.setVisibility(isUFOAnimOrState1InvisibleVisible);
            this.btTalk.setVisibility(isUFOAnimOrState1InvisibleVisible);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // setScaleX and setScaleY exist from API level 11, so older builds keep llPet at its
            // layout scale.
            if(getBuildSdkInt() >= 11) {
                this.llPet.setScaleX(stateLlPetScale);
                this.llPet.setScaleY(stateLlPetScale);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // llPet's visibility comes only from isNeedUFOanim, while its scale comes from state,
            // so the two are written under separate masks.
            this.llPet.setVisibility(isNeedUFOanimInvisibleVisible);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Written only for changes to isUFOAnim, loveDays or the 0x10 bit, matching the mask
            // used to compute the value.
            this.tvTogetherTime.setVisibility(isUFOAnimOrLoveDays0GoneVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isUFOAnim
        flag 1 (0x2L): state
        flag 2 (0x4L): loveDays
        flag 3 (0x8L): isNeedUFOanim
        flag 4 (0x10L): null
    flag mapping end*/
}
