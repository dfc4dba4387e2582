/*
 * Keeps typed references to the six id-bearing views of the item_dynamic_my row and offers static
 * factories for inflating or binding that layout. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads. Those give
 * R.layout.item_dynamic_my to ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the
 * library returns the subclass registered for that layout. The fields are final and are filled
 * only through the protected constructor.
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
 * Binding for item_dynamic_my: one request the user sent (portrait, name, request text, date, result).
 */
public abstract class ItemDynamicMyBinding extends ViewDataBinding {
  @NonNull
  public final com.selrovik.yb.views.ImageViewPlus ivPortrait;

  @NonNull
  public final android.widget.LinearLayout llInfo;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvFname;

  @NonNull
  public final android.widget.TextView tvFquest;

  @NonNull
  public final android.widget.TextView tvResult;

  /**
   * The parameter order is fixed, and a subclass must feed it in this order whatever the layout
   * order is. For example, tvDate is third here but is taken from mapped slot 5.
   */
  protected ItemDynamicMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.selrovik.yb.views.ImageViewPlus ivPortrait,
      android.widget.LinearLayout llInfo,
      android.widget.TextView tvDate,
      android.widget.TextView tvFname,
      android.widget.TextView tvFquest,
      android.widget.TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPortrait = ivPortrait;
    this.llInfo = llInfo;
    this.tvDate = tvDate;
    this.tvFname = tvFname;
    this.tvFquest = tvFquest;
    this.tvResult = tvResult;
  }

  @NonNull
  public static ItemDynamicMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root right away. With false, root is used only to produce
    // the row's layout parameters.
    return ViewDataBinding.<ItemDynamicMyBinding>inflateInternal(inflater, R.layout.item_dynamic_my, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent means the inflated row gets no layout parameters from a container until it
    // is added to one.
    return ViewDataBinding.<ItemDynamicMyBinding>inflateInternal(inflater, R.layout.item_dynamic_my, null, false, component);
  }

  public static ItemDynamicMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an item_dynamic_my layout, so that the
    // library's lookup by layout id yields this type.
    return (ItemDynamicMyBinding)bind(component, view, R.layout.item_dynamic_my);
  }
}
