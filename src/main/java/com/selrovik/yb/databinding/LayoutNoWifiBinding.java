/*
 * Typed wrapper for layout_no_wifi holding its single TextView, with static methods to inflate the
 * layout or bind an existing root of it through the data binding library. The concrete subclass,
 * chosen by the library from R.layout.layout_no_wifi, fills the field.
 */
package com.selrovik.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;

/**
 * Binding for layout_no_wifi: the no-network notice. No code reads its views.
 */
public abstract class LayoutNoWifiBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvNoWifi;

  /**
   * Called by the subclass with the view it found under tv_no_wifi; zero observable fields are
   * passed, as the layout has no variables.
   */
  protected LayoutNoWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvNoWifi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNoWifi = tvNoWifi;
  }

  @NonNull
  public static LayoutNoWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNoWifiBinding>inflateInternal(inflater, R.layout.layout_no_wifi, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNoWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the result is a detached view tree.
    return ViewDataBinding.<LayoutNoWifiBinding>inflateInternal(inflater, R.layout.layout_no_wifi, null, false, component);
  }

  public static LayoutNoWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoWifiBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated layout_no_wifi; the cast relies on the library returning
    // this binding type for it.
    return (LayoutNoWifiBinding)bind(component, view, R.layout.layout_no_wifi);
  }
}
