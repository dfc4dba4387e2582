/*
 * Declares the typed handle to the fragment_social layout. It has one public final field per view
 * with an id, four bindable variables with getters and abstract setters, and static inflate and
 * bind factories. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_social, and the subclass constructor fills the view fields. Setters are
 * abstract because the subclass must mark its own dirty bits and request a rebind. Callers should
 * change the variables only through the setters, since writing the protected fields directly
 * schedules no view update.
 */
package com.selrovik.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;
import com.selrovik.yb.views.ImageViewPlus;
import com.selrovik.yb.views.RecordLayout;
import com.selrovik.yb.views.VoiceImageView;

/**
 * Holds view references and variable values only; every view update happens in the concrete
 * subclass.
 */
public abstract class FragmentSocialBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btBaby;

    @NonNull
    public final ConstraintLayout btDynamic;

    @NonNull
    public final LinearLayout btEat;

    @NonNull
    public final ImageView btEgg;

    @NonNull
    public final ConstraintLayout btFriends;

    /**
     * Typed as the app's ImageViewPlus rather than ImageView, so the subclass casts its slot to
     * that class.
     */
    @NonNull
    public final ImageViewPlus btHeadPortrait;

    @NonNull
    public final ConstraintLayout btListen;

    @NonNull
    public final ConstraintLayout btNotice;

    @NonNull
    public final LinearLayout btProp;

    @NonNull
    public final LinearLayout btPush;

    @NonNull
    public final LinearLayout btRecharge;

    @NonNull
    public final LinearLayout btRule;

    @NonNull
    public final ConstraintLayout btSpace;

    /**
     * Typed as the app's RecordLayout; a layout tag of another class would fail the subclass cast
     * at construction.
     */
    @NonNull
    public final RecordLayout btTalk;

    @NonNull
    public final TextView btTest;

    @NonNull
    public final ImageView btYb;

    @NonNull
    public final ImageView btYbOther;

    @NonNull
    public final Guideline hGuideline;

    @NonNull
    public final Guideline hGuideline2;

    @NonNull
    public final Guideline hGuideline3;

    @NonNull
    public final Guideline hGuideline4;

    @NonNull
    public final ImageView ivDynamic;

    @NonNull
    public final ImageView ivDynamicRead;

    @NonNull
    public final ImageView ivFood;

    @NonNull
    public final ImageView ivFooter;

    @NonNull
    public final ImageView ivFriend;

    @NonNull
    public final ImageView ivFriendRead;

    @NonNull
    public final ImageView ivGold;

    @NonNull
    public final ImageView ivLight;

    @NonNull
    public final ImageView ivListen;

    @NonNull
    public final ImageView ivNotice;

    @NonNull
    public final ImageView ivNoticeRead;

    @NonNull
    public final ImageView ivSilver;

    @NonNull
    public final ImageView ivSpace;

    /**
     * Typed as the app's VoiceImageView, with the same cast rule as the other custom view fields.
     */
    @NonNull
    public final VoiceImageView ivTalkVoice;

    @NonNull
    public final ImageView ivUfo;

    @NonNull
    public final ImageView ivUfoBig;

    @NonNull
    public final LinearLayout llDuration;

    @NonNull
    public final ConstraintLayout llPet;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvFriendNum;

    @NonNull
    public final TextView tvGold;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvSilver;

    @NonNull
    public final TextView tvSleepTime;

    @NonNull
    public final TextView tvSpaceNum;

    @NonNull
    public final TextView tvTalkNum;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTogetherTime;

    /**
     * Null until setIsUFOAnim is called. The subclass unboxes null as false, so an unset value
     * leaves the main controls visible.
     */
    @Bindable
    protected Boolean mIsUFOAnim;

    /**
     * Null until set. Read as false when unboxed, which keeps llPet visible.
     */
    @Bindable
    protected Boolean mIsNeedUFOanim;

    /**
     * Compared with 1 by the subclass: 1 gives llPet full scale and hides the listen, space and
     * talk controls, while any other value, including null read as 0, gives scale 0.8.
     */
    @Bindable
    protected Integer mState;

    /**
     * Compared with 0 by the subclass: 0 or null hides tvTogetherTime with GONE, and any other
     * value shows it, unless isUFOAnim is true.
     */
    @Bindable
    protected Integer mLoveDays;

    /**
     * Stores each view the subclass resolved, with parameters in the same order as the field
     * declarations. _localFieldCount is forwarded to ViewDataBinding, which sizes its tracking of
     * observable fields from it.
     */
    protected FragmentSocialBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btBaby, ConstraintLayout btDynamic, LinearLayout btEat, ImageView btEgg, ConstraintLayout btFriends, ImageViewPlus btHeadPortrait, ConstraintLayout btListen, ConstraintLayout btNotice, LinearLayout btProp, LinearLayout btPush, LinearLayout btRecharge, LinearLayout btRule, ConstraintLayout btSpace, RecordLayout btTalk, TextView btTest, ImageView btYb, ImageView btYbOther, Guideline hGuideline, Guideline hGuideline2, Guideline hGuideline3, Guideline hGuideline4, ImageView ivDynamic, ImageView ivDynamicRead, ImageView ivFood, ImageView ivFooter, ImageView ivFriend, ImageView ivFriendRead, ImageView ivGold, ImageView ivLight, ImageView ivListen, ImageView ivNotice, ImageView ivNoticeRead, ImageView ivSilver, ImageView ivSpace, VoiceImageView ivTalkVoice, ImageView ivUfo, ImageView ivUfoBig, LinearLayout llDuration, ConstraintLayout llPet, TextView tvDuration, TextView tvFriendNum, TextView tvGold, TextView tvLevel, TextView tvSilver, TextView tvSleepTime, TextView tvSpaceNum, TextView tvTalkNum, TextView tvTitle, TextView tvTogetherTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBaby = btBaby;
        this.btDynamic = btDynamic;
        this.btEat = btEat;
        this.btEgg = btEgg;
        this.btFriends = btFriends;
        this.btHeadPortrait = btHeadPortrait;
        this.btListen = btListen;
        this.btNotice = btNotice;
        this.btProp = btProp;
        this.btPush = btPush;
        this.btRecharge = btRecharge;
        this.btRule = btRule;
        this.btSpace = btSpace;
        this.btTalk = btTalk;
        this.btTest = btTest;
        this.btYb = btYb;
        this.btYbOther = btYbOther;
        this.hGuideline = hGuideline;
        this.hGuideline2 = hGuideline2;
        this.hGuideline3 = hGuideline3;
        this.hGuideline4 = hGuideline4;
        this.ivDynamic = ivDynamic;
        this.ivDynamicRead = ivDynamicRead;
        this.ivFood = ivFood;
        this.ivFooter = ivFooter;
        this.ivFriend = ivFriend;
        this.ivFriendRead = ivFriendRead;
        this.ivGold = ivGold;
        this.ivLight = ivLight;
        this.ivListen = ivListen;
        this.ivNotice = ivNotice;
        this.ivNoticeRead = ivNoticeRead;
        this.ivSilver = ivSilver;
        this.ivSpace = ivSpace;
        this.ivTalkVoice = ivTalkVoice;
        this.ivUfo = ivUfo;
        this.ivUfoBig = ivUfoBig;
        this.llDuration = llDuration;
        this.llPet = llPet;
        this.tvDuration = tvDuration;
        this.tvFriendNum = tvFriendNum;
        this.tvGold = tvGold;
        this.tvLevel = tvLevel;
        this.tvSilver = tvSilver;
        this.tvSleepTime = tvSleepTime;
        this.tvSpaceNum = tvSpaceNum;
        this.tvTalkNum = tvTalkNum;
        this.tvTitle = tvTitle;
        this.tvTogetherTime = tvTogetherTime;
    }

    /**
     * Returns the stored object without unboxing, so the result can be null.
     */
    public Boolean getIsUFOAnim() {
        return mIsUFOAnim;
    }

    /**
     * Implementations must store the value and schedule a rebind; the getter alone does not update
     * any view.
     */
    public abstract void setIsUFOAnim(@Nullable Boolean isUFOAnim);

    public Boolean getIsNeedUFOanim() {
        return mIsNeedUFOanim;
    }

    public abstract void setIsNeedUFOanim(@Nullable Boolean isNeedUFOanim);

    /**
     * May return null; the subclass treats null as 0 when comparing.
     */
    public Integer getState() {
        return mState;
    }

    public abstract void setState(@Nullable Integer state);

    public Integer getLoveDays() {
        return mLoveDays;
    }

    public abstract void setLoveDays(@Nullable Integer loveDays);

    /**
     * Uses the default DataBindingComponent; when attachToRoot is true, the inflated view is added
     * to root.
     */
    @NonNull
    public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts a caller-supplied component and casts the result, which inflateInternal returns for
     * R.layout.fragment_social.
     */
    @NonNull
    @Deprecated
    public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentSocialBinding) ViewDataBinding.<FragmentSocialBinding>inflateInternal(inflater, R.layout.fragment_social, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
     * view hierarchy.
     */
    @NonNull
    public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means no layout parameters from a parent are
        // applied while inflating.
        return ViewDataBinding.<FragmentSocialBinding>inflateInternal(inflater, R.layout.fragment_social, null, false, component);
    }

    /**
     * Wraps a view that is already inflated from fragment_social, using the default component.
     */
    @NonNull
    public static FragmentSocialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSocialBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the library can create the binding class that matches
        // fragment_social.
        return (FragmentSocialBinding)bind(component, view, R.layout.fragment_social);
    }
}
