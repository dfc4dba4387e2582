/*
 * Binds the activity_none layout, whose root has no named child views, and provides the usual
 * static inflate and bind factories. The factories without a component add
 * DataBindingUtil.getDefaultComponent() and delegate. The component-taking ones call
 * ViewDataBinding with R.layout.activity_none, and the subclass returned needs nothing more than
 * the root.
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
 * Binding for activity_none: only the fragment container ll_content (the default of BaseActivity.toFragment).
 */
public abstract class ActivityNoneBinding extends ViewDataBinding {
  /**
   * There are no view parameters because the layout exposes nothing beyond the root;
   * _localFieldCount is 0 from the subclass.
   */
  protected ActivityNoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies LayoutParams, and the tree is attached only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityNoneBinding>inflateInternal(inflater, R.layout.activity_none, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a parentless root without container LayoutParams, since root is null and attach is
    // false.
    return ViewDataBinding.<ActivityNoneBinding>inflateInternal(inflater, R.layout.activity_none, null, false, component);
  }

  public static ActivityNoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only on the root of an inflated activity_none, so the cast to this binding type holds.
    return (ActivityNoneBinding)bind(component, view, R.layout.activity_none);
  }
}
