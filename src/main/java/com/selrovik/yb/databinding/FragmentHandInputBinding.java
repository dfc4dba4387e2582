/*
 * Exposes typed, final references to the manual serial-number screen. The binding is created by
 * inflating R.layout.fragment_hand_input or by wrapping an already inflated view. Overloads
 * without a component use DataBindingUtil.getDefaultComponent() and forward to the ones that take
 * one. The fields are set only in the constructor, so they stay fixed for the life of the binding.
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
 * Binding for fragment_hand_input (manual bind and data move): the serial number field, its error tip and the action button.
 */
public abstract class FragmentHandInputBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btBind;

  @NonNull
  public final android.widget.EditText etSns;

  @NonNull
  public final android.widget.TextView tvErrorTips;

  /**
   * Views arrive in field-name order (btBind, etSns, tvErrorTips), not layout order, and a
   * subclass must pass them that way; swapping the two TextViews would still compile but bind the
   * wrong view.
   */
  protected FragmentHandInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btBind,
      android.widget.EditText etSns,
      android.widget.TextView tvErrorTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBind = btBind;
    this.etSns = etSns;
    this.tvErrorTips = tvErrorTips;
  }

  @NonNull
  public static FragmentHandInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHandInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHandInputBinding>inflateInternal(inflater, R.layout.fragment_hand_input, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHandInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHandInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is unattached and has no layout
    // parameters from a container.
    return ViewDataBinding.<FragmentHandInputBinding>inflateInternal(inflater, R.layout.fragment_hand_input, null, false, component);
  }

  public static FragmentHandInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHandInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Used when the view was inflated from fragment_hand_input without a binding; the cast assumes
    // the layout id maps to this type.
    return (FragmentHandInputBinding)bind(component, view, R.layout.fragment_hand_input);
  }
}
