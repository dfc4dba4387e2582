/*
 * Gives typed access to the two buttons of the dialog_unfriend layout, btCancel and btDelete,
 * through static factories that create or attach the binding. The inflate overloads route to
 * inflateInternal with R.layout.dialog_unfriend, and the bind overloads route to the base bind.
 * Each uses DataBindingUtil's default component unless one is passed in.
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
 * Binding for dialog_unfriend: the delete-friend and cancel buttons.
 */
public abstract class DialogUnfriendBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btCancel;

  @NonNull
  public final android.widget.TextView btDelete;

  /**
   * Subclasses supply the two views they have already found; the base constructor receives the
   * root and the count of watched fields, which DialogUnfriendBindingImpl passes as 0.
   */
  protected DialogUnfriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btCancel,
      android.widget.TextView btDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btDelete = btDelete;
  }

  @NonNull
  public static DialogUnfriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root supplies layout parameters; only when attachToRoot is true is the new view also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnfriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUnfriendBinding>inflateInternal(inflater, R.layout.dialog_unfriend, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUnfriendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnfriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUnfriendBinding>inflateInternal(inflater, R.layout.dialog_unfriend, null, false, component);
  }

  public static DialogUnfriendBinding bind(@NonNull View view) {
    // Attaches to a view that is already the root of a dialog_unfriend layout instead of inflating
    // a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnfriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding class registered for
    // R.layout.dialog_unfriend.
    return (DialogUnfriendBinding)bind(component, view, R.layout.dialog_unfriend);
  }
}
