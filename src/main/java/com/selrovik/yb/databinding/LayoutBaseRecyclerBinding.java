/*
 * Base type for layout_base_recycler, holding its views, the nested binding of the included empty
 * layout and one bindable Integer. Callers change the count through setSize, whose implementation
 * in the subclass marks the binding dirty so the next binding pass applies it; getSize only reads
 * the stored value. Inflation and binding go through the data binding library keyed by
 * R.layout.layout_base_recycler.
 */
package com.selrovik.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;

/**
 * Binding for layout_base_recycler: a RecyclerView inside a SpringView, and the empty view. size is the item count: 0 (or null) shows the empty view instead of the list.
 */
public abstract class LayoutBaseRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout clRoot;

  /**
   * A binding of its own rather than a plain view; its views are reached through its fields or
   * getRoot().
   */
  @NonNull
  public final com.selrovik.yb.databinding.IncludeEmptyLayoutBinding includeNoData;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContent;

  @NonNull
  public final com.liaoinstan.springview.widget.SpringView springview;

  @Bindable
  protected java.lang.Integer mSize;

  protected LayoutBaseRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.coordinatorlayout.widget.CoordinatorLayout clRoot,
      com.selrovik.yb.databinding.IncludeEmptyLayoutBinding includeNoData,
      androidx.recyclerview.widget.RecyclerView rvContent,
      com.liaoinstan.springview.widget.SpringView springview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.includeNoData = includeNoData;
    // Makes this binding the parent of the include, so the include's rebind requests run through
    // the outer binding's pass instead of on their own.
    setContainedBinding(this.includeNoData);
    this.rvContent = rvContent;
    this.springview = springview;
  }

  public abstract void setSize(@Nullable java.lang.Integer size);

  @Nullable
  public java.lang.Integer getSize() {
    // Returns the last value given to setSize or setVariable, null before either.
    return mSize;
  }

  @NonNull
  public static LayoutBaseRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBaseRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate and bind overloads funnel into this call or into bind(component, view, id)
    // with the same layout id.
    return ViewDataBinding.<LayoutBaseRecyclerBinding>inflateInternal(inflater, R.layout.layout_base_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBaseRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBaseRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBaseRecyclerBinding>inflateInternal(inflater, R.layout.layout_base_recycler, null, false, component);
  }

  public static LayoutBaseRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBaseRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBaseRecyclerBinding)bind(component, view, R.layout.layout_base_recycler);
  }
}
