/*
 * Holds typed references to the views of the dialog_picker_two layout: a finish TextView, a
 * RelativeLayout title background, two PickerViews and two unit TextViews. Static inflate
 * overloads build an instance from the layout id, and bind overloads wrap a view that was already
 * inflated. Each non-deprecated overload supplies DataBindingUtil.getDefaultComponent() and
 * forwards to a deprecated overload that takes an explicit component. The fields are final,
 * assigned once by the protected constructor that a concrete subclass calls with views it has
 * already found.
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

public abstract class DialogPickerTwoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btFinish;

  @NonNull
  public final RelativeLayout llTitleBackground;

  @NonNull
  public final PickerView picker1;

  @NonNull
  public final PickerView picker2;

  @NonNull
  public final TextView tvUnit1;

  @NonNull
  public final TextView tvUnit2;

  /**
   * Parameters follow the field order, which differs from the slot numbering the subclass uses:
   * picker2 is slot 4 but comes before tvUnit1, which is slot 3. Each argument must therefore be
   * matched by name, not by position.
   */
  protected DialogPickerTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btFinish, RelativeLayout llTitleBackground, PickerView picker1, PickerView picker2,
      TextView tvUnit1, TextView tvUnit2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFinish = btFinish;
    this.llTitleBackground = llTitleBackground;
    this.picker1 = picker1;
    this.picker2 = picker2;
    this.tvUnit1 = tvUnit1;
    this.tvUnit2 = tvUnit2;
  }

  @NonNull
  public static DialogPickerTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the inflater uses root's layout parameters
    // without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPickerTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPickerTwoBinding>inflateInternal(inflater, R.layout.dialog_picker_two, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPickerTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPickerTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag return a detached root view, which the caller must
    // place in its dialog.
    return ViewDataBinding.<DialogPickerTwoBinding>inflateInternal(inflater, R.layout.dialog_picker_two, null, false, component);
  }

  public static DialogPickerTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPickerTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view, and the result is
    // cast to this type.
    return (DialogPickerTwoBinding)bind(component, view, R.layout.dialog_picker_two);
  }
}
