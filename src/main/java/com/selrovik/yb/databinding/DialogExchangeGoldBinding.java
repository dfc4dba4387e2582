/*
 * Declares typed fields for the dialog_exchange_gold layout's two button TextViews, EditText,
 * bottom LinearLayout and title. It also provides static factories that either inflate the layout
 * or bind an existing root. Every factory passes R.layout.dialog_exchange_gold to the library,
 * which builds the concrete subclass; that subclass finds the views and supplies them to the
 * protected constructor. Overloads lacking a component fill in DataBindingUtil's default.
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
 * Binding for dialog_exchange_gold: the exchange code field and the cancel and exchange buttons.
 */
public abstract class DialogExchangeGoldBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btCancel;

  @NonNull
  public final android.widget.TextView btConfirm;

  /**
   * The only editable view here; its text is read directly from this field, since the binding
   * holds no variables.
   */
  @NonNull
  public final android.widget.EditText etCode;

  @NonNull
  public final android.widget.LinearLayout llBottom;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Arguments arrive in field declaration order from the subclass; _localFieldCount is the number
   * of observable fields tracked.
   */
  protected DialogExchangeGoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btCancel,
      android.widget.TextView btConfirm,
      android.widget.EditText etCode,
      android.widget.LinearLayout llBottom,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.etCode = etCode;
    this.llBottom = llBottom;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogExchangeGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExchangeGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params; attachToRoot true also adds the inflated views to root.
    return ViewDataBinding.<DialogExchangeGoldBinding>inflateInternal(inflater, R.layout.dialog_exchange_gold, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExchangeGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExchangeGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached anywhere; the caller adds getRoot() to a window or container.
    return ViewDataBinding.<DialogExchangeGoldBinding>inflateInternal(inflater, R.layout.dialog_exchange_gold, null, false, component);
  }

  public static DialogExchangeGoldBinding bind(@NonNull View view) {
    // view must be the root of a dialog_exchange_gold layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExchangeGoldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping that layout id to this binding class.
    return (DialogExchangeGoldBinding)bind(component, view, R.layout.dialog_exchange_gold);
  }
}
