/*
 * Holds typed references to the views of the item_yb_order layout, plus the bindable order bean
 * that drives them. The layout is one order row with its action buttons, price and coin texts and
 * two view groups. The static inflate and bind methods hand the layout id to ViewDataBinding,
 * which builds the concrete binding and returns it cast to this type. The overloads without a
 * component argument pass DataBindingUtil's default component. The subclass supplies setOrderBean
 * and turns the bean into view state, and getOrderBean only reads the field that setter writes.
 */
package com.selrovik.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;
import com.selrovik.yb.bean.store.OrderGoodsBean;
import com.selrovik.yb.views.ImageViewPlus;

public abstract class ItemYbOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView btAfterSale;

  @NonNull
  public final TextView btApplyTicket;

  @NonNull
  public final TextView btCancelOrder;

  @NonNull
  public final TextView btCancleApplication;

  @NonNull
  public final TextView btConfirmReceipt;

  @NonNull
  public final TextView btDelete;

  @NonNull
  public final TextView btExchangeProgress;

  @NonNull
  public final TextView btLookLogistics;

  @NonNull
  public final TextView btPay;

  @NonNull
  public final TextView btRefundProgress;

  @NonNull
  public final TextView btRemindSend;

  @NonNull
  public final TextView btSendGoods;

  @NonNull
  public final TextView btWriteAddress;

  @NonNull
  public final Group groupFood;

  @NonNull
  public final Group groupGoods;

  @NonNull
  public final ImageViewPlus ivOrderImg;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvGoldCoin;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvPayGoldCoin;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvTipText;

  @NonNull
  public final TextView tvTotalStr;

  /**
   * Current order shown by this row. It is null until setOrderBean is called, and the subclass
   * then renders it as an order with zero amounts and no mall goods.
   */
  @Bindable
  protected OrderGoodsBean mOrderBean;

  /**
   * Receives views the subclass already located in the inflated layout and stores them as given.
   * _localFieldCount is how many observable fields the binding tracks, and it is passed straight
   * to ViewDataBinding.
   */
  protected ItemYbOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btAfterSale, TextView btApplyTicket, TextView btCancelOrder,
      TextView btCancleApplication, TextView btConfirmReceipt, TextView btDelete,
      TextView btExchangeProgress, TextView btLookLogistics, TextView btPay,
      TextView btRefundProgress, TextView btRemindSend, TextView btSendGoods,
      TextView btWriteAddress, Group groupFood, Group groupGoods, ImageViewPlus ivOrderImg,
      TextView tvDiscount, TextView tvGoldCoin, TextView tvGoodsNum, TextView tvGoodsPrice,
      TextView tvMode, TextView tvOrderState, TextView tvOrderTitle, TextView tvPayGoldCoin,
      TextView tvPayMoney, TextView tvTipText, TextView tvTotalStr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAfterSale = btAfterSale;
    this.btApplyTicket = btApplyTicket;
    this.btCancelOrder = btCancelOrder;
    this.btCancleApplication = btCancleApplication;
    this.btConfirmReceipt = btConfirmReceipt;
    this.btDelete = btDelete;
    this.btExchangeProgress = btExchangeProgress;
    this.btLookLogistics = btLookLogistics;
    this.btPay = btPay;
    this.btRefundProgress = btRefundProgress;
    this.btRemindSend = btRemindSend;
    this.btSendGoods = btSendGoods;
    this.btWriteAddress = btWriteAddress;
    this.groupFood = groupFood;
    this.groupGoods = groupGoods;
    this.ivOrderImg = ivOrderImg;
    this.tvDiscount = tvDiscount;
    this.tvGoldCoin = tvGoldCoin;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvMode = tvMode;
    this.tvOrderState = tvOrderState;
    this.tvOrderTitle = tvOrderTitle;
    this.tvPayGoldCoin = tvPayGoldCoin;
    this.tvPayMoney = tvPayMoney;
    this.tvTipText = tvTipText;
    this.tvTotalStr = tvTotalStr;
  }

  /**
   * Implementations store the bean and schedule a rebind, so the view texts only change once the
   * pending bindings execute.
   */
  public abstract void setOrderBean(@Nullable OrderGoodsBean orderBean);

  @Nullable
  public OrderGoodsBean getOrderBean() {
    return mOrderBean;
  }

  /**
   * Inflates item_yb_order using root's layout params. With attachToRoot true the new view is also
   * added to root, as LayoutInflater does.
   */
  @NonNull
  public static ItemYbOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYbOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id through DataBindingUtil and builds the binding
    // registered for that layout. The cast relies on item_yb_order mapping to this type.
    return ViewDataBinding.<ItemYbOrderBinding>inflateInternal(inflater, R.layout.item_yb_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemYbOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYbOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the row view is returned without a parent and without
    // parent layout params.
    return ViewDataBinding.<ItemYbOrderBinding>inflateInternal(inflater, R.layout.item_yb_order, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_yb_order rather than inflating a new one.
   */
  @NonNull
  public static ItemYbOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYbOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemYbOrderBinding)bind(component, view, R.layout.item_yb_order);
  }
}
