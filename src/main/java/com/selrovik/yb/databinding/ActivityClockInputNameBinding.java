/*
 * Abstract binding for the activity_clock_input_name layout that exposes two views, an EditText
 * and an ImageView, as final fields and declares no bindable variables. Its static factories
 * either inflate that layout or bind an existing view. They all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id.
 */
package com.selrovik.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;

public abstract class ActivityClockInputNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etClockName;

  @NonNull
  public final ImageView ivClean;

  /**
   * Stores the two views as the subclass passes them; either may be null if its slot was empty.
   */
  protected ActivityClockInputNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etClockName, ImageView ivClean) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etClockName = etClockName;
    this.ivClean = ivClean;
  }

  @NonNull
  public static ActivityClockInputNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClockInputNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The default-component overload above forwards here; root and attachToRoot have their usual
    // LayoutInflater meaning.
    return ViewDataBinding.<ActivityClockInputNameBinding>inflateInternal(inflater, R.layout.activity_clock_input_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClockInputNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClockInputNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to its container.
    return ViewDataBinding.<ActivityClockInputNameBinding>inflateInternal(inflater, R.layout.activity_clock_input_name, null, false, component);
  }

  public static ActivityClockInputNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClockInputNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Use this for a view already inflated from activity_clock_input_name; the result is cast to
    // this class.
    return (ActivityClockInputNameBinding)bind(component, view, R.layout.activity_clock_input_name);
  }
}
