/*
 * Gives typed, non-null access to the views of the fragment_yb_setting_one layout through the
 * androidx data binding library. Callers get an instance in one of two ways: a static inflate
 * method inflates that layout, or bind attaches to a view tree already inflated from it. Either
 * way, ViewDataBinding builds the concrete subclass, which passes each located view into the
 * protected constructor. After construction the public fields are fixed, so code holding the
 * binding reads its views directly instead of looking each one up by id.
 */
package com.selrovik.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;
import com.selrovik.yb.views.SignSeekBar;

/**
 * Abstract so that the library's concrete subclass does the view lookup; this type only holds the
 * results and the entry points.
 */
public abstract class FragmentYbSettingOneBinding extends ViewDataBinding {

    @NonNull
    public final TextView btNext;

    @NonNull
    public final RadioButton cbNone;

    @NonNull
    public final EditText etNick;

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
    public final TextView tvPreen;

    @NonNull
    public final TextView tvSn;

    @NonNull
    public final TextView tvSns;

    /**
     * Parameters are positional, and most of them are RadioButton, so passing two in swapped order
     * still compiles but leaves each field pointing at the other view. The subclass must keep its
     * argument order in step with any change to this list.
     */
    protected FragmentYbSettingOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btNext, RadioButton cbNone, EditText etNick, ImageView ivVolume, RadioButton rbtBlue,
        RadioButton rbtGreen, RadioButton rbtOrange, RadioButton rbtPink, RadioButton rbtPurple,
        RadioButton rbtSex1, RadioButton rbtSex2, RadioButton rbtSkin1, RadioButton rbtSkin2,
        RadioButton rbtSkin3, RadioButton rbtVoiceStyle1, RadioButton rbtVoiceStyle2,
        RadioButton rbtVoiceStyle3, RadioButton rbtYellow, RadioGroup rgColor1, RadioGroup rgColor2,
        RadioGroup rgSex, RadioGroup rgSkin, RadioGroup rgVoiceStyle, SignSeekBar seekbar,
        TextView tvPreen, TextView tvSn, TextView tvSns) {
        // The base class receives the component, the root and the count of observed local fields
        // before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.btNext = btNext;
        this.cbNone = cbNone;
        this.etNick = etNick;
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
        this.tvPreen = tvPreen;
        this.tvSn = tvSn;
        this.tvSns = tvSns;
    }

    /**
     * Uses the default binding component. With attachToRoot true the inflated tree is added to
     * root; with false, root only supplies layout parameters.
     */
    @NonNull
    public static FragmentYbSettingOneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentYbSettingOneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_yb_setting_one and returns the binding built for it,
        // typed through the explicit type argument.
        return ViewDataBinding.<FragmentYbSettingOneBinding>inflateInternal(inflater, R.layout.fragment_yb_setting_one, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the result is detached and its root layout parameters are not
     * resolved against any container.
     */
    @NonNull
    public static FragmentYbSettingOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentYbSettingOneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentYbSettingOneBinding>inflateInternal(inflater, R.layout.fragment_yb_setting_one, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from this layout, using the default component.
     */
    public static FragmentYbSettingOneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentYbSettingOneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view came from fragment_yb_setting_one; the layout id tells
        // the library which binding class to build.
        return (FragmentYbSettingOneBinding)bind(component, view, R.layout.fragment_yb_setting_one);
    }
}
