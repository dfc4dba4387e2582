/*
 * Exposes the seven views of the dialog_unfriend_confirm layout: two image views, the title, two
 * buttons and two LinearLayout views. The static factories either inflate the layout with
 * inflateInternal or wrap an existing root through the base bind. Both are keyed by
 * R.layout.dialog_unfriend_confirm and default to DataBindingUtil's component. The fields are
 * final and filled once in the constructor, so callers set images, text and click listeners on
 * them directly.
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
 * Binding for dialog_unfriend_confirm: both portraits, the question and the cancel and confirm buttons.
 */
public abstract class DialogUnfriendConfirmBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btCancel;

  @NonNull
  public final android.widget.TextView btConfirm;

  @NonNull
  public final android.widget.ImageView ivHe;

  @NonNull
  public final android.widget.ImageView ivMe;

  /**
   * The root LinearLayout has no public field here; the subclass holds it privately.
   */
  @NonNull
  public final android.widget.LinearLayout llBottom;

  @NonNull
  public final android.widget.LinearLayout llHead;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameters come in alphabetical field order, which the subclass must match when it casts views
   * out of its slot array.
   */
  protected DialogUnfriendConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btCancel,
      android.widget.TextView btConfirm,
      android.widget.ImageView ivHe,
      android.widget.ImageView ivMe,
      android.widget.LinearLayout llBottom,
      android.widget.LinearLayout llHead,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.ivHe = ivHe;
    this.ivMe = ivMe;
    this.llBottom = llBottom;
    this.llHead = llHead;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogUnfriendConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root only supplies layout parameters unless attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnfriendConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component object is handed on to the binding; the overloads without a component pass the
    // default one here.
    return ViewDataBinding.<DialogUnfriendConfirmBinding>inflateInternal(inflater, R.layout.dialog_unfriend_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUnfriendConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnfriendConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUnfriendConfirmBinding>inflateInternal(inflater, R.layout.dialog_unfriend_confirm, null, false, component);
  }

  public static DialogUnfriendConfirmBinding bind(@NonNull View view) {
    // Takes a view already inflated from dialog_unfriend_confirm and builds the binding around
    // that tree rather than a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnfriendConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returns this layout's binding class.
    return (DialogUnfriendConfirmBinding)bind(component, view, R.layout.dialog_unfriend_confirm);
  }
}
