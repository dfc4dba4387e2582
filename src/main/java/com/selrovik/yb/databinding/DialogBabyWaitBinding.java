/*
 * Declares the typed handle to the dialog_baby_wait layout, exposing its RelativeLayout root and
 * three TextViews. Every inflate overload reaches ViewDataBinding.inflateInternal with that layout
 * id. The bind overloads wrap a view tree that already exists. The overloads without a component
 * argument fill in DataBindingUtil's default component, and the overloads that take one explicitly
 * are marked deprecated.
 */
package com.selrovik.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;

public abstract class DialogBabyWaitBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btKnow;
    @NonNull
    public final android.widget.RelativeLayout clBackground;
    @NonNull
    public final android.widget.TextView tvTip;
    @NonNull
    public final android.widget.TextView tvWait;

    /**
     * The constructor receives the views in field-name order: btKnow, clBackground, tvTip, tvWait.
     * A subclass must map its slot array to this order.
     */
    protected DialogBabyWaitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btKnow
        , android.widget.RelativeLayout clBackground
        , android.widget.TextView tvTip
        , android.widget.TextView tvWait
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btKnow = btKnow;
        this.clBackground = clBackground;
        this.tvTip = tvTip;
        this.tvWait = tvWait;
    }

    @NonNull
    public static DialogBabyWaitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBabyWaitBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // Inflates the layout with no parent and no attach, so the caller places the root.
        return ((DialogBabyWaitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_baby_wait, null, false, bindingComponent));
    }

    @NonNull
    public static DialogBabyWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBabyWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is true, parent must be non-null for the root to be added.
        return ((DialogBabyWaitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_baby_wait, parent, attachToParent, bindingComponent));
    }

    @NonNull
    public static DialogBabyWaitBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBabyWaitBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing dialog_baby_wait view tree without inflating anything.
        return ((DialogBabyWaitBinding)bind(bindingComponent, view, R.layout.dialog_baby_wait));
    }
}
