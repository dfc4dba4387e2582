/*
 * Gives typed access to thirteen views of the fragment_we_days layout: six TextViews used as add
 * actions, two TextViews for day counts, three LinearLayout groups, a ListView and a SpringView.
 * Static inflate and bind overloads create the binding. The plain overloads fetch
 * DataBindingUtil's default component and delegate to the deprecated ones, which hand the layout
 * id to the ViewDataBinding base. A subclass assigns every field once through the protected
 * constructor, and none of them changes afterward.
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
 * Binding for fragment_we_days: days together, the example entries shown while the list is empty, and the memorial day list.
 */
public abstract class FragmentWeDaysBinding extends ViewDataBinding {
  /**
   * This and the other btAdd fields are TextViews; any click handling is attached by the caller.
   */
  @NonNull
  public final android.widget.TextView btAddKiss;

  @NonNull
  public final android.widget.TextView btAddMarry;

  @NonNull
  public final android.widget.TextView btAddMen;

  @NonNull
  public final android.widget.TextView btAddSee;

  @NonNull
  public final android.widget.TextView btAddTravel;

  /**
   * Last of the six add views.
   */
  @NonNull
  public final android.widget.TextView btAddWomen;

  /**
   * A LinearLayout group; showing or hiding it is the caller's job, since the binding sets no
   * visibility.
   */
  @NonNull
  public final android.widget.LinearLayout llExample;

  /**
   * Group from ll_men_birthday; bt_add_men is mapped separately as btAddMen.
   */
  @NonNull
  public final android.widget.LinearLayout llMenBirthday;

  /**
   * Group from ll_women_birthday, paired in the same way with btAddWomen.
   */
  @NonNull
  public final android.widget.LinearLayout llWomenBirthday;

  /**
   * The binding sets no adapter; the caller supplies one to fill the list.
   */
  @NonNull
  public final android.widget.ListView lvContent;

  /**
   * A SpringView from the springview library, so its refresh or load callbacks are set on it by
   * the caller.
   */
  @NonNull
  public final com.liaoinstan.springview.widget.SpringView springview;

  /**
   * Filled from tv_love_day; the text is set by the caller.
   */
  @NonNull
  public final android.widget.TextView tvLoveDay;

  /**
   * Filled from tv_love_start.
   */
  @NonNull
  public final android.widget.TextView tvLoveStart;

  /**
   * Parameters are in alphabetical field order, which differs from the layout's slot order;
   * subclasses must reorder.
   */
  protected FragmentWeDaysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btAddKiss,
      android.widget.TextView btAddMarry,
      android.widget.TextView btAddMen,
      android.widget.TextView btAddSee,
      android.widget.TextView btAddTravel,
      android.widget.TextView btAddWomen,
      android.widget.LinearLayout llExample,
      android.widget.LinearLayout llMenBirthday,
      android.widget.LinearLayout llWomenBirthday,
      android.widget.ListView lvContent,
      com.liaoinstan.springview.widget.SpringView springview,
      android.widget.TextView tvLoveDay,
      android.widget.TextView tvLoveStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddKiss = btAddKiss;
    this.btAddMarry = btAddMarry;
    this.btAddMen = btAddMen;
    this.btAddSee = btAddSee;
    this.btAddTravel = btAddTravel;
    this.btAddWomen = btAddWomen;
    this.llExample = llExample;
    this.llMenBirthday = llMenBirthday;
    this.llWomenBirthday = llWomenBirthday;
    this.lvContent = lvContent;
    this.springview = springview;
    this.tvLoveDay = tvLoveDay;
    this.tvLoveStart = tvLoveStart;
  }

  @NonNull
  public static FragmentWeDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means root only lends layout parameters; true also adds the new view to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeDaysBinding>inflateInternal(inflater, R.layout.fragment_we_days, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeDaysBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the caller must attach the returned root.
    return ViewDataBinding.<FragmentWeDaysBinding>inflateInternal(inflater, R.layout.fragment_we_days, null, false, component);
  }

  public static FragmentWeDaysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeDaysBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the top of an inflated fragment_we_days layout, or the cast fails.
    return (FragmentWeDaysBinding)bind(component, view, R.layout.fragment_we_days);
  }
}
