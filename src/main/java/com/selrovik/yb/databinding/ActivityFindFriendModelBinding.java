/*
 * Declares the view fields of the find-friend binding and the static ways to obtain it: inflating
 * R.layout.activity_find_friend_model, or binding a view that was already inflated from that
 * layout. The constructor only stores the views it is given, and a subclass decides which inflated
 * view fills which parameter. Each overload without a component argument forwards to its
 * deprecated counterpart with DataBindingUtil.getDefaultComponent(), and those counterparts call
 * inflateInternal or bind with the layout id.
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
 * Binding for activity_find_friend_model (找朋友): the ways to find friends (search by nickname or phone, find by conditions, scan a QR code, show my QR code) in llMenu, and the fragment container ll_content (the default of BaseActivity.toFragment) over it for ConditionFindFragment.
 */
public abstract class ActivityFindFriendModelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btCondition;

  @NonNull
  public final android.widget.TextView btMyQr;

  @NonNull
  public final android.widget.TextView btScan;

  @NonNull
  public final android.widget.TextView btSearch;

  @NonNull
  public final android.widget.FrameLayout llContent;

  @NonNull
  public final android.widget.LinearLayout llMenu;

  /**
   * Parameters come in alphabetical order of field name, not in layout order. _localFieldCount is
   * the number of observable fields ViewDataBinding tracks, and the subclass passes 0.
   */
  protected ActivityFindFriendModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btCondition,
      android.widget.TextView btMyQr,
      android.widget.TextView btScan,
      android.widget.TextView btSearch,
      android.widget.FrameLayout llContent,
      android.widget.LinearLayout llMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCondition = btCondition;
    this.btMyQr = btMyQr;
    this.btScan = btScan;
    this.btSearch = btSearch;
    this.llContent = llContent;
    this.llMenu = llMenu;
  }

  @NonNull
  public static ActivityFindFriendModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindFriendModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFindFriendModelBinding>inflateInternal(inflater, R.layout.activity_find_friend_model, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindFriendModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindFriendModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached and has no layout parameters
    // derived from a parent.
    return ViewDataBinding.<ActivityFindFriendModelBinding>inflateInternal(inflater, R.layout.activity_find_friend_model, null, false, component);
  }

  public static ActivityFindFriendModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindFriendModelBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the view against this layout id and casts the result, so view is expected to have
    // been inflated from activity_find_friend_model.
    return (ActivityFindFriendModelBinding)bind(component, view, R.layout.activity_find_friend_model);
  }
}
