/*
 * Keeps the five widgets of fragment_chat_detail in final fields and offers static factories for
 * the binding. The inflate overloads converge on inflateInternal with that layout id, taking
 * DataBindingUtil's default component where none is given. bind instead wraps a view tree already
 * inflated from the layout and casts the result.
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
 * Binding for fragment_chat_detail: the friend's portrait and name, clear-record, blacklist and delete-friend actions.
 */
public abstract class FragmentChatDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btClear;

  @NonNull
  public final android.widget.TextView btDelete;

  @NonNull
  public final android.widget.CheckBox cbBlack;

  @NonNull
  public final android.widget.ImageView ivPortrait;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * The parameter order here (btClear, btDelete, cbBlack, ivPortrait, tvName) is the order in
   * which FragmentChatDetailBindingImpl passes slots 3, 5, 4, 1, 2, so both must change together.
   */
  protected FragmentChatDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btClear,
      android.widget.TextView btDelete,
      android.widget.CheckBox cbBlack,
      android.widget.ImageView ivPortrait,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClear = btClear;
    this.btDelete = btDelete;
    this.cbBlack = cbBlack;
    this.ivPortrait = ivPortrait;
    this.tvName = tvName;
  }

  @NonNull
  public static FragmentChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // In this parent-aware overload, root supplies layout params, and attachToRoot true also adds
    // the new tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatDetailBinding>inflateInternal(inflater, R.layout.fragment_chat_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with a null parent and false, for callers that add the root view
    // themselves.
    return ViewDataBinding.<FragmentChatDetailBinding>inflateInternal(inflater, R.layout.fragment_chat_detail, null, false, component);
  }

  public static FragmentChatDetailBinding bind(@NonNull View view) {
    // Uses the default component; the deprecated overload below accepts an explicit one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChatDetailBinding)bind(component, view, R.layout.fragment_chat_detail);
  }
}
