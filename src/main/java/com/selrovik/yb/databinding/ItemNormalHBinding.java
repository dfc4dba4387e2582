/*
 * Declares the three views of item_normal_h rows as public fields and offers static factories that
 * either inflate R.layout.item_normal_h or bind a view already inflated from it. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with that layout id. The variants without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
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
 * Binding for item_normal_h: one menu row (icon, name, red dot for something new).
 */
public abstract class ItemNormalHBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final android.widget.ImageView ivRed;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Stores the views that the concrete subclass pulled out of its mapped array; _localFieldCount
   * tells the base class how many observable fields it must track.
   */
  protected ItemNormalHBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivImage,
      android.widget.ImageView ivRed,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivRed = ivRed;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemNormalHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets its layout params size the row, and attachToRoot decides whether the row
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNormalHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNormalHBinding>inflateInternal(inflater, R.layout.item_normal_h, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNormalHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNormalHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater ignores the layout params on the layout's root element, so
    // the caller must size the view itself.
    return ViewDataBinding.<ItemNormalHBinding>inflateInternal(inflater, R.layout.item_normal_h, null, false, component);
  }

  public static ItemNormalHBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNormalHBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_normal_h; the layout id lets the base class
    // pick the matching binding class.
    return (ItemNormalHBinding)bind(component, view, R.layout.item_normal_h);
  }
}
