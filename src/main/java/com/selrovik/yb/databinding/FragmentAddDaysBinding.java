/*
 * Declares the binding for the add-days form: an editable title, two clickable rows for date and
 * reminder, and the text views beside them, all as final fields. Static inflate and bind methods
 * create instances for the fragment_add_days layout through ViewDataBinding. The short overloads
 * supply the default DataBindingComponent to the deprecated ones that take a component.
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

public abstract class FragmentAddDaysBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btDate;
    @NonNull
    public final LinearLayout btRemind;
    /**
     * The title's text is not bound by this binding, so callers read and write etTitle directly.
     */
    @NonNull
    public final android.widget.EditText etTitle;
    /**
     * The binding never writes tvDate or tvRemind; any value shown in them is set by code holding
     * this binding.
     */
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvRemind;
    protected FragmentAddDaysBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout btDate
        , LinearLayout btRemind
        , android.widget.EditText etTitle
        , android.widget.TextView tvDate
        , android.widget.TextView tvRemind
    ) {
        // Fields are assigned in parameter order after the base constructor has stored the root.
        super(_bindingComponent, _root, _localFieldCount);
        this.btDate = btDate;
        this.btRemind = btRemind;
        this.etTitle = etTitle;
        this.tvDate = tvDate;
        this.tvRemind = tvRemind;
    }

    @NonNull
    public static FragmentAddDaysBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentAddDaysBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // Returns a detached root view, since no parent is given and attachToRoot is false.
        return ViewDataBinding.<FragmentAddDaysBinding>inflateInternal(inflater, R.layout.fragment_add_days, null, false, dataBindingComponent);
    }

    @NonNull
    public static FragmentAddDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return FragmentAddDaysBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        return ViewDataBinding.<FragmentAddDaysBinding>inflateInternal(inflater, R.layout.fragment_add_days, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static FragmentAddDaysBinding bind(@NonNull View view) {
        return FragmentAddDaysBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddDaysBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // The view must be the root of an inflated fragment_add_days layout, or the lookup for
        // this layout id cannot produce this type.
        return (FragmentAddDaysBinding)bind(dataBindingComponent, view, R.layout.fragment_add_days);
    }
}
