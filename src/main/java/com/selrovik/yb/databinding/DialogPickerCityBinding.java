/*
 * Holds the views of the dialog_picker_city layout as public final fields, two RelativeLayouts,
 * three TextViews and three PickerViews, and creates the binding either by inflating that layout
 * or by binding a view already inflated from it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, which calls inflateInternal
 * or bind with R.layout.dialog_picker_city. The concrete subclass fills the fields through the
 * protected constructor.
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

public abstract class DialogPickerCityBinding extends ViewDataBinding {

    /**
     * Filled from bindings slot 0 in the concrete subclass, the only view there whose tag is
     * cleared.
     */
    @NonNull
    public final RelativeLayout llTitleBackground;

    /**
     * Field order differs from slot order: the subclass reads province, city and district from
     * slots 5, 6 and 7.
     */
    @NonNull
    public final PickerView pvCity;
    @NonNull
    public final PickerView pvDistrict;
    @NonNull
    public final PickerView pvProvince;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount is how many observable fields the binding tracks; the subclass passes 0.
     */
    protected DialogPickerCityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout llTitleBackground
        , PickerView pvCity
        , PickerView pvDistrict
        , PickerView pvProvince
        , RelativeLayout rlTitle
        , TextView tvCancel
        , TextView tvOk
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTitleBackground = llTitleBackground;
        this.pvCity = pvCity;
        this.pvDistrict = pvDistrict;
        this.pvProvince = pvProvince;
        this.rlTitle = rlTitle;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogPickerCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPickerCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view is returned
        // unattached.
        return ViewDataBinding.<DialogPickerCityBinding>inflateInternal(inflater, R.layout.dialog_picker_city, root, attachToRoot, component);
    }
    @NonNull
    public static DialogPickerCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPickerCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the root view gets no parent layout parameters.
        return ViewDataBinding.<DialogPickerCityBinding>inflateInternal(inflater, R.layout.dialog_picker_city, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static DialogPickerCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPickerCityBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogPickerCityBinding)bind(component, view, R.layout.dialog_picker_city);
    }
}
