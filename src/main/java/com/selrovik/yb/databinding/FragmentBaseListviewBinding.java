/*
 * Holds typed references to the ListView lvContent, the SpringView springview and the TextView
 * tvEmpty of fragment_base_listview, and creates or attaches such a binding. A subclass locates
 * the three views and passes them to the constructor, which stores each one once. The inflate
 * overloads end in inflateInternal with R.layout.fragment_base_listview, and bind casts the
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
 * Binding for fragment_base_listview: a ListView in a SpringView with an empty-state text.
 */
public abstract class FragmentBaseListviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ListView lvContent;

  @NonNull
  public final com.liaoinstan.springview.widget.SpringView springview;

  @NonNull
  public final android.widget.TextView tvEmpty;

  /**
   * The views must arrive in this parameter order. Their three types differ, so a wrong order
   * fails to compile rather than wiring the wrong view.
   */
  protected FragmentBaseListviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ListView lvContent,
      com.liaoinstan.springview.widget.SpringView springview,
      android.widget.TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvContent = lvContent;
    this.springview = springview;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragmentBaseListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated root element.
    // With attachToRoot true, the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseListviewBinding>inflateInternal(inflater, R.layout.fragment_base_listview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the root element's layout parameters wait until the caller adds
    // the view to a container.
    return ViewDataBinding.<FragmentBaseListviewBinding>inflateInternal(inflater, R.layout.fragment_base_listview, null, false, component);
  }

  public static FragmentBaseListviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseListviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_base_listview layout. The cast assumes the
    // binding found for it is of this type.
    return (FragmentBaseListviewBinding)bind(component, view, R.layout.fragment_base_listview);
  }
}
