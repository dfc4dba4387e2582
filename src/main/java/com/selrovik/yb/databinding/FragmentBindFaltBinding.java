/*
 * Exposes the three TextView buttons of the fragment_bind_falt layout as final fields and supplies
 * static factories for it. Every inflate overload reaches inflateInternal with that layout id, and
 * the shorter overloads fill in DataBindingUtil's default component. bind wraps a view that was
 * already inflated from the layout instead of creating one.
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
 * Binding for fragment_bind_falt: bind-failure page with retry, other-way and help buttons.
 */
public abstract class FragmentBindFaltBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btAgain;

  @NonNull
  public final android.widget.TextView btHelp;

  @NonNull
  public final android.widget.TextView btOther;

  /**
   * Each field is assigned once here from the view the subclass pulled out of its bindings array;
   * _localFieldCount is the number of observed fields, which FragmentBindFaltBindingImpl passes as
   * 0.
   */
  protected FragmentBindFaltBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btAgain,
      android.widget.TextView btHelp,
      android.widget.TextView btOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAgain = btAgain;
    this.btHelp = btHelp;
    this.btOther = btOther;
  }

  @NonNull
  public static FragmentBindFaltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindFaltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBindFaltBinding>inflateInternal(inflater, R.layout.fragment_bind_falt, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBindFaltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindFaltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent and false for attachToRoot leaves the new view detached, so
    // placing binding.getRoot() into a container is left to the caller.
    return ViewDataBinding.<FragmentBindFaltBinding>inflateInternal(inflater, R.layout.fragment_bind_falt, null, false, component);
  }

  public static FragmentBindFaltBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBindFaltBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBindFaltBinding)bind(component, view, R.layout.fragment_bind_falt);
  }
}
