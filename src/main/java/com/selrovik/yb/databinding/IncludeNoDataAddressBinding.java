/*
 * Exposes three views of R.layout.include_no_data_address and one bindable MallOrderAddress,
 * addressBean, along with static inflate and bind entry points. inflate creates the views through
 * ViewDataBinding.inflateInternal, and bind attaches to a view that is already inflated. In both
 * cases the subclass constructor supplies the view references stored here. setAddressBean is
 * abstract, and getAddressBean returns the field as stored, possibly null.
 */
package com.selrovik.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;
import com.selrovik.yb.bean.store.MallOrderAddress;

public abstract class IncludeNoDataAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btEdit;

  @NonNull
  public final ConstraintLayout clNoAddress;

  @NonNull
  public final TextView tvNoTip;

  /**
   * Nullable; the subclass uses null versus non-null to choose the no-address view's visibility.
   */
  @Bindable
  protected MallOrderAddress mAddressBean;

  /**
   * Views arrive by position from the subclass, so this order must match its casts.
   */
  protected IncludeNoDataAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btEdit, ConstraintLayout clNoAddress, TextView tvNoTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btEdit = btEdit;
    this.clNoAddress = clNoAddress;
    this.tvNoTip = tvNoTip;
  }

  /**
   * Accepts null, which the implementation treats as having no address.
   */
  public abstract void setAddressBean(@Nullable MallOrderAddress addressBean);

  @Nullable
  public MallOrderAddress getAddressBean() {
    return mAddressBean;
  }

  @NonNull
  public static IncludeNoDataAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeNoDataAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToParent false leave the root unattached.
    return ViewDataBinding.<IncludeNoDataAddressBinding>inflateInternal(inflater, R.layout.include_no_data_address, null, false, component);
  }

  @NonNull
  public static IncludeNoDataAddressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeNoDataAddressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the root joins parent's view tree as part of inflation.
    return ViewDataBinding.<IncludeNoDataAddressBinding>inflateInternal(inflater, R.layout.include_no_data_address, parent, attachToParent, component);
  }

  public static IncludeNoDataAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeNoDataAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding made for include_no_data_address.
    return (IncludeNoDataAddressBinding)bind(component, view, R.layout.include_no_data_address);
  }
}
