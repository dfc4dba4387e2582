/*
 * Declares the binding type for the account-deletion layout, exposing its confirm control, phone
 * text, warning image and one more text view as final fields. Callers get an instance only through
 * the static inflate or bind methods, which resolve the concrete subclass from the
 * fragment_account_delete layout id. The shorter overloads supply the default DataBindingComponent
 * and forward to the deprecated ones.
 */
package com.selrovik.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;

public abstract class FragmentAccountDeleteBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btConfirmDeleteAccount;
    @NonNull
    public final android.widget.TextView phoneTextView;
    @NonNull
    public final android.widget.ImageView redWarnImageView;
    @NonNull
    public final android.widget.TextView textView14;
    /**
     * Only subclasses can call this constructor. Its view parameters run alphabetically by field
     * name, and a subclass's super call must pass its slot entries in that same order.
     */
    protected FragmentAccountDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btConfirmDeleteAccount
        , android.widget.TextView phoneTextView
        , android.widget.ImageView redWarnImageView
        , android.widget.TextView textView14
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btConfirmDeleteAccount = btConfirmDeleteAccount;
        this.phoneTextView = phoneTextView;
        this.redWarnImageView = redWarnImageView;
        this.textView14 = textView14;
    }

    @NonNull
    public static FragmentAccountDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentAccountDeleteBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAccountDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // Returns the inflated layout with no parent, leaving the caller to add the root view to a
        // container.
        return ViewDataBinding.<FragmentAccountDeleteBinding>inflateInternal(inflater, R.layout.fragment_account_delete, null, false, dataBindingComponent);
    }

    @NonNull
    public static FragmentAccountDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return FragmentAccountDeleteBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAccountDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params and the view stays detached.
        return ViewDataBinding.<FragmentAccountDeleteBinding>inflateInternal(inflater, R.layout.fragment_account_delete, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static FragmentAccountDeleteBinding bind(@NonNull View view) {
        return FragmentAccountDeleteBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAccountDeleteBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // The view passed in must already carry the layout's data-binding tag, as views inflated
        // from fragment_account_delete do.
        return (FragmentAccountDeleteBinding)bind(dataBindingComponent, view, R.layout.fragment_account_delete);
    }
}
