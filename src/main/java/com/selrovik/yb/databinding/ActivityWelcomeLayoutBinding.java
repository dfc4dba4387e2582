/*
 * Gives typed access to the two ImageViews of activity_welcome_layout through final fields.
 * Instances come from inflate, which builds a new tree from the layout, or from bind, which wraps
 * one that is already inflated. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated overloads that call
 * ViewDataBinding.
 */
package com.selrovik.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;

public abstract class ActivityWelcomeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivGif;

  /**
   * Views arrive in field order, imageView before ivGif. Because both are ImageView, a subclass
   * that swaps them still compiles.
   */
  protected ActivityWelcomeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, ImageView ivGif) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.ivGif = ivGif;
  }

  /**
   * Fills in the default component and forwards to the four-argument overload.
   */
  @NonNull
  public static ActivityWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the new tree is added to root or only takes layout parameters
   * from it.
   */
  @NonNull
  @Deprecated
  public static ActivityWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeLayoutBinding>inflateInternal(inflater, R.layout.activity_welcome_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, using the default component.
   */
  @NonNull
  public static ActivityWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false leave the tree detached.
   */
  @NonNull
  @Deprecated
  public static ActivityWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeLayoutBinding>inflateInternal(inflater, R.layout.activity_welcome_layout, null, false, component);
  }

  /**
   * Wraps an existing view with the default component.
   */
  public static ActivityWelcomeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id picks which binding the library creates for view, and the result is cast to this
   * type.
   */
  @Deprecated
  public static ActivityWelcomeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWelcomeLayoutBinding)bind(component, view, R.layout.activity_welcome_layout);
  }
}
