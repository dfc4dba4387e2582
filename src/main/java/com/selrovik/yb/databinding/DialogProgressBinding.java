/*
 * Gives typed access to the two views of the dialog_progress layout, an ImageView and a tips
 * TextView, plus static factories that inflate that layout or bind an existing view of it.
 * Overloads without a component argument add DataBindingUtil.getDefaultComponent() and delegate to
 * deprecated overloads, which pass the layout id to the ViewDataBinding base class. The protected
 * constructor assigns both final fields once, from views a subclass has already found.
 */
package com.selrovik.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;

public abstract class DialogProgressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final TextView tvTips;

  /**
   * _localFieldCount is forwarded untouched. The concrete subclass passes 0, and its onFieldChange
   * never asks for a rebind.
   */
  protected DialogProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProgress, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProgress = ivProgress;
    this.tvTips = tvTips;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogProgressBinding>inflateInternal(inflater, R.layout.dialog_progress, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment. It gives a detached
    // view that the caller adds to a dialog.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogProgressBinding>inflateInternal(inflater, R.layout.dialog_progress, null, false, component);
  }

  public static DialogProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id identifies which binding the base class creates for this view before the cast.
    return (DialogProgressBinding)bind(component, view, R.layout.dialog_progress);
  }
}
