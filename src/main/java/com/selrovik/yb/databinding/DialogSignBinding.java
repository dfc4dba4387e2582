/*
 * Gives typed access to the dialog_sign layout: title and content text, a bottom LinearLayout, and
 * two TextViews named for cancel and sign. Callers either inflate the layout through the static
 * overloads or wrap an existing root with bind. The overloads without a component argument supply
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass
 * R.layout.dialog_sign to the base class.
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
 * Binding for dialog_sign: the sign-in notice title and text and the close and sign-in buttons.
 */
public abstract class DialogSignBinding extends ViewDataBinding {
  /**
   * btCancel and btSign are TextViews, so any click handling is set on text views.
   */
  @NonNull
  public final android.widget.TextView btCancel;

  @NonNull
  public final android.widget.TextView btSign;

  @NonNull
  public final android.widget.LinearLayout llBottom;

  /**
   * The constructor sets this once; it is a separate view from tvTitle and sits in a different
   * slot in the subclass.
   */
  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The views arrive in the alphabetical order of the fields. The subclass relies on this order,
   * and swapping two of the four TextView arguments would still compile.
   */
  protected DialogSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btCancel,
      android.widget.TextView btSign,
      android.widget.LinearLayout llBottom,
      android.widget.TextView tvContent,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btSign = btSign;
    this.llBottom = llBottom;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root, the new view takes root's layout parameters, and attachToRoot set to true also
    // adds it as a child.
    return ViewDataBinding.<DialogSignBinding>inflateInternal(inflater, R.layout.dialog_sign, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller owns placing the returned root.
    return ViewDataBinding.<DialogSignBinding>inflateInternal(inflater, R.layout.dialog_sign, null, false, component);
  }

  public static DialogSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a root inflated from dialog_sign, and the layout id selects the binding the
    // base class builds.
    return (DialogSignBinding)bind(component, view, R.layout.dialog_sign);
  }
}
