/*
 * Gives typed access to the four views of an item_prop_card card, plus static ways to inflate
 * R.layout.item_prop_card or bind a view made from it. Each overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The forms without a component
 * supply the default one from DataBindingUtil.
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
 * Binding for item_prop_card: one prop card (background picture, title, amount).
 */
public abstract class ItemPropCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCardBg;

  @NonNull
  public final android.widget.LinearLayout llText;

  @NonNull
  public final android.widget.TextView tvNum;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Views arrive in alphabetical order of their ids (ivCardBg, llText, tvNum, tvTitle), and the
   * subclass maps its array slots to this order.
   */
  protected ItemPropCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCardBg,
      android.widget.LinearLayout llText,
      android.widget.TextView tvNum,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCardBg = ivCardBg;
    this.llText = llText;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemPropCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root may be null; when it is set, its layout params apply to the card and attachToRoot
    // decides whether the card is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPropCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPropCardBinding>inflateInternal(inflater, R.layout.item_prop_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPropCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The shortest form: no parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPropCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the card's own root layout params are not applied, so sizing falls to
    // whoever adds it to a parent.
    return ViewDataBinding.<ItemPropCardBinding>inflateInternal(inflater, R.layout.item_prop_card, null, false, component);
  }

  public static ItemPropCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPropCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a card that exists already; the cast holds only for a view inflated from
    // item_prop_card.
    return (ItemPropCardBinding)bind(component, view, R.layout.item_prop_card);
  }
}
