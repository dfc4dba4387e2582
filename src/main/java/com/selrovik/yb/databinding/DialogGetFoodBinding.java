/*
 * Gives typed access to five views of the dialog_get_food layout, and builds an instance either by
 * inflating that layout or by wrapping a view already inflated from it. Each overload without a
 * component passes DataBindingUtil's default component to the matching overload that takes one.
 * The deprecated overloads hand the layout id to the base class, which creates the concrete
 * binding. The view fields are filled once by the subclass constructor and are final after that.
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
 * Binding for dialog_get_food: a hint and the cancel and collect buttons.
 */
public abstract class DialogGetFoodBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btCancel;

  @NonNull
  public final android.widget.TextView btGet;

  @NonNull
  public final android.widget.LinearLayout llBottom;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Stores the views the subclass has already resolved from the layout. _localFieldCount tells the
   * base class how many observed fields to track; the subclass in this package passes zero.
   */
  protected DialogGetFoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btCancel,
      android.widget.TextView btGet,
      android.widget.LinearLayout llBottom,
      android.widget.TextView tvContent,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btGet = btGet;
    this.llBottom = llBottom;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the new root is added to root. With false, root only supplies layout
   * parameters, and the caller adds the returned root view itself.
   */
  @NonNull
  public static DialogGetFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGetFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGetFoodBinding>inflateInternal(inflater, R.layout.dialog_get_food, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attaching, so the caller must place getRoot() in a
   * container or dialog.
   */
  @NonNull
  public static DialogGetFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGetFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGetFoodBinding>inflateInternal(inflater, R.layout.dialog_get_food, null, false, component);
  }

  /**
   * Expects a view inflated from dialog_get_food; the cast relies on the base lookup returning a
   * binding for that layout.
   */
  public static DialogGetFoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGetFoodBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGetFoodBinding)bind(component, view, R.layout.dialog_get_food);
  }
}
