/*
 * Gives typed access to the two identified views of the fragment_about_feedback layout, the
 * EditText etContent and the TextView btSubmit, and creates or attaches such a binding. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_about_feedback.
 * Each bind overload casts the binding found for a view that is already inflated. The overloads
 * that take no component pass DataBindingUtil.getDefaultComponent().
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
 * Binding for fragment_about_feedback: the feedback text and the submit button.
 */
public abstract class FragmentAboutFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btSubmit;

  @NonNull
  public final android.widget.EditText etContent;

  /**
   * A subclass calls this with the views it has located. Both are stored once in final fields and
   * never reassigned, so a caller can keep them for as long as it holds the binding.
   */
  protected FragmentAboutFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btSubmit,
      android.widget.EditText etContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.etContent = etContent;
  }

  @NonNull
  public static FragmentAboutFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutFeedbackBinding>inflateInternal(inflater, R.layout.fragment_about_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false. The inflated view is left unattached, and the
    // layout parameters on its root element are not resolved against a container until the caller
    // adds it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutFeedbackBinding>inflateInternal(inflater, R.layout.fragment_about_feedback, null, false, component);
  }

  public static FragmentAboutFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_about_feedback layout. The cast assumes
    // the binding returned for that view is of this type.
    return (FragmentAboutFeedbackBinding)bind(component, view, R.layout.fragment_about_feedback);
  }
}
