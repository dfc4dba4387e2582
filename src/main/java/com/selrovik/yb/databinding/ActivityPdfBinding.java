/*
 * Declares a typed holder for the activity_pdf layout that exposes its single PDFView as a final
 * field. Static entry points either inflate the layout or bind an already inflated root. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_pdf, and every
 * bind overload ends in ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil's default component.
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
 * Binding for activity_pdf: the PDF view that shows the downloaded document.
 */
public abstract class ActivityPdfBinding extends ViewDataBinding {
  @NonNull
  public final com.github.barteksc.pdfviewer.PDFView pdfview;

  /**
   * Subclasses pass the view they found in the inflated tree. The field is final, so the widget
   * stays fixed for the binding's life.
   */
  protected ActivityPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.github.barteksc.pdfviewer.PDFView pdfview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfview = pdfview;
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root; the
    // binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPdfBinding>inflateInternal(inflater, R.layout.activity_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the caller must add getRoot() to a parent
    // itself.
    return ViewDataBinding.<ActivityPdfBinding>inflateInternal(inflater, R.layout.activity_pdf, null, false, component);
  }

  public static ActivityPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_pdf layout. The result is cast back to
    // this type.
    return (ActivityPdfBinding)bind(component, view, R.layout.activity_pdf);
  }
}
