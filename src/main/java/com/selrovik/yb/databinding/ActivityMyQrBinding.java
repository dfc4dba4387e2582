/*
 * Offers typed final references to the portrait, QR image, nickname, sex, level, state and tip
 * texts of the activity_my_qr layout, and the containers that group them. The static factories
 * without a component add DataBindingUtil.getDefaultComponent(). They then go through
 * ViewDataBinding with R.layout.activity_my_qr, whose subclass resolves the eleven views and
 * passes them to the protected constructor. Callers fill these views themselves, since the binding
 * carries no variables.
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
 * Binding for activity_my_qr (also MyQrFragment): the card that is shared as a screenshot (llContent) with portrait, nickname, sex, level, social state and the QR code of the uid.
 */
public abstract class ActivityMyQrBinding extends ViewDataBinding {
  /**
   * An ImageViewPlus from the app's views package, not a plain ImageView, so callers can use its
   * own members on the portrait.
   */
  @NonNull
  public final com.selrovik.yb.views.ImageViewPlus ivPortrait;

  @NonNull
  public final android.widget.ImageView ivQr;

  /**
   * The outer container just below the root; the user block, the QR image and the tip text sit
   * under it in the subclass's slot order.
   */
  @NonNull
  public final android.widget.LinearLayout llContent;

  /**
   * Holds the sex, level and state texts, which come right after it in slot order.
   */
  @NonNull
  public final android.widget.LinearLayout llTags;

  @NonNull
  public final android.widget.LinearLayout llUser;

  @NonNull
  public final android.widget.LinearLayout llUserInfo;

  @NonNull
  public final android.widget.TextView tvLevel;

  @NonNull
  public final android.widget.TextView tvNick;

  @NonNull
  public final android.widget.TextView tvQrTips;

  @NonNull
  public final android.widget.TextView tvSex;

  @NonNull
  public final android.widget.TextView tvState;

  protected ActivityMyQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.selrovik.yb.views.ImageViewPlus ivPortrait,
      android.widget.ImageView ivQr,
      android.widget.LinearLayout llContent,
      android.widget.LinearLayout llTags,
      android.widget.LinearLayout llUser,
      android.widget.LinearLayout llUserInfo,
      android.widget.TextView tvLevel,
      android.widget.TextView tvNick,
      android.widget.TextView tvQrTips,
      android.widget.TextView tvSex,
      android.widget.TextView tvState) {
    // The constructor only assigns; the view behind each argument is decided by the subclass's
    // slot mapping.
    super(_bindingComponent, _root, _localFieldCount);
    // Parameters are alphabetical while slots follow the layout. A new view has to be added to
    // both the parameter list and the mapping in the subclass, in the same relative spot.
    this.ivPortrait = ivPortrait;
    this.ivQr = ivQr;
    this.llContent = llContent;
    this.llTags = llTags;
    this.llUser = llUser;
    this.llUserInfo = llUserInfo;
    this.tvLevel = tvLevel;
    this.tvNick = tvNick;
    this.tvQrTips = tvQrTips;
    this.tvSex = tvSex;
    this.tvState = tvState;
  }

  @NonNull
  public static ActivityMyQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives LayoutParams and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ActivityMyQrBinding>inflateInternal(inflater, R.layout.activity_my_qr, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach are fixed, so the result has no parent and no parent
    // LayoutParams.
    return ViewDataBinding.<ActivityMyQrBinding>inflateInternal(inflater, R.layout.activity_my_qr, null, false, component);
  }

  public static ActivityMyQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyQrBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be the root of activity_my_qr for the cast to this type to hold.
    return (ActivityMyQrBinding)bind(component, view, R.layout.activity_my_qr);
  }
}
