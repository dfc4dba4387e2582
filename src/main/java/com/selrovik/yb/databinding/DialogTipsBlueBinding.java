/*
 * Holds typed references to the five TextViews of dialog_tips_blue: close, title, content, tip and
 * a got-it button. Instances come from the inflate overloads, which build the layout, or from the
 * bind overloads, which wrap an existing root. The overloads without a component argument supply
 * DataBindingUtil's default component and delegate to the deprecated overloads, which pass
 * R.layout.dialog_tips_blue to the base class.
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
 * Binding for dialog_tips_blue: a close button, title, text, a small tip and the got-it button.
 */
public abstract class DialogTipsBlueBinding extends ViewDataBinding {
  /**
   * btCancel and btKnow are TextViews, so any button behavior comes from listeners set on text
   * views.
   */
  @NonNull
  public final android.widget.TextView btCancel;

  @NonNull
  public final android.widget.TextView btKnow;

  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * This is separate from tvContent; the two text views take different slots in the subclass.
   */
  @NonNull
  public final android.widget.TextView tvTips;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * All five parameters are TextViews. The subclass has to match this alphabetical order exactly,
   * because the compiler cannot catch an argument placed in the wrong position.
   */
  protected DialogTipsBlueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btCancel,
      android.widget.TextView btKnow,
      android.widget.TextView tvContent,
      android.widget.TextView tvTips,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btKnow = btKnow;
    this.tvContent = tvContent;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogTipsBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipsBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends its layout parameters, and attachToRoot set to true also inserts the
    // view into root.
    return ViewDataBinding.<DialogTipsBlueBinding>inflateInternal(inflater, R.layout.dialog_tips_blue, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTipsBlueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipsBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The new root is not attached to any parent, so the caller must place it.
    return ViewDataBinding.<DialogTipsBlueBinding>inflateInternal(inflater, R.layout.dialog_tips_blue, null, false, component);
  }

  public static DialogTipsBlueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTipsBlueBinding bind(@NonNull View view, @Nullable Object component) {
    // This expects a root inflated from dialog_tips_blue; the layout id picks the binding class.
    return (DialogTipsBlueBinding)bind(component, view, R.layout.dialog_tips_blue);
  }
}
