/*
 * Holds typed references to the eleven views of fragment_reset_pwd_two, plus the static factories
 * that create them. inflate builds the tree from R.layout.fragment_reset_pwd_two, and bind wraps a
 * tree that already exists. Both go through ViewDataBinding, which constructs the concrete
 * subclass and passes every located view to the protected constructor. Unlike the
 * fragment_reset_pwd binding, it has no phone field, no second password field and no second check
 * box.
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
 * Binding for fragment_reset_pwd_two: code for the account phone or an e-mail, the new password, the error tips and the continue button.
 */
public abstract class FragmentResetPwdTwoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btContinue;

  @NonNull
  public final android.widget.TextView btGetCode;

  @NonNull
  public final android.widget.TextView btGetEmailCode;

  /**
   * The binding sets no listener on this check box, so any link between it and etPwd is whatever
   * the caller wires up.
   */
  @NonNull
  public final android.widget.CheckBox cbShowPwd;

  @NonNull
  public final android.widget.EditText etCode;

  @NonNull
  public final android.widget.EditText etEmail;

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

  /**
   * View arguments must arrive in the declared field order. The subclass picks each one from its
   * id slot.
   */
  protected FragmentResetPwdTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btContinue,
      android.widget.TextView btGetCode,
      android.widget.TextView btGetEmailCode,
      android.widget.CheckBox cbShowPwd,
      android.widget.EditText etCode,
      android.widget.EditText etEmail,
      android.widget.EditText etPwd,
      android.widget.ImageView ivShowEmail,
      android.widget.LinearLayout llEmail,
      android.widget.LinearLayout llSelectEmail,
      android.widget.TextView tvErrorTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btContinue = btContinue;
    this.btGetCode = btGetCode;
    this.btGetEmailCode = btGetEmailCode;
    this.cbShowPwd = cbShowPwd;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.etPwd = etPwd;
    this.ivShowEmail = ivShowEmail;
    this.llEmail = llEmail;
    this.llSelectEmail = llSelectEmail;
    this.tvErrorTips = tvErrorTips;
  }

  /**
   * Uses the default component. attachToRoot chooses between adding the tree to root and using
   * root only for layout parameters.
   */
  @NonNull
  public static FragmentResetPwdTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPwdTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResetPwdTwoBinding>inflateInternal(inflater, R.layout.fragment_reset_pwd_two, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller must add the returned root view.
   */
  @NonNull
  public static FragmentResetPwdTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPwdTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentResetPwdTwoBinding>inflateInternal(inflater, R.layout.fragment_reset_pwd_two, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_reset_pwd_two. The cast assumes the returned
   * binding belongs to this layout.
   */
  public static FragmentResetPwdTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResetPwdTwoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentResetPwdTwoBinding)bind(component, view, R.layout.fragment_reset_pwd_two);
  }
}
