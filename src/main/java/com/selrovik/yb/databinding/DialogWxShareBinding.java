/*
 * Exposes the eleven views of the dialog_wx_share layout as final fields: the title, two
 * LinearLayout groups, the share buttons and the cancel button. The static inflate overloads
 * create the tree through inflateInternal, and the bind overloads adopt an existing one. Both are
 * keyed by R.layout.dialog_wx_share and use DataBindingUtil's default component unless given one.
 * Some buttons carry a bt prefix and others tv, but all are plain TextView fields, so callers
 * attach click listeners to each the same way.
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
 * Binding for dialog_wx_share: one button per share target (WeChat, Moments, Weibo, DingTalk, QQ, QZone, TikTok) and cancel.
 */
public abstract class DialogWxShareBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btCancel;

  @NonNull
  public final android.widget.TextView btDd;

  @NonNull
  public final android.widget.TextView btShareFriend;

  @NonNull
  public final android.widget.TextView btShareWx;

  @NonNull
  public final android.widget.TextView btSina;

  /**
   * The root LinearLayout gets no public field; only these id'd views do, and the subclass keeps
   * the root privately.
   */
  @NonNull
  public final android.widget.LinearLayout llShareOne;

  @NonNull
  public final android.widget.LinearLayout llShareTwo;

  @NonNull
  public final android.widget.TextView tvQQ;

  @NonNull
  public final android.widget.TextView tvQZone;

  @NonNull
  public final android.widget.TextView tvTikTok;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Takes the eleven views in alphabetical field order, ten of them TextView; because the types do
   * not tell them apart, a subclass that passes them out of order still type-checks but wires the
   * wrong button.
   */
  protected DialogWxShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btCancel,
      android.widget.TextView btDd,
      android.widget.TextView btShareFriend,
      android.widget.TextView btShareWx,
      android.widget.TextView btSina,
      android.widget.LinearLayout llShareOne,
      android.widget.LinearLayout llShareTwo,
      android.widget.TextView tvQQ,
      android.widget.TextView tvQZone,
      android.widget.TextView tvTikTok,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btDd = btDd;
    this.btShareFriend = btShareFriend;
    this.btShareWx = btShareWx;
    this.btSina = btSina;
    this.llShareOne = llShareOne;
    this.llShareTwo = llShareTwo;
    this.tvQQ = tvQQ;
    this.tvQZone = tvQZone;
    this.tvTikTok = tvTikTok;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogWxShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root sets the layout parameters and becomes the parent
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWxShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes an explicit component, which is handed on to the binding for adapter lookups.
    return ViewDataBinding.<DialogWxShareBinding>inflateInternal(inflater, R.layout.dialog_wx_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWxShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWxShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWxShareBinding>inflateInternal(inflater, R.layout.dialog_wx_share, null, false, component);
  }

  public static DialogWxShareBinding bind(@NonNull View view) {
    // Builds the binding around a view already inflated from dialog_wx_share.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWxShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, which is expected to be this layout's binding class.
    return (DialogWxShareBinding)bind(component, view, R.layout.dialog_wx_share);
  }
}
