/*
 * Gives typed, non-null access to the views of the fragment_yb_setting_param layout through the
 * androidx data binding library. Static inflate methods build the layout and return its binding,
 * while bind wraps a tree already inflated from it. In both cases ViewDataBinding creates the
 * concrete subclass, which finds the views and passes them into the protected constructor. The
 * fields include an ImageViewPlus and a SignSeekBar alongside standard widgets, and all of them
 * are final once the constructor returns.
 */
package com.selrovik.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;
import com.selrovik.yb.views.ImageViewPlus;
import com.selrovik.yb.views.SignSeekBar;

/**
 * Holds the located views and the entry points; the view lookup itself lives in the concrete
 * subclass.
 */
public abstract class FragmentYbSettingParamBinding extends ViewDataBinding {

    @NonNull
    public final TextView btNext;

    @NonNull
    public final RadioButton cbNone;

    @NonNull
    public final ImageViewPlus ivPortrait;

    @NonNull
    public final ImageView ivVolume;

    @NonNull
    public final RadioButton rbtBlue;

    @NonNull
    public final RadioButton rbtGreen;

    @NonNull
    public final RadioButton rbtOrange;

    @NonNull
    public final RadioButton rbtPink;

    @NonNull
    public final RadioButton rbtPurple;

    @NonNull
    public final RadioButton rbtSex1;

    @NonNull
    public final RadioButton rbtSex2;

    @NonNull
    public final RadioButton rbtSkin1;

    @NonNull
    public final RadioButton rbtSkin2;

    @NonNull
    public final RadioButton rbtSkin3;

    @NonNull
    public final RadioButton rbtVoiceStyle1;

    @NonNull
    public final RadioButton rbtVoiceStyle2;

    @NonNull
    public final RadioButton rbtVoiceStyle3;

    @NonNull
    public final RadioButton rbtYellow;

    @NonNull
    public final RadioGroup rgColor1;

    @NonNull
    public final RadioGroup rgColor2;

    @NonNull
    public final RadioGroup rgSex;

    @NonNull
    public final RadioGroup rgSkin;

    @NonNull
    public final RadioGroup rgVoiceStyle;

    @NonNull
    public final SignSeekBar seekbar;

    @NonNull
    public final TextView tvNick;

    @NonNull
    public final TextView tvPreen;

    @NonNull
    public final TextView tvSn;

    /**
     * Arguments bind by position only. Many share the RadioButton or RadioGroup type, so a swapped
     * pair still compiles and quietly connects a field to the wrong view. Any change here must be
     * mirrored in the subclass call.
     */
    protected FragmentYbSettingParamBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btNext, RadioButton cbNone, ImageViewPlus ivPortrait, ImageView ivVolume,
        RadioButton rbtBlue, RadioButton rbtGreen, RadioButton rbtOrange, RadioButton rbtPink,
        RadioButton rbtPurple, RadioButton rbtSex1, RadioButton rbtSex2, RadioButton rbtSkin1,
        RadioButton rbtSkin2, RadioButton rbtSkin3, RadioButton rbtVoiceStyle1,
        RadioButton rbtVoiceStyle2, RadioButton rbtVoiceStyle3, RadioButton rbtYellow,
        RadioGroup rgColor1, RadioGroup rgColor2, RadioGroup rgSex, RadioGroup rgSkin,
        RadioGroup rgVoiceStyle, SignSeekBar seekbar, TextView tvNick, TextView tvPreen, TextView tvSn) {
        // The base class is set up with the component, the root and the observed-field count
        // before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btNext = btNext;
        this.cbNone = cbNone;
        this.ivPortrait = ivPortrait;
        this.ivVolume = ivVolume;
        this.rbtBlue = rbtBlue;
        this.rbtGreen = rbtGreen;
        this.rbtOrange = rbtOrange;
        this.rbtPink = rbtPink;
        this.rbtPurple = rbtPurple;
        this.rbtSex1 = rbtSex1;
        this.rbtSex2 = rbtSex2;
        this.rbtSkin1 = rbtSkin1;
        this.rbtSkin2 = rbtSkin2;
        this.rbtSkin3 = rbtSkin3;
        this.rbtVoiceStyle1 = rbtVoiceStyle1;
        this.rbtVoiceStyle2 = rbtVoiceStyle2;
        this.rbtVoiceStyle3 = rbtVoiceStyle3;
        this.rbtYellow = rbtYellow;
        this.rgColor1 = rgColor1;
        this.rgColor2 = rgColor2;
        this.rgSex = rgSex;
        this.rgSkin = rgSkin;
        this.rgVoiceStyle = rgVoiceStyle;
        this.seekbar = seekbar;
        this.tvNick = tvNick;
        this.tvPreen = tvPreen;
        this.tvSn = tvSn;
    }

    /**
     * Uses the default component. attachToRoot decides whether the new tree joins root or whether
     * root only provides layout parameters.
     */
    @NonNull
    public static FragmentYbSettingParamBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentYbSettingParamBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends in inflateInternal with fragment_yb_setting_param, which
        // returns the binding created for that layout.
        return ViewDataBinding.<FragmentYbSettingParamBinding>inflateInternal(inflater, R.layout.fragment_yb_setting_param, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned tree is detached.
     */
    @NonNull
    public static FragmentYbSettingParamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentYbSettingParamBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentYbSettingParamBinding>inflateInternal(inflater, R.layout.fragment_yb_setting_param, null, false, component);
    }

    /**
     * Wraps an already inflated tree of this layout with the default component.
     */
    public static FragmentYbSettingParamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentYbSettingParamBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_yb_setting_param, since
        // that id selects the binding class the library builds.
        return (FragmentYbSettingParamBinding)bind(component, view, R.layout.fragment_yb_setting_param);
    }
}
