/*
 * Gives typed access to the three TextViews of the fragment_upgrade_finish layout. It can inflate
 * that layout or bind a tree inflated earlier. The plain overloads supply DataBindingUtil's
 * default component and delegate to the deprecated ones, which hand the layout id to the
 * ViewDataBinding base.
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
 * Binding for fragment_upgrade_finish: its own top bar (return or close) and the version now running.
 */
public abstract class FragmentUpgradeFinishBinding extends ViewDataBinding {
  /**
   * Held as a TextView despite its prefix, so only TextView methods are available without a cast.
   */
  @NonNull
  public final android.widget.TextView ivClose;

  /**
   * Also a TextView, filled from the iv_return view.
   */
  @NonNull
  public final android.widget.TextView ivReturn;

  /**
   * Filled from the tv_new_version view; setting its text is left to the caller.
   */
  @NonNull
  public final android.widget.TextView tvNewVersion;

  /**
   * Parameters follow alphabetical field order, not layout order, so a subclass must pass the
   * close view first even though the layout lists it second.
   */
  protected FragmentUpgradeFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView ivClose,
      android.widget.TextView ivReturn,
      android.widget.TextView tvNewVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivReturn = ivReturn;
    this.tvNewVersion = tvNewVersion;
  }

  @NonNull
  public static FragmentUpgradeFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpgradeFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUpgradeFinishBinding>inflateInternal(inflater, R.layout.fragment_upgrade_finish, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpgradeFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpgradeFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller places the returned root itself.
    return ViewDataBinding.<FragmentUpgradeFinishBinding>inflateInternal(inflater, R.layout.fragment_upgrade_finish, null, false, component);
  }

  public static FragmentUpgradeFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpgradeFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for the top view of an inflated fragment_upgrade_finish layout, which the cast
    // depends on.
    return (FragmentUpgradeFinishBinding)bind(component, view, R.layout.fragment_upgrade_finish);
  }
}
