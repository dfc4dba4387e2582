/*
 * Gives typed access to the one text view of fragment_guide_succ and the ways to obtain the
 * binding. Each inflate and bind overload passes R.layout.fragment_guide_succ to ViewDataBinding,
 * which constructs the concrete subclass. The tvTips field is therefore set before the object
 * reaches the caller.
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
 * Binding for fragment_guide_succ: the animated welcome text.
 */
public abstract class FragmentGuideSuccBinding extends ViewDataBinding {
  /**
   * Assigned once from the view with id tv_tips, which the subclass reads from array slot 1.
   */
  @NonNull
  public final android.widget.TextView tvTips;

  protected FragmentGuideSuccBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTips = tvTips;
  }

  @NonNull
  public static FragmentGuideSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the root is also added to the given parent.
    return ViewDataBinding.<FragmentGuideSuccBinding>inflateInternal(inflater, R.layout.fragment_guide_succ, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuideSuccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters from the XML root are not applied.
    return ViewDataBinding.<FragmentGuideSuccBinding>inflateInternal(inflater, R.layout.fragment_guide_succ, null, false, component);
  }

  public static FragmentGuideSuccBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideSuccBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view is the root of an inflated fragment_guide_succ layout.
    return (FragmentGuideSuccBinding)bind(component, view, R.layout.fragment_guide_succ);
  }
}
