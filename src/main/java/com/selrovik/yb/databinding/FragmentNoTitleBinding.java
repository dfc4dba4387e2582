/*
 * Abstract binding for the no-title fragment layout, holding three view references and static
 * factories. Every inflate overload ends in inflateInternal with R.layout.fragment_no_title,
 * either under a given parent or detached. bind wraps a view of that layout that is already
 * inflated, and the concrete class fills the fields.
 */
package com.selrovik.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;

public abstract class FragmentNoTitleBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final View vCustomBar;

  /**
   * The fields are final and set only here, so each view reference stays fixed for the binding's
   * lifetime.
   */
  protected FragmentNoTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, LinearLayout llRoot, View vCustomBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.llRoot = llRoot;
    this.vCustomBar = vCustomBar;
  }

  @NonNull
  public static FragmentNoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNoTitleBinding>inflateInternal(inflater, R.layout.fragment_no_title, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the new view is attached nowhere, so the caller must add the
    // root view itself.
    return ViewDataBinding.<FragmentNoTitleBinding>inflateInternal(inflater, R.layout.fragment_no_title, null, false, component);
  }

  public static FragmentNoTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for the view against fragment_no_title and casts the result
    // to this type.
    return (FragmentNoTitleBinding)bind(component, view, R.layout.fragment_no_title);
  }
}
