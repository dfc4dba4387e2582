/*
 * Holds typed references to seven views of fragment_app_upgrade_three: the ImageView ivLogo, the
 * LinearLayout llImage and five TextViews. It also creates or attaches such a binding. A subclass
 * finds the views and passes them to the constructor, which stores each one once. The inflate
 * overloads call inflateInternal with R.layout.fragment_app_upgrade_three, and bind casts the
 * binding found for an existing view. DataBindingUtil.getDefaultComponent() is used when no
 * component is given.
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
 * Binding for fragment_app_upgrade_three: icon, version, screenshots, introduction, app info, update notes of the new app version and the update button.
 */
public abstract class FragmentAppUpgradeThreeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btUpdate;

  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final android.widget.LinearLayout llImage;

  @NonNull
  public final android.widget.TextView tvAppInfo;

  @NonNull
  public final android.widget.TextView tvIntroduce;

  @NonNull
  public final android.widget.TextView tvUpdateContent;

  @NonNull
  public final android.widget.TextView tvVersion;

  /**
   * The subclass must pass the views in this parameter order. Five of them are TextViews, so a
   * mix-up among those would compile and quietly wire the wrong view to a field.
   */
  protected FragmentAppUpgradeThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btUpdate,
      android.widget.ImageView ivLogo,
      android.widget.LinearLayout llImage,
      android.widget.TextView tvAppInfo,
      android.widget.TextView tvIntroduce,
      android.widget.TextView tvUpdateContent,
      android.widget.TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btUpdate = btUpdate;
    this.ivLogo = ivLogo;
    this.llImage = llImage;
    this.tvAppInfo = tvAppInfo;
    this.tvIntroduce = tvIntroduce;
    this.tvUpdateContent = tvUpdateContent;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static FragmentAppUpgradeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only gives the inflated root element its layout parameters.
    // With attachToRoot true, the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppUpgradeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object and passed through unchanged to inflateInternal.
    return ViewDataBinding.<FragmentAppUpgradeThreeBinding>inflateInternal(inflater, R.layout.fragment_app_upgrade_three, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppUpgradeThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppUpgradeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout parameters stay unresolved until the caller
    // adds the view to a container.
    return ViewDataBinding.<FragmentAppUpgradeThreeBinding>inflateInternal(inflater, R.layout.fragment_app_upgrade_three, null, false, component);
  }

  public static FragmentAppUpgradeThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppUpgradeThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_app_upgrade_three layout. The cast assumes
    // the binding found for it is of this type.
    return (FragmentAppUpgradeThreeBinding)bind(component, view, R.layout.fragment_app_upgrade_three);
  }
}
