/*
 * Exposes typed references to the twelve views of the set-new-password screen, and static
 * factories that inflate R.layout.fragment_set_new_pwd or wrap a view already inflated from it.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and each bind
 * overload ends in the base bind lookup. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views through the
 * protected constructor, which stores each one in a final field.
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
 * Binding for fragment_set_new_pwd: old, new and repeated password rows with their show toggles, the error tips and the set and forgot buttons.
 */
public abstract class FragmentSetNewPwdBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor below and then fixed for the binding's
   * lifetime.
   */
  @NonNull
  public final android.widget.TextView btForgetPwd;

  @NonNull
  public final android.widget.TextView btSetPwd;

  @NonNull
  public final android.widget.CheckBox cbAgainPwd;

  @NonNull
  public final android.widget.CheckBox cbShowOld;

  @NonNull
  public final android.widget.CheckBox cbShowPwd;

  @NonNull
  public final android.widget.EditText etAgainPwd;

  @NonNull
  public final android.widget.EditText etOldPwd;

  @NonNull
  public final android.widget.EditText etPwd;

  @NonNull
  public final android.widget.LinearLayout llAgainPwd;

  @NonNull
  public final android.widget.LinearLayout llOldPwd;

  @NonNull
  public final android.widget.LinearLayout llPwd;

  @NonNull
  public final android.widget.TextView tvErrorTips;

  /**
   * Parameters are ordered by field name. The three EditText parameters sit next to each other, so
   * swapping two of them still compiles and would silently cross the old, new and repeated
   * password fields. The same holds for the three CheckBoxes and the three LinearLayouts.
   */
  protected FragmentSetNewPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btForgetPwd,
      android.widget.TextView btSetPwd,
      android.widget.CheckBox cbAgainPwd,
      android.widget.CheckBox cbShowOld,
      android.widget.CheckBox cbShowPwd,
      android.widget.EditText etAgainPwd,
      android.widget.EditText etOldPwd,
      android.widget.EditText etPwd,
      android.widget.LinearLayout llAgainPwd,
      android.widget.LinearLayout llOldPwd,
      android.widget.LinearLayout llPwd,
      android.widget.TextView tvErrorTips) {
    // Base setup runs first, with the local field count the subclass gives, before any view is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btForgetPwd = btForgetPwd;
    this.btSetPwd = btSetPwd;
    this.cbAgainPwd = cbAgainPwd;
    this.cbShowOld = cbShowOld;
    this.cbShowPwd = cbShowPwd;
    this.etAgainPwd = etAgainPwd;
    this.etOldPwd = etOldPwd;
    this.etPwd = etPwd;
    this.llAgainPwd = llAgainPwd;
    this.llOldPwd = llOldPwd;
    this.llPwd = llPwd;
    this.tvErrorTips = tvErrorTips;
  }

  @NonNull
  public static FragmentSetNewPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetNewPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSetNewPwdBinding>inflateInternal(inflater, R.layout.fragment_set_new_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetNewPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false. The result is detached, and the parent's layout
    // params are not applied, so the caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetNewPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSetNewPwdBinding>inflateInternal(inflater, R.layout.fragment_set_new_pwd, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_set_new_pwd instead of inflating, and casts the
   * result to this type.
   */
  public static FragmentSetNewPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetNewPwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSetNewPwdBinding)bind(component, view, R.layout.fragment_set_new_pwd);
  }
}
