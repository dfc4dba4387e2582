/*
 * Typed access to the single TextView of toast_warn plus static helpers that inflate that layout
 * or bind an already inflated root, all routed through the data binding library with
 * R.layout.toast_warn. The library creates the concrete subclass that sets tvText.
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
 * Binding for toast_warn: the warning toast shown when a recording is too short.
 */
public abstract class ToastWarnBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvText;

  /**
   * Receives the view from the subclass, which passes 0 for _localFieldCount since no fields are
   * observed.
   */
  protected ToastWarnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  @NonNull
  public static ToastWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component supplied here; the four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToastWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToastWarnBinding>inflateInternal(inflater, R.layout.toast_warn, root, attachToRoot, component);
  }

  @NonNull
  public static ToastWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToastWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and its layout params are not resolved
    // against a parent.
    return ViewDataBinding.<ToastWarnBinding>inflateInternal(inflater, R.layout.toast_warn, null, false, component);
  }

  public static ToastWarnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToastWarnBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid on the root of a toast_warn view; the cast assumes the library's binding type for
    // that layout.
    return (ToastWarnBinding)bind(component, view, R.layout.toast_warn);
  }
}
