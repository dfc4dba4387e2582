/*
 * Holds typed references to the four views of a friend-list row (portrait, name, last message,
 * message count) and provides static factories for it. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.item_friends_list_1. The bind overloads wrap a
 * root view inflated earlier from that layout. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for item_friends_list_1: one friend in the friend list (portrait, name, last message, unread count).
 */
public abstract class ItemFriendsList1Binding extends ViewDataBinding {
  /**
   * ivPortrait is the app's own ImageViewPlus type, so the layout must use that class for this id
   * or the cast fails when the binding is built.
   */
  @NonNull
  public final com.selrovik.yb.views.ImageViewPlus ivPortrait;

  @NonNull
  public final android.widget.TextView tvFname;

  @NonNull
  public final android.widget.TextView tvLastMsg;

  @NonNull
  public final android.widget.TextView tvMsgNum;

  /**
   * Views are taken in alphabetical field order; a subclass must pass them in exactly this order.
   */
  protected ItemFriendsList1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.selrovik.yb.views.ImageViewPlus ivPortrait,
      android.widget.TextView tvFname,
      android.widget.TextView tvLastMsg,
      android.widget.TextView tvMsgNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPortrait = ivPortrait;
    this.tvFname = tvFname;
    this.tvLastMsg = tvLastMsg;
    this.tvMsgNum = tvMsgNum;
  }

  @NonNull
  public static ItemFriendsList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false with a parent gives the row its layout params without adding it, as list
    // adapters need.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendsList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated for its Object-typed component; the three-argument overload forwards here.
    return ViewDataBinding.<ItemFriendsList1Binding>inflateInternal(inflater, R.layout.item_friends_list_1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFriendsList1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendsList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root's layout params are not resolved until the view is added to a
    // container.
    return ViewDataBinding.<ItemFriendsList1Binding>inflateInternal(inflater, R.layout.item_friends_list_1, null, false, component);
  }

  /**
   * The given view must be the root of item_friends_list_1.
   */
  public static ItemFriendsList1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFriendsList1Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create; the cast holds only for that
    // layout.
    return (ItemFriendsList1Binding)bind(component, view, R.layout.item_friends_list_1);
  }
}
