/*
 * Abstract binding for the activity_clock_edit layout. It exposes fifteen views as final fields
 * and three bindable inputs: a ClockBean, an isAdd flag and a ringtone name. Callers set the
 * inputs through the abstract setters. The subclass implementation stores each input in its
 * protected field and schedules a rebind, and the getters read those fields back. The static
 * inflate and bind overloads create or attach an instance for R.layout.activity_clock_edit, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.selrovik.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;
import com.selrovik.yb.views.PickerView;

public abstract class ActivityClockEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView btDelete;

  @NonNull
  public final LinearLayout btName;

  @NonNull
  public final ImageView btRingHas;

  @NonNull
  public final ImageView btRingNo;

  @NonNull
  public final TextView btSetRingtone;

  @NonNull
  public final LinearLayout llPicker;

  @NonNull
  public final LinearLayout llRingtone;

  @NonNull
  public final LinearLayout llSelfAlarm;

  @NonNull
  public final LinearLayout llSet;

  @NonNull
  public final PickerView pvHalfDay;

  @NonNull
  public final PickerView pvHour;

  @NonNull
  public final PickerView pvMinute;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvSelfRingtoneName;

  /**
   * Protected so the subclass setters can assign it; null until setClockBean is called, and the
   * subclass then shows an empty title, the none string and btRingHas selected.
   */
  @Bindable
  protected com.selrovik.yb.bean.practical.ClockBean mClockBean;

  /**
   * Boxed so it can be null; the subclass unboxes null as false, which leaves btDelete visible.
   */
  @Bindable
  protected Boolean mIsAdd;

  /**
   * Null makes the subclass show the ringtone_default string on btSetRingtone instead of a name.
   */
  @Bindable
  protected String mRingtoneName;

  /**
   * The views arrive already cast by the subclass in this parameter order; any of them may be null
   * if its slot was empty.
   */
  protected ActivityClockEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btDelete, LinearLayout btName, ImageView btRingHas, ImageView btRingNo,
      TextView btSetRingtone, LinearLayout llPicker, LinearLayout llRingtone,
      LinearLayout llSelfAlarm, LinearLayout llSet, PickerView pvHalfDay, PickerView pvHour,
      PickerView pvMinute, TextView tvName, TextView tvRepeat, TextView tvSelfRingtoneName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDelete = btDelete;
    this.btName = btName;
    this.btRingHas = btRingHas;
    this.btRingNo = btRingNo;
    this.btSetRingtone = btSetRingtone;
    this.llPicker = llPicker;
    this.llRingtone = llRingtone;
    this.llSelfAlarm = llSelfAlarm;
    this.llSet = llSet;
    this.pvHalfDay = pvHalfDay;
    this.pvHour = pvHour;
    this.pvMinute = pvMinute;
    this.tvName = tvName;
    this.tvRepeat = tvRepeat;
    this.tvSelfRingtoneName = tvSelfRingtoneName;
  }

  /**
   * Implementations must mark the bean's views dirty and request a rebind; otherwise the title and
   * ringtone views keep showing the previous bean.
   */
  public abstract void setClockBean(@Nullable com.selrovik.yb.bean.practical.ClockBean clockBean);

  @Nullable
  public com.selrovik.yb.bean.practical.ClockBean getClockBean() {
    return mClockBean;
  }

  public abstract void setIsAdd(@Nullable Boolean isAdd);

  @Nullable
  public Boolean getIsAdd() {
    return mIsAdd;
  }

  public abstract void setRingtoneName(@Nullable String ringtoneName);

  @Nullable
  public String getRingtoneName() {
    return mRingtoneName;
  }

  @NonNull
  public static ActivityClockEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClockEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate overloads that take a component use the clock edit layout id; this one honours
    // root and attachToRoot as LayoutInflater.inflate does.
    return ViewDataBinding.<ActivityClockEditBinding>inflateInternal(inflater, R.layout.activity_clock_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClockEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClockEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityClockEditBinding>inflateInternal(inflater, R.layout.activity_clock_edit, null, false, component);
  }

  public static ActivityClockEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClockEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Use this for a view already inflated from activity_clock_edit; the default-component
    // overload above delegates here.
    return (ActivityClockEditBinding)bind(component, view, R.layout.activity_clock_edit);
  }
}
