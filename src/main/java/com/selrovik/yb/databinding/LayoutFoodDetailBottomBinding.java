/*
 * Gives callers typed access to the bottom bar's two views and static helpers to inflate
 * layout_food_detail_bottom or attach to an existing root of it. Each helper passes that layout id
 * to the data binding library, which returns the concrete subclass with both fields filled. The
 * layout binds no variables, so this class sets no text, listeners or visibility.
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
 * Binding for layout_food_detail_bottom: the bottom bar of the food and prop detail pages with the buy-now button.
 */
public abstract class LayoutFoodDetailBottomBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btNowBuy;

  @NonNull
  public final android.widget.LinearLayout llBottomContent;

  /**
   * A subclass supplies both views in this order, buy button first, then the content layout; the
   * fields never change afterwards.
   */
  protected LayoutFoodDetailBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btNowBuy,
      android.widget.LinearLayout llBottomContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNowBuy = btNowBuy;
    this.llBottomContent = llBottomContent;
  }

  @NonNull
  public static LayoutFoodDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and forwards to the deprecated overload that
    // inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFoodDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFoodDetailBottomBinding>inflateInternal(inflater, R.layout.layout_food_detail_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFoodDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFoodDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root stays detached and the caller decides where it goes.
    return ViewDataBinding.<LayoutFoodDetailBottomBinding>inflateInternal(inflater, R.layout.layout_food_detail_bottom, null, false, component);
  }

  public static LayoutFoodDetailBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFoodDetailBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout; the cast depends on the library mapping the layout id
    // to this binding type.
    return (LayoutFoodDetailBottomBinding)bind(component, view, R.layout.layout_food_detail_bottom);
  }
}
