/*
 * Declares the dialog_friends binding's fields, a button TextView, a tab bar and a pager, and the
 * static factories that create it. inflate builds views from R.layout.dialog_friends, and bind
 * wraps an existing root. The library creates the concrete subclass in both cases, which passes
 * the found views into the protected constructor. Overloads without a component forward using
 * DataBindingUtil's default.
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
 * Binding for dialog_friends: the search/add friend button, the tab bar and the pager of friend lists.
 */
public abstract class DialogFriendsBinding extends ViewDataBinding {
  /**
   * A plain TextView; any click handling is attached by the caller through this field.
   */
  @NonNull
  public final android.widget.TextView btSearchAddFriend;

  @NonNull
  public final com.flyco.tablayout.CommonTabLayout tabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewpager;

  /**
   * The subclass passes views in declaration order; _localFieldCount counts the observable fields
   * tracked.
   */
  protected DialogFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btSearchAddFriend,
      com.flyco.tablayout.CommonTabLayout tabLayout,
      androidx.viewpager.widget.ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSearchAddFriend = btSearchAddFriend;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static DialogFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params; attachToRoot true also adds the inflated views to it.
    return ViewDataBinding.<DialogFriendsBinding>inflateInternal(inflater, R.layout.dialog_friends, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is unattached; the caller must add getRoot() to a container.
    return ViewDataBinding.<DialogFriendsBinding>inflateInternal(inflater, R.layout.dialog_friends, null, false, component);
  }

  public static DialogFriendsBinding bind(@NonNull View view) {
    // view must be the root of a dialog_friends layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping this layout to this binding class.
    return (DialogFriendsBinding)bind(component, view, R.layout.dialog_friends);
  }
}
