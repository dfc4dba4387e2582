/*
 * Keeps typed references to the eleven id-bearing views of the item_friend_new_1 row. These
 * include two action text views, btAgree and btDisagree, a name row LinearLayout nested in the
 * info block, and text views for the name, sex, level, state, time and result. The public inflate
 * and bind overloads pass DataBindingUtil's default component to deprecated overloads that name
 * R.layout.item_friend_new_1. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * which return the subclass registered for that layout. The fields are final and are set once, so
 * they keep pointing at the same views for the life of the binding.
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
 * Binding for item_friend_new_1: the second style of a friend request row (portrait, name, sex, level, social state, time, agree/refuse or result).
 */
public abstract class ItemFriendNew1Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btAgree;

  @NonNull
  public final android.widget.TextView btDisagree;

  @NonNull
  public final com.selrovik.yb.views.ImageViewPlus ivPortrait;

  @NonNull
  public final android.widget.LinearLayout llInfo;

  @NonNull
  public final android.widget.LinearLayout llNameRow;

  @NonNull
  public final android.widget.TextView tvFname;

  @NonNull
  public final android.widget.TextView tvLevel;

  @NonNull
  public final android.widget.TextView tvResult;

  @NonNull
  public final android.widget.TextView tvSex;

  @NonNull
  public final android.widget.TextView tvState;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * The subclass passes views in this fixed order, which differs from the layout order. For
   * example, btAgree is first here but is read from slot 9, tvSex comes from slot 5, and tvLevel
   * comes from slot 6.
   */
  protected ItemFriendNew1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btAgree,
      android.widget.TextView btDisagree,
      com.selrovik.yb.views.ImageViewPlus ivPortrait,
      android.widget.LinearLayout llInfo,
      android.widget.LinearLayout llNameRow,
      android.widget.TextView tvFname,
      android.widget.TextView tvLevel,
      android.widget.TextView tvResult,
      android.widget.TextView tvSex,
      android.widget.TextView tvState,
      android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAgree = btAgree;
    this.btDisagree = btDisagree;
    this.ivPortrait = ivPortrait;
    this.llInfo = llInfo;
    this.llNameRow = llNameRow;
    this.tvFname = tvFname;
    this.tvLevel = tvLevel;
    this.tvResult = tvResult;
    this.tvSex = tvSex;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemFriendNew1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendNew1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller adds the
    // row to its container.
    return ViewDataBinding.<ItemFriendNew1Binding>inflateInternal(inflater, R.layout.item_friend_new_1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFriendNew1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendNew1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row has no container layout parameters until it is added.
    return ViewDataBinding.<ItemFriendNew1Binding>inflateInternal(inflater, R.layout.item_friend_new_1, null, false, component);
  }

  public static ItemFriendNew1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFriendNew1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an item_friend_new_1 layout, so that the
    // library's lookup by layout id returns this type.
    return (ItemFriendNew1Binding)bind(component, view, R.layout.item_friend_new_1);
  }
}
