/*
 * Holds typed references to the six views of the scan-add screen, and offers static factories that
 * either inflate R.layout.fragment_scan_add or wrap a view that is already inflated. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and both bind overloads
 * end in the base bind lookup. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views through the
 * protected constructor, so the public fields are final and assigned once.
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
 * Binding for fragment_scan_add: camera preview with the QR finder, return, album, torch toggle and my QR code.
 */
public abstract class FragmentScanAddBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once, in the protected constructor below, so a reference
   * taken from this binding stays the same for the binding's lifetime.
   */
  @NonNull
  public final android.widget.TextView btMyQr;

  @NonNull
  public final android.widget.TextView ivReturn;

  @NonNull
  public final android.widget.TextView ivTitleRight;

  @NonNull
  public final android.view.SurfaceView surfaceView;

  @NonNull
  public final android.widget.TextView tvFlash;

  @NonNull
  public final com.king.zxing.ViewfinderView viewfinderView;

  protected FragmentScanAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btMyQr,
      android.widget.TextView ivReturn,
      android.widget.TextView ivTitleRight,
      android.view.SurfaceView surfaceView,
      android.widget.TextView tvFlash,
      com.king.zxing.ViewfinderView viewfinderView) {
    // The base constructor runs first, with the local field count that the subclass passes in; the
    // views are stored only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.btMyQr = btMyQr;
    this.ivReturn = ivReturn;
    this.ivTitleRight = ivTitleRight;
    this.surfaceView = surfaceView;
    this.tvFlash = tvFlash;
    this.viewfinderView = viewfinderView;
  }

  @NonNull
  public static FragmentScanAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScanAddBinding>inflateInternal(inflater, R.layout.fragment_scan_add, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root is detached and the parent's
   * layout params are not applied; the caller must add it to a container itself.
   */
  @NonNull
  public static FragmentScanAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScanAddBinding>inflateInternal(inflater, R.layout.fragment_scan_add, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_scan_add instead of inflating a new one, and casts
   * the result to this type.
   */
  public static FragmentScanAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentScanAddBinding)bind(component, view, R.layout.fragment_scan_add);
  }
}
