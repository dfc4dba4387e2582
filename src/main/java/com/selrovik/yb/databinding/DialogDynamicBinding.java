/*
 * Declares typed view fields for the dialog_dynamic layout, a tab bar and a pager, along with
 * static factories that produce the concrete binding. inflate builds a new view tree from
 * R.layout.dialog_dynamic, and bind wraps a root that already exists. In both cases the library
 * creates the subclass, which hands the located views to the protected constructor. The overloads
 * without a component delegate to the ones taking one, passing DataBindingUtil's default
 * component.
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
 * Binding for dialog_dynamic: the tab bar (all news, requests, my requests) over the pager of lists.
 */
public abstract class DialogDynamicBinding extends ViewDataBinding {
  @NonNull
  public final com.flyco.tablayout.CommonTabLayout tabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewpager;

  /**
   * Only subclasses call this, once the views are found; _localFieldCount is how many observable
   * fields the subclass tracks.
   */
  protected DialogDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.flyco.tablayout.CommonTabLayout tabLayout,
      androidx.viewpager.widget.ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static DialogDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; when attachToRoot is true, the inflated views are also added to
    // it.
    return ViewDataBinding.<DialogDynamicBinding>inflateInternal(inflater, R.layout.dialog_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<DialogDynamicBinding>inflateInternal(inflater, R.layout.dialog_dynamic, null, false, component);
  }

  public static DialogDynamicBinding bind(@NonNull View view) {
    // view must be the root of a dialog_dynamic layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the library resolves the view's layout to this binding class.
    return (DialogDynamicBinding)bind(component, view, R.layout.dialog_dynamic);
  }
}
