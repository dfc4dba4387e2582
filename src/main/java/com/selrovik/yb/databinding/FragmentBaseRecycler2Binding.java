/*
 * Holds typed references to the RecyclerView rvContent, the SpringView springview and the TextView
 * tvEmpty of fragment_base_recycler_2, and creates or attaches such a binding. A subclass finds
 * the three views and passes them to the constructor, which stores each one once. The inflate
 * overloads end in inflateInternal with R.layout.fragment_base_recycler_2, and bind casts the
 * binding found for an existing view. DataBindingUtil.getDefaultComponent() is used when no
 * component is given.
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
 * Binding for fragment_base_recycler_2: a RecyclerView in a SpringView with an empty-state text.
 */
public abstract class FragmentBaseRecycler2Binding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContent;

  @NonNull
  public final com.liaoinstan.springview.widget.SpringView springview;

  @NonNull
  public final android.widget.TextView tvEmpty;

  /**
   * The subclass must pass the views in this order. Their three types differ, so a wrong order
   * fails to compile instead of wiring the wrong view to a field.
   */
  protected FragmentBaseRecycler2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvContent,
      com.liaoinstan.springview.widget.SpringView springview,
      android.widget.TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.springview = springview;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragmentBaseRecycler2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only gives the inflated root element its layout parameters.
    // With attachToRoot true, the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseRecycler2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object and is passed unchanged to inflateInternal along with the
    // fixed layout id.
    return ViewDataBinding.<FragmentBaseRecycler2Binding>inflateInternal(inflater, R.layout.fragment_base_recycler_2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseRecycler2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseRecycler2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attaching, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentBaseRecycler2Binding>inflateInternal(inflater, R.layout.fragment_base_recycler_2, null, false, component);
  }

  public static FragmentBaseRecycler2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseRecycler2Binding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated fragment_base_recycler_2 layout. The cast relies on the
    // binding found for that view being of this type.
    return (FragmentBaseRecycler2Binding)bind(component, view, R.layout.fragment_base_recycler_2);
  }
}
