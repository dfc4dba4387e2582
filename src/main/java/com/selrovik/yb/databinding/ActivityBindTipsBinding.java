/*
 * Holds final references to the six views of activity_bind_tips, plus static factories that either
 * inflate that layout or wrap a view already inflated from it. Every factory ends in the library
 * call keyed by R.layout.activity_bind_tips, which builds the concrete subclass.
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
 * Binding for activity_bind_tips: the Bluetooth picture, the two tip texts (binding, network setting) and the start, not-now and cancel buttons; BindTipsActivity shows one set per "from" extra.
 */
public abstract class ActivityBindTipsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btCancel;

  @NonNull
  public final android.widget.TextView btNoBind;

  @NonNull
  public final android.widget.TextView btStart;

  @NonNull
  public final android.widget.ImageView ivBle;

  @NonNull
  public final android.widget.TextView tvTips1;

  @NonNull
  public final android.widget.TextView tvTips2;

  /**
   * The subclass passes views it has already cast; the fields are set once here and stay tied to
   * that one view tree.
   */
  protected ActivityBindTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btCancel,
      android.widget.TextView btNoBind,
      android.widget.TextView btStart,
      android.widget.ImageView ivBle,
      android.widget.TextView tvTips1,
      android.widget.TextView tvTips2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btNoBind = btNoBind;
    this.btStart = btStart;
    this.ivBle = ivBle;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
  }

  @NonNull
  public static ActivityBindTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app's default component and defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityBindTipsBinding>inflateInternal(inflater, R.layout.activity_bind_tips, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityBindTipsBinding>inflateInternal(inflater, R.layout.activity_bind_tips, null, false, component);
  }

  public static ActivityBindTipsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_bind_tips instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding the library builds; the cast assumes the view came from
    // this layout.
    return (ActivityBindTipsBinding)bind(component, view, R.layout.activity_bind_tips);
  }
}
