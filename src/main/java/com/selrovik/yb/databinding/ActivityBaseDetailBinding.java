/*
 * Gives typed access to the views of the activity_base_detail layout, among them a WebView, a
 * ProgressBar and a SpringView, and offers the usual inflate and bind factories. No bindable
 * variables are declared, so callers drive every view directly through these fields. Every factory
 * goes through ViewDataBinding with R.layout.activity_base_detail and uses DataBindingUtil's
 * default component when none is passed.
 */
package com.selrovik.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;
import com.liaoinstan.springview.widget.SpringView;

public abstract class ActivityBaseDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ibtFloat;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SpringView springview;

  @NonNull
  public final WebView webView;

  /**
   * Each view is located and cast by the subclass before being stored. _localFieldCount tells
   * ViewDataBinding how many observable fields to watch.
   */
  protected ActivityBaseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, ImageView ibtFloat, ImageView ivBack, LinearLayout llBottom,
      ProgressBar progressBar, SpringView springview, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ibtFloat = ibtFloat;
    this.ivBack = ivBack;
    this.llBottom = llBottom;
    this.progressBar = progressBar;
    this.springview = springview;
    this.webView = webView;
  }

  @NonNull
  public static ActivityBaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed on to ViewDataBinding together with the layout id.
    return ViewDataBinding.<ActivityBaseDetailBinding>inflateInternal(inflater, R.layout.activity_base_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no layout parameters until it is added to a container.
    return ViewDataBinding.<ActivityBaseDetailBinding>inflateInternal(inflater, R.layout.activity_base_detail, null, false, component);
  }

  public static ActivityBaseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_base_detail layout.
    return (ActivityBaseDetailBinding)bind(component, view, R.layout.activity_base_detail);
  }
}
