/*
 * Gives typed access to the seven views of the login screen. The binding is created either by
 * inflating R.layout.fragment_login or by wrapping a view already inflated from it. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and forward, so all creation
 * paths reach ViewDataBinding with this one layout id. The binding adds no behaviour; click, text
 * and check handling are left to whoever holds the fields.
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
 * Binding for fragment_login: phone and password fields, show-password box, error tip, login button and the forgot-password and create-account links.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btCreate;

  @NonNull
  public final android.widget.TextView btForgetPwd;

  @NonNull
  public final android.widget.TextView btLogin;

  @NonNull
  public final android.widget.CheckBox cbShowPwd;

  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final android.widget.EditText etPwd;

  @NonNull
  public final android.widget.TextView tvErrorTips;

  /**
   * Arguments come in alphabetical field order, not layout order: three TextViews, the CheckBox,
   * two EditTexts, then the tip TextView. Swapping etPhone and etPwd, or any two TextViews, would
   * still compile but wire the wrong view.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btCreate,
      android.widget.TextView btForgetPwd,
      android.widget.TextView btLogin,
      android.widget.CheckBox cbShowPwd,
      android.widget.EditText etPhone,
      android.widget.EditText etPwd,
      android.widget.TextView tvErrorTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCreate = btCreate;
    this.btForgetPwd = btForgetPwd;
    this.btLogin = btLogin;
    this.cbShowPwd = cbShowPwd;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.tvErrorTips = tvErrorTips;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only lends layout parameters unless attachToRoot is true, in which case the inflated
    // view is added to it.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned detached and must be added to a container
    // by the caller.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if fragment_login resolves to this binding type.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
