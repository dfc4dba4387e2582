/*
 * Gives typed access to the one ImageView of the fragment_upgrade_check layout. Static factories
 * either inflate that layout or bind a view tree inflated earlier. Each overload without a
 * component argument fetches DataBindingUtil's default component and forwards to its deprecated
 * twin, which passes the layout id to the ViewDataBinding base.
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
 * Binding for fragment_upgrade_check: the spinning image shown while the robot version is checked (its background must be an animation-list).
 */
public abstract class FragmentUpgradeCheckBinding extends ViewDataBinding {
  /**
   * Final and set once through the constructor, so callers may keep the reference for as long as
   * they keep the binding.
   */
  @NonNull
  public final android.widget.ImageView ivProgress;

  /**
   * The view arrives already looked up by the subclass; _localFieldCount tells the base how many
   * observable fields it must track.
   */
  protected FragmentUpgradeCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProgress = ivProgress;
  }

  @NonNull
  public static FragmentUpgradeCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root only supplies layout parameters for the new view; with true
    // the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpgradeCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUpgradeCheckBinding>inflateInternal(inflater, R.layout.fragment_upgrade_check, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpgradeCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpgradeCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentUpgradeCheckBinding>inflateInternal(inflater, R.layout.fragment_upgrade_check, null, false, component);
  }

  public static FragmentUpgradeCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpgradeCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the top view of an inflated fragment_upgrade_check layout for this cast to
    // hold.
    return (FragmentUpgradeCheckBinding)bind(component, view, R.layout.fragment_upgrade_check);
  }
}
