/*
 * Holds typed references to the two views of the fragment_phone_info layout, plus the static calls
 * that produce them. The inflate overloads build the tree from R.layout.fragment_phone_info, and
 * the bind overloads wrap an existing tree. Each path ends in ViewDataBinding, which creates the
 * concrete subclass and passes the two located views to the protected constructor.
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
 * Binding for fragment_phone_info: the bound phone number and the change button.
 */
public abstract class FragmentPhoneInfoBinding extends ViewDataBinding {
  /**
   * Both fields are final and set once in the constructor, from arguments in the same order as
   * declared here.
   */
  @NonNull
  public final android.widget.TextView btChange;

  @NonNull
  public final android.widget.TextView tvPhone;

  protected FragmentPhoneInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btChange,
      android.widget.TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btChange = btChange;
    this.tvPhone = tvPhone;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the new tree is added to root
   * or root only lends layout parameters.
   */
  @NonNull
  public static FragmentPhoneInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhoneInfoBinding>inflateInternal(inflater, R.layout.fragment_phone_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhoneInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPhoneInfoBinding>inflateInternal(inflater, R.layout.fragment_phone_info, null, false, component);
  }

  /**
   * Wraps a tree already inflated from fragment_phone_info. The cast assumes the returned binding
   * belongs to that layout.
   */
  public static FragmentPhoneInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPhoneInfoBinding)bind(component, view, R.layout.fragment_phone_info);
  }
}
