/*
 * Describes the nine views of an item_push_list row, including its root ConstraintLayout, as
 * public fields. It also provides static factories that inflate R.layout.item_push_list or bind an
 * existing view of it. The non-deprecated factories add DataBindingUtil.getDefaultComponent() and
 * pass on to the deprecated ones, which reach ViewDataBinding.inflateInternal or bind. The fields
 * are final and set once in the constructor, so a binding always refers to the views of one
 * inflated row.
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
 * Binding for item_push_list: one push to the robot (title, state, content, voice button and icon, minutes, time, more button) in a ConstraintLayout that the adapter re-constrains.
 */
public abstract class ItemPushListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btMore;

  @NonNull
  public final android.widget.TextView btVoice;

  /**
   * This is the row's root view itself, not a child of it.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clLayout;

  @NonNull
  public final android.widget.ImageView ivVoice;

  @NonNull
  public final android.widget.TextView tvClock;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvState;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The nine views arrive in alphabetical order of their ids, btMore first and tvTitle last.
   */
  protected ItemPushListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btMore,
      android.widget.TextView btVoice,
      androidx.constraintlayout.widget.ConstraintLayout clLayout,
      android.widget.ImageView ivVoice,
      android.widget.TextView tvClock,
      android.widget.TextView tvContent,
      android.widget.TextView tvState,
      android.widget.TextView tvTime,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btMore = btMore;
    this.btVoice = btVoice;
    this.clLayout = clLayout;
    this.ivVoice = ivVoice;
    this.tvClock = tvClock;
    this.tvContent = tvContent;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemPushListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params for the ConstraintLayout root; with attachToRoot
    // false, adding the row is left to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPushListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPushListBinding>inflateInternal(inflater, R.layout.item_push_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPushListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPushListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the layout params on the root ConstraintLayout
    // are not applied.
    return ViewDataBinding.<ItemPushListBinding>inflateInternal(inflater, R.layout.item_push_list, null, false, component);
  }

  public static ItemPushListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPushListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_push_list; the layout id selects the
    // matching binding class.
    return (ItemPushListBinding)bind(component, view, R.layout.item_push_list);
  }
}
