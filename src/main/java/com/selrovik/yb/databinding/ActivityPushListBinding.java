/*
 * Exposes the views of activity_push_list, a search row above a SpringView with a ListView and an
 * empty-state text. It provides the standard inflate and bind entry points for that layout. Each
 * inflate overload resolves through ViewDataBinding.inflateInternal and each bind through
 * ViewDataBinding.bind, both keyed on R.layout.activity_push_list. The fields are final and set
 * once, and the base class declares no bindable values, so callers change these views directly.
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
import com.liaoinstan.springview.widget.SpringView;

public abstract class ActivityPushListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btDelete;

  @NonNull
  public final ImageView btSearch;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView llEmpty;

  @NonNull
  public final LinearLayout llSeach;

  @NonNull
  public final ListView lvContent;

  @NonNull
  public final SpringView springview;

  /**
   * The view arguments arrive already cast by the subclass. _localFieldCount is passed on so
   * ViewDataBinding can size its set of observed fields.
   */
  protected ActivityPushListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btDelete, ImageView btSearch, EditText etInput, TextView llEmpty,
      LinearLayout llSeach, ListView lvContent, SpringView springview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDelete = btDelete;
    this.btSearch = btSearch;
    this.etInput = etInput;
    this.llEmpty = llEmpty;
    this.llSeach = llSeach;
    this.lvContent = lvContent;
    this.springview = springview;
  }

  @NonNull
  public static ActivityPushListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the globally registered component, which may be null, then takes the four-argument
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters, and the view is
    // not added to it.
    return ViewDataBinding.<ActivityPushListBinding>inflateInternal(inflater, R.layout.activity_push_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPushListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPushListBinding>inflateInternal(inflater, R.layout.activity_push_list, null, false, component);
  }

  /**
   * Bind an existing view to this binding, assuming it is the root view
   */
  public static ActivityPushListBinding bind(@NonNull View debugView) {
    // Uses the default component from DataBindingUtil.
    return bind(debugView, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind an existing view to this binding, assuming it is the root view
   */
  @Deprecated
  public static ActivityPushListBinding bind(@NonNull View debugView, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding. The layout id
    // selects the class built for debugView.
    return (ActivityPushListBinding)bind(component, debugView, R.layout.activity_push_list);
  }
}
