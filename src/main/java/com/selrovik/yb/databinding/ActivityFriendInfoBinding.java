/*
 * Declares the fourteen view fields of the friend profile binding and the static factories around
 * R.layout.activity_friend_info. There are two inflate paths, one into an optional parent and one
 * standalone, and one bind path for a view that already exists. Each public overload without a
 * component fills in DataBindingUtil.getDefaultComponent() and calls its deprecated counterpart,
 * which does the work. Beyond calling super, the constructor only assigns the fields, once each.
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
 * Binding for activity_friend_info: pull-to-refresh profile of another user (portrait, nickname, sex, address, the pet section) and the add-friend button.
 */
public abstract class ActivityFriendInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btAdd;

  /**
   * This field is typed as ImageViewPlus, so the view with id iv_portrait in the layout must be of
   * that class for the cast in the subclass to work.
   */
  @NonNull
  public final com.selrovik.yb.views.ImageViewPlus ivPortrait;

  @NonNull
  public final android.widget.LinearLayout llInfo;

  @NonNull
  public final android.widget.LinearLayout llPetInfo;

  @NonNull
  public final com.liaoinstan.springview.widget.SpringView springview;

  @NonNull
  public final androidx.core.widget.NestedScrollView svContent;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvFriendNick;

  @NonNull
  public final android.widget.TextView tvNick;

  @NonNull
  public final android.widget.TextView tvPetBirth;

  @NonNull
  public final android.widget.TextView tvPetSex;

  @NonNull
  public final android.widget.TextView tvPetSocial;

  @NonNull
  public final android.widget.TextView tvPetTitle;

  @NonNull
  public final android.widget.TextView tvSex;

  /**
   * Arguments follow alphabetical field order, so tvAddress comes before tvFriendNick, which comes
   * before tvNick. _localFieldCount is passed straight to ViewDataBinding.
   */
  protected ActivityFriendInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btAdd,
      com.selrovik.yb.views.ImageViewPlus ivPortrait,
      android.widget.LinearLayout llInfo,
      android.widget.LinearLayout llPetInfo,
      com.liaoinstan.springview.widget.SpringView springview,
      androidx.core.widget.NestedScrollView svContent,
      android.widget.TextView tvAddress,
      android.widget.TextView tvFriendNick,
      android.widget.TextView tvNick,
      android.widget.TextView tvPetBirth,
      android.widget.TextView tvPetSex,
      android.widget.TextView tvPetSocial,
      android.widget.TextView tvPetTitle,
      android.widget.TextView tvSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAdd = btAdd;
    this.ivPortrait = ivPortrait;
    this.llInfo = llInfo;
    this.llPetInfo = llPetInfo;
    this.springview = springview;
    this.svContent = svContent;
    this.tvAddress = tvAddress;
    this.tvFriendNick = tvFriendNick;
    this.tvNick = tvNick;
    this.tvPetBirth = tvPetBirth;
    this.tvPetSex = tvPetSex;
    this.tvPetSocial = tvPetSocial;
    this.tvPetTitle = tvPetTitle;
    this.tvSex = tvSex;
  }

  @NonNull
  public static ActivityFriendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. In that case attachToRoot has no parent to attach to, and the view comes
    // back detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFriendInfoBinding>inflateInternal(inflater, R.layout.activity_friend_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFriendInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is equivalent to inflating with a null root and attachToRoot set to false.
    return ViewDataBinding.<ActivityFriendInfoBinding>inflateInternal(inflater, R.layout.activity_friend_info, null, false, component);
  }

  public static ActivityFriendInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already built from activity_friend_info and casts the result of the
    // lookup to this type.
    return (ActivityFriendInfoBinding)bind(component, view, R.layout.activity_friend_info);
  }
}
