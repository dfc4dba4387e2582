/*
 * Holds typed references to the views of dialog_select_reason: a title, a radio group, five radio
 * buttons, a bottom LinearLayout and two text views used as cancel and confirm. The inflate
 * overloads build the layout and the bind overloads wrap an existing root. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads, and
 * those call the base class with R.layout.dialog_select_reason.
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
 * Binding for dialog_select_reason: the refund reasons as radio buttons (the first one checked) and the cancel and confirm buttons.
 */
public abstract class DialogSelectReasonBinding extends ViewDataBinding {
  /**
   * btCancel and btConfirm are declared as TextView, so callers attach click handling to plain
   * text views, not Button instances.
   */
  @NonNull
  public final android.widget.TextView btCancel;

  @NonNull
  public final android.widget.TextView btConfirm;

  @NonNull
  public final android.widget.LinearLayout llBottom;

  /**
   * rbReason1 to rbReason5 are five separate fields. A sixth reason needs a new field, a new
   * constructor parameter and a new id slot in the subclass.
   */
  @NonNull
  public final android.widget.RadioButton rbReason1;

  @NonNull
  public final android.widget.RadioButton rbReason2;

  @NonNull
  public final android.widget.RadioButton rbReason3;

  @NonNull
  public final android.widget.RadioButton rbReason4;

  @NonNull
  public final android.widget.RadioButton rbReason5;

  /**
   * This is typed as RadioGroup, so callers can read the group directly instead of checking each
   * of the five buttons.
   */
  @NonNull
  public final android.widget.RadioGroup rgReason;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The parameters follow the alphabetical order of the fields, and the subclass passes its array
   * slots in that same order. Swapping two arguments of the same type, such as the three
   * TextViews, still compiles but binds the wrong view.
   */
  protected DialogSelectReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btCancel,
      android.widget.TextView btConfirm,
      android.widget.LinearLayout llBottom,
      android.widget.RadioButton rbReason1,
      android.widget.RadioButton rbReason2,
      android.widget.RadioButton rbReason3,
      android.widget.RadioButton rbReason4,
      android.widget.RadioButton rbReason5,
      android.widget.RadioGroup rgReason,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.llBottom = llBottom;
    this.rbReason1 = rbReason1;
    this.rbReason2 = rbReason2;
    this.rbReason3 = rbReason3;
    this.rbReason4 = rbReason4;
    this.rbReason5 = rbReason5;
    this.rgReason = rgReason;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSelectReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the inflated view its layout parameters, and attachToRoot set to true
    // also adds it to root.
    return ViewDataBinding.<DialogSelectReasonBinding>inflateInternal(inflater, R.layout.dialog_select_reason, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back with no parent, so the caller must attach it, for example as a dialog's
    // content view.
    return ViewDataBinding.<DialogSelectReasonBinding>inflateInternal(inflater, R.layout.dialog_select_reason, null, false, component);
  }

  public static DialogSelectReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view whose layout is dialog_select_reason; the layout id tells the base
    // class which binding to build.
    return (DialogSelectReasonBinding)bind(component, view, R.layout.dialog_select_reason);
  }
}
