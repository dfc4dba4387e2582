/*
 * Holds typed references to the four views of a lover-space entry (image, info container, name,
 * content) and provides static factories. Inflation goes through ViewDataBinding.inflateInternal
 * with R.layout.item_lover_space. The bind overloads wrap a root view inflated earlier. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent().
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
 * Binding for item_lover_space: one entry of the lover space (icon, name, content).
 */
public abstract class ItemLoverSpaceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final android.widget.LinearLayout llInfo;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Parameters follow alphabetical field order (ivImage, llInfo, tvContent, tvName); a subclass
   * must pass views in this order.
   */
  protected ItemLoverSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivImage,
      android.widget.LinearLayout llInfo,
      android.widget.TextView tvContent,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.llInfo = llInfo;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemLoverSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false lets a list adapter take the parent's layout params without the row being
    // added yet.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoverSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated only for the Object-typed component parameter.
    return ViewDataBinding.<ItemLoverSpaceBinding>inflateInternal(inflater, R.layout.item_lover_space, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoverSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoverSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, layout params from the XML root are not applied until the view is placed
    // in a container.
    return ViewDataBinding.<ItemLoverSpaceBinding>inflateInternal(inflater, R.layout.item_lover_space, null, false, component);
  }

  /**
   * The view must be the root of item_lover_space.
   */
  public static ItemLoverSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoverSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class; the cast works only for this layout.
    return (ItemLoverSpaceBinding)bind(component, view, R.layout.item_lover_space);
  }
}
