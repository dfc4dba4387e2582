/*
 * Holds typed references to the two text views of the dialog_no_bind_jump layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * inflate path ends in inflateInternal with R.layout.dialog_no_bind_jump, and every bind path ends
 * in the base class bind with the same id. The object returned is the concrete subclass the data
 * binding library maps to this layout, since this class is abstract.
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
 * Binding for dialog_no_bind_jump: the tips text with its two links and the bind-later button.
 */
public abstract class DialogNoBindJumpBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btLaterBind;

  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * The views arrive already found by the subclass; _localFieldCount is passed up unchanged and
   * tells the base class how many observable fields it tracks.
   */
  protected DialogNoBindJumpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btLaterBind,
      android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLaterBind = btLaterBind;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogNoBindJumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null; as with LayoutInflater, attachToRoot
    // only takes effect when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoBindJumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNoBindJumpBinding>inflateInternal(inflater, R.layout.dialog_no_bind_jump, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNoBindJumpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and without attaching, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoBindJumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNoBindJumpBinding>inflateInternal(inflater, R.layout.dialog_no_bind_jump, null, false, component);
  }

  public static DialogNoBindJumpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoBindJumpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_no_bind_jump layout, otherwise the lookup
    // will not yield this binding type and the cast cannot hold.
    return (DialogNoBindJumpBinding)bind(component, view, R.layout.dialog_no_bind_jump);
  }
}
