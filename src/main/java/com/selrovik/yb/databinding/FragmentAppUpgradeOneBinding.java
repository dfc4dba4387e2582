/*
 * Declares the binding for the upgrade and cache screen: three clickable rows for clearing the
 * cache, history and update, a new-version image, a content container, and two text views for
 * cache size and version. Instances come from the static inflate and bind methods keyed to
 * fragment_app_upgrade_one, which resolve the concrete subclass through ViewDataBinding. Overloads
 * without a component use DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that take one.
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

public abstract class FragmentAppUpgradeOneBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btClearCache;
    @NonNull
    public final LinearLayout btHistory;
    @NonNull
    public final LinearLayout btUpdate;
    /**
     * The binding never changes ivHasNew; showing or hiding it is left to code that holds the
     * binding.
     */
    @NonNull
    public final android.widget.ImageView ivHasNew;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final android.widget.TextView tvCacheSize;
    @NonNull
    public final android.widget.TextView tvVersion;
    /**
     * The seven views arrive in alphabetical order by field name, and a subclass must pass its
     * slot entries in that same order.
     */
    protected FragmentAppUpgradeOneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout btClearCache
        , LinearLayout btHistory
        , LinearLayout btUpdate
        , android.widget.ImageView ivHasNew
        , android.widget.LinearLayout llContent
        , android.widget.TextView tvCacheSize
        , android.widget.TextView tvVersion
    ) {
        // The base constructor stores the root and sizes its observed-field tracking before the
        // view fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.btClearCache = btClearCache;
        this.btHistory = btHistory;
        this.btUpdate = btUpdate;
        this.ivHasNew = ivHasNew;
        this.llContent = llContent;
        this.tvCacheSize = tvCacheSize;
        this.tvVersion = tvVersion;
    }

    @NonNull
    public static FragmentAppUpgradeOneBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil.getDefaultComponent(), which stays null unless the app has set a
        // default component.
        return FragmentAppUpgradeOneBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAppUpgradeOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // Inflates without a parent, so the caller must add the returned root to a container.
        return ViewDataBinding.<FragmentAppUpgradeOneBinding>inflateInternal(inflater, R.layout.fragment_app_upgrade_one, null, false, dataBindingComponent);
    }

    @NonNull
    public static FragmentAppUpgradeOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return FragmentAppUpgradeOneBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAppUpgradeOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // With attachToRoot true the new view is added to root; otherwise root only supplies
        // layout params.
        return ViewDataBinding.<FragmentAppUpgradeOneBinding>inflateInternal(inflater, R.layout.fragment_app_upgrade_one, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static FragmentAppUpgradeOneBinding bind(@NonNull View view) {
        return FragmentAppUpgradeOneBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAppUpgradeOneBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // Wraps an already-inflated fragment_app_upgrade_one root; the cast relies on the lookup
        // returning this type for that layout id.
        return (FragmentAppUpgradeOneBinding)bind(dataBindingComponent, view, R.layout.fragment_app_upgrade_one);
    }
}
