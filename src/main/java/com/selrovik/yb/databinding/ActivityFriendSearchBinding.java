/*
 * Declares the six view fields of the friend search binding and the static factories for
 * R.layout.activity_friend_search. A caller can inflate into an optional parent, inflate
 * standalone, or bind an existing view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts, which call
 * inflateInternal or bind. The fields are set once in the constructor, from views chosen by a
 * subclass.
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
 * Binding for activity_friend_search: the search bar (nickname or phone number, search button) and the result list with its empty view (rows are item_friends_search).
 */
public abstract class ActivityFriendSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btSearch;

  /**
   * This field is an EditText, unlike the TextView fields, so the user can edit its text.
   */
  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final android.widget.LinearLayout llEmpty;

  @NonNull
  public final android.widget.LinearLayout llSearch;

  @NonNull
  public final android.widget.ListView lvContent;

  @NonNull
  public final android.widget.TextView tvEmpty;

  /**
   * Arguments come in alphabetical field order, and _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ActivityFriendSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btSearch,
      android.widget.EditText etSearch,
      android.widget.LinearLayout llEmpty,
      android.widget.LinearLayout llSearch,
      android.widget.ListView lvContent,
      android.widget.TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSearch = btSearch;
    this.etSearch = etSearch;
    this.llEmpty = llEmpty;
    this.llSearch = llSearch;
    this.lvContent = lvContent;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static ActivityFriendSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root, while false only borrows the layout
    // parameters of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFriendSearchBinding>inflateInternal(inflater, R.layout.activity_friend_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFriendSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so it is returned detached.
    return ViewDataBinding.<ActivityFriendSearchBinding>inflateInternal(inflater, R.layout.activity_friend_search, null, false, component);
  }

  public static ActivityFriendSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under this layout id and casts the result to this type.
    return (ActivityFriendSearchBinding)bind(component, view, R.layout.activity_friend_search);
  }
}
