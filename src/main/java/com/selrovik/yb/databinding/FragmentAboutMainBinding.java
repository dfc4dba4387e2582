/*
 * Holds typed references to eight views of the fragment_about_main layout: six LinearLayout rows
 * and the TextViews tvTip and tvVersion. It also creates or attaches such a binding. A subclass
 * locates the views and passes them to the constructor, which stores each one once. The inflate
 * overloads end in inflateInternal with R.layout.fragment_about_main, and bind casts the binding
 * found for an existing view. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for fragment_about_main: the rows for agreement, privacy, feedback, service phone and about pages, the version text and the debug-mode tip.
 */
public abstract class FragmentAboutMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout btAbout;

  @NonNull
  public final android.widget.LinearLayout btAboutYb;

  @NonNull
  public final android.widget.LinearLayout btAgreement;

  @NonNull
  public final android.widget.LinearLayout btFeedback;

  @NonNull
  public final android.widget.LinearLayout btPrivacy;

  @NonNull
  public final android.widget.LinearLayout btServer;

  @NonNull
  public final android.widget.TextView tvTip;

  @NonNull
  public final android.widget.TextView tvVersion;

  /**
   * The arguments come in a fixed order that the subclass must match view for view. Six of them
   * are LinearLayouts, so swapping two would still compile but would wire the wrong row to a
   * field.
   */
  protected FragmentAboutMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout btAbout,
      android.widget.LinearLayout btAboutYb,
      android.widget.LinearLayout btAgreement,
      android.widget.LinearLayout btFeedback,
      android.widget.LinearLayout btPrivacy,
      android.widget.LinearLayout btServer,
      android.widget.TextView tvTip,
      android.widget.TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAbout = btAbout;
    this.btAboutYb = btAboutYb;
    this.btAgreement = btAgreement;
    this.btFeedback = btFeedback;
    this.btPrivacy = btPrivacy;
    this.btServer = btServer;
    this.tvTip = tvTip;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static FragmentAboutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated root element.
    // With attachToRoot true, the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object here and is handed on unchanged to inflateInternal together
    // with the fixed layout id.
    return ViewDataBinding.<FragmentAboutMainBinding>inflateInternal(inflater, R.layout.fragment_about_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attaching. The root element's layout parameters are not applied
    // until the caller places the view in a container.
    return ViewDataBinding.<FragmentAboutMainBinding>inflateInternal(inflater, R.layout.fragment_about_main, null, false, component);
  }

  public static FragmentAboutMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated fragment_about_main layout. The cast relies on the
    // binding found for that view being of this type.
    return (FragmentAboutMainBinding)bind(component, view, R.layout.fragment_about_main);
  }
}
