/*
 * Exposes the views of activity_push_list2 together with one bindable value, mSize, which the
 * concrete subclass turns into view visibility. The static inflate and bind overloads all resolve
 * through ViewDataBinding with R.layout.activity_push_list2. Callers write size through the
 * abstract setSize, which a subclass must implement to store it and schedule a rebind. getSize
 * reads the stored field directly.
 */
package com.selrovik.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovik.yb.R;
import com.liaoinstan.springview.widget.SpringView;

public abstract class ActivityPushList2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView btDelete;

  @NonNull
  public final ImageView btSearch;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView llEmpty;

  @NonNull
  public final LinearLayout llSeach;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SpringView springview;

  /**
   * Kept in the base class so getSize works on the abstract type. Only the subclass's setSize
   * writes it, and null is allowed.
   */
  @Bindable
  protected Integer mSize;

  protected ActivityPushList2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btDelete, ImageView btSearch, EditText etInput, TextView llEmpty,
      LinearLayout llSeach, RecyclerView recyclerView, SpringView springview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDelete = btDelete;
    this.btSearch = btSearch;
    this.etInput = etInput;
    this.llEmpty = llEmpty;
    this.llSeach = llSeach;
    this.recyclerView = recyclerView;
    this.springview = springview;
  }

  /**
   * Implementations must store the value in mSize and request a rebind. Otherwise the visibility
   * expressions keep using the old value.
   */
  public abstract void setSize(@Nullable Integer size);

  @Nullable
  public Integer getSize() {
    // Returns null until setSize is first called, and after setSize(null).
    return mSize;
  }

  @NonNull
  public static ActivityPushList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root means no parent layout parameters. attachToRoot is only meaningful when root is
    // non-null.
    return ViewDataBinding.<ActivityPushList2Binding>inflateInternal(inflater, R.layout.activity_push_list2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPushList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null parent and attachToRoot false to the four-argument overload.
    return ViewDataBinding.<ActivityPushList2Binding>inflateInternal(inflater, R.layout.activity_push_list2, null, false, component);
  }

  /**
   * Bind an existing view to this binding, assuming it is the root view
   */
  public static ActivityPushList2Binding bind(@NonNull View debugView) {
    return bind(debugView, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind an existing view to this binding, assuming it is the root view
   */
  @Deprecated
  public static ActivityPushList2Binding bind(@NonNull View debugView, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding. The layout id
    // selects the binding class for debugView.
    return (ActivityPushList2Binding)bind(component, debugView, R.layout.activity_push_list2);
  }
}
