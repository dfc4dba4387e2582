/*
 * Exposes the six views of fragment_wifi_set_other as final fields: two EditTexts for name and
 * password, the show-password box, and three action texts. Static inflate and bind methods tie the
 * binding to R.layout.fragment_wifi_set_other. The overloads without a component supply
 * DataBindingUtil's default component and forward to the deprecated ones, which reach
 * ViewDataBinding.inflateInternal or bind.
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
 * Binding for fragment_wifi_set_other: network name and password typed by hand, next, skip or cancel.
 */
public abstract class FragmentWifiSetOtherBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btCancel;

  @NonNull
  public final android.widget.TextView btJump;

  @NonNull
  public final android.widget.TextView btNext;

  @NonNull
  public final android.widget.CheckBox cbShowPwd;

  @NonNull
  public final android.widget.EditText etName;

  @NonNull
  public final android.widget.EditText etPwd;

  /**
   * etName and etPwd are both EditTexts, and three parameters are TextViews. A subclass must keep
   * this order, or code reading the typed name would read the password field instead.
   */
  protected FragmentWifiSetOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btCancel,
      android.widget.TextView btJump,
      android.widget.TextView btNext,
      android.widget.CheckBox cbShowPwd,
      android.widget.EditText etName,
      android.widget.EditText etPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btJump = btJump;
    this.btNext = btNext;
    this.cbShowPwd = cbShowPwd;
    this.etName = etName;
    this.etPwd = etPwd;
  }

  @NonNull
  public static FragmentWifiSetOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends layout params; the view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWifiSetOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWifiSetOtherBinding>inflateInternal(inflater, R.layout.fragment_wifi_set_other, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWifiSetOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWifiSetOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the returned root stays detached and gets no parent layout params.
    return ViewDataBinding.<FragmentWifiSetOtherBinding>inflateInternal(inflater, R.layout.fragment_wifi_set_other, null, false, component);
  }

  public static FragmentWifiSetOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWifiSetOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes bind returns the binding registered for fragment_wifi_set_other, so the
    // view must come from that layout.
    return (FragmentWifiSetOtherBinding)bind(component, view, R.layout.fragment_wifi_set_other);
  }
}
