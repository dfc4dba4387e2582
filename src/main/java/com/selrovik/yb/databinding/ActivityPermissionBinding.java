/*
 * Holds the five views of activity_permission, one TextView and four CheckBoxes, as public final
 * fields. Instances are created either by inflating the layout or by binding an existing root. The
 * inflate overloads without a component fetch DataBindingUtil's default component and forward to
 * the deprecated overloads. Those call ViewDataBinding.inflateInternal with
 * R.layout.activity_permission, and bind follows the same path through ViewDataBinding.bind.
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
 * Binding for activity_permission: the privacy switches (verify friend requests, show me to contacts, auto-play messages, auto-delete chat records) and the blacklist entry.
 */
public abstract class ActivityPermissionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btBlack;

  @NonNull
  public final android.widget.CheckBox cbAdd;

  @NonNull
  public final android.widget.CheckBox cbDelete;

  @NonNull
  public final android.widget.CheckBox cbPlay;

  @NonNull
  public final android.widget.CheckBox cbRecommend;

  /**
   * Parameters come in alphabetical field order, starting with btBlack. The four CheckBox
   * parameters share a type, so a subclass that swaps two of them still compiles but fills the
   * fields with the wrong boxes.
   */
  protected ActivityPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btBlack,
      android.widget.CheckBox cbAdd,
      android.widget.CheckBox cbDelete,
      android.widget.CheckBox cbPlay,
      android.widget.CheckBox cbRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBlack = btBlack;
    this.cbAdd = cbAdd;
    this.cbDelete = cbDelete;
    this.cbPlay = cbPlay;
    this.cbRecommend = cbRecommend;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root; the
    // returned binding still refers to that view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionBinding>inflateInternal(inflater, R.layout.activity_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the root detached, so the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<ActivityPermissionBinding>inflateInternal(inflater, R.layout.activity_permission, null, false, component);
  }

  public static ActivityPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_permission layout, otherwise no matching
    // binding can be produced.
    return (ActivityPermissionBinding)bind(component, view, R.layout.activity_permission);
  }
}
