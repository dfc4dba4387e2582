/*
 * Typed view holder and factory for the dialog_wake_clock layout, exposing the title, the btClose
 * and btWake buttons and a LinearLayout. Every inflate overload reaches inflateInternal with
 * R.layout.dialog_wake_clock, and every bind overload reaches the base bind. Each uses
 * DataBindingUtil's default component when none is given. The result is the concrete subclass with
 * these fields already filled.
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
 * Binding for dialog_wake_clock: the alarm notice with the close-alarm and wake-me buttons.
 */
public abstract class DialogWakeClockBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btClose;

  @NonNull
  public final android.widget.TextView btWake;

  @NonNull
  public final android.widget.LinearLayout llBottom;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameter order is alphabetical by field; subclasses must pass views in that order, because
   * three of the four are TextView and a swap would still type-check.
   */
  protected DialogWakeClockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btClose,
      android.widget.TextView btWake,
      android.widget.LinearLayout llBottom,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.btWake = btWake;
    this.llBottom = llBottom;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogWakeClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether root becomes the parent or only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWakeClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Variant that takes the component explicitly.
    return ViewDataBinding.<DialogWakeClockBinding>inflateInternal(inflater, R.layout.dialog_wake_clock, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWakeClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view unattached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWakeClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWakeClockBinding>inflateInternal(inflater, R.layout.dialog_wake_clock, null, false, component);
  }

  public static DialogWakeClockBinding bind(@NonNull View view) {
    // Wraps an existing dialog_wake_clock root instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWakeClockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning this layout's binding class.
    return (DialogWakeClockBinding)bind(component, view, R.layout.dialog_wake_clock);
  }
}
