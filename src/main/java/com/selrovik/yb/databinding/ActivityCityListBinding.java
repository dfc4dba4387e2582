/*
 * Abstract binding for the activity_city_list layout that holds final references to eight of its
 * views, passed in by a subclass constructor. Static factories either inflate that layout or bind
 * a view that is already inflated. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_city_list. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(). No bindable variables are declared, so
 * callers use it only to reach the views.
 */
package com.selrovik.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;
import com.selrovik.yb.views.LetterListView;

public abstract class ActivityCityListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btDelete;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final ListView lvCity;

  @NonNull
  public final LetterListView lvLetters;

  @NonNull
  public final ListView lvSearchCity;

  @NonNull
  public final LinearLayout toolBarFl;

  @NonNull
  public final TextView tvNoResult;

  @NonNull
  public final TextView tvOverlay;

  /**
   * Stores each view exactly as passed; the subclass passes null for any slot that the layout scan
   * left empty.
   */
  protected ActivityCityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btDelete, EditText etCity, ListView lvCity, LetterListView lvLetters,
      ListView lvSearchCity, LinearLayout toolBarFl, TextView tvNoResult, TextView tvOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDelete = btDelete;
    this.etCity = etCity;
    this.lvCity = lvCity;
    this.lvLetters = lvLetters;
    this.lvSearchCity = lvSearchCity;
    this.toolBarFl = toolBarFl;
    this.tvNoResult = tvNoResult;
    this.tvOverlay = tvOverlay;
  }

  @NonNull
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot have the same meaning as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCityListBinding>inflateInternal(inflater, R.layout.activity_city_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ActivityCityListBinding>inflateInternal(inflater, R.layout.activity_city_list, null, false, component);
  }

  public static ActivityCityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCityListBinding bind(@NonNull View view, @Nullable Object component) {
    // Use this for a view already inflated from activity_city_list; the result is cast to this
    // class for that layout id.
    return (ActivityCityListBinding)bind(component, view, R.layout.activity_city_list);
  }
}
