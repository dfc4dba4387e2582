/*
 * Holds typed references to the seven views of a memorial-day row (add and delete buttons, content
 * container, label, day count, distance text, title) and provides static factories. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.item_memorial. The bind overloads
 * wrap a root view inflated earlier. The forms without a component use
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
 * Binding for item_memorial: one memorial day in a swipe row (title, "already"/"still" label, day count, add button; delete in the swipe menu).
 */
public abstract class ItemMemorialBinding extends ViewDataBinding {
  /**
   * Both buttons are typed as TextView, so click handlers attach to TextView instances.
   */
  @NonNull
  public final android.widget.TextView btAdd;

  @NonNull
  public final android.widget.TextView btDelete;

  @NonNull
  public final android.widget.LinearLayout llContent;

  @NonNull
  public final android.widget.TextView tvAlready;

  @NonNull
  public final android.widget.TextView tvDays;

  @NonNull
  public final android.widget.TextView tvDistance;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The views arrive in alphabetical field order; any subclass must pass them in exactly this
   * order.
   */
  protected ItemMemorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btAdd,
      android.widget.TextView btDelete,
      android.widget.LinearLayout llContent,
      android.widget.TextView tvAlready,
      android.widget.TextView tvDays,
      android.widget.TextView tvDistance,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAdd = btAdd;
    this.btDelete = btDelete;
    this.llContent = llContent;
    this.tvAlready = tvAlready;
    this.tvDays = tvDays;
    this.tvDistance = tvDistance;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMemorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the row gets the parent's layout params without being added, as
    // list adapters expect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated only because its component is typed as Object; the three-argument overload
    // forwards here.
    return ViewDataBinding.<ItemMemorialBinding>inflateInternal(inflater, R.layout.item_memorial, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMemorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the root to a container.
    return ViewDataBinding.<ItemMemorialBinding>inflateInternal(inflater, R.layout.item_memorial, null, false, component);
  }

  /**
   * The view must be the root of item_memorial inflated earlier.
   */
  public static ItemMemorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemorialBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class; the cast holds only for item_memorial views.
    return (ItemMemorialBinding)bind(component, view, R.layout.item_memorial);
  }
}
