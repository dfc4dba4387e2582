/*
 * Gives typed access to the views of activity_user_info: eight LinearLayout containers, an
 * ImageViewPlus and eight TextViews, all in final fields. An instance comes either from inflate,
 * which builds a new tree from the layout, or from bind, which wraps a tree that is already
 * inflated. Overloads without a component forward DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which call into ViewDataBinding. No variables are declared, so this class only
 * gives typed access to the views.
 */
package com.selrovik.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;
import com.selrovik.yb.views.ImageViewPlus;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btAccount;

  @NonNull
  public final LinearLayout btAddress;

  @NonNull
  public final LinearLayout btBirthday;

  @NonNull
  public final LinearLayout btGold;

  @NonNull
  public final LinearLayout btHeadPortrait;

  @NonNull
  public final LinearLayout btNick;

  @NonNull
  public final LinearLayout btPet;

  @NonNull
  public final LinearLayout btSilver;

  @NonNull
  public final ImageViewPlus ivPortrait;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvPetName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSilver;

  /**
   * Parameters follow the fields' alphabetical order (bt*, then iv*, then tv*). A subclass must
   * pass views in exactly this order, because swapping two LinearLayouts or two TextViews still
   * compiles but assigns the wrong view to a field.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btAccount, LinearLayout btAddress, LinearLayout btBirthday, LinearLayout btGold,
      LinearLayout btHeadPortrait, LinearLayout btNick, LinearLayout btPet, LinearLayout btSilver,
      ImageViewPlus ivPortrait, TextView tvAccount, TextView tvAddress, TextView tvBirthday,
      TextView tvGold, TextView tvNick, TextView tvPetName, TextView tvSex, TextView tvSilver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAccount = btAccount;
    this.btAddress = btAddress;
    this.btBirthday = btBirthday;
    this.btGold = btGold;
    this.btHeadPortrait = btHeadPortrait;
    this.btNick = btNick;
    this.btPet = btPet;
    this.btSilver = btSilver;
    this.ivPortrait = ivPortrait;
    this.tvAccount = tvAccount;
    this.tvAddress = tvAddress;
    this.tvBirthday = tvBirthday;
    this.tvGold = tvGold;
    this.tvNick = tvNick;
    this.tvPetName = tvPetName;
    this.tvSex = tvSex;
    this.tvSilver = tvSilver;
  }

  /**
   * Fills in the default component and defers to the four-argument overload.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the tree is not added to it,
   * as LayoutInflater does.
   */
  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  /**
   * Builds a standalone tree by way of the default component.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the inflated tree stays unattached.
   */
  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  /**
   * Wraps an already-inflated view with the default component.
   */
  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * R.layout.activity_user_info tells the library which binding to create for view, and the result
   * is cast to this type.
   */
  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
