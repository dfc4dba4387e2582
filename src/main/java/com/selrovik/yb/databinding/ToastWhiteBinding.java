/*
 * Wraps the toast_white layout, exposing its one TextView and static helpers that inflate the
 * layout or bind an existing root via the data binding library under R.layout.toast_white. The
 * concrete subclass returned by the library fills tvText.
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
 * Binding for toast_white: a white toast whose tv_text the callers fill.
 */
public abstract class ToastWhiteBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvText;

  /**
   * The subclass passes the found TextView here; the field is final, so the view cannot be swapped
   * after construction.
   */
  protected ToastWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  @NonNull
  public static ToastWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back on the default binding component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToastWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToastWhiteBinding>inflateInternal(inflater, R.layout.toast_white, root, attachToRoot, component);
  }

  @NonNull
  public static ToastWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToastWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root view.
    return ViewDataBinding.<ToastWhiteBinding>inflateInternal(inflater, R.layout.toast_white, null, false, component);
  }

  public static ToastWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToastWhiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from toast_white; the cast relies on the library returning the matching
    // binding type.
    return (ToastWhiteBinding)bind(component, view, R.layout.toast_white);
  }
}
