/*
 * Provides a typed holder for the clock list layout. It exposes five of the layout's child views
 * as final fields, plus an Integer size value that a subclass turns into visibility changes.
 * Callers get an instance from the static inflate overloads, which all end in
 * ViewDataBinding.inflateInternal with R.layout.activity_clock_list2, or from bind on a view
 * already inflated from that layout. The view fields are set once in the constructor and never
 * reassigned.
 */
package com.selrovik.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovik.yb.R;
import com.liaoinstan.springview.widget.SpringView;

public abstract class ActivityClockList2Binding extends ViewDataBinding {

    @NonNull
    public final FrameLayout llContent;
    @NonNull
    public final TextView llEmpty;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SpringView springView;
    @NonNull
    public final TextView tvAdd;
    /**
     * Holds the last value handed to setSize. It stays null until a caller sets it, and getSize
     * returns it as stored.
     */
    @Bindable
    protected Integer mSize;

    protected ActivityClockList2Binding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout llContent, TextView llEmpty, RecyclerView recyclerView, SpringView springView, TextView tvAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.llEmpty = llEmpty;

        this.recyclerView = recyclerView;
        this.springView = springView;
        this.tvAdd = tvAdd;
    }

    /**
     * The subclass implements this by storing the value, marking it dirty and requesting a rebind,
     * so the views follow the new size on the next binding pass.
     */
    public abstract void setSize(@Nullable Integer size);

    @Nullable
    public Integer getSize() {
        return mSize;
    }

    @NonNull
    public static ActivityClockList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the default binding component, so this overload is the usual entry point when a
        // parent and attach flag are known.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityClockList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityClockList2Binding>inflateInternal(inflater, R.layout.activity_clock_list2, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityClockList2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityClockList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityClockList2Binding>inflateInternal(inflater, R.layout.activity_clock_list2, null, false, component);
    }

    public static ActivityClockList2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityClockList2Binding bind(@NonNull View view, @Nullable Object component) {
        // The base bind result is cast to this type, so the view passed in must have been inflated
        // from activity_clock_list2.
        return (ActivityClockList2Binding)bind(component, view, R.layout.activity_clock_list2);
    }
}
