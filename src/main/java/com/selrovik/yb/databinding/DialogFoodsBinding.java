/*
 * Declares the dialog_foods binding's tab bar and pager fields together with static factories
 * returning the concrete subclass. inflate creates views from R.layout.dialog_foods, and bind
 * attaches to an existing root. In both cases the library builds the subclass, which passes the
 * found views to the protected constructor. The overloads without a component forward to the ones
 * with one, using DataBindingUtil's default.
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
 * Binding for dialog_foods: the tab bar (monthly, yearly, snacks) over the pager of food grids.
 */
public abstract class DialogFoodsBinding extends ViewDataBinding {
  @NonNull
  public final com.flyco.tablayout.CommonTabLayout tabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewpager;

  /**
   * Called by the subclass once the views are located; _localFieldCount is how many observable
   * fields it tracks.
   */
  protected DialogFoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.flyco.tablayout.CommonTabLayout tabLayout,
      androidx.viewpager.widget.ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static DialogFoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params; attachToRoot true also adds the inflated views to it.
    return ViewDataBinding.<DialogFoodsBinding>inflateInternal(inflater, R.layout.dialog_foods, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached, so the caller places getRoot() itself.
    return ViewDataBinding.<DialogFoodsBinding>inflateInternal(inflater, R.layout.dialog_foods, null, false, component);
  }

  public static DialogFoodsBinding bind(@NonNull View view) {
    // view must be the root of a dialog_foods tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the library resolves that layout to this binding class.
    return (DialogFoodsBinding)bind(component, view, R.layout.dialog_foods);
  }
}
