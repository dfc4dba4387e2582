/*
 * Abstract binding for the order detail layout. It holds typed references to the layout's views
 * and to four included sub-layout bindings, plus eight bindable values for the order, address,
 * prices, payment and buyer. Each value has a public getter over a protected field and an abstract
 * setter that the concrete class implements. The static inflate overloads end in inflateInternal
 * with R.layout.fragment_order_detail, and bind attaches to an already inflated view of that
 * layout.
 */
package com.selrovik.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;
import com.selrovik.yb.bean.store.MallOrderAddress;
import com.selrovik.yb.bean.store.OrderGoodsBean;
import com.selrovik.yb.views.ImageViewPlus;

public abstract class FragmentOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btRefund;

  @NonNull
  public final TextView btWriteAddress;

  @NonNull
  public final ConstraintLayout clGoods;

  /**
   * This is a binding object for an included layout rather than a view; its own fields reach the
   * views inside that include.
   */
  @NonNull
  public final ItemAddressBinding includeAddress;

  @NonNull
  public final IncludeOrderCouponLayoutBinding includeCoupon;

  @NonNull
  public final IncludeOrdersnLayoutBinding includeOrdersn;

  @NonNull
  public final IncludePayModeLayoutBinding includePayMode;

  @NonNull
  public final ImageViewPlus ivGoods;

  @NonNull
  public final LinearLayout llIncludePayMode;

  @NonNull
  public final LinearLayout llShowAddress;

  @NonNull
  public final TextView tvGoldCoin;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvLookLogist;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderStateTip;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTip;

  /**
   * The getters below read these fields. The boxed types Float, Integer and Boolean let each value
   * stay null until its setter is called.
   */
  @Bindable
  protected MallOrderAddress mAddressBean;

  @Bindable
  protected OrderGoodsBean mOrderBean;

  @Bindable
  protected Float mGoodsPrice;

  @Bindable
  protected Float mPayMoney;

  @Bindable
  protected Integer mPayType;

  @Bindable
  protected Integer mOrderType;

  @Bindable
  protected Boolean mIsMineBuy;

  @Bindable
  protected String mFriendName;

  /**
   * Each final field is assigned here exactly once; the concrete class must pass its slot casts in
   * this parameter order.
   */
  protected FragmentOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btRefund, TextView btWriteAddress, ConstraintLayout clGoods,
      ItemAddressBinding includeAddress, IncludeOrderCouponLayoutBinding includeCoupon,
      IncludeOrdersnLayoutBinding includeOrdersn, IncludePayModeLayoutBinding includePayMode,
      ImageViewPlus ivGoods, LinearLayout llIncludePayMode, LinearLayout llShowAddress,
      TextView tvGoldCoin, TextView tvGoodsName, TextView tvLookLogist, TextView tvNum,
      TextView tvOrderStateTip, TextView tvPrice, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRefund = btRefund;
    this.btWriteAddress = btWriteAddress;
    this.clGoods = clGoods;
    this.includeAddress = includeAddress;
    // Registers the included binding as contained by this one, so it takes part in this binding's
    // rebinds; each of the four includes is registered right after it is stored.
    setContainedBinding(this.includeAddress);
    this.includeCoupon = includeCoupon;
    setContainedBinding(this.includeCoupon);
    this.includeOrdersn = includeOrdersn;
    setContainedBinding(this.includeOrdersn);
    this.includePayMode = includePayMode;
    setContainedBinding(this.includePayMode);
    this.ivGoods = ivGoods;
    this.llIncludePayMode = llIncludePayMode;
    this.llShowAddress = llShowAddress;
    this.tvGoldCoin = tvGoldCoin;
    this.tvGoodsName = tvGoodsName;
    this.tvLookLogist = tvLookLogist;
    this.tvNum = tvNum;
    this.tvOrderStateTip = tvOrderStateTip;
    this.tvPrice = tvPrice;
    this.tvTip = tvTip;
  }

  /**
   * The setter is abstract; getAddressBean returns whatever the concrete class last stored in
   * mAddressBean, or null before any call.
   */
  public abstract void setAddressBean(@Nullable MallOrderAddress addressBean);

  @Nullable
  public MallOrderAddress getAddressBean() {
    return mAddressBean;
  }

  public abstract void setOrderBean(@Nullable OrderGoodsBean orderBean);

  @Nullable
  public OrderGoodsBean getOrderBean() {
    return mOrderBean;
  }

  /**
   * The price is a Float that may be null, so a caller must check getGoodsPrice before unboxing it
   * to a float.
   */
  public abstract void setGoodsPrice(@Nullable Float goodsPrice);

  @Nullable
  public Float getGoodsPrice() {
    return mGoodsPrice;
  }

  public abstract void setPayMoney(@Nullable Float payMoney);

  @Nullable
  public Float getPayMoney() {
    return mPayMoney;
  }

  public abstract void setPayType(@Nullable Integer payType);

  @Nullable
  public Integer getPayType() {
    return mPayType;
  }

  public abstract void setOrderType(@Nullable Integer orderType);

  @Nullable
  public Integer getOrderType() {
    return mOrderType;
  }

  /**
   * getIsMineBuy returns null until a value is set, and unboxing null in a condition throws
   * NullPointerException.
   */
  public abstract void setIsMineBuy(@Nullable Boolean isMineBuy);

  @Nullable
  public Boolean getIsMineBuy() {
    return mIsMineBuy;
  }

  public abstract void setFriendName(@Nullable String friendName);

  @Nullable
  public String getFriendName() {
    return mFriendName;
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params; with true the new view is
    // added to the parent.
    return ViewDataBinding.<FragmentOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_order_detail, null, false, component);
  }

  public static FragmentOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for the view against fragment_order_detail, then casts the
    // result to this type.
    return (FragmentOrderDetailBinding)bind(component, view, R.layout.fragment_order_detail);
  }
}
