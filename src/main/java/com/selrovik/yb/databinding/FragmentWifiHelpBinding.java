/*
 * Exposes the three TextViews of the fragment_wifi_help layout as final fields, and offers static
 * ways to get this binding: inflating the layout, or attaching to views already inflated from it.
 * Each overload without a component argument fetches DataBindingUtil's default component and
 * forwards to its deprecated twin. Every path therefore ends in ViewDataBinding.inflateInternal or
 * bind, called with R.layout.fragment_wifi_help.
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
 * Binding for fragment_wifi_help: the default network hint, connect, and skip or cancel.
 */
public abstract class FragmentWifiHelpBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btCancel;

  @NonNull
  public final android.widget.TextView btConnect;

  @NonNull
  public final android.widget.TextView btJump;

  /**
   * The views arrive already resolved from the layout, and a subclass must pass them in this
   * parameter order. All three share the TextView type, so a swap would still compile but would
   * wire a handler to the wrong button.
   */
  protected FragmentWifiHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btCancel,
      android.widget.TextView btConnect,
      android.widget.TextView btJump) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btConnect = btConnect;
    this.btJump = btJump;
  }

  @NonNull
  public static FragmentWifiHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params, and the caller must add the returned
    // root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWifiHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWifiHelpBinding>inflateInternal(inflater, R.layout.fragment_wifi_help, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWifiHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWifiHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout params from one and stays detached.
    return ViewDataBinding.<FragmentWifiHelpBinding>inflateInternal(inflater, R.layout.fragment_wifi_help, null, false, component);
  }

  public static FragmentWifiHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWifiHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a hierarchy inflated from fragment_wifi_help, because bind
    // finds the three buttons through that layout.
    return (FragmentWifiHelpBinding)bind(component, view, R.layout.fragment_wifi_help);
  }
}
