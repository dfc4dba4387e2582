/*
 * Holds typed references to the four views of the upgrade-category screen, and offers static
 * factories that inflate R.layout.fragment_upgrade_category or wrap a view already inflated from
 * it. Inflate overloads reach ViewDataBinding.inflateInternal with this layout id, and bind
 * overloads reach the base bind lookup. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass passes the views to the protected
 * constructor, which stores them in final fields.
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
 * Binding for fragment_upgrade_category: the robot and app upgrade entries with their new-version marks.
 */
public abstract class FragmentUpgradeCategoryBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor and stays the same afterwards.
   */
  @NonNull
  public final android.widget.LinearLayout btApp;

  @NonNull
  public final android.widget.LinearLayout btRobot;

  @NonNull
  public final android.widget.ImageView ivAppNew;

  @NonNull
  public final android.widget.ImageView ivRobotNew;

  /**
   * Parameters are ordered by name, app before robot. The two LinearLayouts, and likewise the two
   * ImageViews, share a type, so swapping either pair compiles and would cross the robot and app
   * entries.
   */
  protected FragmentUpgradeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout btApp,
      android.widget.LinearLayout btRobot,
      android.widget.ImageView ivAppNew,
      android.widget.ImageView ivRobotNew) {
    // The base class is initialised first, with the subclass's local field count, then the views
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btApp = btApp;
    this.btRobot = btRobot;
    this.ivAppNew = ivAppNew;
    this.ivRobotNew = ivRobotNew;
  }

  @NonNull
  public static FragmentUpgradeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpgradeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUpgradeCategoryBinding>inflateInternal(inflater, R.layout.fragment_upgrade_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpgradeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the result is detached and the parent's layout
    // params are not applied, so the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpgradeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUpgradeCategoryBinding>inflateInternal(inflater, R.layout.fragment_upgrade_category, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_upgrade_category, and casts the result to this
   * type.
   */
  public static FragmentUpgradeCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpgradeCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUpgradeCategoryBinding)bind(component, view, R.layout.fragment_upgrade_category);
  }
}
