/*
 * Declares the typed handle to the dialog_buy_success layout, exposing a confirm TextView, an
 * ImageView and two text views. The layout root is not exposed as a field. Each inflate overload
 * resolves to ViewDataBinding.inflateInternal with that layout id. The bind overloads wrap an
 * existing view tree. The overloads without a component argument substitute DataBindingUtil's
 * default component.
 */
package com.selrovik.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;

public abstract class DialogBuySuccessBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btConfirm;
    @NonNull
    public final android.widget.ImageView ivGoods;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The views arrive in field-name order: btConfirm, ivGoods, tvContent, tvTitle. The caller,
     * not this class, maps slots to that order.
     */
    protected DialogBuySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btConfirm
        , android.widget.ImageView ivGoods
        , android.widget.TextView tvContent
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btConfirm = btConfirm;
        this.ivGoods = ivGoods;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogBuySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBuySuccessBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // No parent and no attach, so the returned root is not yet in any view group.
        return ((DialogBuySuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_buy_success, null, false, bindingComponent));
    }

    @NonNull
    public static DialogBuySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBuySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent true the root is added to parent, and the binding is returned
        // regardless.
        return ((DialogBuySuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_buy_success, parent, attachToParent, bindingComponent));
    }

    @NonNull
    public static DialogBuySuccessBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBuySuccessBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view tree already inflated from dialog_buy_success. No views are created.
        return ((DialogBuySuccessBinding)bind(bindingComponent, view, R.layout.dialog_buy_success));
    }
}
