/*
 * Gives callers typed access to the views of the dialog_scale_image layout, where the only
 * referenced view is the photo view. An instance comes either from an inflate overload, which
 * builds a new view tree, or from bind, which wraps a root that already exists. The overloads
 * without a component argument fetch DataBindingUtil's default component and forward to the
 * deprecated overloads, and only those reach the base class with the layout id.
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
 * Binding for dialog_scale_image: one zoomable photo filling the screen.
 */
public abstract class DialogScaleImageBinding extends ViewDataBinding {
  /**
   * The constructor assigns this once and it is final afterwards, so it always refers to the view
   * found when the binding was built.
   */
  @NonNull
  public final com.luck.picture.lib.photoview.PhotoView photoView;

  /**
   * Only subclasses call this, after looking up the view; _localFieldCount goes to the base class
   * unchanged.
   */
  protected DialogScaleImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.luck.picture.lib.photoview.PhotoView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
  }

  @NonNull
  public static DialogScaleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScaleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters for the new view, and attachToRoot set to true
    // also adds the view to root.
    return ViewDataBinding.<DialogScaleImageBinding>inflateInternal(inflater, R.layout.dialog_scale_image, root, attachToRoot, component);
  }

  @NonNull
  public static DialogScaleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScaleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes no parent and no attach, so the caller must add the returned root to a window or
    // container itself.
    return ViewDataBinding.<DialogScaleImageBinding>inflateInternal(inflater, R.layout.dialog_scale_image, null, false, component);
  }

  public static DialogScaleImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScaleImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which layout the view came from; the cast expects a view
    // inflated from dialog_scale_image.
    return (DialogScaleImageBinding)bind(component, view, R.layout.dialog_scale_image);
  }
}
