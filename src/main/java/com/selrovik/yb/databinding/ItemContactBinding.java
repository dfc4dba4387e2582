/*
 * Keeps typed references to the eight views of the item_contact row that carry ids, and offers
 * static factories that either inflate that layout or attach to a view that is already inflated.
 * Each inflate or bind overload without a component argument passes DataBindingUtil's default
 * component to its deprecated twin. That twin hands R.layout.item_contact to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The library then picks the concrete
 * subclass registered for the layout. The view fields are set once in the constructor and do not
 * change for the life of the binding.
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
 * Binding for item_contact: one phone contact who has the app (initial-letter header, portrait, contact name, nick, add button or "added" label).
 */
public abstract class ItemContactBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btAdd;

  @NonNull
  public final com.selrovik.yb.views.ImageViewPlus ivPortrait;

  @NonNull
  public final android.widget.LinearLayout llContent;

  @NonNull
  public final android.widget.LinearLayout llInfo;

  @NonNull
  public final android.widget.TextView tvAdded;

  @NonNull
  public final android.widget.TextView tvFirst;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvNick;

  /**
   * Subclasses must pass the views in this parameter order, not the order they appear in the
   * layout. For example, btAdd arrives from slot 7 of the subclass's mapped array, even though it
   * is the first argument here.
   */
  protected ItemContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btAdd,
      com.selrovik.yb.views.ImageViewPlus ivPortrait,
      android.widget.LinearLayout llContent,
      android.widget.LinearLayout llInfo,
      android.widget.TextView tvAdded,
      android.widget.TextView tvFirst,
      android.widget.TextView tvName,
      android.widget.TextView tvNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAdd = btAdd;
    this.ivPortrait = ivPortrait;
    this.llContent = llContent;
    this.llInfo = llInfo;
    this.tvAdded = tvAdded;
    this.tvFirst = tvFirst;
    this.tvName = tvName;
    this.tvNick = tvNick;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root. With false, root only supplies
    // layout parameters, and the caller adds the row itself, as a list row holder does.
    return ViewDataBinding.<ItemContactBinding>inflateInternal(inflater, R.layout.item_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives the row no parent layout parameters until
    // something adds it to a container.
    return ViewDataBinding.<ItemContactBinding>inflateInternal(inflater, R.layout.item_contact, null, false, component);
  }

  public static ItemContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_contact layout. The cast depends on the
    // library returning the binding class registered for that layout id.
    return (ItemContactBinding)bind(component, view, R.layout.item_contact);
  }
}
