/*
 * Typed access to activity_write_address, which also carries one layout variable, a
 * MallOrderAddress held in mAddressBean. The final fields cover four EditTexts, four TextViews, an
 * ImageViewPlus, a LinearLayout and a ConstraintLayout. getAddressBean reads the variable, but
 * setAddressBean is abstract, so assigning it is left to a subclass. Instances come from inflate,
 * which builds a new tree, or from bind, which wraps an existing one. Overloads without a
 * component forward DataBindingUtil.getDefaultComponent().
 */
package com.selrovik.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.selrovik.yb.views.ImageViewPlus;

public abstract class ActivityWriteAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final TextView btnSelectAddress;

  @NonNull
  public final ConstraintLayout clGoodsInfo;

  @NonNull
  public final EditText etArea;

  @NonNull
  public final EditText etDetailAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageViewPlus ivGoods;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvNickName;

  @Bindable
  protected MallOrderAddress mAddressBean;

  /**
   * Views follow the fields' alphabetical order; several neighbours share a type (TextView,
   * EditText), so a wrong order still compiles.
   */
  protected ActivityWriteAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCommit, TextView btnSelectAddress, ConstraintLayout clGoodsInfo, EditText etArea,
      EditText etDetailAddress, EditText etName, EditText etPhone, ImageViewPlus ivGoods,
      LinearLayout llAddress, TextView tvGoodsName, TextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.btnSelectAddress = btnSelectAddress;
    this.clGoodsInfo = clGoodsInfo;
    this.etArea = etArea;
    this.etDetailAddress = etDetailAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivGoods = ivGoods;
    this.llAddress = llAddress;
    this.tvGoodsName = tvGoodsName;
    this.tvNickName = tvNickName;
  }

  /**
   * Returns mAddressBean as a subclass last assigned it, or null if nothing has been assigned.
   */
  @Nullable
  public MallOrderAddress getAddressBean() {
    return mAddressBean;
  }

  /**
   * Abstract here, so storing the bean and any view update that follows happen in a subclass; the
   * parameter may be null.
   */
  public abstract void setAddressBean(@Nullable MallOrderAddress addressBean);

  @NonNull
  public static ActivityWriteAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWriteAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or only takes layout parameters
    // from it.
    return ViewDataBinding.<ActivityWriteAddressBinding>inflateInternal(inflater, R.layout.activity_write_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWriteAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWriteAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated tree unattached.
    return ViewDataBinding.<ActivityWriteAddressBinding>inflateInternal(inflater, R.layout.activity_write_address, null, false, component);
  }

  public static ActivityWriteAddressBinding bind(@NonNull View view) {
    // Wraps an existing view by way of the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWriteAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // R.layout.activity_write_address tells the library which binding to create for view, and the
    // result is cast to this type.
    return (ActivityWriteAddressBinding)bind(component, view, R.layout.activity_write_address);
  }
}
