/*
 * Exposes the views of item_address as final fields: an edit ImageView, two LinearLayout
 * containers and four TextViews. It also holds a MallOrderAddress property that data binding
 * tracks. Callers get the binding through the static inflate or bind methods, then pass an address
 * to setAddressBean, which a concrete subclass implements. getAddressBean reads the value back
 * from the protected field. The short overloads add DataBindingUtil's default component and
 * forward to the deprecated ones.
 */
package com.selrovik.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;

/**
 * Binding for item_address: one delivery address (consignee, phone, default mark, full address) and its edit button; also included by fragment_order_pay and fragment_order_detail.
 */
public abstract class ItemAddressBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btEdit;

  @NonNull
  public final android.widget.LinearLayout llAddressInfo;

  @NonNull
  public final android.widget.LinearLayout llConsignee;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvDefault;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvPhone;

  @Bindable
  protected com.selrovik.yb.bean.store.MallOrderAddress mAddressBean;

  /**
   * tvAddress, tvDefault, tvName and tvPhone are all TextViews, so this parameter order alone
   * keeps the phone number out of the name view.
   */
  protected ItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btEdit,
      android.widget.LinearLayout llAddressInfo,
      android.widget.LinearLayout llConsignee,
      android.widget.TextView tvAddress,
      android.widget.TextView tvDefault,
      android.widget.TextView tvName,
      android.widget.TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btEdit = btEdit;
    this.llAddressInfo = llAddressInfo;
    this.llConsignee = llConsignee;
    this.tvAddress = tvAddress;
    this.tvDefault = tvDefault;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  /**
   * Abstract, so the concrete binding decides how the address is stored and which views refresh;
   * the parameter may be null.
   */
  public abstract void setAddressBean(@Nullable com.selrovik.yb.bean.store.MallOrderAddress addressBean);

  @Nullable
  public com.selrovik.yb.bean.store.MallOrderAddress getAddressBean() {
    return mAddressBean;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; attachToRoot decides whether the item view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the item gets no layout params from one, which matters when it is later
    // placed in a list.
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, null, false, component);
  }

  public static ItemAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from item_address, since bind finds the seven views
    // through that layout.
    return (ItemAddressBinding)bind(component, view, R.layout.item_address);
  }
}
