/*
 * Provides a typed holder for the close-window layout. It exposes one TextView, btClose, and
 * declares no data variables. Instances come from the inflate overloads, all of which end in
 * inflateInternal with R.layout.activity_close_baby_window, or from bind on a view already
 * inflated from that layout.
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

public abstract class ActivityCloseBabyWindowBinding extends ViewDataBinding {


    @NonNull
    public final TextView btClose;

    protected ActivityCloseBabyWindowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btClose) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned once here; the subclass passes the view it found by id in slot 1 of its mapped
        // array.
        this.btClose = btClose;
    }



    @NonNull
    public static ActivityCloseBabyWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, then attaches to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCloseBabyWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCloseBabyWindowBinding>inflateInternal(inflater, R.layout.activity_close_baby_window, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCloseBabyWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCloseBabyWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attachment, so the caller adds the returned root view to a
        // container itself.
        return ViewDataBinding.<ActivityCloseBabyWindowBinding>inflateInternal(inflater, R.layout.activity_close_baby_window, null, false, component);
    }

    public static ActivityCloseBabyWindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCloseBabyWindowBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires that the view was inflated from activity_close_baby_window.
        return (ActivityCloseBabyWindowBinding)bind(component, view, R.layout.activity_close_baby_window);
    }
}
