/*
 * Declares the view references and nullable Boolean state of an order progress layout. How the
 * state reaches the views is left to a subclass that implements the five abstract setters. Every
 * static inflate and bind method resolves to R.layout.include_order_pro_layout, and the shorter
 * overloads supply DataBindingUtil's default component. Each getter returns its stored field, so
 * it returns null until its setter has been called with a value.
 */
package com.selrovik.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;

public abstract class IncludeOrderProLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btLookNewLogistics;

  @NonNull
  public final ImageView ivBuyerReturn;

  @NonNull
  public final ImageView ivCommit;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivMerchRevice;

  @NonNull
  public final ImageView ivMerchReview;

  @NonNull
  public final ImageView ivMerchSend;

  @NonNull
  public final TextView tvCommit;

  @Bindable
  protected Boolean mIsFinish;

  @Bindable
  protected Boolean mIsReturnGoods;

  @Bindable
  protected Boolean mIsSalerReviceGoods;

  @Bindable
  protected Boolean mIsSalerSendGoods;

  @Bindable
  protected Boolean mIsSendGoods;

  /**
   * Only stores the view references. The subclass passes them in after mapBindings has located
   * them in the inflated layout.
   */
  protected IncludeOrderProLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btLookNewLogistics, ImageView ivBuyerReturn, ImageView ivCommit, ImageView ivFinish,
      ImageView ivMerchRevice, ImageView ivMerchReview, ImageView ivMerchSend,
      TextView tvCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLookNewLogistics = btLookNewLogistics;
    this.ivBuyerReturn = ivBuyerReturn;
    this.ivCommit = ivCommit;
    this.ivFinish = ivFinish;
    this.ivMerchRevice = ivMerchRevice;
    this.ivMerchReview = ivMerchReview;
    this.ivMerchSend = ivMerchSend;
    this.tvCommit = tvCommit;
  }

  /**
   * Abstract so that the concrete binding can mark its own dirty bit and request a rebind along
   * with storing the field.
   */
  public abstract void setIsFinish(@Nullable Boolean isFinish);

  @Nullable
  public Boolean getIsFinish() {
    return mIsFinish;
  }

  public abstract void setIsReturnGoods(@Nullable Boolean isReturnGoods);

  @Nullable
  public Boolean getIsReturnGoods() {
    return mIsReturnGoods;
  }

  public abstract void setIsSalerReviceGoods(@Nullable Boolean isSalerReviceGoods);

  @Nullable
  public Boolean getIsSalerReviceGoods() {
    return mIsSalerReviceGoods;
  }

  public abstract void setIsSalerSendGoods(@Nullable Boolean isSalerSendGoods);

  @Nullable
  public Boolean getIsSalerSendGoods() {
    return mIsSalerSendGoods;
  }

  public abstract void setIsSendGoods(@Nullable Boolean isSendGoods);

  @Nullable
  public Boolean getIsSendGoods() {
    return mIsSendGoods;
  }

  @NonNull
  public static IncludeOrderProLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static IncludeOrderProLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<IncludeOrderProLayoutBinding>inflateInternal(inflater, R.layout.include_order_pro_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeOrderProLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static IncludeOrderProLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller has to add the binding's root view
    // to a hierarchy itself.
    return ViewDataBinding.<IncludeOrderProLayoutBinding>inflateInternal(inflater, R.layout.include_order_pro_layout, null, false, component);
  }

  public static IncludeOrderProLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static IncludeOrderProLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated view. The cast holds only if the view came from
    // include_order_pro_layout.
    return (IncludeOrderProLayoutBinding)bind(component, view, R.layout.include_order_pro_layout);
  }
}
