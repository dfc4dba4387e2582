/*
 * Gives typed access to the views of the activity_update_content layout: a LinearLayout and a
 * TextView held in final fields. The inflate overloads build a new view tree through
 * ViewDataBinding.inflateInternal, and bind wraps a tree that is already inflated. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, so both
 * styles of call reach the same library call.
 */
package com.selrovik.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;

public abstract class ActivityUpdateContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvContent;

  /**
   * Both view fields are final and assigned only here, so they keep pointing at the same views for
   * the binding's whole life.
   */
  protected ActivityUpdateContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ActivityUpdateContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the tree to root, while false only lets root
    // supply layout parameters.
    return ViewDataBinding.<ActivityUpdateContentBinding>inflateInternal(inflater, R.layout.activity_update_content, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new root is not attached and gets no layout parameters from a container.
    return ViewDataBinding.<ActivityUpdateContentBinding>inflateInternal(inflater, R.layout.activity_update_content, null, false, component);
  }

  public static ActivityUpdateContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the given view, and the result
    // is cast to this type.
    return (ActivityUpdateContentBinding)bind(component, view, R.layout.activity_update_content);
  }
}
