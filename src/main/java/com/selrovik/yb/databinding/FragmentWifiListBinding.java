/*
 * Exposes the fragment_wifi_list views as final fields: the ListView, the SpringView that wraps
 * it, and the two TextViews. It also offers static inflate and bind entry points for that layout.
 * The short overloads add DataBindingUtil's default component and delegate to the deprecated ones.
 * Those call ViewDataBinding.inflateInternal or bind with R.layout.fragment_wifi_list.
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
 * Binding for fragment_wifi_list: the WiFi list in its pull-to-refresh container, other network and help.
 */
public abstract class FragmentWifiListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ListView lvContent;

  @NonNull
  public final com.liaoinstan.springview.widget.SpringView springview;

  @NonNull
  public final android.widget.TextView tvHelp;

  @NonNull
  public final android.widget.TextView tvOther;

  /**
   * Subclasses must keep this parameter order. tvHelp and tvOther share a type, so swapping them
   * would compile yet attach the help and other-network handlers to the wrong text.
   */
  protected FragmentWifiListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ListView lvContent,
      com.liaoinstan.springview.widget.SpringView springview,
      android.widget.TextView tvHelp,
      android.widget.TextView tvOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvContent = lvContent;
    this.springview = springview;
    this.tvHelp = tvHelp;
    this.tvOther = tvOther;
  }

  @NonNull
  public static FragmentWifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view; only when attachToRoot is true is the
    // view also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWifiListBinding>inflateInternal(inflater, R.layout.fragment_wifi_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWifiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the caller must put the returned root into a container
    // itself.
    return ViewDataBinding.<FragmentWifiListBinding>inflateInternal(inflater, R.layout.fragment_wifi_list, null, false, component);
  }

  public static FragmentWifiListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWifiListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from fragment_wifi_list, since bind locates the child
    // views through that layout.
    return (FragmentWifiListBinding)bind(component, view, R.layout.fragment_wifi_list);
  }
}
