/*
 * Exposes the six views of the item_friends_my_1 layout as final fields: a portrait ImageViewPlus
 * and TextViews for name, level, online, sex and state. inflate and bind are the only ways to get
 * an instance. They inflate the layout or attach to an existing view through the base
 * ViewDataBinding, which picks the concrete subclass. The overloads that take no component supply
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.selrovik.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;
import com.selrovik.yb.views.ImageViewPlus;

public abstract class ItemFriendsMy1Binding extends ViewDataBinding {
    /**
     * Each view reference is final and set once in the constructor, so it never changes after the
     * binding is built.
     */
    @NonNull
    public final ImageViewPlus ivPortrait;
    @NonNull
    public final TextView tvFname;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvOnline;
    @NonNull
    public final TextView tvSex;
    @NonNull
    public final TextView tvState;

    /**
     * Parameters arrive in the order of the field declarations, not in layout order, so subclasses
     * must match that order when they pass views.
     */
    protected ItemFriendsMy1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageViewPlus ivPortrait
        , TextView tvFname
        , TextView tvLevel
        , TextView tvOnline
        , TextView tvSex
        , TextView tvState
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPortrait = ivPortrait;
        this.tvFname = tvFname;
        this.tvLevel = tvLevel;
        this.tvOnline = tvOnline;
        this.tvSex = tvSex;
        this.tvState = tvState;
    }
    /**
     * Inflates under the given parent and attach flag, using the default component.
     */
    public static ItemFriendsMy1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFriendsMy1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id is fixed here, which ties this type to item_friends_my_1.
        return ViewDataBinding.<ItemFriendsMy1Binding>inflateInternal(inflater, R.layout.item_friends_my_1, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, as the overload below passes null and false.
     */
    public static ItemFriendsMy1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFriendsMy1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemFriendsMy1Binding>inflateInternal(inflater, R.layout.item_friends_my_1, null, false, bindingComponent);
    }
    /**
     * Binds to a view tree that has already been inflated, using the default component.
     */
    public static ItemFriendsMy1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFriendsMy1Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the general result of the base bind to this binding type.
        return (ItemFriendsMy1Binding)bind(bindingComponent, view, R.layout.item_friends_my_1);
    }
}
