/*
 * Exposes the eight text buttons and the state row of the activity_my_order layout as typed final
 * fields, and supplies static factories for inflating or binding that layout. The factories
 * without a component pass DataBindingUtil.getDefaultComponent() on to the versions that take one.
 * Those call ViewDataBinding with R.layout.activity_my_order, and the subclass that comes back has
 * resolved all nine views and passed them to the protected constructor in the order of its
 * parameters.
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
 * Binding for activity_my_order: all orders, the four order states, refunds, recharge records and addresses.
 */
public abstract class ActivityMyOrderBinding extends ViewDataBinding {
  /**
   * Every button here is a TextView, so any click or selected-state handling is set on these
   * references by the caller.
   */
  @NonNull
  public final android.widget.TextView btAddress;

  @NonNull
  public final android.widget.TextView btAll;

  @NonNull
  public final android.widget.TextView btFinish;

  @NonNull
  public final android.widget.TextView btNoPay;

  @NonNull
  public final android.widget.TextView btNoReceive;

  @NonNull
  public final android.widget.TextView btNoSend;

  @NonNull
  public final android.widget.TextView btRecharge;

  @NonNull
  public final android.widget.TextView btRefund;

  /**
   * The row that holds the per-state buttons. It sits between btAll and the refund, recharge and
   * address buttons in the slot table of the subclass.
   */
  @NonNull
  public final android.widget.LinearLayout llState;

  protected ActivityMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btAddress,
      android.widget.TextView btAll,
      android.widget.TextView btFinish,
      android.widget.TextView btNoPay,
      android.widget.TextView btNoReceive,
      android.widget.TextView btNoSend,
      android.widget.TextView btRecharge,
      android.widget.TextView btRefund,
      android.widget.LinearLayout llState) {
    // _localFieldCount is 0 from the subclass, so no observable field is tracked for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    // The parameters are in alphabetical order and the subclass maps them from slots in layout
    // order. Adding a view changes both lists, and they must stay in step.
    this.btAddress = btAddress;
    this.btAll = btAll;
    this.btFinish = btFinish;
    this.btNoPay = btNoPay;
    this.btNoReceive = btNoReceive;
    this.btNoSend = btNoSend;
    this.btRecharge = btRecharge;
    this.btRefund = btRefund;
    this.llState = llState;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component and keeps the caller's root and attachToRoot choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies LayoutParams; the tree is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always returns an unattached root with no parent LayoutParams.
    return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, null, false, component);
  }

  public static ActivityMyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view must be the root of an inflated activity_my_order, or the cast to this type
    // does not hold.
    return (ActivityMyOrderBinding)bind(component, view, R.layout.activity_my_order);
  }
}
