/*
 * Holds a typed reference to the single RecyclerView of the fragment_practical layout, with static
 * factories for it. Inflating builds the tree from R.layout.fragment_practical, and binding wraps
 * an existing tree. Both go through ViewDataBinding, which constructs the concrete subclass and
 * passes in the located list view.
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
 * Binding for fragment_practical: the grid of practical functions.
 */
public abstract class FragmentPracticalBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor. The binding itself puts no data into this view.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContent;

  protected FragmentPracticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned root view.
   */
  @NonNull
  public static FragmentPracticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPracticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPracticalBinding>inflateInternal(inflater, R.layout.fragment_practical, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPracticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPracticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPracticalBinding>inflateInternal(inflater, R.layout.fragment_practical, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_practical. The result is cast to this type.
   */
  public static FragmentPracticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPracticalBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPracticalBinding)bind(component, view, R.layout.fragment_practical);
  }
}
