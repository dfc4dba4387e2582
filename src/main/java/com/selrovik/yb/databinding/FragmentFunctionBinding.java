/*
 * Exposes the sixteen TextViews of fragment_function and the usual ways to obtain them, by
 * inflating the layout or wrapping an inflated view. Each field is public, final and set exactly
 * once, by the constructor the subclass calls after it has located the views. Both the fields and
 * the constructor parameters are ordered alphabetically by field name, not by position in the
 * layout. A maintainer who adds a view must therefore add a field, a parameter and an assignment
 * in matching places. Every inflate and bind overload passes R.layout.fragment_function to
 * ViewDataBinding, which chooses and builds the concrete subclass.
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
 * Binding for fragment_function: the fun tab's entries (control, game, cloud content, programming) and the robot's action skills.
 */
public abstract class FragmentFunctionBinding extends ViewDataBinding {
  /**
   * Read from the view with id bt_anger. The subclass takes it from array slot 10.
   */
  @NonNull
  public final android.widget.TextView btAnger;

  @NonNull
  public final android.widget.TextView btBoxing;

  @NonNull
  public final android.widget.TextView btBull;

  @NonNull
  public final android.widget.TextView btCheers;

  /**
   * Read from the view with id bt_cloud, slot 3.
   */
  @NonNull
  public final android.widget.TextView btCloud;

  /**
   * Read from the view with id bt_control, slot 1, the first id in the subclass's table.
   */
  @NonNull
  public final android.widget.TextView btControl;

  @NonNull
  public final android.widget.TextView btDance;

  @NonNull
  public final android.widget.TextView btDog;

  @NonNull
  public final android.widget.TextView btFaint;

  @NonNull
  public final android.widget.TextView btFeelSleep;

  @NonNull
  public final android.widget.TextView btFire;

  /**
   * Read from the view with id bt_game1, slot 2.
   */
  @NonNull
  public final android.widget.TextView btGame1;

  @NonNull
  public final android.widget.TextView btHiccup;

  @NonNull
  public final android.widget.TextView btSneeze;

  @NonNull
  public final android.widget.TextView btTalk;

  /**
   * Read from the view with id tv_self_program, slot 4. It is the only one of the sixteen whose
   * name starts with tv.
   */
  @NonNull
  public final android.widget.TextView tvSelfProgram;

  /**
   * The parameter order is alphabetical by field name. The subclass must pass array slots in
   * exactly this order, because every argument is a TextView and a swap would still compile while
   * wiring the wrong view.
   */
  protected FragmentFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btAnger,
      android.widget.TextView btBoxing,
      android.widget.TextView btBull,
      android.widget.TextView btCheers,
      android.widget.TextView btCloud,
      android.widget.TextView btControl,
      android.widget.TextView btDance,
      android.widget.TextView btDog,
      android.widget.TextView btFaint,
      android.widget.TextView btFeelSleep,
      android.widget.TextView btFire,
      android.widget.TextView btGame1,
      android.widget.TextView btHiccup,
      android.widget.TextView btSneeze,
      android.widget.TextView btTalk,
      android.widget.TextView tvSelfProgram) {
    // The local field count arrives from the subclass as 0, because this layout observes no
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btAnger = btAnger;
    this.btBoxing = btBoxing;
    this.btBull = btBull;
    this.btCheers = btCheers;
    this.btCloud = btCloud;
    this.btControl = btControl;
    this.btDance = btDance;
    this.btDog = btDog;
    this.btFaint = btFaint;
    this.btFeelSleep = btFeelSleep;
    this.btFire = btFire;
    this.btGame1 = btGame1;
    this.btHiccup = btHiccup;
    this.btSneeze = btSneeze;
    this.btTalk = btTalk;
    this.tvSelfProgram = tvSelfProgram;
  }

  @NonNull
  public static FragmentFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, the same one the single-argument inflate passes.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the root is also added to the given parent.
    return ViewDataBinding.<FragmentFunctionBinding>inflateInternal(inflater, R.layout.fragment_function, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root.
    return ViewDataBinding.<FragmentFunctionBinding>inflateInternal(inflater, R.layout.fragment_function, null, false, component);
  }

  public static FragmentFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view is the root of an inflated fragment_function layout.
    return (FragmentFunctionBinding)bind(component, view, R.layout.fragment_function);
  }
}
