/*
 * Gives typed access to the views of layout_base_list, inside a CoordinatorLayout root exposed as
 * clRoot. These are a top bar with a search button, a SpringView wrapping a ListView, an
 * empty-state text and a bottom button. Nothing is bound from data, so whoever holds the binding
 * fills the list and toggles the empty text. The inflate and bind factories route through
 * ViewDataBinding with R.layout.layout_base_list. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.selrovik.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;
import com.liaoinstan.springview.widget.SpringView;

public abstract class LayoutBaseListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btBottom;

  @NonNull
  public final TextView btToSearch;

  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ListView lvContent;

  @NonNull
  public final SpringView springview;

  @NonNull
  public final TextView tvEmpty;

  /**
   * clRoot is the layout's root view, the same object the binding was created on.
   */
  protected LayoutBaseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btBottom, TextView btToSearch, CoordinatorLayout clRoot, LinearLayout llContent,
      LinearLayout llTop, ListView lvContent, SpringView springview, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBottom = btBottom;
    this.btToSearch = btToSearch;
    this.clRoot = clRoot;
    this.llContent = llContent;
    this.llTop = llTop;
    this.lvContent = lvContent;
    this.springview = springview;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static LayoutBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the list layout takes root's layout params but is returned
    // unattached.
    return ViewDataBinding.<LayoutBaseListBinding>inflateInternal(inflater, R.layout.layout_base_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBaseListBinding>inflateInternal(inflater, R.layout.layout_base_list, null, false, component);
  }

  @NonNull
  public static LayoutBaseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBaseListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from layout_base_list instead of inflating a new one.
    return (LayoutBaseListBinding)bind(component, view, R.layout.layout_base_list);
  }
}
