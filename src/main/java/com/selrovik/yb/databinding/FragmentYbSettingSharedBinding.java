/*
 * Gives typed, non-null access to the views of the fragment_yb_setting_shared layout through the
 * androidx data binding library. It exposes LinearLayout, ImageView and TextView fields, set once
 * in the protected constructor by the concrete subclass that ViewDataBinding creates when inflate
 * or bind is called. Every inflate overload ends in inflateInternal with this layout's id, and
 * bind casts what the library returns for that id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;

public abstract class FragmentYbSettingSharedBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout btLanguageEn;

    @NonNull
    public final LinearLayout btLanguageZh;

    @NonNull
    public final TextView btNext;

    @NonNull
    public final LinearLayout btTime12;

    @NonNull
    public final LinearLayout btTime24;

    @NonNull
    public final ImageView iv12h;

    @NonNull
    public final ImageView iv24h;

    @NonNull
    public final ImageView ivEn;

    @NonNull
    public final ImageView ivZh;

    @NonNull
    public final TextView tvCurrentCity;

    /**
     * Arguments are positional. The four LinearLayout and four ImageView parameters share their
     * types, so a swapped pair compiles and binds the wrong view.
     */
    protected FragmentYbSettingSharedBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout btLanguageEn, LinearLayout btLanguageZh, TextView btNext,
        LinearLayout btTime12, LinearLayout btTime24, ImageView iv12h, ImageView iv24h,
        ImageView ivEn, ImageView ivZh, TextView tvCurrentCity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btLanguageEn = btLanguageEn;
        this.btLanguageZh = btLanguageZh;
        this.btNext = btNext;
        this.btTime12 = btTime12;
        this.btTime24 = btTime24;
        this.iv12h = iv12h;
        this.iv24h = iv24h;
        this.ivEn = ivEn;
        this.ivZh = ivZh;
        this.tvCurrentCity = tvCurrentCity;
    }

    @NonNull
    public static FragmentYbSettingSharedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the inflated tree joins root or
        // whether root only provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentYbSettingSharedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentYbSettingSharedBinding>inflateInternal(inflater, R.layout.fragment_yb_setting_shared, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentYbSettingSharedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the tree comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentYbSettingSharedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the three-argument form called with a null parent and attachToRoot false.
        return ViewDataBinding.<FragmentYbSettingSharedBinding>inflateInternal(inflater, R.layout.fragment_yb_setting_shared, null, false, component);
    }

    public static FragmentYbSettingSharedBinding bind(@NonNull View view) {
        // Wraps an already inflated tree of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentYbSettingSharedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_yb_setting_shared, since
        // that id selects the binding class the library builds.
        return (FragmentYbSettingSharedBinding)bind(component, view, R.layout.fragment_yb_setting_shared);
    }
}
