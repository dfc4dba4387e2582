/*
 * Exposes the single TextView tvName of the item_list_pop_layout layout. Its static factories
 * inflate that layout or attach to an existing view through the base ViewDataBinding. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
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

public abstract class ItemListPopLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;

    /**
     * Takes the one located view and forwards _localFieldCount to the base class unchanged.
     */
    protected ItemListPopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }
    /**
     * Inflates under the given parent with the attach flag, using the default component.
     */
    public static ItemListPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemListPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal always receives item_list_pop_layout, the layout whose view ids the
        // subclass maps.
        return ViewDataBinding.<ItemListPopLayoutBinding>inflateInternal(inflater, R.layout.item_list_pop_layout, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates detached, since the overload below passes null for the parent and false for
     * attaching.
     */
    public static ItemListPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemListPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemListPopLayoutBinding>inflateInternal(inflater, R.layout.item_list_pop_layout, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated view with the default component.
     */
    public static ItemListPopLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemListPopLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind is typed as ViewDataBinding, so its result is cast here.
        return (ItemListPopLayoutBinding)bind(bindingComponent, view, R.layout.item_list_pop_layout);
    }
}
