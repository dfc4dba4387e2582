/*
 * Holds final references to the 13 views of activity_scan, plus static factories that produce an
 * instance by inflating that layout or by wrapping a view tree already inflated from it. Overloads
 * without a component insert DataBindingUtil's default and delegate to the deprecated
 * component-taking forms, which call the library with R.layout.activity_scan. The protected
 * constructor only copies its arguments into the fields, so the argument order the subclass uses
 * decides which view lands in which field.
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
 * Binding for activity_scan: the camera preview and viewfinder, the return, flash and my-QR buttons, the group that picks what a scanned code is used for, and the fragment container ll_content (MyQrFragment).
 */
public abstract class ActivityScanBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btMyQr;

  @NonNull
  public final android.widget.TextView ivReturn;

  @NonNull
  public final android.widget.LinearLayout llActions;

  @NonNull
  public final android.widget.LinearLayout llBottom;

  @NonNull
  public final android.widget.RadioButton rbtAll;

  @NonNull
  public final android.widget.RadioButton rbtBind;

  @NonNull
  public final android.widget.RadioButton rbtFriend;

  @NonNull
  public final android.widget.RadioButton rbtMove;

  @NonNull
  public final android.widget.RadioButton rbtUrl;

  @NonNull
  public final android.widget.RadioGroup rgType;

  @NonNull
  public final android.view.SurfaceView surfaceView;

  @NonNull
  public final android.widget.TextView tvFlash;

  @NonNull
  public final com.king.zxing.ViewfinderView viewfinderView;

  /**
   * Parameters come in alphabetical field order. The five RadioButtons share a type, as do the
   * three TextViews, so a subclass that swaps two of them still compiles but binds the wrong view.
   */
  protected ActivityScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btMyQr,
      android.widget.TextView ivReturn,
      android.widget.LinearLayout llActions,
      android.widget.LinearLayout llBottom,
      android.widget.RadioButton rbtAll,
      android.widget.RadioButton rbtBind,
      android.widget.RadioButton rbtFriend,
      android.widget.RadioButton rbtMove,
      android.widget.RadioButton rbtUrl,
      android.widget.RadioGroup rgType,
      android.view.SurfaceView surfaceView,
      android.widget.TextView tvFlash,
      com.king.zxing.ViewfinderView viewfinderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btMyQr = btMyQr;
    this.ivReturn = ivReturn;
    this.llActions = llActions;
    this.llBottom = llBottom;
    this.rbtAll = rbtAll;
    this.rbtBind = rbtBind;
    this.rbtFriend = rbtFriend;
    this.rbtMove = rbtMove;
    this.rbtUrl = rbtUrl;
    this.rgType = rgType;
    this.surfaceView = surfaceView;
    this.tvFlash = tvFlash;
    this.viewfinderView = viewfinderView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false it stays detached and root
    // supplies layout parameters only.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from one and is not attached.
    return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, null, false, component);
  }

  public static ActivityScanBinding bind(@NonNull View view) {
    // Uses the default component; the view is expected to be the root of an activity_scan tree,
    // because the library lookup is keyed by this layout's id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScanBinding)bind(component, view, R.layout.activity_scan);
  }
}
