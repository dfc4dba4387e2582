/*
 * Declares the typed view fields and two bindable variables for the activity_add_address layout:
 * an edit flag and a MallOrderAddress. It also provides the inflate and bind factories. The
 * setters are abstract, so the subclass can set its dirty bits and notify observers. The getters
 * only read the protected fields the subclass writes. The factories resolve
 * R.layout.activity_add_address through ViewDataBinding, using the default component when none is
 * passed.
 */
package com.selrovik.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;
import com.selrovik.yb.bean.store.MallOrderAddress;

public abstract class ActivityAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSetDefault;

  @NonNull
  public final EditText etArea;

  @NonNull
  public final EditText etDetailAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvDeleteAddress;

  /**
   * Boxed and nullable. The subclass unboxes null as false, which hides tvDeleteAddress.
   */
  @Bindable
  protected Boolean mIsEdit;

  /**
   * When this is null, the subclass clears the four EditTexts and the checkbox, and the area field
   * shows the null_str resource.
   */
  @Bindable
  protected MallOrderAddress mAddressBean;

  /**
   * The views arrive already cast by the subclass, taken from the slots of its bindings array.
   */
  protected ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSetDefault, EditText etArea, EditText etDetailAddress, EditText etName,
      EditText etPhone, TextView tvDeleteAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSetDefault = cbSetDefault;
    this.etArea = etArea;
    this.etDetailAddress = etDetailAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.tvDeleteAddress = tvDeleteAddress;
  }

  /**
   * The implementation stores the value and schedules a rebind. tvDeleteAddress becomes visible
   * only when the value is true.
   */
  public abstract void setIsEdit(@Nullable Boolean isEdit);

  @Nullable
  public Boolean getIsEdit() {
    return mIsEdit;
  }

  /**
   * A new value refreshes the checkbox and all four EditTexts on the next binding pass.
   */
  public abstract void setAddressBean(@Nullable MallOrderAddress addressBean);

  @Nullable
  public MallOrderAddress getAddressBean() {
    return mAddressBean;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed on to ViewDataBinding together with the layout id. Both static
    // inflate paths end here or in the overload below.
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, null, false, component);
  }

  public static ActivityAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_add_address layout.
    return (ActivityAddAddressBinding)bind(component, view, R.layout.activity_add_address);
  }
}
