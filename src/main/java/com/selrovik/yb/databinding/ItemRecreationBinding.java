/*
 * Exposes the picture and text views of an item_recreation tile and builds bindings for
 * R.layout.item_recreation, either by inflating it or by binding a view already made from it.
 * Overloads lacking a component fetch DataBindingUtil.getDefaultComponent() and delegate. They end
 * in ViewDataBinding.inflateInternal or bind.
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
 * Binding for item_recreation: one tile of the practical page (picture, text).
 */
public abstract class ItemRecreationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivPhoto;

  @NonNull
  public final android.widget.TextView tvText;

  /**
   * ivPhoto and tvText arrive from the subclass in alphabetical id order, and the base constructor
   * is told how many observable fields to track.
   */
  protected ItemRecreationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivPhoto,
      android.widget.TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.tvText = tvText;
  }

  @NonNull
  public static ItemRecreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; if given, its layout params size the tile and attachToRoot says whether
    // the tile joins it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecreationBinding>inflateInternal(inflater, R.layout.item_recreation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the tile comes back unattached, and its root layout params are not applied.
    return ViewDataBinding.<ItemRecreationBinding>inflateInternal(inflater, R.layout.item_recreation, null, false, component);
  }

  public static ItemRecreationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecreationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing tile view; the cast assumes it came from item_recreation.
    return (ItemRecreationBinding)bind(component, view, R.layout.item_recreation);
  }
}
