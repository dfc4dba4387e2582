/*
 * Gives typed access to four TextViews of the fragment_upgrade_info layout. Static inflate
 * overloads create the tree, and bind overloads attach to one inflated earlier. Overloads without
 * a component use DataBindingUtil's default component and forward to the deprecated ones, which
 * pass the layout id to the ViewDataBinding base. The views are set once through the protected
 * constructor and never change afterward.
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
 * Binding for fragment_upgrade_info: new and current robot versions, the release notes and the start button.
 */
public abstract class FragmentUpgradeInfoBinding extends ViewDataBinding {
  /**
   * A TextView, so any click handling is attached by the caller.
   */
  @NonNull
  public final android.widget.TextView btBegin;

  /**
   * Filled from tv_current_version; the binding never sets its text.
   */
  @NonNull
  public final android.widget.TextView tvCurrentVersion;

  /**
   * Filled from tv_info; its content comes from the caller.
   */
  @NonNull
  public final android.widget.TextView tvInfo;

  /**
   * Filled from tv_new_version.
   */
  @NonNull
  public final android.widget.TextView tvNewVersion;

  /**
   * Arguments are in alphabetical field order; a subclass must map layout slots into this order
   * itself.
   */
  protected FragmentUpgradeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btBegin,
      android.widget.TextView tvCurrentVersion,
      android.widget.TextView tvInfo,
      android.widget.TextView tvNewVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBegin = btBegin;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvInfo = tvInfo;
    this.tvNewVersion = tvNewVersion;
  }

  @NonNull
  public static FragmentUpgradeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the new view takes layout parameters from root but is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpgradeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUpgradeInfoBinding>inflateInternal(inflater, R.layout.fragment_upgrade_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpgradeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent; see the two-argument deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpgradeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, so the caller must attach it.
    return ViewDataBinding.<FragmentUpgradeInfoBinding>inflateInternal(inflater, R.layout.fragment_upgrade_info, null, false, component);
  }

  public static FragmentUpgradeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpgradeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the top of an inflated fragment_upgrade_info layout, or the returned binding
    // will not be of this type.
    return (FragmentUpgradeInfoBinding)bind(component, view, R.layout.fragment_upgrade_info);
  }
}
