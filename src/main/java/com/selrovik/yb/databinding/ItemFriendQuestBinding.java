/*
 * Holds typed references to the eight views of the friend-request row that shows a request message
 * and a date, and provides static factories for it. The inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.item_friend_quest, either with a parent and attach
 * flag or with no parent. The bind overloads wrap an existing root view. The forms without a
 * component use DataBindingUtil.getDefaultComponent().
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
 * Binding for item_friend_quest: one friend request (portrait, name, request text, date) with agree/refuse buttons or the result.
 */
public abstract class ItemFriendQuestBinding extends ViewDataBinding {
  /**
   * Fields are final and assigned only in the constructor; the implementation takes each one from
   * its mapped slot.
   */
  @NonNull
  public final android.widget.TextView btAgree;

  @NonNull
  public final android.widget.TextView btDisagree;

  @NonNull
  public final com.selrovik.yb.views.ImageViewPlus ivPortrait;

  @NonNull
  public final android.widget.LinearLayout llInfo;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvFname;

  @NonNull
  public final android.widget.TextView tvFquest;

  @NonNull
  public final android.widget.TextView tvResult;

  /**
   * The view parameters arrive in alphabetical field order; a subclass must pass them in exactly
   * this order.
   */
  protected ItemFriendQuestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btAgree,
      android.widget.TextView btDisagree,
      com.selrovik.yb.views.ImageViewPlus ivPortrait,
      android.widget.LinearLayout llInfo,
      android.widget.TextView tvDate,
      android.widget.TextView tvFname,
      android.widget.TextView tvFquest,
      android.widget.TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAgree = btAgree;
    this.btDisagree = btDisagree;
    this.ivPortrait = ivPortrait;
    this.llInfo = llInfo;
    this.tvDate = tvDate;
    this.tvFname = tvFname;
    this.tvFquest = tvFquest;
    this.tvResult = tvResult;
  }

  @NonNull
  public static ItemFriendQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass attachToRoot false inside an adapter so the row gets the parent's layout params without
    // being added twice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated only for the loosely typed component parameter; the non-deprecated overloads
    // route here.
    return ViewDataBinding.<ItemFriendQuestBinding>inflateInternal(inflater, R.layout.item_friend_quest, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFriendQuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root view to a container.
    return ViewDataBinding.<ItemFriendQuestBinding>inflateInternal(inflater, R.layout.item_friend_quest, null, false, component);
  }

  /**
   * The view must be the root of item_friend_quest inflated earlier, such as one held by a list
   * holder.
   */
  public static ItemFriendQuestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFriendQuestBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the cast succeeds only when the view really
    // came from item_friend_quest.
    return (ItemFriendQuestBinding)bind(component, view, R.layout.item_friend_quest);
  }
}
