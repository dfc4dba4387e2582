/*
 * Exposes the one btNext view of fragment_guide_one and the usual inflate and bind entry points.
 * Every overload ends in a ViewDataBinding call with R.layout.fragment_guide_one, which constructs
 * the concrete subclass, so btNext is already set when the caller gets the binding.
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
 * Binding for fragment_guide_one: one step of the operation guide and its next button.
 */
public abstract class FragmentGuideOneBinding extends ViewDataBinding {
  /**
   * Assigned once from the view with id bt_next, which the subclass reads from array slot 1.
   */
  @NonNull
  public final android.widget.TextView btNext;

  protected FragmentGuideOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
  }

  @NonNull
  public static FragmentGuideOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the root is also added to the given parent.
    return ViewDataBinding.<FragmentGuideOneBinding>inflateInternal(inflater, R.layout.fragment_guide_one, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuideOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout parameters are not applied and the caller must attach
    // it.
    return ViewDataBinding.<FragmentGuideOneBinding>inflateInternal(inflater, R.layout.fragment_guide_one, null, false, component);
  }

  public static FragmentGuideOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for the view belongs to fragment_guide_one.
    return (FragmentGuideOneBinding)bind(component, view, R.layout.fragment_guide_one);
  }
}
