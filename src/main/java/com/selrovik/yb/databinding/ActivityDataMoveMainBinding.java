/*
 * Holds final references to the six views of activity_data_move_main, plus static factories that
 * inflate that layout or wrap a view inflated from it. Each factory resolves through
 * R.layout.activity_data_move_main to the subclass the library builds.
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
 * Binding for activity_data_move_main: the user card (portrait, name, level, serial number) and the button that starts moving the data to another robot.
 */
public abstract class ActivityDataMoveMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btMove;

  /**
   * Typed as the app's ImageViewPlus, so callers need no cast to reach its members.
   */
  @NonNull
  public final com.selrovik.yb.views.ImageViewPlus ivPortrait;

  @NonNull
  public final android.widget.TextView tvLevel;

  @NonNull
  public final android.widget.TextView tvMoveTips;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvSns;

  /**
   * Subclasses pass views in this parameter order. Five of the six are TextView, so only order
   * keeps btMove, tvLevel, tvMoveTips, tvName and tvSns apart.
   */
  protected ActivityDataMoveMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btMove,
      com.selrovik.yb.views.ImageViewPlus ivPortrait,
      android.widget.TextView tvLevel,
      android.widget.TextView tvMoveTips,
      android.widget.TextView tvName,
      android.widget.TextView tvSns) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btMove = btMove;
    this.ivPortrait = ivPortrait;
    this.tvLevel = tvLevel;
    this.tvMoveTips = tvMoveTips;
    this.tvName = tvName;
    this.tvSns = tvSns;
  }

  @NonNull
  public static ActivityDataMoveMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataMoveMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with false, root only lends layout parameters.
    return ViewDataBinding.<ActivityDataMoveMainBinding>inflateInternal(inflater, R.layout.activity_data_move_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDataMoveMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form; the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataMoveMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDataMoveMainBinding>inflateInternal(inflater, R.layout.activity_data_move_main, null, false, component);
  }

  public static ActivityDataMoveMainBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_data_move_main.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDataMoveMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding the library builds; the cast assumes this layout.
    return (ActivityDataMoveMainBinding)bind(component, view, R.layout.activity_data_move_main);
  }
}
