/*
 * Exposes the single name view of item_normal_round_50 rows and creates bindings for that layout,
 * either by inflation or by binding an existing view. All overloads reduce to inflateInternal or
 * bind with R.layout.item_normal_round_50. The overloads without a component use the default
 * component from DataBindingUtil.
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
 * Binding for item_normal_round_50: one 50dp-high row with a name (help categories and articles).
 */
public abstract class ItemNormalRound50Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  /**
   * The subclass passes the name view it found in its mapped array; the local field count sizes
   * the base class's table of observed fields.
   */
  protected ItemNormalRound50Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemNormalRound50Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNormalRound50Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNormalRound50Binding>inflateInternal(inflater, R.layout.item_normal_round_50, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNormalRound50Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNormalRound50Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent drops the root element's layout params and never attaches the
    // row, so the caller adds it itself.
    return ViewDataBinding.<ItemNormalRound50Binding>inflateInternal(inflater, R.layout.item_normal_round_50, null, false, component);
  }

  public static ItemNormalRound50Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNormalRound50Binding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding for a view that already exists; the cast holds only when the view came
    // from item_normal_round_50.
    return (ItemNormalRound50Binding)bind(component, view, R.layout.item_normal_round_50);
  }
}
