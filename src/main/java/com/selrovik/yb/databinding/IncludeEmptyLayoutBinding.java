/*
 * Exposes the empty-state layout's two views and one bindable Integer, dataSize, plus static ways
 * to inflate or bind R.layout.include_empty_layout. setDataSize is abstract, so the subclass
 * decides how a new value reaches the views. getDataSize only returns the stored field. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.selrovik.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;

public abstract class IncludeEmptyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvNoData;

  /**
   * Boxed so it can be null. It is read by getDataSize and, in the subclass, by the visibility
   * calculation.
   */
  @Bindable
  protected Integer mDataSize;

  protected IncludeEmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpty, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.tvNoData = tvNoData;
  }

  /**
   * Takes a nullable count; the implementation records it and schedules a rebind.
   */
  public abstract void setDataSize(@Nullable Integer dataSize);

  @Nullable
  public Integer getDataSize() {
    return mDataSize;
  }

  @NonNull
  public static IncludeEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns a detached root view.
    return ViewDataBinding.<IncludeEmptyLayoutBinding>inflateInternal(inflater, R.layout.include_empty_layout, null, false, component);
  }

  @NonNull
  public static IncludeEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The root is added to parent only when attachToParent is true.
    return ViewDataBinding.<IncludeEmptyLayoutBinding>inflateInternal(inflater, R.layout.include_empty_layout, parent, attachToParent, component);
  }

  public static IncludeEmptyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeEmptyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding built for include_empty_layout.
    return (IncludeEmptyLayoutBinding)bind(component, view, R.layout.include_empty_layout);
  }
}
