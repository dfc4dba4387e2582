/*
 * Wraps the single progress bar of the progress screen and offers the same inflate and bind entry
 * points as the other layout bindings, all keyed to R.layout.fragment_move_progress. Overloads
 * that omit a component pass DataBindingUtil.getDefaultComponent() to the one that takes it.
 * Setting the progress value or maximum on progressBar is left to the caller.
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
 * Binding for fragment_move_progress: the progress bar that fills while the migrated data is applied.
 */
public abstract class FragmentMoveProgressBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progressBar;

  /**
   * Takes the bar the subclass found in the layout; _localFieldCount sizes the base table of
   * watched fields.
   */
  protected FragmentMoveProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentMoveProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoveProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only lends layout parameters unless attachToRoot is true, in which case the new view is
    // added to it.
    return ViewDataBinding.<FragmentMoveProgressBinding>inflateInternal(inflater, R.layout.fragment_move_progress, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoveProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoveProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMoveProgressBinding>inflateInternal(inflater, R.layout.fragment_move_progress, null, false, component);
  }

  public static FragmentMoveProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoveProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_move_progress; the cast assumes that layout id
    // maps to this type.
    return (FragmentMoveProgressBinding)bind(component, view, R.layout.fragment_move_progress);
  }
}
