/*
 * Holds typed references to the views of the activity_prop_detail layout and offers static ways to
 * get an instance. The inflate overloads create the layout through the data binding library, and
 * the bind overloads wrap a view tree that is already inflated. The overloads without a component
 * fill in DataBindingUtil's default component and forward to the deprecated ones that take it. The
 * protected constructor only stores the views it is given: a subclass finds them and passes them
 * in, and each field is final and set once there.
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
 * Binding for activity_prop_detail: pull-to-refresh content (banner, name, price, count buttons; the detail WebView is added to llContent in code), the recharge button and llBottom, which takes the buy bar.
 */
public abstract class ActivityPropDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.youth.banner.Banner banner;

  @NonNull
  public final android.widget.TextView btCbAdd;

  @NonNull
  public final android.widget.TextView btCbSub;

  @NonNull
  public final android.widget.TextView ibtFloat;

  @NonNull
  public final android.widget.LinearLayout llBottom;

  @NonNull
  public final android.widget.LinearLayout llContent;

  @NonNull
  public final android.widget.LinearLayout llCount;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final com.liaoinstan.springview.widget.SpringView springview;

  @NonNull
  public final androidx.core.widget.NestedScrollView svContent;

  @NonNull
  public final android.widget.TextView tvCbNum;

  @NonNull
  public final android.widget.TextView tvCountLabel;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvPrice;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive in
   * alphabetical field order, and callers must keep that exact order: several share the TextView
   * or LinearLayout type, so a swap would still compile.
   */
  protected ActivityPropDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.youth.banner.Banner banner,
      android.widget.TextView btCbAdd,
      android.widget.TextView btCbSub,
      android.widget.TextView ibtFloat,
      android.widget.LinearLayout llBottom,
      android.widget.LinearLayout llContent,
      android.widget.LinearLayout llCount,
      android.widget.ProgressBar progressBar,
      com.liaoinstan.springview.widget.SpringView springview,
      androidx.core.widget.NestedScrollView svContent,
      android.widget.TextView tvCbNum,
      android.widget.TextView tvCountLabel,
      android.widget.TextView tvName,
      android.widget.TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btCbAdd = btCbAdd;
    this.btCbSub = btCbSub;
    this.ibtFloat = ibtFloat;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llCount = llCount;
    this.progressBar = progressBar;
    this.springview = springview;
    this.svContent = svContent;
    this.tvCbNum = tvCbNum;
    this.tvCountLabel = tvCountLabel;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ActivityPropDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPropDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPropDetailBinding>inflateInternal(inflater, R.layout.activity_prop_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPropDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPropDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the new root is left unattached and gets no layout
    // parameters from a parent, so the caller must add it, for example through setContentView.
    return ViewDataBinding.<ActivityPropDetailBinding>inflateInternal(inflater, R.layout.activity_prop_detail, null, false, component);
  }

  public static ActivityPropDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPropDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to the library lookup, which builds the binding for the given view;
    // the result is cast to this type.
    return (ActivityPropDetailBinding)bind(component, view, R.layout.activity_prop_detail);
  }
}
