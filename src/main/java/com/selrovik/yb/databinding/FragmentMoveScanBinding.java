/*
 * Holds the scan screen's preview SurfaceView, the ViewfinderView from the com.king.zxing library
 * and three text controls. The binding is created by inflating R.layout.fragment_move_scan or by
 * wrapping an existing view. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward. Camera setup and decoding are not done here;
 * the binding only hands the views to its caller.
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
 * Binding for fragment_move_scan: camera preview with the QR finder, return, torch toggle and manual input.
 */
public abstract class FragmentMoveScanBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btHandBind;

  /**
   * Typed as a TextView, so callers must use it through that type.
   */
  @NonNull
  public final android.widget.TextView ivReturn;

  /**
   * Shows no image until its surface has been created, which happens after the view is attached;
   * camera preview has to wait for that.
   */
  @NonNull
  public final android.view.SurfaceView surfaceView;

  @NonNull
  public final android.widget.TextView tvFlash;

  @NonNull
  public final com.king.zxing.ViewfinderView viewfinderView;

  /**
   * Order is alphabetical by field name, which places surfaceView between the two TextViews
   * ivReturn and tvFlash; a subclass must follow it exactly.
   */
  protected FragmentMoveScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btHandBind,
      android.widget.TextView ivReturn,
      android.view.SurfaceView surfaceView,
      android.widget.TextView tvFlash,
      com.king.zxing.ViewfinderView viewfinderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btHandBind = btHandBind;
    this.ivReturn = ivReturn;
    this.surfaceView = surfaceView;
    this.tvFlash = tvFlash;
    this.viewfinderView = viewfinderView;
  }

  @NonNull
  public static FragmentMoveScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoveScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMoveScanBinding>inflateInternal(inflater, R.layout.fragment_move_scan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoveScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoveScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached.
    return ViewDataBinding.<FragmentMoveScanBinding>inflateInternal(inflater, R.layout.fragment_move_scan, null, false, component);
  }

  public static FragmentMoveScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoveScanBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMoveScanBinding)bind(component, view, R.layout.fragment_move_scan);
  }
}
