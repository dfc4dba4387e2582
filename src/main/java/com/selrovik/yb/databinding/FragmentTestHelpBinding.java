/*
 * Gives typed access to the two text views of the test-help screen, plus static factories that
 * inflate R.layout.fragment_test_help or wrap a view already inflated from it. The inflate
 * overloads end in ViewDataBinding.inflateInternal with this layout id, and the bind overloads end
 * in the base bind lookup. Overloads without a component argument take
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies both views through the
 * protected constructor.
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
 * Binding for fragment_test_help: the two test shortcuts (recharge, raise the level).
 */
public abstract class FragmentTestHelpBinding extends ViewDataBinding {
  /**
   * Both fields are set once in the constructor and remain fixed afterwards.
   */
  @NonNull
  public final android.widget.TextView tvGrade;

  @NonNull
  public final android.widget.TextView tvRecharge;

  /**
   * The two parameters share a type and are ordered by name, tvGrade before tvRecharge. Swapping
   * them compiles without error and would exchange the two shortcuts.
   */
  protected FragmentTestHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvGrade,
      android.widget.TextView tvRecharge) {
    // Base construction with the given local field count comes before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGrade = tvGrade;
    this.tvRecharge = tvRecharge;
  }

  @NonNull
  public static FragmentTestHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTestHelpBinding>inflateInternal(inflater, R.layout.fragment_test_help, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTestHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToRoot false leave the returned view detached, without the parent's
    // layout params; the caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTestHelpBinding>inflateInternal(inflater, R.layout.fragment_test_help, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_test_help, and casts the result to this type.
   */
  public static FragmentTestHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTestHelpBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTestHelpBinding)bind(component, view, R.layout.fragment_test_help);
  }
}
