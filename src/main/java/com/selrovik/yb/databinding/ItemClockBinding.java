/*
 * Holds the nine views of the item_clock layout as public final fields and offers static factories
 * that inflate R.layout.item_clock or bind an existing root. The non-deprecated inflate and bind
 * forms fill in DataBindingUtil's default component and delegate to the deprecated forms. Those
 * call ViewDataBinding.inflateInternal or the inherited bind.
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
 * Binding for item_clock: one alarm clock (delete icon in edit mode, am/pm label, time, title, repeat days, on/off box).
 */
public abstract class ItemClockBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbOpen;

  @NonNull
  public final android.widget.ImageView ivDelete;

  @NonNull
  public final android.widget.LinearLayout llDesc;

  @NonNull
  public final android.widget.LinearLayout llInfo;

  @NonNull
  public final android.widget.LinearLayout llTime;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvRepeat;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvType;

  /**
   * Views arrive in field-name order. Four are TextViews and three are LinearLayouts, so an
   * out-of-order subclass still compiles; for example, swapping tvType and tvTime would put the
   * am/pm label where the time should be.
   */
  protected ItemClockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbOpen,
      android.widget.ImageView ivDelete,
      android.widget.LinearLayout llDesc,
      android.widget.LinearLayout llInfo,
      android.widget.LinearLayout llTime,
      android.widget.TextView tvName,
      android.widget.TextView tvRepeat,
      android.widget.TextView tvTime,
      android.widget.TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbOpen = cbOpen;
    this.ivDelete = ivDelete;
    this.llDesc = llDesc;
    this.llInfo = llInfo;
    this.llTime = llTime;
    this.tvName = tvName;
    this.tvRepeat = tvRepeat;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClockBinding>inflateInternal(inflater, R.layout.item_clock, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_ attributes aren't resolved against a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClockBinding>inflateInternal(inflater, R.layout.item_clock, null, false, component);
  }

  public static ItemClockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_clock layout.
    return (ItemClockBinding)bind(component, view, R.layout.item_clock);
  }
}
