/*
 * Gives typed access to the six text views of the dialog_push_more layout and offers static
 * factories that inflate the layout or attach to an already inflated copy. Each inflate overload
 * ends in inflateInternal with R.layout.dialog_push_more and each bind overload in the base bind
 * with that id. The object returned is the concrete subclass the library maps to this layout.
 * Click handling is not set here; callers attach listeners to the public fields.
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
 * Binding for dialog_push_more: the actions on one push (change length, stop, restart, edit, delete) and the close button.
 */
public abstract class DialogPushMoreBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btCancel;

  @NonNull
  public final android.widget.TextView btChangeLength;

  @NonNull
  public final android.widget.TextView btDelete;

  @NonNull
  public final android.widget.TextView btEdit;

  @NonNull
  public final android.widget.TextView btExit;

  @NonNull
  public final android.widget.TextView btRestart;

  /**
   * The subclass supplies the views in field order; only the component, root and observed-field
   * count go to the base class.
   */
  protected DialogPushMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btCancel,
      android.widget.TextView btChangeLength,
      android.widget.TextView btDelete,
      android.widget.TextView btEdit,
      android.widget.TextView btExit,
      android.widget.TextView btRestart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btChangeLength = btChangeLength;
    this.btDelete = btDelete;
    this.btEdit = btEdit;
    this.btExit = btExit;
    this.btRestart = btRestart;
  }

  @NonNull
  public static DialogPushMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which can be null; with a null root the attachToRoot flag is
    // ignored, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPushMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPushMoreBinding>inflateInternal(inflater, R.layout.dialog_push_more, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPushMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and its root must be placed by the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPushMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses null and false for parent and attach, matching the no-parent overload above.
    return ViewDataBinding.<DialogPushMoreBinding>inflateInternal(inflater, R.layout.dialog_push_more, null, false, component);
  }

  public static DialogPushMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPushMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root view of a dialog_push_more layout; the base bind returns the binding
    // for that layout id, and the result is cast to this type.
    return (DialogPushMoreBinding)bind(component, view, R.layout.dialog_push_more);
  }
}
