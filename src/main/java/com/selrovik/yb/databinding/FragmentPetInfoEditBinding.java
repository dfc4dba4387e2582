/*
 * Holds typed references to the views of the fragment_pet_info_edit layout and offers static ways
 * to obtain them. The inflate overloads build a new view tree from the layout resource, and the
 * bind overloads wrap a tree that already exists. Each path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_pet_info_edit.
 * That call creates the concrete subclass and passes each located view into the protected
 * constructor. The view fields are final and set only there, so they point to the same views for
 * the life of the binding.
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
 * Binding for fragment_pet_info_edit: the pet profile rows (portrait, name, sex, days, relation state, kids, serial, model, bind date, online hours) inside a pull-to-refresh container.
 */
public abstract class FragmentPetInfoEditBinding extends ViewDataBinding {
  /**
   * Each view field below is filled once from the constructor argument of the same name. The
   * subclass picks those arguments out of an array of views found by id, so a field is only as
   * correct as that index mapping.
   */
  @NonNull
  public final android.widget.LinearLayout btHeadPortrait;

  @NonNull
  public final android.widget.LinearLayout btKids;

  @NonNull
  public final android.widget.LinearLayout btName;

  @NonNull
  public final android.widget.LinearLayout btStatus;

  @NonNull
  public final android.widget.ImageView ivArrow;

  @NonNull
  public final com.selrovik.yb.views.ImageViewPlus ivPortrait;

  @NonNull
  public final com.liaoinstan.springview.widget.SpringView springview;

  @NonNull
  public final android.widget.TextView tvBindDate;

  @NonNull
  public final android.widget.TextView tvDays;

  @NonNull
  public final android.widget.TextView tvKids;

  @NonNull
  public final android.widget.TextView tvModel;

  @NonNull
  public final android.widget.TextView tvNick;

  @NonNull
  public final android.widget.TextView tvOnlineHour;

  @NonNull
  public final android.widget.TextView tvSex;

  @NonNull
  public final android.widget.TextView tvSns;

  @NonNull
  public final android.widget.TextView tvState;

  /**
   * The base class needs the binding component, the root view and the count of observed local
   * fields before any field is set. The remaining arguments must arrive in the same order as the
   * field list.
   */
  protected FragmentPetInfoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout btHeadPortrait,
      android.widget.LinearLayout btKids,
      android.widget.LinearLayout btName,
      android.widget.LinearLayout btStatus,
      android.widget.ImageView ivArrow,
      com.selrovik.yb.views.ImageViewPlus ivPortrait,
      com.liaoinstan.springview.widget.SpringView springview,
      android.widget.TextView tvBindDate,
      android.widget.TextView tvDays,
      android.widget.TextView tvKids,
      android.widget.TextView tvModel,
      android.widget.TextView tvNick,
      android.widget.TextView tvOnlineHour,
      android.widget.TextView tvSex,
      android.widget.TextView tvSns,
      android.widget.TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btHeadPortrait = btHeadPortrait;
    this.btKids = btKids;
    this.btName = btName;
    this.btStatus = btStatus;
    this.ivArrow = ivArrow;
    this.ivPortrait = ivPortrait;
    this.springview = springview;
    this.tvBindDate = tvBindDate;
    this.tvDays = tvDays;
    this.tvKids = tvKids;
    this.tvModel = tvModel;
    this.tvNick = tvNick;
    this.tvOnlineHour = tvOnlineHour;
    this.tvSex = tvSex;
    this.tvSns = tvSns;
    this.tvState = tvState;
  }

  /**
   * Inflates a new view tree with the default binding component. With attachToRoot true the tree
   * is added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentPetInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPetInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPetInfoEditBinding>inflateInternal(inflater, R.layout.fragment_pet_info_edit, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, with root null and attachToRoot false. The inflater therefore
   * applies no parent layout parameters to the top view, and the caller must attach the returned
   * view itself.
   */
  @NonNull
  public static FragmentPetInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPetInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPetInfoEditBinding>inflateInternal(inflater, R.layout.fragment_pet_info_edit, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_pet_info_edit instead of inflating a new one. The
   * cast assumes the library returns a binding for this layout.
   */
  public static FragmentPetInfoEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPetInfoEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPetInfoEditBinding)bind(component, view, R.layout.fragment_pet_info_edit);
  }
}
