/*
 * Holds final references to the eight views of the item_friends_search layout: an add ImageView, a
 * portrait ImageViewPlus and six TextViews. The static factories inflate that layout or attach to
 * an existing view through the base ViewDataBinding, which creates the concrete subclass.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take one explicitly.
 */
package com.selrovik.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;
import com.selrovik.yb.views.ImageViewPlus;

public abstract class ItemFriendsSearchBinding extends ViewDataBinding {
    /**
     * btAdd is a plain ImageView, while ivPortrait uses ImageViewPlus.
     */
    @NonNull
    public final ImageView btAdd;
    @NonNull
    public final ImageViewPlus ivPortrait;
    @NonNull
    public final TextView tvAdded;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOnline;
    @NonNull
    public final TextView tvSex;
    @NonNull
    public final TextView tvState;

    /**
     * Views arrive in field-declaration order (btAdd first, tvState last), which subclasses must
     * follow whatever the slot numbers in their layout mapping are.
     */
    protected ItemFriendsSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btAdd
        , ImageViewPlus ivPortrait
        , TextView tvAdded
        , TextView tvLevel
        , TextView tvName
        , TextView tvOnline
        , TextView tvSex
        , TextView tvState
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btAdd = btAdd;
        this.ivPortrait = ivPortrait;
        this.tvAdded = tvAdded;
        this.tvLevel = tvLevel;
        this.tvName = tvName;
        this.tvOnline = tvOnline;
        this.tvSex = tvSex;
        this.tvState = tvState;
    }
    /**
     * Inflates with the given parent and attach flag, using the default component.
     */
    public static ItemFriendsSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFriendsSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id is fixed, so every instance from this factory is built from
        // item_friends_search.
        return ViewDataBinding.<ItemFriendsSearchBinding>inflateInternal(inflater, R.layout.item_friends_search, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent; the overload below passes null and false.
     */
    public static ItemFriendsSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFriendsSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemFriendsSearchBinding>inflateInternal(inflater, R.layout.item_friends_search, null, false, bindingComponent);
    }
    /**
     * Attaches to an already inflated view with the default component.
     */
    public static ItemFriendsSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFriendsSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Narrows the base bind result to this type with a cast.
        return (ItemFriendsSearchBinding)bind(bindingComponent, view, R.layout.item_friends_search);
    }
}
