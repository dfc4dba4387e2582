/*
 * Exposes the three TextViews of fragment_wifi_tips, for connect, help and skip, as final fields.
 * Static inflate and bind methods tie the binding to R.layout.fragment_wifi_tips. The short
 * overloads fill in DataBindingUtil's default component and forward to the deprecated versions,
 * which call ViewDataBinding.inflateInternal or bind.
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
 * Binding for fragment_wifi_tips: the tip to put the phone on WiFi, connect, skip and help.
 */
public abstract class FragmentWifiTipsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btConnect;

  @NonNull
  public final android.widget.TextView btHelp;

  @NonNull
  public final android.widget.TextView btJump;

  /**
   * All three parameters are TextViews, so only this order separates them. A subclass that swapped
   * btHelp and btJump would compile but route each click to the other action.
   */
  protected FragmentWifiTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btConnect,
      android.widget.TextView btHelp,
      android.widget.TextView btJump) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConnect = btConnect;
    this.btHelp = btHelp;
    this.btJump = btJump;
  }

  @NonNull
  public static FragmentWifiTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false keeps the view detached; root then serves only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWifiTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWifiTipsBinding>inflateInternal(inflater, R.layout.fragment_wifi_tips, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWifiTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWifiTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout params are taken from one.
    return ViewDataBinding.<FragmentWifiTipsBinding>inflateInternal(inflater, R.layout.fragment_wifi_tips, null, false, component);
  }

  public static FragmentWifiTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWifiTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWifiTipsBinding)bind(component, view, R.layout.fragment_wifi_tips);
  }
}
