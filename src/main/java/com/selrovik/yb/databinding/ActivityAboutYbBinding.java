/*
 * Declares the typed view handles of the about page layout and the static entry points that
 * inflate or bind it. The class is abstract; the objects these methods return come from
 * ViewDataBinding, which creates the concrete binding for the layout. Every inflate or bind
 * without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), so only the twins name the layout.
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
 * Binding for activity_about_yb: the introduction, version check and cache rows of the about page.
 */
public abstract class ActivityAboutYbBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout checkUpdateItem;

  @NonNull
  public final android.widget.LinearLayout clearCacheItem;

  @NonNull
  public final android.widget.LinearLayout introduceItem;

  @NonNull
  public final android.widget.TextView tvCacheSize;

  @NonNull
  public final android.widget.TextView tvCheckUpdate;

  @NonNull
  public final android.widget.TextView tvClearCache;

  @NonNull
  public final android.widget.TextView tvIntroduce;

  @NonNull
  public final android.widget.TextView tvVersion;

  /**
   * Takes the views already found in the layout and stores them in the final fields. The first
   * three arguments go unchanged to ViewDataBinding.
   */
  protected ActivityAboutYbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout checkUpdateItem,
      android.widget.LinearLayout clearCacheItem,
      android.widget.LinearLayout introduceItem,
      android.widget.TextView tvCacheSize,
      android.widget.TextView tvCheckUpdate,
      android.widget.TextView tvClearCache,
      android.widget.TextView tvIntroduce,
      android.widget.TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkUpdateItem = checkUpdateItem;
    this.clearCacheItem = clearCacheItem;
    this.introduceItem = introduceItem;
    this.tvCacheSize = tvCacheSize;
    this.tvCheckUpdate = tvCheckUpdate;
    this.tvClearCache = tvClearCache;
    this.tvIntroduce = tvIntroduce;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivityAboutYbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutYbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_about_yb under root. With attachToRoot false, the view gets the
    // layout parameters of root but is not added to it.
    return ViewDataBinding.<ActivityAboutYbBinding>inflateInternal(inflater, R.layout.activity_about_yb, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutYbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutYbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no parent supplies layout parameters and the caller must
    // add the root view itself.
    return ViewDataBinding.<ActivityAboutYbBinding>inflateInternal(inflater, R.layout.activity_about_yb, null, false, component);
  }

  public static ActivityAboutYbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutYbBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns for this layout id, so view should be the root of an
    // inflated activity_about_yb.
    return (ActivityAboutYbBinding)bind(component, view, R.layout.activity_about_yb);
  }
}
