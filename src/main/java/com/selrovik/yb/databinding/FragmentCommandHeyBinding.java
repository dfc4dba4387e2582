/*
 * Entry points for R.layout.fragment_command_hey. Each inflate overload inflates that layout
 * through ViewDataBinding.inflateInternal, and each bind overload wraps a view already inflated
 * from it. The non-deprecated overloads only fill in DataBindingUtil's default component and
 * forward to the deprecated ones that take the component explicitly. The parent-less inflate
 * passes a null root and attachToRoot false, so the returned root has no parent yet.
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
 * Binding for fragment_command_hey: a static page on waking the robot; the code reads no view.
 */
public abstract class FragmentCommandHeyBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because FragmentCommandHeyBindingImpl maps no view ids; a subclass
   * only passes the root and the count of observed fields.
   */
  protected FragmentCommandHeyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCommandHeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommandHeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommandHeyBinding>inflateInternal(inflater, R.layout.fragment_command_hey, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommandHeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommandHeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommandHeyBinding>inflateInternal(inflater, R.layout.fragment_command_hey, null, false, component);
  }

  public static FragmentCommandHeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommandHeyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommandHeyBinding)bind(component, view, R.layout.fragment_command_hey);
  }
}
