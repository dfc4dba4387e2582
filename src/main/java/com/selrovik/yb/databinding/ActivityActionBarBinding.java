/*
 * Exposes the four views of the activity_action_bar layout as final fields and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory goes through ViewDataBinding with R.layout.activity_action_bar. The overloads without a
 * component pass DataBindingUtil's default component. No bindable variables are declared, so the
 * binding gives typed access to views and nothing more.
 */
package com.selrovik.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.selrovik.yb.R;

public abstract class ActivityActionBarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout barTitle;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final View statusBar;

  /**
   * The subclass locates each view first and hands it in. _localFieldCount tells ViewDataBinding
   * how many observable fields this binding watches.
   */
  protected ActivityActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout barTitle, RelativeLayout container, LinearLayout llRoot, View statusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barTitle = barTitle;
    this.container = container;
    this.llRoot = llRoot;
    this.statusBar = statusBar;
  }

  @NonNull
  public static ActivityActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, LayoutInflater uses root only to build layout parameters and
    // does not add the new view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActionBarBinding>inflateInternal(inflater, R.layout.activity_action_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no layout parameters from a parent until it is
    // added somewhere.
    return ViewDataBinding.<ActivityActionBarBinding>inflateInternal(inflater, R.layout.activity_action_bar, null, false, component);
  }

  public static ActivityActionBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActionBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_action_bar layout, since the result is
    // looked up by that layout id.
    return (ActivityActionBarBinding)bind(component, view, R.layout.activity_action_bar);
  }
}
