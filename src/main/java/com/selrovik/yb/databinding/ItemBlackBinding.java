/*
 * Holds the views of the item_black layout as public final fields and provides static factories
 * that inflate that layout or bind an existing view. Every inflate variant ends in
 * ViewDataBinding.inflateInternal with R.layout.item_black. The shorter forms supply
 * DataBindingUtil's default component, and the one-argument form also uses a null parent with no
 * attaching.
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
 * Binding for item_black: a blacklisted friend (portrait, pet name, level) with the remove button.
 */
public abstract class ItemBlackBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btRemove;

  @NonNull
  public final com.selrovik.yb.views.ImageViewPlus ivPortrait;

  @NonNull
  public final android.widget.LinearLayout llInfo;

  @NonNull
  public final android.widget.TextView tvLevel;

  @NonNull
  public final android.widget.TextView tvPetName;

  /**
   * Views arrive in field-name order. Three of them are TextViews, so a subclass passing them in
   * another order compiles but wires the wrong views, for example tvLevel showing the pet name.
   * The local field count is the number of observable fields the subclass watches.
   */
  protected ItemBlackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btRemove,
      com.selrovik.yb.views.ImageViewPlus ivPortrait,
      android.widget.LinearLayout llInfo,
      android.widget.TextView tvLevel,
      android.widget.TextView tvPetName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRemove = btRemove;
    this.ivPortrait = ivPortrait;
    this.llInfo = llInfo;
    this.tvLevel = tvLevel;
    this.tvPetName = tvPetName;
  }

  @NonNull
  public static ItemBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root at once; with false, root is used
    // only to resolve layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBlackBinding>inflateInternal(inflater, R.layout.item_black, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root's layout_ attributes are not resolved against any parent.
    return ViewDataBinding.<ItemBlackBinding>inflateInternal(inflater, R.layout.item_black, null, false, component);
  }

  public static ItemBlackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_black layout.
    return (ItemBlackBinding)bind(component, view, R.layout.item_black);
  }
}
