/*
 * Exposes the eight views of the dialog_pay_select layout: heading and price text, a radio group
 * with two radio buttons, and a bottom row holding cancel and confirm buttons. Static factories
 * either inflate the layout or attach to an existing view inflated from it. All inflate overloads
 * end in inflateInternal with R.layout.dialog_pay_select and all bind overloads in the base bind
 * with the same id. Because the class is abstract, the instance returned is the concrete subclass
 * tied to this layout. Reading which option is chosen is left to callers, for example through
 * rgPay.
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
 * Binding for dialog_pay_select: the price, the WeChat/Alipay choice and the cancel and pay buttons.
 */
public abstract class DialogPaySelectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btCancel;

  @NonNull
  public final android.widget.TextView btOk;

  @NonNull
  public final android.widget.LinearLayout llBottom;

  @NonNull
  public final android.widget.RadioButton rbtWx;

  @NonNull
  public final android.widget.RadioButton rbtZfb;

  @NonNull
  public final android.widget.RadioGroup rgPay;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Receives the views already cast by the subclass and passes only the component, root and
   * observed-field count to the base class.
   */
  protected DialogPaySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btCancel,
      android.widget.TextView btOk,
      android.widget.LinearLayout llBottom,
      android.widget.RadioButton rbtWx,
      android.widget.RadioButton rbtZfb,
      android.widget.RadioGroup rgPay,
      android.widget.TextView tvPrice,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.llBottom = llBottom;
    this.rbtWx = rbtWx;
    this.rbtZfb = rbtZfb;
    this.rgPay = rgPay;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null; attachToRoot only matters when root
    // is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPaySelectBinding>inflateInternal(inflater, R.layout.dialog_pay_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPaySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, the same as the four-argument overload with no parent.
    return ViewDataBinding.<DialogPaySelectBinding>inflateInternal(inflater, R.layout.dialog_pay_select, null, false, component);
  }

  public static DialogPaySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPaySelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_pay_select layout; the base bind resolves the binding
    // for that layout id, and the result is cast to this type.
    return (DialogPaySelectBinding)bind(component, view, R.layout.dialog_pay_select);
  }
}
