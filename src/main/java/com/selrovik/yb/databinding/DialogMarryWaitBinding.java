/*
 * Provides the tip text, wait text and button of the dialog_marry_wait layout as final typed
 * fields. An instance comes from inflating that layout or from binding a view already inflated
 * from it. Each overload without a component sends DataBindingUtil's default component to its
 * deprecated partner. That partner gives R.layout.dialog_marry_wait to the base class, which
 * builds the concrete binding and sets the fields once.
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
 * Binding for dialog_marry_wait: the marriage tip, the countdown text and the got-it button.
 */
public abstract class DialogMarryWaitBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btKnow;

  @NonNull
  public final android.widget.TextView tvTip;

  @NonNull
  public final android.widget.TextView tvWait;

  /**
   * Keeps the three views found by the subclass; a zero _localFieldCount means the base class
   * tracks no observed fields.
   */
  protected DialogMarryWaitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btKnow,
      android.widget.TextView tvTip,
      android.widget.TextView tvWait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btKnow = btKnow;
    this.tvTip = tvTip;
    this.tvWait = tvWait;
  }

  /**
   * When attachToRoot is false, root is used only for layout parameters, and the caller adds the
   * returned root view.
   */
  @NonNull
  public static DialogMarryWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarryWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMarryWaitBinding>inflateInternal(inflater, R.layout.dialog_marry_wait, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so getRoot() has to be placed in a dialog or container by the caller.
   */
  @NonNull
  public static DialogMarryWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarryWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMarryWaitBinding>inflateInternal(inflater, R.layout.dialog_marry_wait, null, false, component);
  }

  /**
   * The view must come from dialog_marry_wait, or the cast of the lookup result cannot succeed.
   */
  public static DialogMarryWaitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMarryWaitBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMarryWaitBinding)bind(component, view, R.layout.dialog_marry_wait);
  }
}
