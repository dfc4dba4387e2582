/*
 * Declares typed handles for the views of the activity_send_goods layout, including the nested
 * binding of an included order-product layout. It also holds eight bindable values: five Boolean
 * flags, two MallOrderAddress beans (addressBean and merchAddrBean) and one MallOrderExpress bean.
 * A concrete subclass implements each abstract setter and passes the located views through the
 * protected constructor. The static inflate and bind overloads hand the layout to the data binding
 * runtime, using DataBindingUtil's default component unless one is given, and the getters return
 * the stored fields unchanged.
 */
package com.selrovik.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;
import com.selrovik.yb.bean.my.MallOrderExpress;
import com.selrovik.yb.bean.store.MallOrderAddress;

public abstract class ActivitySendGoodsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btLookLogistics;

  @NonNull
  public final EditText etExpressCode;

  @NonNull
  public final EditText etExpressCompanies;

  @NonNull
  public final FrameLayout flExpressCompany;

  /**
   * A binding object for the included layout rather than a plain view; its own views are reached
   * through its fields.
   */
  @NonNull
  public final IncludeOrderProLayoutBinding includeOrderPro;

  @NonNull
  public final ImageView ivExpressCompanies;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConstraint;

  @NonNull
  public final TextView tvConstraintPhone;

  @NonNull
  public final TextView tvInputTip;

  @NonNull
  public final TextView tvNewAddress;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRemainTime;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewLine;

  /**
   * The flags are boxed Booleans, so each has three states, and a getter stays null until a value
   * is set; unboxing that null result throws a NullPointerException.
   */
  @Bindable
  protected Boolean mIsReturnGoods;

  @Bindable
  protected Boolean mIsSendGoods;

  @Bindable
  protected Boolean mIsSalerReviceGoods;

  @Bindable
  protected Boolean mIsSalerSendGoods;

  @Bindable
  protected Boolean mIsFinish;

  /**
   * Both address fields share one type, so swapping the beans between setAddressBean and
   * setMerchAddrBean compiles without any error.
   */
  @Bindable
  protected MallOrderAddress mAddressBean;

  @Bindable
  protected MallOrderAddress mMerchAddrBean;

  @Bindable
  protected MallOrderExpress mMallOrderExpress;

  /**
   * The subclass must pass the views in exactly this parameter order, because several neighbours
   * share a type and a mix-up compiles silently; every field is final and assigned once.
   */
  protected ActivitySendGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btLookLogistics, EditText etExpressCode, EditText etExpressCompanies,
      FrameLayout flExpressCompany, IncludeOrderProLayoutBinding includeOrderPro,
      ImageView ivExpressCompanies, ImageView ivNext, TextView textView5, TextView tvAddress,
      TextView tvConstraint, TextView tvConstraintPhone, TextView tvInputTip, TextView tvNewAddress,
      TextView tvPhone, TextView tvRemainTime, TextView tvText, TextView tvTip, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLookLogistics = btLookLogistics;
    this.etExpressCode = etExpressCode;
    this.etExpressCompanies = etExpressCompanies;
    this.flExpressCompany = flExpressCompany;
    this.includeOrderPro = includeOrderPro;
    // Registers the included binding as a child of this one, so the data binding runtime treats
    // the two as a unit, for example when pending bindings are executed.
    setContainedBinding(this.includeOrderPro);
    this.ivExpressCompanies = ivExpressCompanies;
    this.ivNext = ivNext;
    this.textView5 = textView5;
    this.tvAddress = tvAddress;
    this.tvConstraint = tvConstraint;
    this.tvConstraintPhone = tvConstraintPhone;
    this.tvInputTip = tvInputTip;
    this.tvNewAddress = tvNewAddress;
    this.tvPhone = tvPhone;
    this.tvRemainTime = tvRemainTime;
    this.tvText = tvText;
    this.tvTip = tvTip;
    this.viewLine = viewLine;
  }

  /**
   * Each setter is left abstract, so how a new value reaches the views is decided by the subclass.
   */
  public abstract void setIsReturnGoods(@Nullable Boolean isReturnGoods);

  @Nullable
  public Boolean getIsReturnGoods() {
    return mIsReturnGoods;
  }

  public abstract void setIsSendGoods(@Nullable Boolean isSendGoods);

  @Nullable
  public Boolean getIsSendGoods() {
    return mIsSendGoods;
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

  public abstract void setIsFinish(@Nullable Boolean isFinish);

  @Nullable
  public Boolean getIsFinish() {
    return mIsFinish;
  }

  public abstract void setAddressBean(@Nullable MallOrderAddress addressBean);

  @Nullable
  public MallOrderAddress getAddressBean() {
    return mAddressBean;
  }

  public abstract void setMerchAddrBean(@Nullable MallOrderAddress merchAddrBean);

  @Nullable
  public MallOrderAddress getMerchAddrBean() {
    return mMerchAddrBean;
  }

  public abstract void setMallOrderExpress(@Nullable MallOrderExpress mallOrderExpress);

  @Nullable
  public MallOrderExpress getMallOrderExpress() {
    return mMallOrderExpress;
  }

  /**
   * Callers need not supply a component; root and attachToRoot keep their usual LayoutInflater
   * meaning.
   */
  @NonNull
  public static ActivitySendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySendGoodsBinding>inflateInternal(inflater, R.layout.activity_send_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static ActivitySendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySendGoodsBinding>inflateInternal(inflater, R.layout.activity_send_goods, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_send_goods; the cast in the overload below only
   * holds for views from that layout.
   */
  public static ActivitySendGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed to the runtime's bind, which looks up the binding for
   * activity_send_goods and returns it to be cast here.
   */
  @Deprecated
  public static ActivitySendGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySendGoodsBinding)bind(component, view, R.layout.activity_send_goods);
  }
}
