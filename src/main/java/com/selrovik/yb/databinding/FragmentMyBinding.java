/*
 * Gives typed access to the eighteen views of the personal page. The binding is created by
 * inflating R.layout.fragment_my or by wrapping a view already inflated from it. Overloads without
 * a component fill in DataBindingUtil.getDefaultComponent() and forward, so every path reaches
 * ViewDataBinding with this layout id. Beyond holding the references the class does nothing:
 * filling texts and images, supplying the list's adapter and handling refresh are left to the
 * caller.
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
 * Binding for fragment_my: user card (portrait, nick, sex, account, level, state, robot battery, coins), entry buttons and the option list, all inside the pull-to-refresh root.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btPetInfo;

  /**
   * btQr is an ImageView, while btPetInfo and btUserInfo are TextViews.
   */
  @NonNull
  public final android.widget.ImageView btQr;

  @NonNull
  public final android.widget.TextView btUserInfo;

  @NonNull
  public final android.widget.ImageView ivBattery;

  @NonNull
  public final android.widget.ImageView ivGold;

  /**
   * Typed as ImageViewPlus, so its own methods are reachable without a cast.
   */
  @NonNull
  public final com.selrovik.yb.views.ImageViewPlus ivPortrait;

  @NonNull
  public final android.widget.ImageView ivSex;

  @NonNull
  public final android.widget.ImageView ivSilver;

  @NonNull
  public final android.widget.LinearLayout llBattery;

  /**
   * Shows nothing until a LayoutManager and an adapter are set on it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContent;

  /**
   * Typed as the com.liaoinstan SpringView class, so its own methods are available without a cast.
   */
  @NonNull
  public final com.liaoinstan.springview.widget.SpringView springview;

  @NonNull
  public final android.widget.TextView tvAccount;

  @NonNull
  public final android.widget.TextView tvBattery;

  @NonNull
  public final android.widget.TextView tvGold;

  @NonNull
  public final android.widget.TextView tvLevel;

  @NonNull
  public final android.widget.TextView tvNick;

  @NonNull
  public final android.widget.TextView tvSilver;

  @NonNull
  public final android.widget.TextView tvState;

  /**
   * The eighteen views come in alphabetical field order, mixing TextViews, ImageViews and the list
   * types. Many neighbours share a type, so a swapped argument would compile and bind the wrong
   * view.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btPetInfo,
      android.widget.ImageView btQr,
      android.widget.TextView btUserInfo,
      android.widget.ImageView ivBattery,
      android.widget.ImageView ivGold,
      com.selrovik.yb.views.ImageViewPlus ivPortrait,
      android.widget.ImageView ivSex,
      android.widget.ImageView ivSilver,
      android.widget.LinearLayout llBattery,
      androidx.recyclerview.widget.RecyclerView rvContent,
      com.liaoinstan.springview.widget.SpringView springview,
      android.widget.TextView tvAccount,
      android.widget.TextView tvBattery,
      android.widget.TextView tvGold,
      android.widget.TextView tvLevel,
      android.widget.TextView tvNick,
      android.widget.TextView tvSilver,
      android.widget.TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPetInfo = btPetInfo;
    this.btQr = btQr;
    this.btUserInfo = btUserInfo;
    this.ivBattery = ivBattery;
    this.ivGold = ivGold;
    this.ivPortrait = ivPortrait;
    this.ivSex = ivSex;
    this.ivSilver = ivSilver;
    this.llBattery = llBattery;
    this.rvContent = rvContent;
    this.springview = springview;
    this.tvAccount = tvAccount;
    this.tvBattery = tvBattery;
    this.tvGold = tvGold;
    this.tvLevel = tvLevel;
    this.tvNick = tvNick;
    this.tvSilver = tvSilver;
    this.tvState = tvState;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only lends layout parameters unless attachToRoot is true, in which case the inflated
    // view is added to it.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  public static FragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes fragment_my resolves to this binding type.
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
