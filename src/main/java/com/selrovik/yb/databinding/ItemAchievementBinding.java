package com.selrovik.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;

/**
 * Binding for item_achievement. It has no variables and only gives callers ivPicture and tvText to
 * fill in themselves.
 */
public abstract class ItemAchievementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextView tvText;

  /**
   * Every binding created here passes 0, because the layout observes no observable fields.
   */
  protected ItemAchievementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPicture, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPicture = ivPicture;
    this.tvText = tvText;
  }

  /**
   * Uses the default DataBindingComponent. A true attachToRoot adds the view to root. Otherwise
   * root only supplies layout params.
   */
  @NonNull
  public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_achievement, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAchievementBinding>inflateInternal(inflater, R.layout.item_achievement, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params from a future parent are not applied.
   */
  @NonNull
  public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_achievement, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAchievementBinding>inflateInternal(inflater, R.layout.item_achievement, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_achievement, or the cast in the overload can
   * fail.
   */
  public static ItemAchievementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemAchievementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAchievementBinding)bind(component, view, R.layout.item_achievement);
  }
}
