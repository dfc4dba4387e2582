/*
 * Exposes the layout's two views as final fields and reaches the concrete binding only through
 * static factories keyed by R.layout.activity_category_order. The subclass supplies the views, so
 * this class holds no lookup of its own.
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
 * Binding for activity_category_order: a tab bar over a ViewPager (order states in CategoryOrderActivity, gold and silver pages in RechargeActivity).
 */
public abstract class ActivityCategoryOrderBinding extends ViewDataBinding {
  @NonNull
  public final com.flyco.tablayout.CommonTabLayout tabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewpager;

  /**
   * Tab bar first, pager second; the subclass passes its slots in this order.
   */
  protected ActivityCategoryOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.flyco.tablayout.CommonTabLayout tabLayout,
      androidx.viewpager.widget.ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityCategoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with false, root only lends layout parameters.
    return ViewDataBinding.<ActivityCategoryOrderBinding>inflateInternal(inflater, R.layout.activity_category_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCategoryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form; the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCategoryOrderBinding>inflateInternal(inflater, R.layout.activity_category_order, null, false, component);
  }

  public static ActivityCategoryOrderBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_category_order.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCategoryOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding the library builds; the cast assumes this layout.
    return (ActivityCategoryOrderBinding)bind(component, view, R.layout.activity_category_order);
  }
}
