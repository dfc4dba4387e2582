/*
 * Holds typed references to the views of the activity_push_content layout, and provides static
 * factories that either inflate that layout or attach to a root that is already inflated. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and every bind
 * overload ends in ViewDataBinding.bind. The data binding library therefore picks the concrete
 * subclass that fills the fields, not the caller. The view fields are final and set once in the
 * constructor, so one instance always points into a single inflated view tree.
 */
package com.selrovik.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;
import com.selrovik.yb.utils.voice.RecordButton;

public abstract class ActivityPushContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCover;

  @NonNull
  public final TextView btDelete;

  @NonNull
  public final ImageView btRingtone;

  @NonNull
  public final ImageView btSelectVoice;

  /**
   * Typed as the project's RecordButton rather than a framework widget, so callers get that
   * class's own methods without casting.
   */
  @NonNull
  public final RecordButton btTalk;

  @NonNull
  public final TextView btVoice;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final ConstraintLayout layoutVoice;

  @NonNull
  public final LinearLayout rlInput;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvInputCount;

  /**
   * _localFieldCount is passed to ViewDataBinding, which sizes its set of observed local fields
   * from it. The subclass decides the count, and the view arguments arrive already cast from its
   * bindings array.
   */
  protected ActivityPushContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btCover, TextView btDelete, ImageView btRingtone, ImageView btSelectVoice,
      RecordButton btTalk, TextView btVoice, EditText etContent, EditText etTitle,
      ImageView ivVoice, ConstraintLayout layoutVoice, LinearLayout rlInput, RelativeLayout rlRoot,
      TextView tvInputCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCover = btCover;
    this.btDelete = btDelete;
    this.btRingtone = btRingtone;
    this.btSelectVoice = btSelectVoice;
    this.btTalk = btTalk;
    this.btVoice = btVoice;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivVoice = ivVoice;
    this.layoutVoice = layoutVoice;
    this.rlInput = rlInput;
    this.rlRoot = rlRoot;
    this.tvInputCount = tvInputCount;
  }

  @NonNull
  public static ActivityPushContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the component registered globally through DataBindingUtil, which may be null, then
    // takes the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters, and the inflated
    // view is not added to it. With true, the view is added to root.
    return ViewDataBinding.<ActivityPushContentBinding>inflateInternal(inflater, R.layout.activity_push_content, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPushContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the deprecated two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPushContentBinding>inflateInternal(inflater, R.layout.activity_push_content, null, false, component);
  }

  /**
   * Bind an existing view to this binding, assuming it is the root view
   */
  public static ActivityPushContentBinding bind(@NonNull View debugView) {
    return bind(debugView, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind an existing view to this binding, assuming it is the root view
   */
  @Deprecated
  public static ActivityPushContentBinding bind(@NonNull View debugView, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding. The layout id
    // tells the library which binding class to build around debugView.
    return (ActivityPushContentBinding)bind(component, debugView, R.layout.activity_push_content);
  }
}
