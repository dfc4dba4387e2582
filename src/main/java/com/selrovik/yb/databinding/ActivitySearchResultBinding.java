/*
 * Exposes the eight views of activity_search_result as final fields and offers static inflate and
 * bind factories for that layout. The factories without a component pass DataBindingUtil's default
 * component to the deprecated variants, which call the library's inflateInternal or bind with this
 * layout's id. Field values come only from the protected constructor, which a subclass fills.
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
 * Binding for activity_search_result: its own top bar (return, title, online-only switch), the pull-to-refresh result list (rows item_friends_search) and the empty view.
 */
public abstract class ActivitySearchResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbShow;

  @NonNull
  public final android.widget.TextView ivReturn;

  @NonNull
  public final android.widget.LinearLayout llEmpty;

  @NonNull
  public final android.widget.LinearLayout llTop;

  @NonNull
  public final android.widget.ListView lvContent;

  @NonNull
  public final com.liaoinstan.springview.widget.SpringView springview;

  @NonNull
  public final android.widget.TextView tvEmpty;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Arguments follow alphabetical field order. ivReturn, tvEmpty and tvTitle are all TextViews,
   * and llEmpty and llTop are both LinearLayouts, so only the order keeps them apart.
   */
  protected ActivitySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbShow,
      android.widget.TextView ivReturn,
      android.widget.LinearLayout llEmpty,
      android.widget.LinearLayout llTop,
      android.widget.ListView lvContent,
      com.liaoinstan.springview.widget.SpringView springview,
      android.widget.TextView tvEmpty,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbShow = cbShow;
    this.ivReturn = ivReturn;
    this.llEmpty = llEmpty;
    this.llTop = llTop;
    this.lvContent = lvContent;
    this.springview = springview;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root becomes the parent of the new tree; with false, only its layout
    // parameters are borrowed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree with no parent layout parameters.
    return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, null, false, component);
  }

  public static ActivitySearchResultBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component; the lookup is keyed by this layout's id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result for this layout id to this binding type.
    return (ActivitySearchResultBinding)bind(component, view, R.layout.activity_search_result);
  }
}
