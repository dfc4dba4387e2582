/*
 * Holds two widgets of fragment_command_detail as final fields and provides static factories for
 * the binding. Each inflate overload ends in inflateInternal with that layout id, using
 * DataBindingUtil's default component unless one is passed. bind wraps a tree already inflated
 * from the layout and casts the result to this type.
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
 * Binding for fragment_command_detail (also used by HelpMainFragment): a tip shown for question commands and the expandable list of commands.
 */
public abstract class FragmentCommandDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ExpandableListView expandListView;

  @NonNull
  public final android.widget.TextView tvTips;

  /**
   * expandListView and tvTips are assigned once from the views the concrete subclass extracts; the
   * local field count goes straight to ViewDataBinding.
   */
  protected FragmentCommandDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ExpandableListView expandListView,
      android.widget.TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandListView = expandListView;
    this.tvTips = tvTips;
  }

  @NonNull
  public static FragmentCommandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // In this forwarding overload, a non-null root supplies layout params, and attachToRoot true
    // also adds the tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommandDetailBinding>inflateInternal(inflater, R.layout.fragment_command_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached form, with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentCommandDetailBinding>inflateInternal(inflater, R.layout.fragment_command_detail, null, false, component);
  }

  public static FragmentCommandDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommandDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommandDetailBinding)bind(component, view, R.layout.fragment_command_detail);
  }
}
