/*
 * Gives callers typed access to the one text view of the fragment_create_succ layout, whether they
 * inflate the layout afresh or wrap a view that is already inflated. Every inflate and bind
 * overload ends in a ViewDataBinding call keyed by R.layout.fragment_create_succ. That call builds
 * the concrete subclass, so the object returned already holds tvTips.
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
 * Binding for fragment_create_succ: the animated "creating" text.
 */
public abstract class FragmentCreateSuccBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass found for the tv_tips id, and not
   * reassigned afterwards.
   */
  @NonNull
  public final android.widget.TextView tvTips;

  protected FragmentCreateSuccBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTips = tvTips;
  }

  @NonNull
  public static FragmentCreateSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, so both
    // paths build the same subclass.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateSuccBinding>inflateInternal(inflater, R.layout.fragment_create_succ, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateSuccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters from the XML are not applied and the root is
    // not attached anywhere.
    return ViewDataBinding.<FragmentCreateSuccBinding>inflateInternal(inflater, R.layout.fragment_create_succ, null, false, component);
  }

  public static FragmentCreateSuccBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateSuccBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for this view was built for fragment_create_succ.
    return (FragmentCreateSuccBinding)bind(component, view, R.layout.fragment_create_succ);
  }
}
