/*
 * Gives typed access to the six views of the dialog_notice layout: two text views for heading and
 * body, a web view, a bottom row and its two buttons. It also offers static factories that inflate
 * that layout or wrap a view already inflated from it. Every inflate overload ends in
 * inflateInternal with R.layout.dialog_notice and every bind overload in the base bind with the
 * same id, so the instance returned is the concrete subclass for this layout. The fields are final
 * and set once in the constructor, so callers can hold them for the binding's lifetime.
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
 * Binding for dialog_notice: the notice title, its text, the web view of the article and the close and action buttons.
 */
public abstract class DialogNoticeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btCancel;

  @NonNull
  public final android.widget.TextView btRecharge;

  @NonNull
  public final android.widget.LinearLayout llBottom;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.webkit.WebView webContent;

  /**
   * The subclass passes the views in field order; the base class receives only the component, the
   * root and the count of observed fields.
   */
  protected DialogNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btCancel,
      android.widget.TextView btRecharge,
      android.widget.LinearLayout llBottom,
      android.widget.TextView tvContent,
      android.widget.TextView tvTitle,
      android.webkit.WebView webContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btRecharge = btRecharge;
    this.llBottom = llBottom;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.webContent = webContent;
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which may be null; with a null root, attachToRoot has no
    // effect, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNoticeBinding>inflateInternal(inflater, R.layout.dialog_notice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the caller to place getRoot() in a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false explicitly, matching the four-argument overload with no parent.
    return ViewDataBinding.<DialogNoticeBinding>inflateInternal(inflater, R.layout.dialog_notice, null, false, component);
  }

  public static DialogNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for the root view of a dialog_notice layout; the base bind looks up the binding
    // for that layout id and the result is cast to this type.
    return (DialogNoticeBinding)bind(component, view, R.layout.dialog_notice);
  }
}
