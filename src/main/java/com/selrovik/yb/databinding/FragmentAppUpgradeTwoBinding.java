/*
 * Holds a typed reference to the single ImageView ivProgress of fragment_app_upgrade_two and
 * creates or attaches such a binding. The inflate overloads end in inflateInternal with
 * R.layout.fragment_app_upgrade_two. bind casts the binding found for an existing view.
 * DataBindingUtil.getDefaultComponent() is used when no component is given.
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
 * Binding for fragment_app_upgrade_two: the checking animation (ivProgress, whose background the fragment runs as an AnimationDrawable).
 */
public abstract class FragmentAppUpgradeTwoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivProgress;

  /**
   * The subclass passes the view it located. It is stored once in a final field and never
   * reassigned.
   */
  protected FragmentAppUpgradeTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProgress = ivProgress;
  }

  @NonNull
  public static FragmentAppUpgradeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies the layout parameters of the inflated root
    // element. With attachToRoot true, the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppUpgradeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppUpgradeTwoBinding>inflateInternal(inflater, R.layout.fragment_app_upgrade_two, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppUpgradeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppUpgradeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attaching, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentAppUpgradeTwoBinding>inflateInternal(inflater, R.layout.fragment_app_upgrade_two, null, false, component);
  }

  public static FragmentAppUpgradeTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppUpgradeTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated fragment_app_upgrade_two layout. The cast relies on the
    // binding found for it being of this type.
    return (FragmentAppUpgradeTwoBinding)bind(component, view, R.layout.fragment_app_upgrade_two);
  }
}
