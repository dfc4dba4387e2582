/*
 * Gives typed access to the two action TextViews of fragment_chat_more, plus static factories that
 * inflate or attach that layout. All inflate overloads end in inflateInternal with this layout id,
 * and the ones without a component argument pass DataBindingUtil's default. bind wraps an existing
 * tree and casts the lookup result.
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
 * Binding for fragment_chat_more: clear the chat record, change the chat background.
 */
public abstract class FragmentChatMoreBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btClear;

  @NonNull
  public final android.widget.TextView btModifyBg;

  /**
   * btClear and btModifyBg are stored as given; FragmentChatMoreBindingImpl supplies them from
   * slots 1 and 2.
   */
  protected FragmentChatMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btClear,
      android.widget.TextView btModifyBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClear = btClear;
    this.btModifyBg = btModifyBg;
  }

  @NonNull
  public static FragmentChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatMoreBinding>inflateInternal(inflater, R.layout.fragment_chat_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the tree unattached.
    return ViewDataBinding.<FragmentChatMoreBinding>inflateInternal(inflater, R.layout.fragment_chat_more, null, false, component);
  }

  public static FragmentChatMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChatMoreBinding)bind(component, view, R.layout.fragment_chat_more);
  }
}
