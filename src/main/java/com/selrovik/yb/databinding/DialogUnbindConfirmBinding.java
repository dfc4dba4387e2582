/*
 * Gives typed access to dialog_unbind_confirm: a title, a bottom LinearLayout, and two TextViews
 * named for cancel and confirm. The inflate overloads create the view tree and the bind overloads
 * wrap a root that already exists. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which call the base class with
 * R.layout.dialog_unbind_confirm.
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
 * Binding for dialog_unbind_confirm: the unbind question and the cancel and confirm buttons.
 */
public abstract class DialogUnbindConfirmBinding extends ViewDataBinding {
  /**
   * btCancel and btConfirm are plain TextViews, so callers attach their click handling to text
   * views.
   */
  @NonNull
  public final android.widget.TextView btCancel;

  @NonNull
  public final android.widget.TextView btConfirm;

  /**
   * The constructor sets this once, as it does every field; it refers to the LinearLayout whose id
   * is ll_bottom.
   */
  @NonNull
  public final android.widget.LinearLayout llBottom;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The parameters follow the alphabetical order of the fields. The subclass passes array slots to
   * match, and an accidental swap of two of the three TextViews would still compile.
   */
  protected DialogUnbindConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btCancel,
      android.widget.TextView btConfirm,
      android.widget.LinearLayout llBottom,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.llBottom = llBottom;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogUnbindConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnbindConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root, the inflated view gets root's layout parameters, and attachToRoot set to true
    // also adds it.
    return ViewDataBinding.<DialogUnbindConfirmBinding>inflateInternal(inflater, R.layout.dialog_unbind_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUnbindConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnbindConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller adds the returned root where it is needed.
    return ViewDataBinding.<DialogUnbindConfirmBinding>inflateInternal(inflater, R.layout.dialog_unbind_confirm, null, false, component);
  }

  public static DialogUnbindConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnbindConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a dialog_unbind_confirm root, and the layout id chooses the binding.
    return (DialogUnbindConfirmBinding)bind(component, view, R.layout.dialog_unbind_confirm);
  }
}
