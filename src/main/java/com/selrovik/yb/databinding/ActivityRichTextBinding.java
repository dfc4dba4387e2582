/*
 * Gives typed access to the SpringView and WebView of activity_rich_text, plus static factories
 * that either inflate that layout or wrap an already inflated tree. Each overload without a
 * component adds DataBindingUtil's default component and forwards to the deprecated form.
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
 * Binding for activity_rich_text: a pull-to-refresh WebView that shows the rich text.
 */
public abstract class ActivityRichTextBinding extends ViewDataBinding {
  @NonNull
  public final com.liaoinstan.springview.widget.SpringView springview;

  @NonNull
  public final android.webkit.WebView webView;

  /**
   * The subclass finds both views and passes them here with 0 observable fields; they are stored
   * once and never reassigned.
   */
  protected ActivityRichTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.liaoinstan.springview.widget.SpringView springview,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.springview = springview;
    this.webView = webView;
  }

  @NonNull
  public static ActivityRichTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass attachToRoot true only when root should take the new tree as a child; false uses root
    // just for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRichTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRichTextBinding>inflateInternal(inflater, R.layout.activity_rich_text, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRichTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRichTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRichTextBinding>inflateInternal(inflater, R.layout.activity_rich_text, null, false, component);
  }

  public static ActivityRichTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRichTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view through the library, using this layout's id, and casts it.
    return (ActivityRichTextBinding)bind(component, view, R.layout.activity_rich_text);
  }
}
