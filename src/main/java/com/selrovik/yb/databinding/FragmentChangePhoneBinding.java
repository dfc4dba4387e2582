/*
 * Declares final fields for the fifteen widgets of fragment_change_phone and static factories that
 * produce the binding. Every inflate overload ends in inflateInternal with this layout id, and the
 * overloads without a component argument use DataBindingUtil's default. The bind pair wraps an
 * already inflated tree instead of inflating a new one.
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
 * Binding for fragment_change_phone: new phone with SMS code, optional e-mail code, new password twice, error tip and the continue button.
 */
public abstract class FragmentChangePhoneBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btContinue;

  @NonNull
  public final android.widget.TextView btGetCode;

  @NonNull
  public final android.widget.TextView btGetEmailCode;

  @NonNull
  public final android.widget.CheckBox cbAgainPwd;

  @NonNull
  public final android.widget.CheckBox cbShowPwd;

  @NonNull
  public final android.widget.EditText etAgainPwd;

  @NonNull
  public final android.widget.EditText etCode;

  @NonNull
  public final android.widget.EditText etEmail;

  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final android.widget.EditText etPwd;

  @NonNull
  public final android.widget.ImageView ivShowEmail;

  @NonNull
  public final android.widget.LinearLayout llEmail;

  @NonNull
  public final android.widget.LinearLayout llSelectEmail;

  @NonNull
  public final android.widget.TextView tvErrorTips;

  @NonNull
  public final android.widget.TextView tvTip;

  /**
   * The fifteen parameters are alphabetical by field name and must line up with the fifteen casts
   * in FragmentChangePhoneBindingImpl's super call. A swapped pair of same-typed views, for
   * example etPhone and etPwd, would compile but bind the wrong widget.
   */
  protected FragmentChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btContinue,
      android.widget.TextView btGetCode,
      android.widget.TextView btGetEmailCode,
      android.widget.CheckBox cbAgainPwd,
      android.widget.CheckBox cbShowPwd,
      android.widget.EditText etAgainPwd,
      android.widget.EditText etCode,
      android.widget.EditText etEmail,
      android.widget.EditText etPhone,
      android.widget.EditText etPwd,
      android.widget.ImageView ivShowEmail,
      android.widget.LinearLayout llEmail,
      android.widget.LinearLayout llSelectEmail,
      android.widget.TextView tvErrorTips,
      android.widget.TextView tvTip) {
    // Only the view tree, component and local field count go to ViewDataBinding; the widget
    // references live solely in these fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btContinue = btContinue;
    this.btGetCode = btGetCode;
    this.btGetEmailCode = btGetEmailCode;
    this.cbAgainPwd = cbAgainPwd;
    this.cbShowPwd = cbShowPwd;
    this.etAgainPwd = etAgainPwd;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.ivShowEmail = ivShowEmail;
    this.llEmail = llEmail;
    this.llSelectEmail = llSelectEmail;
    this.tvErrorTips = tvErrorTips;
    this.tvTip = tvTip;
  }

  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil.getDefaultComponent(); if root is non-null and attachToRoot is
    // true, the inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePhoneBinding>inflateInternal(inflater, R.layout.fragment_change_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view comes back unattached and
    // without parent layout params.
    return ViewDataBinding.<FragmentChangePhoneBinding>inflateInternal(inflater, R.layout.fragment_change_phone, null, false, component);
  }

  public static FragmentChangePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to look up the binding for an existing view and casts it to this type.
    return (FragmentChangePhoneBinding)bind(component, view, R.layout.fragment_change_phone);
  }
}
