/*
 * Exposes the five views of the dialog_record_state layout: two image views and three text views.
 * It offers static factories to inflate the layout or attach to a view already inflated from it.
 * Every inflate overload ends in inflateInternal with R.layout.dialog_record_state and every bind
 * overload in the base bind with the same id. The returned instance is the concrete subclass for
 * this layout. Showing, hiding and animating the views is done by callers through the public
 * fields.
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
 * Binding for dialog_record_state: the recording picture with its animated dots, the countdown and the slide-up and release hints.
 */
public abstract class DialogRecordStateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivPicture;

  @NonNull
  public final android.widget.ImageView ivPoint;

  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final android.widget.TextView tvOpen;

  @NonNull
  public final android.widget.TextView tvUp;

  /**
   * Takes the views already cast by the subclass and forwards only the component, root and
   * observed-field count to the base class.
   */
  protected DialogRecordStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivPicture,
      android.widget.ImageView ivPoint,
      android.widget.TextView tvCount,
      android.widget.TextView tvOpen,
      android.widget.TextView tvUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPicture = ivPicture;
    this.ivPoint = ivPoint;
    this.tvCount = tvCount;
    this.tvOpen = tvOpen;
    this.tvUp = tvUp;
  }

  @NonNull
  public static DialogRecordStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which may be null; attachToRoot only takes effect with a
    // non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRecordStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRecordStateBinding>inflateInternal(inflater, R.layout.dialog_record_state, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRecordStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement of getRoot() to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRecordStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Gives null and false to inflateInternal, the same as inflating with no parent.
    return ViewDataBinding.<DialogRecordStateBinding>inflateInternal(inflater, R.layout.dialog_record_state, null, false, component);
  }

  public static DialogRecordStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRecordStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_record_state layout; the base bind looks up the
    // binding for that layout id, and the result is cast to this type.
    return (DialogRecordStateBinding)bind(component, view, R.layout.dialog_record_state);
  }
}
