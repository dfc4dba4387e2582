/*
 * Gives typed access to the five views of the scan-bind screen, and offers static factories that
 * inflate R.layout.fragment_scan_bind or wrap a view already inflated from it. All inflate paths
 * reach ViewDataBinding.inflateInternal with this layout id, and the bind paths reach the base
 * bind lookup. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass fills the final view fields through
 * the protected constructor.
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
 * Binding for fragment_scan_bind: camera preview with the QR finder, return, torch toggle and manual binding.
 */
public abstract class FragmentScanBindBinding extends ViewDataBinding {
  /**
   * All five fields are set once in the constructor and never reassigned.
   */
  @NonNull
  public final android.widget.TextView btHandBind;

  @NonNull
  public final android.widget.TextView ivReturn;

  @NonNull
  public final android.view.SurfaceView surfaceView;

  @NonNull
  public final android.widget.TextView tvFlash;

  @NonNull
  public final com.king.zxing.ViewfinderView viewfinderView;

  protected FragmentScanBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btHandBind,
      android.widget.TextView ivReturn,
      android.view.SurfaceView surfaceView,
      android.widget.TextView tvFlash,
      com.king.zxing.ViewfinderView viewfinderView) {
    // The base class is initialised first, with the subclass's local field count, before the view
    // references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btHandBind = btHandBind;
    this.ivReturn = ivReturn;
    this.surfaceView = surfaceView;
    this.tvFlash = tvFlash;
    this.viewfinderView = viewfinderView;
  }

  @NonNull
  public static FragmentScanBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScanBindBinding>inflateInternal(inflater, R.layout.fragment_scan_bind, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent is null and attachToRoot is false, so the returned view is detached and the parent's
    // layout params are not applied; the caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScanBindBinding>inflateInternal(inflater, R.layout.fragment_scan_bind, null, false, component);
  }

  /**
   * Reuses a view already inflated from fragment_scan_bind rather than creating one, and casts the
   * result to this type.
   */
  public static FragmentScanBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanBindBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentScanBindBinding)bind(component, view, R.layout.fragment_scan_bind);
  }
}
