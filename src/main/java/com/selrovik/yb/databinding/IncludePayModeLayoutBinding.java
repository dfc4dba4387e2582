/*
 * Declares the typed view holder for include_pay_mode_layout. It exposes the container, three
 * radio buttons and a text view as final fields, together with a nullable pay type value. The
 * concrete binding implements setPayType, which leads to rbtWx being checked for pay type 2 and
 * rbtZfb for pay type 1, while the getter only returns the stored value. Instances come from the
 * static inflate and bind factories, which pass the layout resource to ViewDataBinding.
 */
package com.selrovik.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;

/**
 * Abstract so the concrete subclass owns the pay type setter and the rebind step.
 */
public abstract class IncludePayModeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final RadioButton rbtGold;

  @NonNull
  public final RadioButton rbtWx;

  @NonNull
  public final RadioButton rbtZfb;

  @NonNull
  public final TextView tvText;

  /**
   * Null is allowed; it unboxes to 0 in the bindings, so neither bound radio button ends up
   * checked.
   */
  @Bindable
  protected Integer mPayType;

  /**
   * Views arrive already located; the parent receives only the component, root and observed-field
   * count.
   */
  protected IncludePayModeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPayType, RadioButton rbtGold, RadioButton rbtWx, RadioButton rbtZfb,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPayType = llPayType;
    this.rbtGold = rbtGold;
    this.rbtWx = rbtWx;
    this.rbtZfb = rbtZfb;
    this.tvText = tvText;
  }

  /**
   * Implementations store the value and schedule a rebind instead of touching the radio buttons
   * directly.
   */
  public abstract void setPayType(@Nullable Integer payType);

  @Nullable
  public Integer getPayType() {
    return mPayType;
  }

  /**
   * Overload using the default component; with attachToRoot false the root supplies only layout
   * parameters.
   */
  @NonNull
  public static IncludePayModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_pay_mode_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IncludePayModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludePayModeLayoutBinding>inflateInternal(inflater, R.layout.include_pay_mode_layout, root, attachToRoot, component);
  }

  /**
   * Inflates detached, so the caller must add the returned root view to a parent.
   */
  @NonNull
  public static IncludePayModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_pay_mode_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IncludePayModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludePayModeLayoutBinding>inflateInternal(inflater, R.layout.include_pay_mode_layout, null, false, component);
  }

  public static IncludePayModeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static IncludePayModeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the binding matches the view; the cast relies on the view having
    // come from include_pay_mode_layout.
    return (IncludePayModeLayoutBinding)bind(component, view, R.layout.include_pay_mode_layout);
  }
}
