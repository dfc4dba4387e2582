/*
 * Gives typed access to six views of the fragment_user_input layout: a nickname EditText, two
 * RadioButtons and three TextViews. Static factories inflate the layout or bind a tree inflated
 * earlier. Overloads without a component argument fetch DataBindingUtil's default component and
 * forward to the deprecated twins, which give the layout id to the ViewDataBinding base. A
 * subclass assigns all six fields once through the protected constructor.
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
 * Binding for fragment_user_input: nickname, sex, city, error tips and next.
 */
public abstract class FragmentUserInputBinding extends ViewDataBinding {
  /**
   * A TextView; the binding attaches no listener, so the caller does.
   */
  @NonNull
  public final android.widget.TextView btNext;

  /**
   * Reading the typed nickname is up to the caller through this EditText.
   */
  @NonNull
  public final android.widget.EditText etNick;

  /**
   * RadioButton from rbt_men; checked state is read and set by the caller.
   */
  @NonNull
  public final android.widget.RadioButton rbtMen;

  /**
   * RadioButton from rbt_women.
   */
  @NonNull
  public final android.widget.RadioButton rbtWomen;

  /**
   * Filled from tv_current_city; the binding sets no text.
   */
  @NonNull
  public final android.widget.TextView tvCurrentCity;

  /**
   * Filled from tv_error_tips; showing or hiding it is left to the caller.
   */
  @NonNull
  public final android.widget.TextView tvErrorTips;

  /**
   * Six views in alphabetical field order; a subclass must reorder layout slots to match.
   */
  protected FragmentUserInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btNext,
      android.widget.EditText etNick,
      android.widget.RadioButton rbtMen,
      android.widget.RadioButton rbtWomen,
      android.widget.TextView tvCurrentCity,
      android.widget.TextView tvErrorTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.etNick = etNick;
    this.rbtMen = rbtMen;
    this.rbtWomen = rbtWomen;
    this.tvCurrentCity = tvCurrentCity;
    this.tvErrorTips = tvErrorTips;
  }

  @NonNull
  public static FragmentUserInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserInputBinding>inflateInternal(inflater, R.layout.fragment_user_input, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root must be attached by the caller.
    return ViewDataBinding.<FragmentUserInputBinding>inflateInternal(inflater, R.layout.fragment_user_input, null, false, component);
  }

  public static FragmentUserInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserInputBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the top of an inflated fragment_user_input layout for the cast to succeed.
    return (FragmentUserInputBinding)bind(component, view, R.layout.fragment_user_input);
  }
}
