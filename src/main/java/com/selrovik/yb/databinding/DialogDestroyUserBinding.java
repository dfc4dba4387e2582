/*
 * Declares the typed handle to the dialog_destroy_user layout, exposing a cancel and a confirm
 * TextView plus a content and a title text view. The layout root is not among the fields. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id. The bind overloads
 * wrap a view tree that already exists. The overloads without a component argument use
 * DataBindingUtil's default component, and the overloads that take one are marked deprecated.
 */
package com.selrovik.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;

public abstract class DialogDestroyUserBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btCancel;
    @NonNull
    public final android.widget.TextView btConfirm;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The views come in field-name order: btCancel, btConfirm, tvContent, tvTitle. A subclass must
     * pass its slots in this order, or the fields point at the wrong views.
     */
    protected DialogDestroyUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btCancel
        , android.widget.TextView btConfirm
        , android.widget.TextView tvContent
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCancel = btCancel;
        this.btConfirm = btConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogDestroyUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDestroyUserBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // The layout is inflated with no parent and not attached. The caller adds the root
        // wherever the dialog needs it.
        return ((DialogDestroyUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_destroy_user, null, false, bindingComponent));
    }

    @NonNull
    public static DialogDestroyUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDestroyUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // If attachToParent is true, the root is added to parent, and the binding is returned in
        // both cases.
        return ((DialogDestroyUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_destroy_user, parent, attachToParent, bindingComponent));
    }

    @NonNull
    public static DialogDestroyUserBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDestroyUserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view tree already inflated from dialog_destroy_user instead of creating a new
        // one. The cast expects that layout to map to this binding type.
        return ((DialogDestroyUserBinding)bind(bindingComponent, view, R.layout.dialog_destroy_user));
    }
}
