/*
 * Gives typed access to the ProgressBar and TextView of the fragment_upgrade_progress layout.
 * Static inflate and bind factories produce the binding. The plain overloads supply
 * DataBindingUtil's default component and delegate to the deprecated ones, which hand the layout
 * id to the ViewDataBinding base. A subclass sets both fields once through the protected
 * constructor.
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
 * Binding for fragment_upgrade_progress: the target version and the download progress.
 */
public abstract class FragmentUpgradeProgressBinding extends ViewDataBinding {
  /**
   * Held directly, so the caller updates progress on it; the binding sets no value.
   */
  @NonNull
  public final android.widget.ProgressBar progressBar;

  /**
   * Filled from tv_to_version.
   */
  @NonNull
  public final android.widget.TextView tvToVersion;

  /**
   * Parameters are in alphabetical field order, so the ProgressBar comes before the TextView even
   * though the layout maps the TextView first.
   */
  protected FragmentUpgradeProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar progressBar,
      android.widget.TextView tvToVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tvToVersion = tvToVersion;
  }

  @NonNull
  public static FragmentUpgradeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false keeps the new view out of root while still using root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpgradeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUpgradeProgressBinding>inflateInternal(inflater, R.layout.fragment_upgrade_progress, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpgradeProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved; the default component is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpgradeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Caller attaches the returned root, since no parent is given.
    return ViewDataBinding.<FragmentUpgradeProgressBinding>inflateInternal(inflater, R.layout.fragment_upgrade_progress, null, false, component);
  }

  public static FragmentUpgradeProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpgradeProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Only the top view of an inflated fragment_upgrade_progress layout yields this binding type.
    return (FragmentUpgradeProgressBinding)bind(component, view, R.layout.fragment_upgrade_progress);
  }
}
