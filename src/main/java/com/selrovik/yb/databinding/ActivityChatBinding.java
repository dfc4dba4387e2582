/*
 * Declares eighteen final view fields for activity_chat, plus the static factories that inflate or
 * bind that layout. The subclass hands seven views in twice, so the eighteen fields point at
 * eleven distinct views below the root. Code using either set of names works on the same objects.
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
 * Binding for activity_chat: the message list, the input bar (voice/keyboard switch, text input, send, hold-to-talk, give) and the emoji panel. ChatActivity2 reads recyclerView, etInput, btSend, btSelectVoice, btTalk, llInput, frlContent and btGive; the older ChatActivity reads mLvChat (a ListView of its own) and mEtContent, mBtnSend, mIvVoice, mBtnVoice, mLlInput, mFaceLayout and mIvBack, which are the same views as etInput, btSend, btSelectVoice, btTalk, llInput, frlContent and btGive.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btGive;

  @NonNull
  public final android.widget.ImageView btSelectVoice;

  @NonNull
  public final android.widget.TextView btSend;

  /**
   * btTalk and mBtnVoice are both declared RecordButton, because one slot is cast to that type for
   * both.
   */
  @NonNull
  public final com.selrovik.yb.utils.voice.RecordButton btTalk;

  @NonNull
  public final android.widget.EditText etInput;

  /**
   * flList, llBottom, mLvChat and recyclerView are the only fields with no second name.
   */
  @NonNull
  public final android.widget.FrameLayout flList;

  @NonNull
  public final com.selrovik.yb.utils.emoji.FaceRelativeLayout frlContent;

  @NonNull
  public final android.widget.LinearLayout llBottom;

  @NonNull
  public final android.widget.LinearLayout llInput;

  @NonNull
  public final android.widget.TextView mBtnSend;

  @NonNull
  public final com.selrovik.yb.utils.voice.RecordButton mBtnVoice;

  @NonNull
  public final android.widget.EditText mEtContent;

  @NonNull
  public final com.selrovik.yb.utils.emoji.FaceRelativeLayout mFaceLayout;

  @NonNull
  public final android.widget.TextView mIvBack;

  @NonNull
  public final android.widget.ImageView mIvVoice;

  @NonNull
  public final android.widget.LinearLayout mLlInput;

  /**
   * Kept alongside recyclerView, not instead of it; both views are found whenever this binding is
   * built.
   */
  @NonNull
  public final android.widget.ListView mLvChat;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Parameters follow field declaration order. With four TextView and three LinearLayout
   * parameters, swapping same-typed arguments would compile and point a name at the wrong view.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btGive,
      android.widget.ImageView btSelectVoice,
      android.widget.TextView btSend,
      com.selrovik.yb.utils.voice.RecordButton btTalk,
      android.widget.EditText etInput,
      android.widget.FrameLayout flList,
      com.selrovik.yb.utils.emoji.FaceRelativeLayout frlContent,
      android.widget.LinearLayout llBottom,
      android.widget.LinearLayout llInput,
      android.widget.TextView mBtnSend,
      com.selrovik.yb.utils.voice.RecordButton mBtnVoice,
      android.widget.EditText mEtContent,
      com.selrovik.yb.utils.emoji.FaceRelativeLayout mFaceLayout,
      android.widget.TextView mIvBack,
      android.widget.ImageView mIvVoice,
      android.widget.LinearLayout mLlInput,
      android.widget.ListView mLvChat,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments copy references, so text or a listener set through one name shows through its
    // pair. A click listener set through both names keeps only the later one.
    this.btGive = btGive;
    this.btSelectVoice = btSelectVoice;
    this.btSend = btSend;
    this.btTalk = btTalk;
    this.etInput = etInput;
    this.flList = flList;
    this.frlContent = frlContent;
    this.llBottom = llBottom;
    this.llInput = llInput;
    this.mBtnSend = mBtnSend;
    this.mBtnVoice = mBtnVoice;
    this.mEtContent = mEtContent;
    this.mFaceLayout = mFaceLayout;
    this.mIvBack = mIvBack;
    this.mIvVoice = mIvVoice;
    this.mLlInput = mLlInput;
    this.mLvChat = mLvChat;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with false, root only lends layout parameters.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form; the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so nothing is attached here.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  public static ActivityChatBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_chat instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding the library builds; the cast assumes this layout.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
