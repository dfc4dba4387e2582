/*
 * Gives typed access to the thirteen views of activity_calc_timer, including three PickerView
 * columns and a CountDownTimer view from the app's own packages. Its inflate and bind factories
 * all resolve through R.layout.activity_calc_timer to the subclass the library builds.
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
 * Binding for activity_calc_timer: the countdown view, the hour/minute/second pickers, the ringtone row, the start button and the running buttons (pause/continue, cancel, exit).
 */
public abstract class ActivityCalcTimerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout alarmLayout;

  @NonNull
  public final android.widget.TextView btnCancle;

  @NonNull
  public final android.widget.TextView btnExit;

  @NonNull
  public final android.widget.TextView btnPause;

  @NonNull
  public final android.widget.TextView btnStart;

  @NonNull
  public final android.widget.LinearLayout llPicker;

  /**
   * pvHour, pvMinute and pvSec share the PickerView type, so only their position in the
   * constructor call keeps them apart.
   */
  @NonNull
  public final com.selrovik.yb.views.PickerView pvHour;

  @NonNull
  public final com.selrovik.yb.views.PickerView pvMinute;

  @NonNull
  public final com.selrovik.yb.views.PickerView pvSec;

  @NonNull
  public final android.widget.LinearLayout runingLayout;

  @NonNull
  public final android.widget.TextView tvRingLabel;

  @NonNull
  public final android.widget.TextView tvRingName;

  /**
   * Callers get the app's own countdown view type without casting; construction fails if the view
   * in the layout is of another class.
   */
  @NonNull
  public final com.selrovik.yb.views.countdowntimer.CountDownTimer viewCountDownTimer;

  /**
   * Parameters come in field declaration order, and the subclass must pass its cast slots in
   * exactly this order. With six TextView and three LinearLayout parameters, a swap between
   * same-typed arguments would still compile.
   */
  protected ActivityCalcTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout alarmLayout,
      android.widget.TextView btnCancle,
      android.widget.TextView btnExit,
      android.widget.TextView btnPause,
      android.widget.TextView btnStart,
      android.widget.LinearLayout llPicker,
      com.selrovik.yb.views.PickerView pvHour,
      com.selrovik.yb.views.PickerView pvMinute,
      com.selrovik.yb.views.PickerView pvSec,
      android.widget.LinearLayout runingLayout,
      android.widget.TextView tvRingLabel,
      android.widget.TextView tvRingName,
      com.selrovik.yb.views.countdowntimer.CountDownTimer viewCountDownTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned once; being final, it cannot be pointed at another view later.
    this.alarmLayout = alarmLayout;
    this.btnCancle = btnCancle;
    this.btnExit = btnExit;
    this.btnPause = btnPause;
    this.btnStart = btnStart;
    this.llPicker = llPicker;
    this.pvHour = pvHour;
    this.pvMinute = pvMinute;
    this.pvSec = pvSec;
    this.runingLayout = runingLayout;
    this.tvRingLabel = tvRingLabel;
    this.tvRingName = tvRingName;
    this.viewCountDownTimer = viewCountDownTimer;
  }

  @NonNull
  public static ActivityCalcTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the app's default component and delegates to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalcTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; the library returns the binding class it maps to that id.
    return ViewDataBinding.<ActivityCalcTimerBinding>inflateInternal(inflater, R.layout.activity_calc_timer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCalcTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalcTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCalcTimerBinding>inflateInternal(inflater, R.layout.activity_calc_timer, null, false, component);
  }

  public static ActivityCalcTimerBinding bind(@NonNull View view) {
    // Binds an existing view that must be the root of an inflated activity_calc_timer.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalcTimerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library built a binding for this layout id.
    return (ActivityCalcTimerBinding)bind(component, view, R.layout.activity_calc_timer);
  }
}
