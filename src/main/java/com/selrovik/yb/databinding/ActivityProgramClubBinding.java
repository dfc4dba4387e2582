/*
 * Exposes the ProgressBar and WebView of activity_program_club as public final fields set once by
 * the protected constructor. The static inflate overloads inflate R.layout.activity_program_club
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing root through
 * ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms that take one.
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
 * Binding for activity_program_club: the loading bar and the WebView of the programming club page.
 */
public abstract class ActivityProgramClubBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.webkit.WebView webView;

  /**
   * Subclasses pass the two views they found in the inflated tree, in alphabetical field order:
   * progressBar, then webView.
   */
  protected ActivityProgramClubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar progressBar,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityProgramClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated view becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProgramClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties inflation to activity_program_club, and the returned binding is cast to
    // this type.
    return ViewDataBinding.<ActivityProgramClubBinding>inflateInternal(inflater, R.layout.activity_program_club, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProgramClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProgramClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<ActivityProgramClubBinding>inflateInternal(inflater, R.layout.activity_program_club, null, false, component);
  }

  public static ActivityProgramClubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProgramClubBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_program_club layout.
    return (ActivityProgramClubBinding)bind(component, view, R.layout.activity_program_club);
  }
}
