/*
 * Declares the account screen's binding type: eight public final view references set once by the
 * protected constructor, plus static factories that inflate fragment_account or wrap an
 * already-inflated view. Every factory ends in ViewDataBinding.inflateInternal or bind, which look
 * up the concrete subclass for the layout id, so callers never construct it directly. The
 * one-argument and three-argument inflate and the one-argument bind fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take the
 * component explicitly.
 */
package com.selrovik.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;

public abstract class FragmentAccountBinding extends ViewDataBinding {
    /**
     * Each view reference is set once from the subclass's slot array and never reassigned, so it
     * stays fixed for the life of the binding.
     */
    @NonNull
    public final LinearLayout btDeleteaccount;
    @NonNull
    public final android.widget.TextView btLogout;
    @NonNull
    public final LinearLayout btPassword;
    @NonNull
    public final LinearLayout btPhone;
    @NonNull
    public final LinearLayout btSelfpush;
    @NonNull
    public final android.widget.TextView btUnbind;
    /**
     * Field types must match the views the layout inflates at each id, because the subclass casts
     * slot entries to exactly these types; here the add toggle is a CheckBox while the other
     * controls are LinearLayout or TextView.
     */
    @NonNull
    public final android.widget.CheckBox cbAdd;
    @NonNull
    public final android.widget.TextView tvPhone;
    protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout btDeleteaccount
        , android.widget.TextView btLogout
        , LinearLayout btPassword
        , LinearLayout btPhone
        , LinearLayout btSelfpush
        , android.widget.TextView btUnbind
        , android.widget.CheckBox cbAdd
        , android.widget.TextView tvPhone
    ) {
        // _localFieldCount goes to ViewDataBinding to size its tracking of observed fields; the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btDeleteaccount = btDeleteaccount;
        this.btLogout = btLogout;
        this.btPassword = btPassword;
        this.btPhone = btPhone;
        this.btSelfpush = btSelfpush;
        this.btUnbind = btUnbind;
        this.cbAdd = cbAdd;
        this.tvPhone = tvPhone;
    }

    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentAccountBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // Passes a null parent with attachToRoot false, so the inflated root comes back detached
        // and without layout params from a container.
        return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, dataBindingComponent);
    }

    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return FragmentAccountBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static FragmentAccountBinding bind(@NonNull View view) {
        return FragmentAccountBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // Binds an existing view that must be the root of an inflated fragment_account layout; the
        // cast assumes the lookup returns this type for that layout id.
        return (FragmentAccountBinding)bind(dataBindingComponent, view, R.layout.fragment_account);
    }
}
