/*
 * Declares the typed handle to activity_gif_start and the static ways to get one: inflate builds
 * the views from the layout resource, and bind wraps a view tree that was already inflated from
 * it. Each overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). That twin calls ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_gif_start. The constructor only stores the AnimationView that the
 * concrete subclass passes in.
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
 * Binding for activity_gif_start: the full-screen frame animation played at start-up.
 */
public abstract class ActivityGifStartBinding extends ViewDataBinding {
  @NonNull
  public final com.selrovik.yb.views.animview.AnimationView ivAnim;

  protected ActivityGifStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.selrovik.yb.views.animview.AnimationView ivAnim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnim = ivAnim;
  }

  /**
   * root supplies layout parameters. With attachToRoot true, the new view tree is also added to
   * root, as with LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityGifStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGifStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGifStartBinding>inflateInternal(inflater, R.layout.activity_gif_start, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGifStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGifStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root gets no layout parameters from a container and is not
    // attached anywhere; the caller must add it.
    return ViewDataBinding.<ActivityGifStartBinding>inflateInternal(inflater, R.layout.activity_gif_start, null, false, component);
  }

  public static ActivityGifStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGifStartBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGifStartBinding)bind(component, view, R.layout.activity_gif_start);
  }
}
