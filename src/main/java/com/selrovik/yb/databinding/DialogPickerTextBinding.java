/*
 * Holds typed references to the views of the dialog_picker_text layout (a finish TextView, a
 * RelativeLayout title background and a PickerView) and offers static ways to get an instance,
 * either by inflating that layout or by binding a view already inflated from it. Each overload
 * without a component argument fills in DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated twin, which hands the layout id to the ViewDataBinding base class. The fields are
 * final and set once in the protected constructor, which a concrete subclass calls with views it
 * has already found.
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

public abstract class DialogPickerTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView btFinish;

  @NonNull
  public final RelativeLayout llTitleBackground;

  @NonNull
  public final PickerView picker;

  /**
   * Stores the three views exactly as passed. The subclass decides which found view goes into
   * which slot, so its argument order must match this parameter list.
   */
  protected DialogPickerTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btFinish, RelativeLayout llTitleBackground, PickerView picker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFinish = btFinish;
    this.llTitleBackground = llTitleBackground;
    this.picker = picker;
  }

  @NonNull
  public static DialogPickerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPickerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPickerTextBinding>inflateInternal(inflater, R.layout.dialog_picker_text, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPickerTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPickerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it to a dialog or container itself.
    return ViewDataBinding.<DialogPickerTextBinding>inflateInternal(inflater, R.layout.dialog_picker_text, null, false, component);
  }

  public static DialogPickerTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPickerTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view, and the result is
    // cast to this type.
    return (DialogPickerTextBinding)bind(component, view, R.layout.dialog_picker_text);
  }
}
