/*
 * Exposes the views of activity_refund_edit: a goods image with name and price, two radio groups
 * with six radio buttons, a detail text field and an image list. It offers the usual static
 * inflate and bind factories for that layout. Each inflate overload resolves through
 * ViewDataBinding.inflateInternal and each bind through ViewDataBinding.bind, both keyed on
 * R.layout.activity_refund_edit. No bindable values are declared, so callers read and change the
 * views through these final fields.
 */
package com.selrovik.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovik.yb.R;
import com.selrovik.yb.views.ImageViewPlus;

public abstract class ActivityRefundEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDetailContent;

  /**
   * Typed as the project's ImageViewPlus, so its own methods are reachable without a cast.
   */
  @NonNull
  public final ImageViewPlus ivGoods;

  @NonNull
  public final RadioButton rbExchangeGoods;

  @NonNull
  public final RadioButton rbReason1;

  @NonNull
  public final RadioButton rbReason2;

  @NonNull
  public final RadioButton rbReason3;

  @NonNull
  public final RadioButton rbReason4;

  @NonNull
  public final RadioButton rbRefundGoods;

  @NonNull
  public final RecyclerView recyclerImg;

  @NonNull
  public final RadioGroup rgReason;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Takes the view references in a fixed order that a concrete subclass must follow.
   * _localFieldCount is passed on so ViewDataBinding can size its set of observed fields.
   */
  protected ActivityRefundEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDetailContent, ImageViewPlus ivGoods, RadioButton rbExchangeGoods,
      RadioButton rbReason1, RadioButton rbReason2, RadioButton rbReason3, RadioButton rbReason4,
      RadioButton rbRefundGoods, RecyclerView recyclerImg, RadioGroup rgReason, RadioGroup rgType,
      TextView tvGoodsName, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDetailContent = etDetailContent;
    this.ivGoods = ivGoods;
    this.rbExchangeGoods = rbExchangeGoods;
    this.rbReason1 = rbReason1;
    this.rbReason2 = rbReason2;
    this.rbReason3 = rbReason3;
    this.rbReason4 = rbReason4;
    this.rbRefundGoods = rbRefundGoods;
    this.recyclerImg = recyclerImg;
    this.rgReason = rgReason;
    this.rgType = rgType;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ActivityRefundEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the globally registered component, which may be null, then takes the four-argument
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only provides layout parameters, and the inflated
    // view is not added to it.
    return ViewDataBinding.<ActivityRefundEditBinding>inflateInternal(inflater, R.layout.activity_refund_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefundEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityRefundEditBinding>inflateInternal(inflater, R.layout.activity_refund_edit, null, false, component);
  }

  /**
   * Bind an existing view to this binding, assuming it is the root view
   */
  public static ActivityRefundEditBinding bind(@NonNull View debugView) {
    // Uses the default component from DataBindingUtil.
    return bind(debugView, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind an existing view to this binding, assuming it is the root view
   */
  @Deprecated
  public static ActivityRefundEditBinding bind(@NonNull View debugView,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding. The layout id
    // selects the binding class created for debugView.
    return (ActivityRefundEditBinding)bind(component, debugView, R.layout.activity_refund_edit);
  }
}
