/*
 * Declares typed handles for the views of the activity_self_ringtone layout and one bindable
 * string, timeStr, plus static factories that inflate that layout or bind an existing view to this
 * type. Each overload without a component forwards to its twin with DataBindingUtil's default
 * component, and that twin hands the layout to the data binding runtime. A concrete subclass
 * supplies setTimeStr and passes the located views in through the protected constructor.
 */
package com.selrovik.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;
import com.selrovik.yb.utils.voice.RecordWaveImagview;
import com.selrovik.yb.views.WaveView;

public abstract class ActivitySelfRingtoneBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final RecordWaveImagview ivRecord;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSaveTip;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final WaveView waveView;

  /**
   * In the shown subclass only setTimeStr writes this, so getTimeStr returns null until a value
   * has been set.
   */
  @Bindable
  protected String mTimeStr;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields; the shown subclass
   * passes 0 because it watches no observable.
   */
  protected ActivitySelfRingtoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomLayout, RecordWaveImagview ivRecord, TextView tvCancle, TextView tvSave,
      TextView tvSaveTip, TextView tvTime, TextView tvTip, TextView tvTipTitle, WaveView waveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.ivRecord = ivRecord;
    this.tvCancle = tvCancle;
    this.tvSave = tvSave;
    this.tvSaveTip = tvSaveTip;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvTipTitle = tvTipTitle;
    this.waveView = waveView;
  }

  /**
   * Left abstract so the subclass can store the value and also schedule a rebind of the views that
   * show it.
   */
  public abstract void setTimeStr(@Nullable String timeStr);

  @Nullable
  public String getTimeStr() {
    return mTimeStr;
  }

  /**
   * Callers need not supply a component; root and attachToRoot keep their usual LayoutInflater
   * meaning.
   */
  @NonNull
  public static ActivitySelfRingtoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfRingtoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelfRingtoneBinding>inflateInternal(inflater, R.layout.activity_self_ringtone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelfRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static ActivitySelfRingtoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelfRingtoneBinding>inflateInternal(inflater, R.layout.activity_self_ringtone, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_self_ringtone; the cast in the overload below only
   * holds for views from that layout.
   */
  public static ActivitySelfRingtoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelfRingtoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelfRingtoneBinding)bind(component, view, R.layout.activity_self_ringtone);
  }
}
