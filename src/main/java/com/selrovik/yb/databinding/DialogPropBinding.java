/*
 * Holds typed references to the views of the dialog_prop layout: a title, a large ImageViewPlus
 * with name and introduce texts, a get-method text, use and top-store buttons, and a RecyclerView.
 * Static inflate overloads create an instance from that layout id, and bind overloads wrap an
 * already inflated view. Each non-deprecated overload fills in
 * DataBindingUtil.getDefaultComponent() before delegating. The protected constructor sets the
 * final fields once from views supplied by a concrete subclass, so the references never change
 * after construction.
 */
package com.selrovik.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovik.yb.R;
import com.selrovik.yb.views.ImageViewPlus;

public abstract class DialogPropBinding extends ViewDataBinding {
  @NonNull
  public final TextView btTopStore;

  @NonNull
  public final TextView btUse;

  @NonNull
  public final ImageViewPlus ivCardBig;

  /**
   * This class sets no adapter or layout manager on rvContent.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvGetMethod;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvNameBig;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments must arrive in this order. The subclass casts each one from its array slot, so a
   * slot holding the wrong type fails with a ClassCastException during construction.
   */
  protected DialogPropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btTopStore, TextView btUse, ImageViewPlus ivCardBig, RecyclerView rvContent,
      TextView tvGetMethod, TextView tvIntroduce, TextView tvNameBig, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btTopStore = btTopStore;
    this.btUse = btUse;
    this.ivCardBig = ivCardBig;
    this.rvContent = rvContent;
    this.tvGetMethod = tvGetMethod;
    this.tvIntroduce = tvIntroduce;
    this.tvNameBig = tvNameBig;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false keeps the container's layout parameters and leaves
    // attachment to the caller.
    return ViewDataBinding.<DialogPropBinding>inflateInternal(inflater, R.layout.dialog_prop, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the root view comes back detached.
    return ViewDataBinding.<DialogPropBinding>inflateInternal(inflater, R.layout.dialog_prop, null, false, component);
  }

  public static DialogPropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPropBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base builds for the view, and the result is cast to
    // this type.
    return (DialogPropBinding)bind(component, view, R.layout.dialog_prop);
  }
}
