/*
 * Exposes five views of activity_play_rule as public final fields: two LinearLayouts, a
 * RecyclerView, a TextView and a ViewPager. Instances come from static inflate methods, which call
 * ViewDataBinding.inflateInternal with R.layout.activity_play_rule, or from bind methods, which
 * wrap an already inflated root through ViewDataBinding.bind. The overloads that take no component
 * use DataBindingUtil's default component.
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
 * Binding for activity_play_rule (喂养攻略): the article pages (ViewPager, or a horizontal list), the page indicator group and the empty view.
 */
public abstract class ActivityPlayRuleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llEmpty;

  @NonNull
  public final android.widget.LinearLayout llGroup;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContent;

  @NonNull
  public final android.widget.TextView tvEmpty;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewpager;

  /**
   * Parameters come in alphabetical field order, from llEmpty to viewpager. The two LinearLayout
   * parameters share a type, so swapping them compiles but exchanges llEmpty and llGroup.
   */
  protected ActivityPlayRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llEmpty,
      android.widget.LinearLayout llGroup,
      androidx.recyclerview.widget.RecyclerView rvContent,
      android.widget.TextView tvEmpty,
      androidx.viewpager.widget.ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.llGroup = llGroup;
    this.rvContent = rvContent;
    this.tvEmpty = tvEmpty;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityPlayRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root as a
    // child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so that inflateInternal inflates activity_play_rule and returns its
    // binding, which is cast to this type.
    return ViewDataBinding.<ActivityPlayRuleBinding>inflateInternal(inflater, R.layout.activity_play_rule, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so getRoot() must be added to a parent by the
    // caller.
    return ViewDataBinding.<ActivityPlayRuleBinding>inflateInternal(inflater, R.layout.activity_play_rule, null, false, component);
  }

  public static ActivityPlayRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_play_rule layout.
    return (ActivityPlayRuleBinding)bind(component, view, R.layout.activity_play_rule);
  }
}
