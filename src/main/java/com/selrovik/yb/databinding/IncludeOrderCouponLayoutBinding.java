/*
 * Holds non-null references to fourteen views of R.layout.include_order_coupon_layout and five
 * nullable bindable values: goodsPrice and payMoney as Float, orderType as Integer, and
 * couponReduceAmount and activityReduceAmount as Double. The static inflate and bind methods
 * create or attach the binding for that layout, filling in DataBindingUtil.getDefaultComponent()
 * when no component is given. The subclass constructor passes the views to this constructor. Each
 * value has an abstract setter and a getter that returns the protected field unchanged.
 */
package com.selrovik.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;

public abstract class IncludeOrderCouponLayoutBinding extends ViewDataBinding {
  /**
   * A constraint-layout Group refers to other views by id rather than containing them, so changing
   * its visibility changes theirs.
   */
  @NonNull
  public final Group groupVirtul;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvActiveSub;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvGoodsGoldCoin;

  @NonNull
  public final TextView tvGoodsTotal;

  @NonNull
  public final TextView tvOrderTotal;

  @NonNull
  public final TextView tvTotalGoldCoin;

  /**
   * All five values are boxed and may be null, so anything doing arithmetic on them must check for
   * null first, because unboxing null throws.
   */
  @Bindable
  protected Float mGoodsPrice;

  @Bindable
  protected Float mPayMoney;

  @Bindable
  protected Integer mOrderType;

  /**
   * These two are Double while the prices above are Float, so combining them widens the result to
   * double.
   */
  @Bindable
  protected Double mCouponReduceAmount;

  @Bindable
  protected Double mActivityReduceAmount;

  /**
   * The subclass passes all fourteen views by position; reordering these parameters would swap
   * which field receives which view.
   */
  protected IncludeOrderCouponLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupVirtul, ImageView ivRightArrow, TextView textView,
      TextView textView2, TextView textView3, TextView textView4, TextView tvActiveSub,
      TextView tvCoupon, TextView tvCouponTitle, TextView tvFreight, TextView tvGoodsGoldCoin,
      TextView tvGoodsTotal, TextView tvOrderTotal, TextView tvTotalGoldCoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupVirtul = groupVirtul;
    this.ivRightArrow = ivRightArrow;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tvActiveSub = tvActiveSub;
    this.tvCoupon = tvCoupon;
    this.tvCouponTitle = tvCouponTitle;
    this.tvFreight = tvFreight;
    this.tvGoodsGoldCoin = tvGoodsGoldCoin;
    this.tvGoodsTotal = tvGoodsTotal;
    this.tvOrderTotal = tvOrderTotal;
    this.tvTotalGoldCoin = tvTotalGoldCoin;
  }

  /**
   * Abstract, so the concrete binding decides how the value is stored and which views it
   * refreshes.
   */
  public abstract void setGoodsPrice(@Nullable Float goodsPrice);

  @Nullable
  public Float getGoodsPrice() {
    // Returns whatever was last stored in the field, or null if nothing was.
    return mGoodsPrice;
  }

  public abstract void setPayMoney(@Nullable Float payMoney);

  @Nullable
  public Float getPayMoney() {
    return mPayMoney;
  }

  public abstract void setOrderType(@Nullable Integer orderType);

  @Nullable
  public Integer getOrderType() {
    return mOrderType;
  }

  public abstract void setCouponReduceAmount(@Nullable Double couponReduceAmount);

  @Nullable
  public Double getCouponReduceAmount() {
    return mCouponReduceAmount;
  }

  public abstract void setActivityReduceAmount(@Nullable Double activityReduceAmount);

  @Nullable
  public Double getActivityReduceAmount() {
    return mActivityReduceAmount;
  }

  @NonNull
  public static IncludeOrderCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOrderCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns a root that belongs to no view tree.
    return ViewDataBinding.<IncludeOrderCouponLayoutBinding>inflateInternal(inflater, R.layout.include_order_coupon_layout, null, false, component);
  }

  @NonNull
  public static IncludeOrderCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOrderCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The root is attached to parent only when attachToParent is true.
    return ViewDataBinding.<IncludeOrderCouponLayoutBinding>inflateInternal(inflater, R.layout.include_order_coupon_layout, parent, attachToParent, component);
  }

  public static IncludeOrderCouponLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeOrderCouponLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning a binding built for include_order_coupon_layout.
    return (IncludeOrderCouponLayoutBinding)bind(component, view, R.layout.include_order_coupon_layout);
  }
}
