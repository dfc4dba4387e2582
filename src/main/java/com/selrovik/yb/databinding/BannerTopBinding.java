/*
 * Declares the typed handle to the banner_top layout, exposing its Banner view, together with the
 * factory methods that create that handle. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Both bind overloads wrap a view that
 * already exists. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.selrovik.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;

public abstract class BannerTopBinding extends ViewDataBinding {

    @NonNull
    public final com.youth.banner.Banner banner;

    /**
     * Subclasses supply the Banner they located, along with the root and the count of observed
     * fields.
     */
    protected BannerTopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.youth.banner.Banner banner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    }

    @NonNull
    public static BannerTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BannerTopBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // With no parent and no attach, the root is inflated on its own. Its parent-dependent
        // layout attributes are therefore not applied here.
        return ((BannerTopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.banner_top, null, false, bindingComponent));
    }

    @NonNull
    public static BannerTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BannerTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // If attachToParent is true, the new root is added to parent. The binding is returned
        // either way.
        return ((BannerTopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.banner_top, parent, attachToParent, bindingComponent));
    }

    @NonNull
    public static BannerTopBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BannerTopBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from banner_top instead of inflating a new one. The cast
        // expects that layout to map to this binding type.
        return ((BannerTopBinding)bind(bindingComponent, view, R.layout.banner_top));
    }
}
