/*
 * Exposes the views of activity_logistics, the contained empty-layout binding and one bindable
 * Integer, dataSize. Static inflate and bind helpers return this type for
 * R.layout.activity_logistics. The constructor stores the included IncludeEmptyLayoutBinding and
 * links it to this parent through setContainedBinding, then stores the plain views. Callers change
 * the screen by calling setDataSize, whose body lives in the concrete subclass; getDataSize only
 * reads the stored field.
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
 * Binding for activity_logistics: the goods picture, express company and number, and the tracking list; dataSize (the number of tracking entries) shows the list or the empty view.
 */
public abstract class ActivityLogisticsBinding extends ViewDataBinding {
  @NonNull
  public final com.selrovik.yb.databinding.IncludeEmptyLayoutBinding includeNoData;

  @NonNull
  public final android.widget.ImageView ivGoods;

  @NonNull
  public final android.widget.LinearLayout llExpress;

  @NonNull
  public final android.widget.LinearLayout llHead;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final android.widget.TextView tvLogisCompany;

  @NonNull
  public final android.widget.TextView tvLogisNum;

  /**
   * Protected so the subclass setter can write it. It stays null until setDataSize is first
   * called, and until then getDataSize returns null rather than 0.
   */
  @Bindable
  protected java.lang.Integer mDataSize;

  protected ActivityLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.selrovik.yb.databinding.IncludeEmptyLayoutBinding includeNoData,
      android.widget.ImageView ivGoods,
      android.widget.LinearLayout llExpress,
      android.widget.LinearLayout llHead,
      androidx.recyclerview.widget.RecyclerView recycler,
      android.widget.TextView tvLogisCompany,
      android.widget.TextView tvLogisNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeNoData = includeNoData;
    // Registers this binding as the container of the included one, so a rebind that the included
    // binding requests is forwarded to this parent.
    setContainedBinding(this.includeNoData);
    this.ivGoods = ivGoods;
    this.llExpress = llExpress;
    this.llHead = llHead;
    this.recycler = recycler;
    this.tvLogisCompany = tvLogisCompany;
    this.tvLogisNum = tvLogisNum;
  }

  /**
   * Abstract here; the implementation records the value, marks it dirty and schedules a rebind.
   */
  public abstract void setDataSize(@Nullable java.lang.Integer dataSize);

  @Nullable
  public java.lang.Integer getDataSize() {
    return mDataSize;
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogisticsBinding>inflateInternal(inflater, R.layout.activity_logistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLogisticsBinding>inflateInternal(inflater, R.layout.activity_logistics, null, false, component);
  }

  /**
   * bind maps an already inflated activity_logistics tree, including the included empty layout,
   * rather than inflating a new one.
   */
  public static ActivityLogisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogisticsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLogisticsBinding)bind(component, view, R.layout.activity_logistics);
  }
}
