/*
 * Wraps the dialog_upgrade_app layout, exposing a ProgressBar, title and content text, two buttons
 * and a LinearLayout as final fields. The static inflate overloads create the tree through
 * inflateInternal, while bind adopts an existing tree; both are keyed by
 * R.layout.dialog_upgrade_app. Any progress or text update goes through these fields directly,
 * since the binding evaluates no expressions of its own.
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
 * Binding for dialog_upgrade_app: the download progress bar, the percentage text and the cancel and hide buttons.
 */
public abstract class DialogUpgradeAppBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btCancel;

  @NonNull
  public final android.widget.TextView btHide;

  @NonNull
  public final android.widget.LinearLayout llBottom;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Arguments arrive in field-name order (btCancel, btHide, llBottom, progressBar, tvContent,
   * tvTitle), and the subclass maps its slots to this order.
   */
  protected DialogUpgradeAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btCancel,
      android.widget.TextView btHide,
      android.widget.LinearLayout llBottom,
      android.widget.ProgressBar progressBar,
      android.widget.TextView tvContent,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btHide = btHide;
    this.llBottom = llBottom;
    this.progressBar = progressBar;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogUpgradeAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is false, root only shapes the
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpgradeAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes an explicit component; every public inflate ends here or in the two-argument variant
    // below.
    return ViewDataBinding.<DialogUpgradeAppBinding>inflateInternal(inflater, R.layout.dialog_upgrade_app, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpgradeAppBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is created unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpgradeAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUpgradeAppBinding>inflateInternal(inflater, R.layout.dialog_upgrade_app, null, false, component);
  }

  public static DialogUpgradeAppBinding bind(@NonNull View view) {
    // Builds a binding over a view already inflated from dialog_upgrade_app.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpgradeAppBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what the base bind returns for this layout id.
    return (DialogUpgradeAppBinding)bind(component, view, R.layout.dialog_upgrade_app);
  }
}
