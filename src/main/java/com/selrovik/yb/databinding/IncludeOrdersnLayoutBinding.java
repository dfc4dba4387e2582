/*
 * Declares the typed view holder for the include_ordersn_layout layout. It exposes the layout's
 * views as final fields and keeps three bindable values: a friend name, an order type and an
 * OrderGoodsBean. The setters for these values are left abstract for the concrete binding to
 * implement. Callers get an instance through the static inflate or bind methods, which hand the
 * layout resource to ViewDataBinding and cast the result. After that, setting any of the three
 * values updates the views, while the getters only return the last stored value and never read the
 * views.
 */
package com.selrovik.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;
import com.selrovik.yb.bean.store.OrderGoodsBean;

/**
 * Abstract so that the concrete subclass supplies the setters and the rebinding logic. The views
 * are passed in once through the constructor and never reassigned.
 */
public abstract class IncludeOrdersnLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCopy;

  @NonNull
  public final ConstraintLayout clOrdersn;

  /**
   * Group that shows or hides its referenced views together. Its visibility follows the order type
   * variable, not the bean.
   */
  @NonNull
  public final Group groupVirtul;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTimeTip;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvOrderTypeTip;

  @NonNull
  public final TextView tvOrdersn;

  @NonNull
  public final TextView tvOrdersnTip;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayTimeTip;

  /**
   * Its text comes from the friend name, while its visibility, like that of its tip label, comes
   * from the bean's order type.
   */
  @NonNull
  public final TextView tvRevicePersent;

  @NonNull
  public final TextView tvRevicePersentTip;

  /**
   * Backing fields for the three bindable values; only the subclass setters write them, and each
   * may be null.
   */
  @Bindable
  protected String mFriendName;

  /**
   * A null order type unboxes to 0 in the bindings, so it counts as not equal to 1.
   */
  @Bindable
  protected Integer mOrderType;

  /**
   * When null, the bound order texts receive null and the bean's order type and status are read as
   * 0.
   */
  @Bindable
  protected OrderGoodsBean mOrderBean;

  /**
   * Receives the views already located in the inflated tree and forwards only the component, root
   * and observed-field count to ViewDataBinding.
   */
  protected IncludeOrdersnLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btCopy, ConstraintLayout clOrdersn, Group groupVirtul, TextView tvOrderTime,
      TextView tvOrderTimeTip, TextView tvOrderType, TextView tvOrderTypeTip, TextView tvOrdersn,
      TextView tvOrdersnTip, TextView tvPayTime, TextView tvPayTimeTip, TextView tvRevicePersent,
      TextView tvRevicePersentTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCopy = btCopy;
    this.clOrdersn = clOrdersn;
    this.groupVirtul = groupVirtul;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeTip = tvOrderTimeTip;
    this.tvOrderType = tvOrderType;
    this.tvOrderTypeTip = tvOrderTypeTip;
    this.tvOrdersn = tvOrdersn;
    this.tvOrdersnTip = tvOrdersnTip;
    this.tvPayTime = tvPayTime;
    this.tvPayTimeTip = tvPayTimeTip;
    this.tvRevicePersent = tvRevicePersent;
    this.tvRevicePersentTip = tvRevicePersentTip;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind rather than updating
   * views at once.
   */
  public abstract void setFriendName(@Nullable String friendName);

  @Nullable
  public String getFriendName() {
    return mFriendName;
  }

  public abstract void setOrderType(@Nullable Integer orderType);

  @Nullable
  public Integer getOrderType() {
    return mOrderType;
  }

  public abstract void setOrderBean(@Nullable OrderGoodsBean orderBean);

  @Nullable
  public OrderGoodsBean getOrderBean() {
    return mOrderBean;
  }

  /**
   * Uses the default binding component; with attachToRoot false the root supplies only layout
   * parameters.
   */
  @NonNull
  public static IncludeOrdersnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_ordersn_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IncludeOrdersnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeOrdersnLayoutBinding>inflateInternal(inflater, R.layout.include_ordersn_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static IncludeOrdersnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_ordersn_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IncludeOrdersnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeOrdersnLayoutBinding>inflateInternal(inflater, R.layout.include_ordersn_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static IncludeOrdersnLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static IncludeOrdersnLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the binding matches the view; the cast relies on the view having
    // come from include_ordersn_layout.
    return (IncludeOrdersnLayoutBinding)bind(component, view, R.layout.include_ordersn_layout);
  }
}
