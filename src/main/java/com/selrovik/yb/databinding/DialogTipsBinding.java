/*
 * Exposes the three referenced views of dialog_tips, which are all TextViews, through final fields
 * that the constructor fills. The inflate overloads create the view tree and the bind overloads
 * wrap an existing root. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads, which hand R.layout.dialog_tips to the base class.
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
 * Binding for dialog_tips: title, text and one confirm button.
 */
public abstract class DialogTipsBinding extends ViewDataBinding {
  /**
   * This is a TextView, not a Button, so click listeners are set on a text view.
   */
  @NonNull
  public final android.widget.TextView btConfirm;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * btConfirm, tvContent and tvTitle are all TextViews, so passing them in the wrong order still
   * compiles but binds them to the wrong fields.
   */
  protected DialogTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btConfirm,
      android.widget.TextView tvContent,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides layout parameters for the new view, and attachToRoot set to true
    // also adds it to root.
    return ViewDataBinding.<DialogTipsBinding>inflateInternal(inflater, R.layout.dialog_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so the caller must add it somewhere.
    return ViewDataBinding.<DialogTipsBinding>inflateInternal(inflater, R.layout.dialog_tips, null, false, component);
  }

  public static DialogTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build; the cast expects a dialog_tips
    // root.
    return (DialogTipsBinding)bind(component, view, R.layout.dialog_tips);
  }
}
