/*
 * Holds the two views of the gem screen binding, btBegin and tvTips, and static factories that
 * inflate R.layout.activity_gem or bind a view already inflated from it. The overloads without a
 * component add DataBindingUtil.getDefaultComponent() and call the deprecated ones.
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
 * Binding for activity_gem (寻宝迷宫): the tips and the start/end button.
 */
public abstract class ActivityGemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btBegin;

  @NonNull
  public final android.widget.TextView tvTips;

  /**
   * Arguments come in alphabetical field order, and _localFieldCount is passed to ViewDataBinding
   * unchanged.
   */
  protected ActivityGemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btBegin,
      android.widget.TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both fields are final and are assigned only here.
    this.btBegin = btBegin;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityGemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true makes root the parent, while false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGemBinding>inflateInternal(inflater, R.layout.activity_gem, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the view comes back standalone.
    return ViewDataBinding.<ActivityGemBinding>inflateInternal(inflater, R.layout.activity_gem, null, false, component);
  }

  public static ActivityGemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the lookup for this layout id returns for view.
    return (ActivityGemBinding)bind(component, view, R.layout.activity_gem);
  }
}
