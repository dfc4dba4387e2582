/*
 * Holds the views of the dialog_picker_date layout as public final fields, two TextViews, a
 * RelativeLayout and three PickerViews, and creates the binding by inflating that layout or by
 * binding an existing view from it. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which pass
 * R.layout.dialog_picker_date to inflateInternal or bind. The concrete subclass assigns the fields
 * through the protected constructor.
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

public abstract class DialogPickerDateBinding extends ViewDataBinding {

    @NonNull
    public final TextView btFinish;

    /**
     * Filled from bindings slot 0, the only view whose tag the subclass clears.
     */
    @NonNull
    public final RelativeLayout llTitleBackground;

    /**
     * The subclass reads day, month and year from slots 5, 3 and 2, so field order is not slot
     * order.
     */
    @NonNull
    public final PickerView pvDay;
    @NonNull
    public final PickerView pvMonth;
    @NonNull
    public final PickerView pvYear;

    @NonNull
    public final TextView tvUnit2;

    /**
     * _localFieldCount counts observable fields to track; the subclass passes 0.
     */
    protected DialogPickerDateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btFinish
        , RelativeLayout llTitleBackground
        , PickerView pvDay
        , PickerView pvMonth
        , PickerView pvYear
        , TextView tvUnit2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btFinish = btFinish;
        this.llTitleBackground = llTitleBackground;
        this.pvDay = pvDay;
        this.pvMonth = pvMonth;
        this.pvYear = pvYear;
        this.tvUnit2 = tvUnit2;
    }

    @NonNull
    public static DialogPickerDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPickerDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<DialogPickerDateBinding>inflateInternal(inflater, R.layout.dialog_picker_date, root, attachToRoot, component);
    }
    @NonNull
    public static DialogPickerDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPickerDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no parent layout parameters apply.
        return ViewDataBinding.<DialogPickerDateBinding>inflateInternal(inflater, R.layout.dialog_picker_date, null, false, component);
    }

    public static DialogPickerDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPickerDateBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding.bind which binding to create for the view.
        return (DialogPickerDateBinding)bind(component, view, R.layout.dialog_picker_date);
    }
}
