/*
 * Declares the typed handle to the dialog_action_anim layout: its RelativeLayout root and the
 * AnimationView inside it. Each inflate overload resolves to ViewDataBinding.inflateInternal with
 * that layout id. The bind overloads wrap a view that already exists. The overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.selrovik.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;

public abstract class DialogActionAnimBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout clBackground;
    @NonNull
    public final com.selrovik.yb.views.animview.AnimationView ivAnim;

    /**
     * Both views are handed in by a subclass that has already located them. Fields are assigned
     * once and are not reassigned.
     */
    protected DialogActionAnimBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout clBackground
        , com.selrovik.yb.views.animview.AnimationView ivAnim
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBackground = clBackground;
        this.ivAnim = ivAnim;
    }

    @NonNull
    public static DialogActionAnimBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogActionAnimBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // The root is inflated without a parent and is not attached. The caller decides where it
        // goes, which suits a dialog's content view.
        return ((DialogActionAnimBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_action_anim, null, false, bindingComponent));
    }

    @NonNull
    public static DialogActionAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogActionAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent true the root joins parent right away. Either way the typed binding
        // is returned.
        return ((DialogActionAnimBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_action_anim, parent, attachToParent, bindingComponent));
    }

    @NonNull
    public static DialogActionAnimBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogActionAnimBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated dialog_action_anim view. No new views are created.
        return ((DialogActionAnimBinding)bind(bindingComponent, view, R.layout.dialog_action_anim));
    }
}
