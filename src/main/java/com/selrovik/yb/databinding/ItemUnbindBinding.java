/*
 * Holds the six views of the item_unbind row as final fields and provides static helpers that
 * inflate the layout or attach to an existing view of it. All helpers pass R.layout.item_unbind to
 * the data binding library, which creates the concrete subclass and fills the fields from the
 * found views. No variables are declared, so this class sets no text or listeners itself.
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
 * Binding for item_unbind: one bound robot (portrait, name, level, serial number) with the unbind button.
 */
public abstract class ItemUnbindBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btUnbind;

  /**
   * Typed as the app's own ImageViewPlus, so the layout must use that class for iv_portrait or the
   * subclass cast fails.
   */
  @NonNull
  public final com.selrovik.yb.views.ImageViewPlus ivPortrait;

  @NonNull
  public final android.widget.LinearLayout llInfo;

  @NonNull
  public final android.widget.TextView tvLevel;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvSns;

  /**
   * Parameters come in alphabetical order of field name, not in slot order; a subclass must pass
   * the views in this exact sequence.
   */
  protected ItemUnbindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btUnbind,
      com.selrovik.yb.views.ImageViewPlus ivPortrait,
      android.widget.LinearLayout llInfo,
      android.widget.TextView tvLevel,
      android.widget.TextView tvName,
      android.widget.TextView tvSns) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btUnbind = btUnbind;
    this.ivPortrait = ivPortrait;
    this.llInfo = llInfo;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvSns = tvSns;
  }

  @NonNull
  public static ItemUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and forwards to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUnbindBinding>inflateInternal(inflater, R.layout.item_unbind, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached to any view group.
    return ViewDataBinding.<ItemUnbindBinding>inflateInternal(inflater, R.layout.item_unbind, null, false, component);
  }

  public static ItemUnbindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUnbindBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of an inflated item_unbind view; the cast assumes the library maps
    // this layout to its own binding type.
    return (ItemUnbindBinding)bind(component, view, R.layout.item_unbind);
  }
}
