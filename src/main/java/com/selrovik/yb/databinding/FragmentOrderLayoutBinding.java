/*
 * Declares the binding type for fragment_order_layout. It holds four view fields, set once by the
 * constructor, and static inflate and bind factories that pass that layout id to the data binding
 * library. The overloads without a component supply the default component and delegate to the
 * deprecated ones, which do the actual work.
 */
package com.selrovik.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovik.yb.R;
import com.liaoinstan.springview.widget.SpringView;

public abstract class FragmentOrderLayoutBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SpringView springview;

  @NonNull
  public final TextView tvNoData;

  /**
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected FragmentOrderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpty, RecyclerView recyclerView, SpringView springview, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.springview = springview;
    this.tvNoData = tvNoData;
  }

  /**
   * The root supplies layout params for the inflated tree; attachToRoot decides whether the tree
   * is also added to it.
   */
  @NonNull
  public static FragmentOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderLayoutBinding>inflateInternal(inflater, R.layout.fragment_order_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderLayoutBinding>inflateInternal(inflater, R.layout.fragment_order_layout, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentOrderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrderLayoutBinding)bind(component, view, R.layout.fragment_order_layout);
  }
}
