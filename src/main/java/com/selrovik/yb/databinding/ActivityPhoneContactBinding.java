/*
 * Exposes six views of activity_phone_contact (a TextView button, two LinearLayouts, a ListView
 * and two TextViews) as public final fields set once by the constructor. The static inflate
 * overloads inflate R.layout.activity_phone_contact through ViewDataBinding.inflateInternal, and
 * the bind overloads wrap an existing root through ViewDataBinding.bind. Overloads without a
 * component argument substitute DataBindingUtil.getDefaultComponent().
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
 * Binding for activity_phone_contact: the panel asking leave to read the contacts, the contact list (rows item_contact) and its empty view.
 */
public abstract class ActivityPhoneContactBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btAgree;

  @NonNull
  public final android.widget.LinearLayout llAgree;

  @NonNull
  public final android.widget.LinearLayout llEmpty;

  @NonNull
  public final android.widget.ListView lvContent;

  @NonNull
  public final android.widget.TextView tvAgreeTips;

  @NonNull
  public final android.widget.TextView tvEmpty;

  /**
   * Parameters come in alphabetical field order. The paired LinearLayouts (llAgree, llEmpty) and
   * the three TextViews share types, so a subclass passing them in the wrong order compiles but
   * mixes up the fields.
   */
  protected ActivityPhoneContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btAgree,
      android.widget.LinearLayout llAgree,
      android.widget.LinearLayout llEmpty,
      android.widget.ListView lvContent,
      android.widget.TextView tvAgreeTips,
      android.widget.TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAgree = btAgree;
    this.llAgree = llAgree;
    this.llEmpty = llEmpty;
    this.lvContent = lvContent;
    this.tvAgreeTips = tvAgreeTips;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static ActivityPhoneContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated view becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneContactBinding>inflateInternal(inflater, R.layout.activity_phone_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place getRoot() into a parent
    // itself.
    return ViewDataBinding.<ActivityPhoneContactBinding>inflateInternal(inflater, R.layout.activity_phone_contact, null, false, component);
  }

  public static ActivityPhoneContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_phone_contact layout. The cast relies on
    // ViewDataBinding.bind returning a binding for that layout id.
    return (ActivityPhoneContactBinding)bind(component, view, R.layout.activity_phone_contact);
  }
}
