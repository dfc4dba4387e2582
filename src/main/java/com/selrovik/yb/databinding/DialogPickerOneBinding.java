/*
 * Holds the views of the dialog_picker_one layout as public final fields, two TextViews, a
 * RelativeLayout and two PickerViews, and creates the binding by inflating that layout or by
 * binding a view already inflated from it. Component-less overloads supply
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call inflateInternal or bind
 * with R.layout.dialog_picker_one. The concrete subclass hands in the views through the protected
 * constructor.
 */
package com.selrovik.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;
import com.selrovik.yb.views.PickerView;

public abstract class DialogPickerOneBinding extends ViewDataBinding {

    /**
     * btCancle and btSure come from bindings slots 1 and 2 in the concrete subclass.
     */
    @NonNull
    public final TextView btCancle;
    @NonNull
    public final TextView btSure;

    /**
     * Slot 0, the only view whose tag the subclass clears.
     */
    @NonNull
    public final RelativeLayout llTitleBackground;

    /**
     * picker1 and picker2 come from slots 3 and 4.
     */
    @NonNull
    public final PickerView picker1;
    @NonNull
    public final PickerView picker2;

    /**
     * _localFieldCount is the number of observable fields to track; the subclass passes 0.
     */
    protected DialogPickerOneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btCancle
        , TextView btSure
        , RelativeLayout llTitleBackground
        , PickerView picker1
        , PickerView picker2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCancle = btCancle;
        this.btSure = btSure;
        this.llTitleBackground = llTitleBackground;
        this.picker1 = picker1;
        this.picker2 = picker2;
    }

    @NonNull
    public static DialogPickerOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPickerOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root contributes layout parameters only.
        return ViewDataBinding.<DialogPickerOneBinding>inflateInternal(inflater, R.layout.dialog_picker_one, root, attachToRoot, component);
    }
    @NonNull
    public static DialogPickerOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPickerOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the returned view has no parent layout parameters.
        return ViewDataBinding.<DialogPickerOneBinding>inflateInternal(inflater, R.layout.dialog_picker_one, null, false, component);
    }

    public static DialogPickerOneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPickerOneBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogPickerOneBinding)bind(component, view, R.layout.dialog_picker_one);
    }
}
