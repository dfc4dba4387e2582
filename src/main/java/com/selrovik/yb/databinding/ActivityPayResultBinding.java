/*
 * Gives typed final access to the result marks, the result and tip texts, and the three action
 * buttons of the activity_pay_result layout. It also provides the static factories that inflate or
 * bind it. The default-component overloads forward to the ones that take a component, and those
 * pass R.layout.activity_pay_result to ViewDataBinding. The subclass created there resolves the
 * seven views and supplies them to the protected constructor in alphabetical order.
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
 * Binding for activity_pay_result: the success or failure mark, the result and tip texts, and the continue, pay-again and order buttons.
 */
public abstract class ActivityPayResultBinding extends ViewDataBinding {
  /**
   * The action buttons are TextViews, so click listeners are attached by whoever owns this
   * binding.
   */
  @NonNull
  public final android.widget.TextView btContinue;

  @NonNull
  public final android.widget.TextView btQueryOrder;

  @NonNull
  public final android.widget.TextView btReset;

  /**
   * The success and failure images are separate views; this class sets neither visibility, so the
   * caller decides which one shows.
   */
  @NonNull
  public final android.widget.ImageView ivFail;

  @NonNull
  public final android.widget.ImageView ivSucc;

  @NonNull
  public final android.widget.TextView tvResult;

  @NonNull
  public final android.widget.TextView tvTips;

  protected ActivityPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btContinue,
      android.widget.TextView btQueryOrder,
      android.widget.TextView btReset,
      android.widget.ImageView ivFail,
      android.widget.ImageView ivSucc,
      android.widget.TextView tvResult,
      android.widget.TextView tvTips) {
    // The subclass passes 0 observed fields, so this binding never rebinds because of a field
    // change.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments only; each argument's source view is fixed by the slot mapping of the subclass,
    // so adding a view means changing that mapping too.
    this.btContinue = btContinue;
    this.btQueryOrder = btQueryOrder;
    this.btReset = btReset;
    this.ivFail = ivFail;
    this.ivSucc = ivSucc;
    this.tvResult = tvResult;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives LayoutParams and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ActivityPayResultBinding>inflateInternal(inflater, R.layout.activity_pay_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent and no container LayoutParams because null and false are
    // fixed here.
    return ViewDataBinding.<ActivityPayResultBinding>inflateInternal(inflater, R.layout.activity_pay_result, null, false, component);
  }

  public static ActivityPayResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires the view to be the root of an inflated activity_pay_result so the cast to this type
    // holds.
    return (ActivityPayResultBinding)bind(component, view, R.layout.activity_pay_result);
  }
}
