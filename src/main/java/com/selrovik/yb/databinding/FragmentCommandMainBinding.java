/*
 * Holds the five TextViews of the command menu and provides the factories for
 * R.layout.fragment_command_main. The inflate overloads go through ViewDataBinding.inflateInternal
 * and the bind overloads wrap an existing view, both using that layout id. The non-deprecated
 * forms only supply DataBindingUtil's default component. A subclass constructor hands the views in
 * once, and they stay fixed in public final fields.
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
 * Binding for fragment_command_main: entries to the wake-up page and the four command categories.
 */
public abstract class FragmentCommandMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btDirection;

  @NonNull
  public final android.widget.TextView btHey;

  @NonNull
  public final android.widget.TextView btInteract;

  @NonNull
  public final android.widget.TextView btPractical;

  @NonNull
  public final android.widget.TextView btQuestion;

  /**
   * Parameters come in alphabetical order of name, not screen order; all five are TextView, so
   * passing two in swapped order still compiles and crosses the fields.
   */
  protected FragmentCommandMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btDirection,
      android.widget.TextView btHey,
      android.widget.TextView btInteract,
      android.widget.TextView btPractical,
      android.widget.TextView btQuestion) {
    // FragmentCommandMainBindingImpl passes 0 here, so the base class watches no observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btDirection = btDirection;
    this.btHey = btHey;
    this.btInteract = btInteract;
    this.btPractical = btPractical;
    this.btQuestion = btQuestion;
  }

  /**
   * Inflates with the default component into the given parent for layout params; with attachToRoot
   * false the caller still adds the returned root itself.
   */
  @NonNull
  public static FragmentCommandMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommandMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommandMainBinding>inflateInternal(inflater, R.layout.fragment_command_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommandMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommandMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommandMainBinding>inflateInternal(inflater, R.layout.fragment_command_main, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_command_main, using the default component.
   */
  public static FragmentCommandMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommandMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommandMainBinding)bind(component, view, R.layout.fragment_command_main);
  }
}
