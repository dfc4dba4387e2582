/*
 * Holds the sixteen views of activity_goods_detail as public final fields and offers static
 * inflate and bind entry points that return them behind this one type. The protected constructor
 * takes the views in alphabetical order of field name, exactly as the subclass passes them, and
 * stores each one. Swapping two parameters of the same type would still compile and would point a
 * field at the wrong view. Inflate overloads without a component use
 * DataBindingUtil.getDefaultComponent() and end in ViewDataBinding.inflateInternal with
 * R.layout.activity_goods_detail. No variables are declared, so callers set every value on these
 * views directly.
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
 * Binding for activity_goods_detail: pull-to-refresh content (banner, name, price, stock, count buttons; the detail WebView is added to llContent in code) and the bottom bar with give and buy-now.
 */
public abstract class ActivityGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.youth.banner.Banner banner;

  /**
   * btCbAdd, btCbSub and ibtFloat are all typed TextView, so any click behavior comes from
   * listeners set on them by whoever holds the binding.
   */
  @NonNull
  public final android.widget.TextView btCbAdd;

  @NonNull
  public final android.widget.TextView btCbSub;

  @NonNull
  public final android.widget.TextView ibtFloat;

  @NonNull
  public final android.widget.LinearLayout llBar;

  @NonNull
  public final android.widget.LinearLayout llContent;

  @NonNull
  public final android.widget.LinearLayout llCount;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final com.liaoinstan.springview.widget.SpringView springview;

  @NonNull
  public final androidx.core.widget.NestedScrollView svContent;

  @NonNull
  public final android.widget.TextView tvCbNum;

  @NonNull
  public final android.widget.TextView tvCountLabel;

  @NonNull
  public final android.widget.TextView tvGive;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvRemain;

  /**
   * Called only by the concrete binding, with views it cast from the mapBindings array.
   * _localFieldCount is the number of observable fields that subclass tracks; it passes zero for
   * this layout.
   */
  protected ActivityGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.youth.banner.Banner banner,
      android.widget.TextView btCbAdd,
      android.widget.TextView btCbSub,
      android.widget.TextView ibtFloat,
      android.widget.LinearLayout llBar,
      android.widget.LinearLayout llContent,
      android.widget.LinearLayout llCount,
      android.widget.ProgressBar progressBar,
      com.liaoinstan.springview.widget.SpringView springview,
      androidx.core.widget.NestedScrollView svContent,
      android.widget.TextView tvCbNum,
      android.widget.TextView tvCountLabel,
      android.widget.TextView tvGive,
      android.widget.TextView tvName,
      android.widget.TextView tvPrice,
      android.widget.TextView tvRemain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btCbAdd = btCbAdd;
    this.btCbSub = btCbSub;
    this.ibtFloat = ibtFloat;
    this.llBar = llBar;
    this.llContent = llContent;
    this.llCount = llCount;
    this.progressBar = progressBar;
    this.springview = springview;
    this.svContent = svContent;
    this.tvCbNum = tvCbNum;
    this.tvCountLabel = tvCountLabel;
    this.tvGive = tvGive;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRemain = tvRemain;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters and is not attached. The
   * caller adds it, for example through setContentView.
   */
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, null, false, component);
  }

  /**
   * bind does not inflate anything. It builds the binding over an existing activity_goods_detail
   * view tree, finding views by the same ids the inflate path uses.
   */
  public static ActivityGoodsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGoodsDetailBinding)bind(component, view, R.layout.activity_goods_detail);
  }
}
