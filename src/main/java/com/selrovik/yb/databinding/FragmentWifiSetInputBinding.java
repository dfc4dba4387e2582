/*
 * Exposes the eight views of fragment_wifi_set_input as final fields. These are the network name
 * text, the password field with its show-password box, three action texts, and the BLE log title
 * and list. Static inflate and bind methods tie the binding to R.layout.fragment_wifi_set_input.
 * The overloads without a component use DataBindingUtil's default component and forward to the
 * deprecated variants, which call ViewDataBinding.inflateInternal or bind.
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
 * Binding for fragment_wifi_set_input: the chosen network, its password, next, skip or cancel, and the BLE log of test mode.
 */
public abstract class FragmentWifiSetInputBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btCancel;

  @NonNull
  public final android.widget.TextView btJump;

  @NonNull
  public final android.widget.TextView btNext;

  @NonNull
  public final android.widget.CheckBox cbShowPwd;

  @NonNull
  public final android.widget.EditText etPwd;

  @NonNull
  public final android.widget.ListView lvBleLog;

  @NonNull
  public final android.widget.TextView tvBleTitle;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Five of these parameters are TextViews, and only their position tells them apart. A subclass
   * must keep btCancel, btJump, btNext, tvBleTitle and tvName in this order, or clicks and text
   * would reach the wrong view.
   */
  protected FragmentWifiSetInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btCancel,
      android.widget.TextView btJump,
      android.widget.TextView btNext,
      android.widget.CheckBox cbShowPwd,
      android.widget.EditText etPwd,
      android.widget.ListView lvBleLog,
      android.widget.TextView tvBleTitle,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btJump = btJump;
    this.btNext = btNext;
    this.cbShowPwd = cbShowPwd;
    this.etPwd = etPwd;
    this.lvBleLog = lvBleLog;
    this.tvBleTitle = tvBleTitle;
    this.tvName = tvName;
  }

  @NonNull
  public static FragmentWifiSetInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout params and the returned view is not
    // yet in any container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWifiSetInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWifiSetInputBinding>inflateInternal(inflater, R.layout.fragment_wifi_set_input, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWifiSetInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWifiSetInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so no layout params are applied to the root view.
    return ViewDataBinding.<FragmentWifiSetInputBinding>inflateInternal(inflater, R.layout.fragment_wifi_set_input, null, false, component);
  }

  public static FragmentWifiSetInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWifiSetInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_wifi_set_input; the cast assumes bind produces this
    // layout's binding.
    return (FragmentWifiSetInputBinding)bind(component, view, R.layout.fragment_wifi_set_input);
  }
}
