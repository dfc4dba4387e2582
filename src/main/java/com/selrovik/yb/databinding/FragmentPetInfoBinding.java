/*
 * Abstract base binding for the pet-info layout. It holds public final references to seventeen
 * views supplied by a subclass constructor and provides static factories. The inflate variants
 * create the view tree of R.layout.fragment_pet_info through ViewDataBinding.inflateInternal. The
 * bind variants wrap a view already inflated from that layout. The overloads without a component
 * use DataBindingUtil's default component.
 */
package com.selrovik.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.selrovik.yb.R;
import com.selrovik.yb.views.ImageViewPlus;

public abstract class FragmentPetInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btEdit;

  @NonNull
  public final TextView btQr;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final ImageViewPlus ivPortrait;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivSilver;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvEatDays;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvProportion;

  @NonNull
  public final TextView tvSilver;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The subclass passes each view already cast to its type. _localFieldCount is handed to
   * ViewDataBinding as the number of observable fields it tracks.
   */
  protected FragmentPetInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btEdit, TextView btQr, ImageView ivGold, ImageViewPlus ivPortrait, ImageView ivSex,
      ImageView ivSilver, ProgressBar progressBar, CommonTabLayout tabLayout, TextView tvAccount,
      TextView tvEatDays, TextView tvGold, TextView tvLevel, TextView tvNick, TextView tvProportion,
      TextView tvSilver, TextView tvState, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btEdit = btEdit;
    this.btQr = btQr;
    this.ivGold = ivGold;
    this.ivPortrait = ivPortrait;
    this.ivSex = ivSex;
    this.ivSilver = ivSilver;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.tvAccount = tvAccount;
    this.tvEatDays = tvEatDays;
    this.tvGold = tvGold;
    this.tvLevel = tvLevel;
    this.tvNick = tvNick;
    this.tvProportion = tvProportion;
    this.tvSilver = tvSilver;
    this.tvState = tvState;
    this.viewpager = viewpager;
  }

  /**
   * Inflates under a parent. With attachToRoot true the new root is added to that parent; with
   * false the parent is used only for layout parameters.
   */
  @NonNull
  public static FragmentPetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPetInfoBinding>inflateInternal(inflater, R.layout.fragment_pet_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentPetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPetInfoBinding>inflateInternal(inflater, R.layout.fragment_pet_info, null, false, component);
  }

  /**
   * Returns the binding for a view that was inflated from fragment_pet_info, using the default
   * component.
   */
  public static FragmentPetInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPetInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for this view.
    return (FragmentPetInfoBinding)bind(component, view, R.layout.fragment_pet_info);
  }
}
