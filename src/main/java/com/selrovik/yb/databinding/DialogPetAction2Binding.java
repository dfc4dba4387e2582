/*
 * Provides typed references to the fifteen views of the dialog_pet_action2 layout, together with
 * four bindable inputs: sleepState, isShowLeft, isShowClock and state. Static factories inflate
 * the layout or attach to an existing view, and each one ends in inflateInternal or the base bind
 * with R.layout.dialog_pet_action2. The four setters are abstract. The subclass the library picks
 * must store each value in the matching protected field and schedule a rebind. The getters here
 * only read those fields back.
 */
package com.selrovik.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;

/**
 * Binding for dialog_pet_action2: the own robot and the lover's robot with the action buttons around them. sleepState, isShowLeft, isShowClock and state drive the visibility of the robots, the love icon, the clock and the sleep button.
 */
public abstract class DialogPetAction2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btAwake;

  @NonNull
  public final android.widget.TextView btClock;

  @NonNull
  public final android.widget.TextView btContinue;

  @NonNull
  public final android.widget.TextView btDance;

  @NonNull
  public final android.widget.TextView btHit;

  @NonNull
  public final android.widget.TextView btItch;

  @NonNull
  public final android.widget.TextView btKiss;

  @NonNull
  public final android.widget.TextView btSleep;

  @NonNull
  public final android.widget.ImageView btYb1;

  @NonNull
  public final android.widget.ImageView btYbOther;

  @NonNull
  public final android.widget.RelativeLayout clBackground;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPet;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupAction;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupSleepAction;

  @NonNull
  public final android.widget.ImageView ivLove;

  /**
   * Boxed Integer, so it stays null until setSleepState is called and may be set back to null; the
   * getter returns it as stored.
   */
  @Bindable
  protected java.lang.Integer mSleepState;

  /**
   * A Boolean that can be null, which is not the same as false; code reading getIsShowLeft must
   * check for null before unboxing.
   */
  @Bindable
  protected java.lang.Boolean mIsShowLeft;

  /**
   * Null until setIsShowClock is called; as with mIsShowLeft, a null here unboxes to a
   * NullPointerException.
   */
  @Bindable
  protected java.lang.Boolean mIsShowClock;

  /**
   * Integer that stays null until setState is called, kept separate from mSleepState.
   */
  @Bindable
  protected java.lang.Integer mState;

  /**
   * The views arrive in this parameter order from the subclass; _localFieldCount is forwarded so
   * the base class knows how many observable fields the subclass tracks.
   */
  protected DialogPetAction2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btAwake,
      android.widget.TextView btClock,
      android.widget.TextView btContinue,
      android.widget.TextView btDance,
      android.widget.TextView btHit,
      android.widget.TextView btItch,
      android.widget.TextView btKiss,
      android.widget.TextView btSleep,
      android.widget.ImageView btYb1,
      android.widget.ImageView btYbOther,
      android.widget.RelativeLayout clBackground,
      androidx.constraintlayout.widget.ConstraintLayout clPet,
      androidx.constraintlayout.widget.Group groupAction,
      androidx.constraintlayout.widget.Group groupSleepAction,
      android.widget.ImageView ivLove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAwake = btAwake;
    this.btClock = btClock;
    this.btContinue = btContinue;
    this.btDance = btDance;
    this.btHit = btHit;
    this.btItch = btItch;
    this.btKiss = btKiss;
    this.btSleep = btSleep;
    this.btYb1 = btYb1;
    this.btYbOther = btYbOther;
    this.clBackground = clBackground;
    this.clPet = clPet;
    this.groupAction = groupAction;
    this.groupSleepAction = groupSleepAction;
    this.ivLove = ivLove;
  }

  /**
   * getSleepState below reads mSleepState, so an implementation must store the value there for the
   * getter to reflect it.
   */
  public abstract void setSleepState(@Nullable java.lang.Integer sleepState);

  @Nullable
  public java.lang.Integer getSleepState() {
    // Returns whatever was last stored, with no rebinding or validation.
    return mSleepState;
  }

  /**
   * The implementation is expected to store the value in mIsShowLeft, which getIsShowLeft returns
   * unchanged.
   */
  public abstract void setIsShowLeft(@Nullable java.lang.Boolean isShowLeft);

  @Nullable
  public java.lang.Boolean getIsShowLeft() {
    return mIsShowLeft;
  }

  /**
   * Stores into mIsShowClock in the concrete subclass; a null argument is allowed by the
   * annotation.
   */
  public abstract void setIsShowClock(@Nullable java.lang.Boolean isShowClock);

  @Nullable
  public java.lang.Boolean getIsShowClock() {
    return mIsShowClock;
  }

  /**
   * Like the other setters, the value is held in a protected field, here mState, for getState to
   * return.
   */
  public abstract void setState(@Nullable java.lang.Integer state);

  @Nullable
  public java.lang.Integer getState() {
    return mState;
  }

  @NonNull
  public static DialogPetAction2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, which may be null; attachToRoot only takes effect when root is
    // non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPetAction2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPetAction2Binding>inflateInternal(inflater, R.layout.dialog_pet_action2, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPetAction2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so getRoot() must be added to a container by
    // the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPetAction2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, the no-parent form of inflateInternal.
    return ViewDataBinding.<DialogPetAction2Binding>inflateInternal(inflater, R.layout.dialog_pet_action2, null, false, component);
  }

  public static DialogPetAction2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPetAction2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_pet_action2 layout; the base bind resolves the binding
    // for that layout id, and the result is cast to this type.
    return (DialogPetAction2Binding)bind(component, view, R.layout.dialog_pet_action2);
  }
}
