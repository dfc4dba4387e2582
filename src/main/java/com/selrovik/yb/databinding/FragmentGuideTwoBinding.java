/*
 * Holds the reference to the single next button of the second guide step. The binding is created
 * in one of two ways: by inflating R.layout.fragment_guide_two, or by wrapping a view that was
 * already inflated from it. Every overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards, so all paths end in
 * ViewDataBinding.inflateInternal or the static bind with this layout id.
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
 * Binding for fragment_guide_two: one step of the operation guide and its next button.
 */
public abstract class FragmentGuideTwoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btNext;

  /**
   * Receives the view the subclass has already located; _localFieldCount sizes the base class's
   * table of observed fields.
   */
  protected FragmentGuideTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
  }

  @NonNull
  public static FragmentGuideTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<FragmentGuideTwoBinding>inflateInternal(inflater, R.layout.fragment_guide_two, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuideTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGuideTwoBinding>inflateInternal(inflater, R.layout.fragment_guide_two, null, false, component);
  }

  public static FragmentGuideTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the layout id resolves to this binding type.
    return (FragmentGuideTwoBinding)bind(component, view, R.layout.fragment_guide_two);
  }
}
