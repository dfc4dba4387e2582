/*
 * Declares the binding for the action-bar fragment layout, exposing its app bar, content
 * container, root LinearLayout and a status-bar view as public final fields. Instances come from
 * the static inflate and bind methods, which look up the concrete subclass by the
 * fragment_action_bar layout id. The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent() through to the deprecated ones that accept a component.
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

public abstract class FragmentActionBarBinding extends ViewDataBinding {
    /**
     * barTitle is a Material Components AppBarLayout, so that library must be available for the
     * cast in the subclass.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout barTitle;
    @NonNull
    public final android.widget.RelativeLayout container;
    /**
     * The subclass fills llRoot from the root slot, so it is the same view that getRoot() returns.
     */
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final android.view.View statusBar;
    protected FragmentActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout barTitle
        , android.widget.RelativeLayout container
        , android.widget.LinearLayout llRoot
        , android.view.View statusBar
    ) {
        // The base constructor stores the root and component before the fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.barTitle = barTitle;
        this.container = container;
        this.llRoot = llRoot;
        this.statusBar = statusBar;
    }

    @NonNull
    public static FragmentActionBarBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentActionBarBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // Inflates without a parent, so the returned root has no layout params from a container
        // until the caller adds it.
        return ViewDataBinding.<FragmentActionBarBinding>inflateInternal(inflater, R.layout.fragment_action_bar, null, false, dataBindingComponent);
    }

    @NonNull
    public static FragmentActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return FragmentActionBarBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        return ViewDataBinding.<FragmentActionBarBinding>inflateInternal(inflater, R.layout.fragment_action_bar, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static FragmentActionBarBinding bind(@NonNull View view) {
        return FragmentActionBarBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentActionBarBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // Reuses an already-inflated fragment_action_bar view; the cast relies on the lookup
        // returning this type for that layout id.
        return (FragmentActionBarBinding)bind(dataBindingComponent, view, R.layout.fragment_action_bar);
    }
}
