/*
 * Keeps typed references to the six id-bearing views of the item_foods_meal row: a FrameLayout
 * holding a picture and a shadow image, plus three text views. The public inflate and bind
 * overloads pass DataBindingUtil's default component to deprecated overloads that name
 * R.layout.item_foods_meal. The library resolves that layout to its registered subclass. Every
 * field is final and is set only by the protected constructor.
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
 * Binding for item_foods_meal: one meal package (picture with the shadow and label of a gifted one, name, deadline).
 */
public abstract class ItemFoodsMealBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flFood;

  @NonNull
  public final android.widget.ImageView ivFood;

  @NonNull
  public final android.widget.ImageView ivShadow;

  @NonNull
  public final android.widget.TextView tvDeadline;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvText;

  /**
   * A subclass must follow this parameter order. For example, tvDeadline is fourth here but is
   * read from mapped slot 6, and tvText is last but comes from slot 4.
   */
  protected ItemFoodsMealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flFood,
      android.widget.ImageView ivFood,
      android.widget.ImageView ivShadow,
      android.widget.TextView tvDeadline,
      android.widget.TextView tvName,
      android.widget.TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFood = flFood;
    this.ivFood = ivFood;
    this.ivShadow = ivShadow;
    this.tvDeadline = tvDeadline;
    this.tvName = tvName;
    this.tvText = tvText;
  }

  @NonNull
  public static ItemFoodsMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFoodsMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is only used to produce layout parameters, and the caller adds
    // the row.
    return ViewDataBinding.<ItemFoodsMealBinding>inflateInternal(inflater, R.layout.item_foods_meal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFoodsMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFoodsMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent leaves the row without container layout parameters.
    return ViewDataBinding.<ItemFoodsMealBinding>inflateInternal(inflater, R.layout.item_foods_meal, null, false, component);
  }

  public static ItemFoodsMealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFoodsMealBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_foods_meal layout for the library's lookup by layout id
    // to give this type.
    return (ItemFoodsMealBinding)bind(component, view, R.layout.item_foods_meal);
  }
}
