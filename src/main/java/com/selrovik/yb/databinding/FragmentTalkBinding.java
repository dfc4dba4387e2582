/*
 * Holds typed references to the seven views of the talk screen, and offers static factories that
 * inflate R.layout.fragment_talk or wrap a view already inflated from it. All inflate overloads
 * reach ViewDataBinding.inflateInternal with this layout id, and the bind overloads reach the base
 * bind lookup. The variants without a component use DataBindingUtil.getDefaultComponent(). A
 * concrete subclass hands the views to the protected constructor, which stores each in a final
 * field.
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
 * Binding for fragment_talk, the first tab while no robot is bound: the title, the notice and friends entries with their unread marks, and the button to bind a robot.
 */
public abstract class FragmentTalkBinding extends ViewDataBinding {
  /**
   * Every field is set once in the constructor and is not reassigned afterwards.
   */
  @NonNull
  public final android.widget.TextView btBind;

  /**
   * The entry is typed as a LinearLayout, not a button, so click handling is set on the whole row.
   */
  @NonNull
  public final android.widget.LinearLayout btFriends;

  @NonNull
  public final android.widget.LinearLayout btNotice;

  @NonNull
  public final android.widget.ImageView ivFriendRead;

  @NonNull
  public final android.widget.ImageView ivNoticeRead;

  @NonNull
  public final android.widget.TextView tvFriendNum;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameters follow field-name order, not layout order. The two ImageView parameters are
   * adjacent, so swapping them compiles and would exchange the friend and notice read marks.
   */
  protected FragmentTalkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btBind,
      android.widget.LinearLayout btFriends,
      android.widget.LinearLayout btNotice,
      android.widget.ImageView ivFriendRead,
      android.widget.ImageView ivNoticeRead,
      android.widget.TextView tvFriendNum,
      android.widget.TextView tvTitle) {
    // The base class is set up first, with the subclass's local field count, before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btBind = btBind;
    this.btFriends = btFriends;
    this.btNotice = btNotice;
    this.ivFriendRead = ivFriendRead;
    this.ivNoticeRead = ivNoticeRead;
    this.tvFriendNum = tvFriendNum;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTalkBinding>inflateInternal(inflater, R.layout.fragment_talk, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTalkBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the returned view is detached and the parent's
    // layout params are not applied; the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTalkBinding>inflateInternal(inflater, R.layout.fragment_talk, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_talk, and casts the result to this type.
   */
  public static FragmentTalkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTalkBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTalkBinding)bind(component, view, R.layout.fragment_talk);
  }
}
