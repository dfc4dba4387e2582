/*
 * Holds direct references to the three text views of the dialog_unbind_tips layout. Its static
 * factories either inflate that layout or attach to a copy that is already inflated. Each factory
 * ends in the base class's inflateInternal or bind with R.layout.dialog_unbind_tips, which returns
 * the concrete subclass, so callers read btConfirm, tvContent and tvTitle without calling
 * findViewById.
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
 * Binding for dialog_unbind_tips: the unbind notice and its confirm button.
 */
public abstract class DialogUnbindTipsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btConfirm;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Only subclasses call this, passing views they have already located in the inflated tree; the
   * counter argument goes unchanged to the base class, which keeps one observer slot per counted
   * field.
   */
  protected DialogUnbindTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btConfirm,
      android.widget.TextView tvContent,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogUnbindTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Matches the deprecated four-argument form with the app-wide default component passed in;
    // root supplies layout parameters and, only when attachToRoot is true, also becomes the
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnbindTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUnbindTipsBinding>inflateInternal(inflater, R.layout.dialog_unbind_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUnbindTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnbindTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUnbindTipsBinding>inflateInternal(inflater, R.layout.dialog_unbind_tips, null, false, component);
  }

  public static DialogUnbindTipsBinding bind(@NonNull View view) {
    // The view must be the root of an inflated dialog_unbind_tips layout; the cast in the
    // two-argument form assumes the base bind returns this class for that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnbindTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUnbindTipsBinding)bind(component, view, R.layout.dialog_unbind_tips);
  }
}
