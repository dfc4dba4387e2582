/*
 * Gives typed access to the four views of the item_friends_list layout: a portrait ImageViewPlus
 * and three TextViews. Static factories either inflate that layout or attach to a view that
 * already exists, and both paths finish in the base ViewDataBinding, which builds the concrete
 * subclass. The overloads that take no component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that do.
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

public abstract class ItemFriendsListBinding extends ViewDataBinding {
    /**
     * These fields are final and set once by the constructor, so a binding keeps pointing at the
     * same views for its whole life.
     */
    @NonNull
    public final ImageViewPlus ivPortrait;
    @NonNull
    public final TextView tvFname;
    @NonNull
    public final TextView tvLastMsg;
    @NonNull
    public final TextView tvMsgNum;

    /**
     * Subclasses pass in views they have already located; _localFieldCount goes to the base class
     * unchanged.
     */
    protected ItemFriendsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageViewPlus ivPortrait
        , TextView tvFname
        , TextView tvLastMsg
        , TextView tvMsgNum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPortrait = ivPortrait;
        this.tvFname = tvFname;
        this.tvLastMsg = tvLastMsg;
        this.tvMsgNum = tvMsgNum;
    }
    /**
     * Inflates under the given parent with the given attach flag, using the default component.
     */
    public static ItemFriendsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFriendsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Hands the fixed layout id to inflateInternal, so a caller cannot choose a different
        // layout.
        return ViewDataBinding.<ItemFriendsListBinding>inflateInternal(inflater, R.layout.item_friends_list, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent: the overload it calls passes null and false.
     */
    public static ItemFriendsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFriendsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemFriendsListBinding>inflateInternal(inflater, R.layout.item_friends_list, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ItemFriendsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFriendsListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind returns a general ViewDataBinding, so the result is cast to this type.
        return (ItemFriendsListBinding)bind(bindingComponent, view, R.layout.item_friends_list);
    }
}
