/*
 * Exposes the eighteen views of the item_chat layout as public final fields: a time label, a tip
 * line, and mirrored left and right blocks. The constructor only stores the views it is given.
 * Static inflate and bind methods produce instances for R.layout.item_chat, and the non-deprecated
 * forms supply DataBindingUtil's default component before delegating to the deprecated overloads.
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
 * Binding for item_chat: one chat message: the time label, the friend-request tip, and a left (friend) and right (own) block, each with portrait, bubble (text, voice icon or picture), voice length and unread dot.
 */
public abstract class ItemChatBinding extends ViewDataBinding {
  @NonNull
  public final com.selrovik.yb.views.ImageViewPlus ivLeftHeader;

  @NonNull
  public final android.widget.ImageView ivLeftImg;

  /**
   * Voice icons are VoiceImageView, a separate type from the picture views ivLeftImg and
   * ivRightImg, so a constructor call can't swap the two kinds.
   */
  @NonNull
  public final com.selrovik.yb.views.VoiceImageView ivLeftVoice;

  @NonNull
  public final com.selrovik.yb.views.ImageViewPlus ivRightHeader;

  @NonNull
  public final android.widget.ImageView ivRightImg;

  @NonNull
  public final com.selrovik.yb.views.VoiceImageView ivRightVoice;

  @NonNull
  public final android.widget.LinearLayout llLeftContent;

  @NonNull
  public final android.widget.LinearLayout llRightContent;

  /**
   * rlLeft and rlRight are the RelativeLayouts for each side, while llLeftContent and
   * llRightContent are LinearLayouts for the bubbles. Both pairs must be passed side by side in
   * the same order.
   */
  @NonNull
  public final android.widget.RelativeLayout rlLeft;

  @NonNull
  public final android.widget.RelativeLayout rlRight;

  @NonNull
  public final android.widget.TextView tvLeftRecord;

  @NonNull
  public final android.widget.TextView tvLeftRed;

  @NonNull
  public final android.widget.TextView tvLeftText;

  @NonNull
  public final android.widget.TextView tvQuest;

  @NonNull
  public final android.widget.TextView tvRightRecord;

  @NonNull
  public final android.widget.TextView tvRightRed;

  @NonNull
  public final android.widget.TextView tvRightText;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Parameters follow field-name order. Eight are TextViews and two pairs share the custom view
   * types, so a subclass that passes them out of order still compiles. For example, swapping
   * tvLeftRed and tvLeftText would put message text in the unread dot.
   */
  protected ItemChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.selrovik.yb.views.ImageViewPlus ivLeftHeader,
      android.widget.ImageView ivLeftImg,
      com.selrovik.yb.views.VoiceImageView ivLeftVoice,
      com.selrovik.yb.views.ImageViewPlus ivRightHeader,
      android.widget.ImageView ivRightImg,
      com.selrovik.yb.views.VoiceImageView ivRightVoice,
      android.widget.LinearLayout llLeftContent,
      android.widget.LinearLayout llRightContent,
      android.widget.RelativeLayout rlLeft,
      android.widget.RelativeLayout rlRight,
      android.widget.TextView tvLeftRecord,
      android.widget.TextView tvLeftRed,
      android.widget.TextView tvLeftText,
      android.widget.TextView tvQuest,
      android.widget.TextView tvRightRecord,
      android.widget.TextView tvRightRed,
      android.widget.TextView tvRightText,
      android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeftHeader = ivLeftHeader;
    this.ivLeftImg = ivLeftImg;
    this.ivLeftVoice = ivLeftVoice;
    this.ivRightHeader = ivRightHeader;
    this.ivRightImg = ivRightImg;
    this.ivRightVoice = ivRightVoice;
    this.llLeftContent = llLeftContent;
    this.llRightContent = llRightContent;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.tvLeftRecord = tvLeftRecord;
    this.tvLeftRed = tvLeftRed;
    this.tvLeftText = tvLeftText;
    this.tvQuest = tvQuest;
    this.tvRightRecord = tvRightRecord;
    this.tvRightRed = tvRightRed;
    this.tvRightText = tvRightText;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new root is added to root at once; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatBinding>inflateInternal(inflater, R.layout.item_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root's layout_ attributes aren't
    // resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatBinding>inflateInternal(inflater, R.layout.item_chat, null, false, component);
  }

  public static ItemChatBinding bind(@NonNull View view) {
    // view must be the root of an item_chat layout for the cast in the deprecated overload to
    // hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatBinding)bind(component, view, R.layout.item_chat);
  }
}
