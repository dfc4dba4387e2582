/*
 * Keeps typed references to the picture and text views of the item_foods_dialog row, and offers
 * static factories that inflate the layout or attach to an existing root. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated ones. Those give
 * R.layout.item_foods_dialog to ViewDataBinding.inflateInternal or ViewDataBinding.bind, which
 * return the subclass registered for that layout.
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
 * Binding for item_foods_dialog: one snack in the feeding dialog (picture, name with count).
 */
public abstract class ItemFoodsDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivFood;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * The subclass passes ivFood from slot 1 and tvName from slot 2 of its mapped array, in this
   * order.
   */
  protected ItemFoodsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivFood,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFood = ivFood;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemFoodsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFoodsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root at once. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemFoodsDialogBinding>inflateInternal(inflater, R.layout.item_foods_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFoodsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFoodsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the row has no container layout parameters until it is added somewhere.
    return ViewDataBinding.<ItemFoodsDialogBinding>inflateInternal(inflater, R.layout.item_foods_dialog, null, false, component);
  }

  public static ItemFoodsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFoodsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an item_foods_dialog layout, so that the
    // library's lookup by layout id yields this type.
    return (ItemFoodsDialogBinding)bind(component, view, R.layout.item_foods_dialog);
  }
}
