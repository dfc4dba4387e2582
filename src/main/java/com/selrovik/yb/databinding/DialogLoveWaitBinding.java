/*
 * Offers typed access to the tip text, wait text and button of the dialog_love_wait layout, built
 * either by inflating the layout or by binding a view already made from it. The component-free
 * overloads forward DataBindingUtil's default component to the deprecated overloads. Those pass
 * R.layout.dialog_love_wait to the base class to produce the concrete binding. The three fields
 * are set once in the constructor and never change.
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
 * Binding for dialog_love_wait: the love tip, the countdown text and the got-it button.
 */
public abstract class DialogLoveWaitBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btKnow;

  @NonNull
  public final android.widget.TextView tvTip;

  @NonNull
  public final android.widget.TextView tvWait;

  /**
   * Stores the three views resolved by the subclass; _localFieldCount is passed as zero, since
   * nothing is observed.
   */
  protected DialogLoveWaitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btKnow,
      android.widget.TextView tvTip,
      android.widget.TextView tvWait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btKnow = btKnow;
    this.tvTip = tvTip;
    this.tvWait = tvWait;
  }

  /**
   * attachToRoot true adds the inflated root to root; false only borrows root's layout parameters.
   */
  @NonNull
  public static DialogLoveWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoveWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLoveWaitBinding>inflateInternal(inflater, R.layout.dialog_love_wait, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must add getRoot() to its dialog or container.
   */
  @NonNull
  public static DialogLoveWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoveWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLoveWaitBinding>inflateInternal(inflater, R.layout.dialog_love_wait, null, false, component);
  }

  /**
   * Casts the base lookup's result, so the view must have been inflated from dialog_love_wait.
   */
  public static DialogLoveWaitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoveWaitBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLoveWaitBinding)bind(component, view, R.layout.dialog_love_wait);
  }
}
