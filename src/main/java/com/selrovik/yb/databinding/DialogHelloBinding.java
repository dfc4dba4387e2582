/*
 * Exposes the title, text field, button row and two buttons of the dialog_hello layout as final
 * typed fields. An instance comes from inflating that layout or from binding an existing view of
 * it. The overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, and those give R.layout.dialog_hello to the base class to create the concrete
 * binding. Only etText is an EditText; the rest are TextView, plus the LinearLayout row.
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
 * Binding for dialog_hello: the greeting field and the cancel and send buttons.
 */
public abstract class DialogHelloBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btAdd;

  @NonNull
  public final android.widget.TextView btCancel;

  @NonNull
  public final android.widget.EditText etText;

  @NonNull
  public final android.widget.LinearLayout llBottom;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Keeps the views resolved by the subclass; _localFieldCount is the number of observed fields
   * for the base class and is zero here.
   */
  protected DialogHelloBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btAdd,
      android.widget.TextView btCancel,
      android.widget.EditText etText,
      android.widget.LinearLayout llBottom,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAdd = btAdd;
    this.btCancel = btCancel;
    this.etText = etText;
    this.llBottom = llBottom;
    this.tvTitle = tvTitle;
  }

  /**
   * When attachToRoot is false, root only sets the layout parameters and the returned root view is
   * not yet in any parent.
   */
  @NonNull
  public static DialogHelloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHelloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHelloBinding>inflateInternal(inflater, R.layout.dialog_hello, root, attachToRoot, component);
  }

  /**
   * Uses a null parent, so the layout's root parameters cannot be resolved against a container
   * until the caller adds getRoot().
   */
  @NonNull
  public static DialogHelloBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHelloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHelloBinding>inflateInternal(inflater, R.layout.dialog_hello, null, false, component);
  }

  /**
   * The view must come from dialog_hello, because the result of the base lookup is cast to this
   * type.
   */
  public static DialogHelloBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHelloBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHelloBinding)bind(component, view, R.layout.dialog_hello);
  }
}
