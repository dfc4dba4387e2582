/*
 * Exposes the list view and the empty-state views of the activity_my_friends layout as typed
 * fields, and gives static factories for inflating that layout or binding to a view that already
 * holds it. Calls that pass no component use DataBindingUtil.getDefaultComponent() and end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_my_friends. The subclass then
 * resolves the three views and passes them to the protected constructor.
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
 * Binding for activity_my_friends: the friend list (load-more ListView, rows item_friends_my_1) and its empty view.
 */
public abstract class ActivityMyFriendsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llEmpty;

  /**
   * Typed as the app's own MyListView rather than a plain ListView, so callers can reach its extra
   * members without a cast.
   */
  @NonNull
  public final com.selrovik.yb.views.MyListView lvContent;

  @NonNull
  public final android.widget.TextView tvEmpty;

  protected ActivityMyFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llEmpty,
      com.selrovik.yb.views.MyListView lvContent,
      android.widget.TextView tvEmpty) {
    // The constructor only stores its arguments; which view each argument is comes from the
    // subclass's slot table.
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.lvContent = lvContent;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static ActivityMyFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overload that takes a component; the three-argument form calls it with the default
    // component.
    return ViewDataBinding.<ActivityMyFriendsBinding>inflateInternal(inflater, R.layout.activity_my_friends, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached root with no parent LayoutParams, because null and false are fixed
    // here.
    return ViewDataBinding.<ActivityMyFriendsBinding>inflateInternal(inflater, R.layout.activity_my_friends, null, false, component);
  }

  public static ActivityMyFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_my_friends.
    return (ActivityMyFriendsBinding)bind(component, view, R.layout.activity_my_friends);
  }
}
