/*
 * Holds the sixteen views of activity_lover_space as public final fields, plus one bindable
 * Integer, loveDays. Static inflate and bind helpers return this type for
 * R.layout.activity_lover_space. The protected constructor stores the views in alphabetical
 * parameter order, as the concrete subclass supplies them. Only loveDays drives a view through
 * binding; names, portraits, list contents and the empty area are left to the code holding the
 * binding.
 */
package com.selrovik.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;

/**
 * Binding for activity_lover_space: the couple (both portraits and names, the days together), the chat, memorial-day and achievement entries, and the pull-to-refresh list of the space (rows are item_lover_space) with its empty view. loveDays fills the days-together text.
 */
public abstract class ActivityLoverSpaceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btAchievement;

  @NonNull
  public final android.widget.TextView btChat;

  @NonNull
  public final android.widget.TextView btMemorial;

  @NonNull
  public final com.selrovik.yb.views.ImageViewPlus ivLoverPortrait;

  @NonNull
  public final com.selrovik.yb.views.ImageViewPlus ivMinePortrait;

  @NonNull
  public final android.widget.LinearLayout llCouple;

  @NonNull
  public final android.widget.LinearLayout llEmpty;

  @NonNull
  public final android.widget.LinearLayout llLover;

  @NonNull
  public final android.widget.LinearLayout llMenu;

  @NonNull
  public final android.widget.LinearLayout llMine;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContent;

  @NonNull
  public final com.liaoinstan.springview.widget.SpringView springview;

  @NonNull
  public final android.widget.TextView tvEmpty;

  /**
   * This is the one view the subclass rewrites on each rebind. Text set on it by hand is replaced
   * at the next rebind after setLoveDays or invalidateAll.
   */
  @NonNull
  public final android.widget.TextView tvLoveDays;

  @NonNull
  public final android.widget.TextView tvLoverName;

  @NonNull
  public final android.widget.TextView tvMineName;

  /**
   * Null until setLoveDays runs. Until then the binding shows 0 in the text, while getLoveDays
   * still returns null.
   */
  @Bindable
  protected java.lang.Integer mLoveDays;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the subclass
   * passes 0. Parameters must line up with the fields by both type and order.
   */
  protected ActivityLoverSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btAchievement,
      android.widget.TextView btChat,
      android.widget.TextView btMemorial,
      com.selrovik.yb.views.ImageViewPlus ivLoverPortrait,
      com.selrovik.yb.views.ImageViewPlus ivMinePortrait,
      android.widget.LinearLayout llCouple,
      android.widget.LinearLayout llEmpty,
      android.widget.LinearLayout llLover,
      android.widget.LinearLayout llMenu,
      android.widget.LinearLayout llMine,
      androidx.recyclerview.widget.RecyclerView rvContent,
      com.liaoinstan.springview.widget.SpringView springview,
      android.widget.TextView tvEmpty,
      android.widget.TextView tvLoveDays,
      android.widget.TextView tvLoverName,
      android.widget.TextView tvMineName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAchievement = btAchievement;
    this.btChat = btChat;
    this.btMemorial = btMemorial;
    this.ivLoverPortrait = ivLoverPortrait;
    this.ivMinePortrait = ivMinePortrait;
    this.llCouple = llCouple;
    this.llEmpty = llEmpty;
    this.llLover = llLover;
    this.llMenu = llMenu;
    this.llMine = llMine;
    this.rvContent = rvContent;
    this.springview = springview;
    this.tvEmpty = tvEmpty;
    this.tvLoveDays = tvLoveDays;
    this.tvLoverName = tvLoverName;
    this.tvMineName = tvMineName;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and schedules
   * executeBindings to rewrite tvLoveDays.
   */
  public abstract void setLoveDays(@Nullable java.lang.Integer loveDays);

  @Nullable
  public java.lang.Integer getLoveDays() {
    return mLoveDays;
  }

  /**
   * Follows LayoutInflater rules: root supplies layout parameters, and attachToRoot true also adds
   * the inflated views to root.
   */
  @NonNull
  public static ActivityLoverSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoverSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoverSpaceBinding>inflateInternal(inflater, R.layout.activity_lover_space, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoverSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoverSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoverSpaceBinding>inflateInternal(inflater, R.layout.activity_lover_space, null, false, component);
  }

  /**
   * bind needs a tree inflated from activity_lover_space. The deprecated two-argument form lets a
   * caller supply a DataBindingComponent instead of the default one.
   */
  public static ActivityLoverSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoverSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoverSpaceBinding)bind(component, view, R.layout.activity_lover_space);
  }
}
