/*
 * Holds typed references to the six views of one logistics step (dot image, its container,
 * connector line, info container, station text, time) and offers static factories. All inflate
 * overloads reach ViewDataBinding.inflateInternal with R.layout.item_logistics_layout. The bind
 * overloads wrap an existing root view. Component-less overloads fill in
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for item_logistics_layout: one logistics step on the timeline (dot, connector line, station text, time).
 */
public abstract class ItemLogisticsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView dotIv;

  @NonNull
  public final android.widget.LinearLayout llDot;

  @NonNull
  public final android.widget.LinearLayout llInfo;

  @NonNull
  public final android.widget.TextView tvStation;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Declared as plain View, so the connector can be any view class; only View methods are
   * available without a cast.
   */
  @NonNull
  public final android.view.View viewLine;

  /**
   * Views are passed in alphabetical field order, which differs from their order in the layout;
   * subclasses must follow this order.
   */
  protected ItemLogisticsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView dotIv,
      android.widget.LinearLayout llDot,
      android.widget.LinearLayout llInfo,
      android.widget.TextView tvStation,
      android.widget.TextView tvTime,
      android.view.View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotIv = dotIv;
    this.llDot = llDot;
    this.llInfo = llInfo;
    this.tvStation = tvStation;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemLogisticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the step row gets the parent's layout params without being added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogisticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated only for the Object-typed component; the non-deprecated overloads forward here.
    return ViewDataBinding.<ItemLogisticsLayoutBinding>inflateInternal(inflater, R.layout.item_logistics_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLogisticsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogisticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller adds the root to a container.
    return ViewDataBinding.<ItemLogisticsLayoutBinding>inflateInternal(inflater, R.layout.item_logistics_layout, null, false, component);
  }

  /**
   * The view must be the root of item_logistics_layout inflated earlier.
   */
  public static ItemLogisticsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLogisticsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class; the cast holds only for views from this layout.
    return (ItemLogisticsLayoutBinding)bind(component, view, R.layout.item_logistics_layout);
  }
}
