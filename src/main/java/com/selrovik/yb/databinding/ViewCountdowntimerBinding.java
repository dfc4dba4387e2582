/*
 * Abstract binding for the view_countdowntimer layout: it holds final references to nine views and
 * a bindable CalcTimeBean field, and leaves setTimeData to a subclass. Every inflate and bind
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.view_countdowntimer. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The view fields are
 * set once in the constructor from views the subclass has already looked up, so they never change
 * for the life of the binding.
 */
package com.selrovik.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;

/**
 * Binding for view_countdowntimer: the six digits of the countdown (hours, minutes, seconds) and their colons; the hour group hides when no hours are left.
 */
public abstract class ViewCountdowntimerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView colonHour;

  @NonNull
  public final android.widget.TextView colonMinute;

  @NonNull
  public final android.widget.LinearLayout hourLayout;

  @NonNull
  public final android.widget.TextView tvHourOne;

  @NonNull
  public final android.widget.TextView tvHourSecond;

  @NonNull
  public final android.widget.TextView tvMinOne;

  @NonNull
  public final android.widget.TextView tvMinSecond;

  @NonNull
  public final android.widget.TextView tvSecOne;

  @NonNull
  public final android.widget.TextView tvSecSecond;

  /**
   * getTimeData returns this as it is, so it stays null until it is assigned.
   */
  @Bindable
  protected com.selrovik.yb.views.countdowntimer.bean.CalcTimeBean mTimeData;

  /**
   * _localFieldCount goes straight to ViewDataBinding; each view argument is stored unchanged in
   * the field of the same name.
   */
  protected ViewCountdowntimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView colonHour,
      android.widget.TextView colonMinute,
      android.widget.LinearLayout hourLayout,
      android.widget.TextView tvHourOne,
      android.widget.TextView tvHourSecond,
      android.widget.TextView tvMinOne,
      android.widget.TextView tvMinSecond,
      android.widget.TextView tvSecOne,
      android.widget.TextView tvSecSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colonHour = colonHour;
    this.colonMinute = colonMinute;
    this.hourLayout = hourLayout;
    this.tvHourOne = tvHourOne;
    this.tvHourSecond = tvHourSecond;
    this.tvMinOne = tvMinOne;
    this.tvMinSecond = tvMinSecond;
    this.tvSecOne = tvSecOne;
    this.tvSecSecond = tvSecSecond;
  }

  public abstract void setTimeData(@Nullable com.selrovik.yb.views.countdowntimer.bean.CalcTimeBean timeData);

  @Nullable
  public com.selrovik.yb.views.countdowntimer.bean.CalcTimeBean getTimeData() {
    return mTimeData;
  }

  @NonNull
  public static ViewCountdowntimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCountdowntimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the deprecated form with an explicit component; the other two-flag overload
    // delegates here.
    return ViewDataBinding.<ViewCountdowntimerBinding>inflateInternal(inflater, R.layout.view_countdowntimer, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCountdowntimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCountdowntimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so layout params declared on the layout's root are
    // not applied until the caller adds it somewhere.
    return ViewDataBinding.<ViewCountdowntimerBinding>inflateInternal(inflater, R.layout.view_countdowntimer, null, false, component);
  }

  public static ViewCountdowntimerBinding bind(@NonNull View view) {
    // The view must come from the view_countdowntimer layout, because the lookup is keyed on that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCountdowntimerBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to this type, relying on the layout id passed alongside.
    return (ViewCountdowntimerBinding)bind(component, view, R.layout.view_countdowntimer);
  }
}
