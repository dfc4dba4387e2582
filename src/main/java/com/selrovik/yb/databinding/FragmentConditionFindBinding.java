/*
 * Exposes the search form's sixteen views as public final fields and provides the inflate and bind
 * factories for R.layout.fragment_condition_find. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The protected
 * constructor assigns every field once, from views a subclass has already found in the inflated
 * tree. The non-deprecated factories only add DataBindingUtil's default component, and the one
 * without a parent inflates detached with a null root.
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
 * Binding for fragment_condition_find: nickname and the picker rows (sex, state, baby, age, level, area, bound robot) for a friend search.
 */
public abstract class FragmentConditionFindBinding extends ViewDataBinding {
  /**
   * Seven fields here are LinearLayout rows, while btSearch is a TextView.
   * FragmentConditionFindBindingImpl's id list places each row directly before its like-named tv
   * view, for example bt_sex at slot 2 and tv_sex at slot 3.
   */
  @NonNull
  public final android.widget.LinearLayout btAddress;

  @NonNull
  public final android.widget.LinearLayout btAge;

  @NonNull
  public final android.widget.LinearLayout btHasBaby;

  @NonNull
  public final android.widget.LinearLayout btHasYb;

  @NonNull
  public final android.widget.LinearLayout btLevel;

  @NonNull
  public final android.widget.TextView btSearch;

  @NonNull
  public final android.widget.LinearLayout btSex;

  @NonNull
  public final android.widget.LinearLayout btState;

  /**
   * The only EditText in this binding.
   */
  @NonNull
  public final android.widget.EditText etNick;

  /**
   * Seven TextViews, each following a row in FragmentConditionFindBindingImpl's slot order; this
   * binding itself writes no text into them.
   */
  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvAge;

  @NonNull
  public final android.widget.TextView tvHasBaby;

  @NonNull
  public final android.widget.TextView tvHasYb;

  @NonNull
  public final android.widget.TextView tvLevel;

  @NonNull
  public final android.widget.TextView tvSex;

  @NonNull
  public final android.widget.TextView tvState;

  /**
   * Sixteen parameters in alphabetical order of name; many share a type (seven LinearLayout, eight
   * TextView), so a swapped pair still compiles and ties a field to the wrong view.
   */
  protected FragmentConditionFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout btAddress,
      android.widget.LinearLayout btAge,
      android.widget.LinearLayout btHasBaby,
      android.widget.LinearLayout btHasYb,
      android.widget.LinearLayout btLevel,
      android.widget.TextView btSearch,
      android.widget.LinearLayout btSex,
      android.widget.LinearLayout btState,
      android.widget.EditText etNick,
      android.widget.TextView tvAddress,
      android.widget.TextView tvAge,
      android.widget.TextView tvHasBaby,
      android.widget.TextView tvHasYb,
      android.widget.TextView tvLevel,
      android.widget.TextView tvSex,
      android.widget.TextView tvState) {
    // The count of observed fields goes to the base; FragmentConditionFindBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddress = btAddress;
    this.btAge = btAge;
    this.btHasBaby = btHasBaby;
    this.btHasYb = btHasYb;
    this.btLevel = btLevel;
    this.btSearch = btSearch;
    this.btSex = btSex;
    this.btState = btState;
    this.etNick = etNick;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
    this.tvHasBaby = tvHasBaby;
    this.tvHasYb = tvHasYb;
    this.tvLevel = tvLevel;
    this.tvSex = tvSex;
    this.tvState = tvState;
  }

  @NonNull
  public static FragmentConditionFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking the component as an Object; the non-deprecated three-argument overload
   * forwards here with the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentConditionFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConditionFindBinding>inflateInternal(inflater, R.layout.fragment_condition_find, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConditionFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConditionFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConditionFindBinding>inflateInternal(inflater, R.layout.fragment_condition_find, null, false, component);
  }

  /**
   * Binds an existing view as fragment_condition_find, using the default component.
   */
  public static FragmentConditionFindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConditionFindBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentConditionFindBinding)bind(component, view, R.layout.fragment_condition_find);
  }
}
