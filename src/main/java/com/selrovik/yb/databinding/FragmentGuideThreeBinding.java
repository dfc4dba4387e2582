/*
 * Exposes the single btNext view of fragment_guide_three and the standard inflate and bind entry
 * points. All overloads call ViewDataBinding with R.layout.fragment_guide_three, which builds the
 * concrete subclass, so btNext is filled before the caller receives the binding.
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
 * Binding for fragment_guide_three: one step of the operation guide and its next button.
 */
public abstract class FragmentGuideThreeBinding extends ViewDataBinding {
  /**
   * Assigned once from the view with id bt_next, which the subclass takes from array slot 1.
   */
  @NonNull
  public final android.widget.TextView btNext;

  protected FragmentGuideThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
  }

  @NonNull
  public static FragmentGuideThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, the same one the single-argument inflate
    // passes.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the root is also added to the given parent.
    return ViewDataBinding.<FragmentGuideThreeBinding>inflateInternal(inflater, R.layout.fragment_guide_three, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuideThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the root and the XML root's layout
    // parameters are not applied.
    return ViewDataBinding.<FragmentGuideThreeBinding>inflateInternal(inflater, R.layout.fragment_guide_three, null, false, component);
  }

  public static FragmentGuideThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for this view was built for fragment_guide_three.
    return (FragmentGuideThreeBinding)bind(component, view, R.layout.fragment_guide_three);
  }
}
