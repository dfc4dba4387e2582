/*
 * Holds the views of activity_address_list, including the nested binding of an included
 * empty-state layout. It also declares a bindable item count that decides which of the list
 * container and the empty view is shown. The constructor registers the included binding as
 * contained in this one. setDataSize is abstract and is implemented by the subclass that tracks
 * dirty bits. The factories resolve R.layout.activity_address_list through ViewDataBinding, using
 * the default component when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selrovik.yb.R;
import com.liaoinstan.springview.widget.SpringView;

public abstract class ActivityAddressListBinding extends ViewDataBinding {
  @NonNull
  public final IncludeEmptyLayoutBinding includeNoData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SpringView springView;

  /**
   * The subclass unboxes null as 0, which hides springView.
   */
  @Bindable
  protected Integer mDataSize;

  protected ActivityAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeEmptyLayoutBinding includeNoData, RecyclerView recyclerView, SpringView springView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeNoData = includeNoData;
    // Marks includeNoData as contained in this binding, so the include's rebind requests are
    // routed through this binding.
    setContainedBinding(this.includeNoData);
    this.recyclerView = recyclerView;
    this.springView = springView;
  }

  /**
   * The implementation stores the count, passes it on to includeNoData and sets springView's
   * visibility on the next pass.
   */
  public abstract void setDataSize(@Nullable Integer dataSize);

  @Nullable
  public Integer getDataSize() {
    return mDataSize;
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed on to ViewDataBinding together with the layout id, and the included
    // binding is created during that inflation.
    return ViewDataBinding.<ActivityAddressListBinding>inflateInternal(inflater, R.layout.activity_address_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressListBinding>inflateInternal(inflater, R.layout.activity_address_list, null, false, component);
  }

  public static ActivityAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_address_list layout so that the include
    // can be found.
    return (ActivityAddressListBinding)bind(component, view, R.layout.activity_address_list);
  }
}
