/*
 * Exposes the two views of fragment_find, a RecyclerView and a SpringView from the liaoinstan
 * library, and the entry points that produce this binding. All overloads pass
 * R.layout.fragment_find to ViewDataBinding.inflateInternal or bind. The concrete subclass is
 * therefore built, and both fields are filled, before the caller receives the object.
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
 * Binding for fragment_find: the discover tab's entry list in a pull-to-refresh SpringView.
 */
public abstract class FragmentFindBinding extends ViewDataBinding {
  /**
   * Filled from the view with id rv_content, which the subclass reads from array slot 2.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContent;

  /**
   * Filled from the view with id springview, array slot 1.
   */
  @NonNull
  public final com.liaoinstan.springview.widget.SpringView springview;

  /**
   * The subclass passes the array slots in this parameter order, RecyclerView first and SpringView
   * second.
   */
  protected FragmentFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvContent,
      com.liaoinstan.springview.widget.SpringView springview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.springview = springview;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is also added to the given parent.
    return ViewDataBinding.<FragmentFindBinding>inflateInternal(inflater, R.layout.fragment_find, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the root to a container itself.
    return ViewDataBinding.<FragmentFindBinding>inflateInternal(inflater, R.layout.fragment_find, null, false, component);
  }

  public static FragmentFindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view is the root of an inflated fragment_find layout.
    return (FragmentFindBinding)bind(component, view, R.layout.fragment_find);
  }
}
