/*
 * Exposes five views of activity_portrait as public final fields: three TextView buttons, an
 * ImageView and the LinearLayout that holds the buttons. The static inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.activity_portrait, and the bind overloads call
 * ViewDataBinding.bind on an existing root. When a component is not given,
 * DataBindingUtil.getDefaultComponent() fills it in.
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
 * Binding for activity_portrait: the square portrait (in a RelativeLayout) and the take-photo, choose-picture and cancel buttons.
 */
public abstract class ActivityPortraitBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btCancel;

  @NonNull
  public final android.widget.TextView btSelectPic;

  @NonNull
  public final android.widget.TextView btTakePic;

  @NonNull
  public final android.widget.ImageView ivPortrait;

  @NonNull
  public final android.widget.LinearLayout llButtons;

  /**
   * Parameters come in alphabetical field order. The three TextView parameters share a type, so
   * passing them in another order compiles but mixes up btCancel, btSelectPic and btTakePic.
   */
  protected ActivityPortraitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btCancel,
      android.widget.TextView btSelectPic,
      android.widget.TextView btTakePic,
      android.widget.ImageView ivPortrait,
      android.widget.LinearLayout llButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btSelectPic = btSelectPic;
    this.btTakePic = btTakePic;
    this.ivPortrait = ivPortrait;
    this.llButtons = llButtons;
  }

  @NonNull
  public static ActivityPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Ties the inflation to R.layout.activity_portrait so that the returned binding matches this
    // class.
    return ViewDataBinding.<ActivityPortraitBinding>inflateInternal(inflater, R.layout.activity_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent and left unattached, so the caller must add getRoot()
    // to a parent.
    return ViewDataBinding.<ActivityPortraitBinding>inflateInternal(inflater, R.layout.activity_portrait, null, false, component);
  }

  public static ActivityPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPortraitBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_portrait layout. The cast assumes the
    // binding returned for that layout id is of this type.
    return (ActivityPortraitBinding)bind(component, view, R.layout.activity_portrait);
  }
}
