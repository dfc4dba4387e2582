/*
 * Holds two view references for the activity_setting_nick layout, btDelete and etNick, along with
 * static factories that either inflate that layout or bind an existing view of it. The overloads
 * without a component pass DataBindingUtil's default component on to the deprecated overloads.
 * Those overloads call ViewDataBinding.inflateInternal or bind with the layout id.
 */
package com.selrovik.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;

public abstract class ActivitySettingNickBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btDelete;

  @NonNull
  public final EditText etNick;

  /**
   * The subclass passes the views it has already located in the inflated tree; the fields are
   * final, so they stay fixed for the life of the binding.
   */
  protected ActivitySettingNickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btDelete, EditText etNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDelete = btDelete;
    this.etNick = etNick;
  }

  @NonNull
  public static ActivitySettingNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingNickBinding>inflateInternal(inflater, R.layout.activity_setting_nick, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static ActivitySettingNickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingNickBinding>inflateInternal(inflater, R.layout.activity_setting_nick, null, false, component);
  }

  public static ActivitySettingNickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must be the root of an activity_setting_nick
   * layout.
   */
  @Deprecated
  public static ActivitySettingNickBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingNickBinding)bind(component, view, R.layout.activity_setting_nick);
  }
}
