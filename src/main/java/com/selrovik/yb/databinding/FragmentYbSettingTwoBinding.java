/*
 * Declares typed, non-null references to the ten views of R.layout.fragment_yb_setting_two and the
 * static entry points that create them. The inflate overloads build a binding from the layout
 * through ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). Whichever
 * path is used, the concrete subclass's constructor passes the views in, and this constructor
 * stores them in final fields.
 */
package com.selrovik.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;

public abstract class FragmentYbSettingTwoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btLanguageEn;

  @NonNull
  public final LinearLayout btLanguageZh;

  @NonNull
  public final TextView btNext;

  @NonNull
  public final LinearLayout btTime12;

  @NonNull
  public final LinearLayout btTime24;

  @NonNull
  public final ImageView iv12h;

  @NonNull
  public final ImageView iv24h;

  @NonNull
  public final ImageView ivEn;

  @NonNull
  public final ImageView ivZh;

  @NonNull
  public final TextView tvCurrentCity;

  /**
   * Subclasses pass the views by position, so reordering these parameters would silently swap
   * which field holds which view.
   */
  protected FragmentYbSettingTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btLanguageEn, LinearLayout btLanguageZh, TextView btNext,
      LinearLayout btTime12, LinearLayout btTime24, ImageView iv12h, ImageView iv24h,
      ImageView ivEn, ImageView ivZh, TextView tvCurrentCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLanguageEn = btLanguageEn;
    this.btLanguageZh = btLanguageZh;
    this.btNext = btNext;
    this.btTime12 = btTime12;
    this.btTime24 = btTime24;
    this.iv12h = iv12h;
    this.iv24h = iv24h;
    this.ivEn = ivEn;
    this.ivZh = ivZh;
    this.tvCurrentCity = tvCurrentCity;
  }

  @NonNull
  public static FragmentYbSettingTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYbSettingTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the returned root gets no layout params from a
    // parent and is not added to any view tree.
    return ViewDataBinding.<FragmentYbSettingTwoBinding>inflateInternal(inflater, R.layout.fragment_yb_setting_two, null, false, component);
  }

  @NonNull
  public static FragmentYbSettingTwoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYbSettingTwoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent during inflation.
    return ViewDataBinding.<FragmentYbSettingTwoBinding>inflateInternal(inflater, R.layout.fragment_yb_setting_two, parent, attachToParent, component);
  }

  public static FragmentYbSettingTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYbSettingTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding created for this layout id.
    return (FragmentYbSettingTwoBinding)bind(component, view, R.layout.fragment_yb_setting_two);
  }
}
