/*
 * Ties the views of the fragment_order_pay layout to the order, address, friend, price and
 * discount values it shows, using Android data binding. The static inflate and bind methods create
 * or attach an instance through ViewDataBinding. The constructor then keeps a final reference to
 * each view and each included layout's binding. The bindable values are set through abstract
 * setters, so a subclass decides how each value reaches the views; the getters here only return
 * what was last stored.
 */
package com.selrovik.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;
import com.selrovik.yb.bean.store.MallOrderAddress;
import com.selrovik.yb.bean.store.MallOrderGoods;
import com.selrovik.yb.bean.store.OrderGoodsBean;
import com.selrovik.yb.bean.user.FriendBean;
import com.selrovik.yb.views.ImageViewPlus;

/**
 * Each view field is final and marked non-null, so it is fixed when the binding is built and never
 * changes while the binding lives.
 */
public abstract class FragmentOrderPayBinding extends ViewDataBinding {
  @NonNull
  public final Button btCbAdd;

  @NonNull
  public final Button btCbSub;

  @NonNull
  public final TextView btChange;

  @NonNull
  public final TextView btConfirm;

  @NonNull
  public final TextView btSelect;

  @NonNull
  public final ConstraintLayout clGoods;

  @NonNull
  public final Group idFriendGroup;

  /**
   * Included layouts are exposed as their own binding objects rather than as plain views, so their
   * inner views and variables are reached through these fields.
   */
  @NonNull
  public final ItemAddressBinding includeAddress;

  @NonNull
  public final IncludeOrderCouponLayoutBinding includeCoupon;

  @NonNull
  public final IncludeNoDataAddressBinding includeNoAddress;

  @NonNull
  public final IncludeOrdersnLayoutBinding includeOrdersn;

  @NonNull
  public final ImageViewPlus ivFriend;

  @NonNull
  public final ImageViewPlus ivGoods;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final ConstraintLayout llGive;

  @NonNull
  public final LinearLayout llOrderState;

  @NonNull
  public final LinearLayout llShowAddress;

  @NonNull
  public final TextView tvCbNum;

  @NonNull
  public final TextView tvFriendName;

  @NonNull
  public final TextView tvGiveTitle;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderStateTip;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayTimeTip;

  @NonNull
  public final TextView tvPrice;

  @Bindable
  protected OrderGoodsBean mOrderBean;

  @Bindable
  protected MallOrderAddress mAddressBean;

  /**
   * Boxed types such as Boolean, Float, Double and Integer let a value be null, meaning "not set
   * yet", which a primitive could not express.
   */
  @Bindable
  protected Boolean mIsGive;

  @Bindable
  protected MallOrderGoods mMallOrderGoodsBean;

  @Bindable
  protected Float mGoodsPrice;

  @Bindable
  protected Float mPayMoney;

  @Bindable
  protected FriendBean mFriendBean;

  @Bindable
  protected Integer mOrderType;

  @Bindable
  protected Double mCouponReduceAmount;

  @Bindable
  protected Double mActivityReduceAmount;

  @Bindable
  protected String mFriendName;

  /**
   * The root view and local field count go straight to ViewDataBinding, which uses the count to
   * size its tracking of observable values.
   */
  protected FragmentOrderPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull Button btCbAdd, @NonNull Button btCbSub, @NonNull TextView btChange,
      @NonNull TextView btConfirm, @NonNull TextView btSelect, @NonNull ConstraintLayout clGoods,
      @NonNull Group idFriendGroup, @NonNull ItemAddressBinding includeAddress,
      @NonNull IncludeOrderCouponLayoutBinding includeCoupon,
      @NonNull IncludeNoDataAddressBinding includeNoAddress,
      @NonNull IncludeOrdersnLayoutBinding includeOrdersn, @NonNull ImageViewPlus ivFriend,
      @NonNull ImageViewPlus ivGoods, @NonNull LinearLayout llBottom, @NonNull LinearLayout llCoupon,
      @NonNull ConstraintLayout llGive, @NonNull LinearLayout llOrderState,
      @NonNull LinearLayout llShowAddress, @NonNull TextView tvCbNum, @NonNull TextView tvFriendName,
      @NonNull TextView tvGiveTitle, @NonNull TextView tvGoodsName, @NonNull TextView tvNum,
      @NonNull TextView tvOrderStateTip, @NonNull TextView tvPayPrice,
      @NonNull TextView tvPayTimeTip, @NonNull TextView tvPrice) {
    // The super call must come first, before any field is assigned, because Java requires it and
    // the base class sets up the root view.
    super(_bindingComponent, _root, _localFieldCount);
    this.btCbAdd = btCbAdd;
    this.btCbSub = btCbSub;
    this.btChange = btChange;
    this.btConfirm = btConfirm;
    this.btSelect = btSelect;
    this.clGoods = clGoods;
    this.idFriendGroup = idFriendGroup;
    this.includeAddress = includeAddress;
    // Registering each included binding as contained lets the parent binding run the included
    // binding's pending updates along with its own; without it the included layout's expressions
    // would not refresh with this one.
    setContainedBinding(this.includeAddress);
    this.includeCoupon = includeCoupon;
    setContainedBinding(this.includeCoupon);
    this.includeNoAddress = includeNoAddress;
    setContainedBinding(this.includeNoAddress);
    this.includeOrdersn = includeOrdersn;
    setContainedBinding(this.includeOrdersn);
    this.ivFriend = ivFriend;
    this.ivGoods = ivGoods;
    this.llBottom = llBottom;
    this.llCoupon = llCoupon;
    this.llGive = llGive;
    this.llOrderState = llOrderState;
    this.llShowAddress = llShowAddress;
    this.tvCbNum = tvCbNum;
    this.tvFriendName = tvFriendName;
    this.tvGiveTitle = tvGiveTitle;
    this.tvGoodsName = tvGoodsName;
    this.tvNum = tvNum;
    this.tvOrderStateTip = tvOrderStateTip;
    this.tvPayPrice = tvPayPrice;
    this.tvPayTimeTip = tvPayTimeTip;
    this.tvPrice = tvPrice;
  }

  /**
   * Setters are abstract, so callers can only change a value through the subclass, which stores it
   * in the matching field and requests a rebind.
   */
  public abstract void setOrderBean(@Nullable OrderGoodsBean orderBean);

  /**
   * Returns the field as last stored by the setter, or null if it was never set.
   */
  public OrderGoodsBean getOrderBean() {
    return mOrderBean;
  }

  public abstract void setAddressBean(@Nullable MallOrderAddress addressBean);

  public MallOrderAddress getAddressBean() {
    return mAddressBean;
  }

  public abstract void setIsGive(@Nullable Boolean isGive);

  public Boolean getIsGive() {
    return mIsGive;
  }

  public abstract void setMallOrderGoodsBean(@Nullable MallOrderGoods mallOrderGoodsBean);

  public MallOrderGoods getMallOrderGoodsBean() {
    return mMallOrderGoodsBean;
  }

  public abstract void setGoodsPrice(@Nullable Float goodsPrice);

  public Float getGoodsPrice() {
    return mGoodsPrice;
  }

  public abstract void setPayMoney(@Nullable Float payMoney);

  public Float getPayMoney() {
    return mPayMoney;
  }

  public abstract void setFriendBean(@Nullable FriendBean friendBean);

  public FriendBean getFriendBean() {
    return mFriendBean;
  }

  public abstract void setOrderType(@Nullable Integer orderType);

  public Integer getOrderType() {
    return mOrderType;
  }

  public abstract void setCouponReduceAmount(@Nullable Double couponReduceAmount);

  public Double getCouponReduceAmount() {
    return mCouponReduceAmount;
  }

  public abstract void setActivityReduceAmount(@Nullable Double activityReduceAmount);

  public Double getActivityReduceAmount() {
    return mActivityReduceAmount;
  }

  public abstract void setFriendName(@Nullable String friendName);

  public String getFriendName() {
    return mFriendName;
  }

  /**
   * Uses the app-wide default binding component, so most callers need only this overload.
   */
  @NonNull
  public static FragmentOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_order_pay and returns its binding; when attachToRoot is true the new root
   * view is added to root, and when false root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderPayBinding>inflateInternal(inflater, R.layout.fragment_order_pay, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout is not attached anywhere and the root view gets no layout
    // parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root with false attach matches the overload above: the caller must add the returned
    // root view to a parent.
    return ViewDataBinding.<FragmentOrderPayBinding>inflateInternal(inflater, R.layout.fragment_order_pay, null, false, component);
  }

  /**
   * For a view already inflated from fragment_order_pay; it binds that view instead of inflating a
   * new one.
   */
  public static FragmentOrderPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from fragment_order_pay, since the base
    // bind call is keyed to that layout id.
    return (FragmentOrderPayBinding)bind(component, view, R.layout.fragment_order_pay);
  }
}
