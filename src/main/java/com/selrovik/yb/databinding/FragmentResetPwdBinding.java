/*
 * Holds typed references to the fourteen views of fragment_reset_pwd, plus static factories that
 * produce them. Inflating builds the tree from R.layout.fragment_reset_pwd, while bind wraps a
 * tree that already exists. Both routes end in ViewDataBinding, which creates the concrete
 * subclass and calls the protected constructor with each located view. The fields are final, so
 * the same view objects stay attached for the life of the binding, and state such as typed text
 * lives in the views themselves.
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
 * Binding for fragment_reset_pwd: phone or e-mail verification, the new password twice, the error tips and the continue button.
 */
public abstract class FragmentResetPwdBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btContinue;

  @NonNull
  public final android.widget.TextView btGetCode;

  @NonNull
  public final android.widget.TextView btGetEmailCode;

  /**
   * The two check boxes are plain CheckBox views. The binding does not link them to the password
   * fields, so any toggling of password visibility must be wired by the caller.
   */
  @NonNull
  public final android.widget.CheckBox cbAgainPwd;

  @NonNull
  public final android.widget.CheckBox cbShowPwd;

  /**
   * Reading these EditText fields gives the live text the user typed; the binding keeps no copy of
   * it.
   */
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

  /**
   * Arguments after the local field count must arrive in declaration order. The subclass picks
   * each one from its id slot.
   */
  protected FragmentResetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
      android.widget.TextView tvErrorTips) {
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
  }

  /**
   * Uses the default component. attachToRoot true adds the tree to root; false uses root only for
   * layout parameters.
   */
  @NonNull
  public static FragmentResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResetPwdBinding>inflateInternal(inflater, R.layout.fragment_reset_pwd, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root
   * view.
   */
  @NonNull
  public static FragmentResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentResetPwdBinding>inflateInternal(inflater, R.layout.fragment_reset_pwd, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_reset_pwd. The cast assumes the library returns
   * this layout's binding.
   */
  public static FragmentResetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentResetPwdBinding)bind(component, view, R.layout.fragment_reset_pwd);
  }
}
