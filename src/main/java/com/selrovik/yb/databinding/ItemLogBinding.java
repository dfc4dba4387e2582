/*
 * Wraps the item_log layout, exposing its one TextView as tvContent. inflate and bind build or
 * attach the binding through the base ViewDataBinding. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads.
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

public abstract class ItemLogBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContent;

    /**
     * Stores the view that the subclass located and passes _localFieldCount to the base class.
     */
    protected ItemLogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
    }
    /**
     * Inflates with the given parent and attach flag, using the default component.
     */
    public static ItemLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout is fixed to item_log, matching the id that the subclass maps.
        return ViewDataBinding.<ItemLogBinding>inflateInternal(inflater, R.layout.item_log, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates detached; the overload below passes null and false.
     */
    public static ItemLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemLogBinding>inflateInternal(inflater, R.layout.item_log, null, false, bindingComponent);
    }
    /**
     * Attaches to an already inflated item_log view with the default component.
     */
    public static ItemLogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the base bind result to ItemLogBinding.
        return (ItemLogBinding)bind(bindingComponent, view, R.layout.item_log);
    }
}
