/*
 * Holds the web view and page number view of an item_play_rule page as public fields. It also
 * supplies static factories that inflate R.layout.item_play_rule or bind an existing view of it.
 * The forms without a component supply DataBindingUtil.getDefaultComponent() and defer to the
 * deprecated forms, which call into ViewDataBinding.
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
 * Binding for item_play_rule: one rule article page (web view with the article, page number).
 */
public abstract class ItemPlayRuleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvPage;

  @NonNull
  public final android.webkit.WebView webView;

  /**
   * Constructor arguments arrive in the ids' alphabetical order, tvPage before webView, whatever
   * their position in the layout.
   */
  protected ItemPlayRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvPage,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPage = tvPage;
    this.webView = webView;
  }

  @NonNull
  public static ItemPlayRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller still adds the
    // view to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlayRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlayRuleBinding>inflateInternal(inflater, R.layout.item_play_rule, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlayRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlayRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment: the page is returned detached and without layout params
    // derived from a parent.
    return ViewDataBinding.<ItemPlayRuleBinding>inflateInternal(inflater, R.layout.item_play_rule, null, false, component);
  }

  public static ItemPlayRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlayRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view belonging to item_play_rule; the layout id tells the base class
    // which binding to build.
    return (ItemPlayRuleBinding)bind(component, view, R.layout.item_play_rule);
  }
}
