/*
 * Holds the four widgets of fragment_birthday_input as final fields and offers static ways to
 * obtain them. The inflate overloads differ only in whether they take a parent and a component.
 * All of them end in inflateInternal with the same layout id, and those without a component use
 * DataBindingUtil's default. bind attaches to a view tree that already exists.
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
 * Binding for fragment_birthday_input: year, month and day fields and the next button.
 */
public abstract class FragmentBirthdayInputBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btNext;

  @NonNull
  public final android.widget.EditText etDay;

  @NonNull
  public final android.widget.EditText etMonth;

  @NonNull
  public final android.widget.EditText etYear;

  /**
   * Parameter order runs alphabetically by field name (btNext, etDay, etMonth, etYear), and the
   * subclass passes its slots 4, 3, 2, 1 in that order, so adding a widget means changing both
   * signatures.
   */
  protected FragmentBirthdayInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btNext,
      android.widget.EditText etDay,
      android.widget.EditText etMonth,
      android.widget.EditText etYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.etDay = etDay;
    this.etMonth = etMonth;
    this.etYear = etYear;
  }

  @NonNull
  public static FragmentBirthdayInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root no parent layout params are applied and attachToRoot has no effect, as
    // LayoutInflater defines.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBirthdayInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBirthdayInputBinding>inflateInternal(inflater, R.layout.fragment_birthday_input, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBirthdayInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBirthdayInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBirthdayInputBinding>inflateInternal(inflater, R.layout.fragment_birthday_input, null, false, component);
  }

  public static FragmentBirthdayInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBirthdayInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBirthdayInputBinding)bind(component, view, R.layout.fragment_birthday_input);
  }
}
