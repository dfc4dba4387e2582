/*
 * Provides a typed holder for the control screen layout. It exposes 27 child views as final public
 * fields: fourteen TextViews, three RadioButtons with a RadioGroup, a CheckBox, an EditText, an
 * androidx GridLayout, an ImageView, three LinearLayouts, an appcompat Toolbar and a JoystickView.
 * No data variables are declared, so callers work with these views directly. Instances come from
 * the inflate overloads, which end in inflateInternal with R.layout.activity_control, or from bind
 * on a view already inflated from that layout.
 */
package com.selrovik.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import com.selrovik.yb.R;
import com.selrovik.yb.views.JoystickView;

public abstract class ActivityControlBinding extends ViewDataBinding {


    @NonNull
    public final TextView btAdd;
    @NonNull
    public final TextView btExe;
    @NonNull
    public final TextView btFace1;
    @NonNull
    public final TextView btFace2;
    @NonNull
    public final TextView btFace3;
    @NonNull
    public final TextView btFace4;
    @NonNull
    public final TextView btHandDown;
    @NonNull
    public final TextView btHandUp;
    @NonNull
    public final TextView btHeadDown;
    @NonNull
    public final TextView btHeadUp;
    @NonNull
    public final TextView btMinus;


    @NonNull
    public final RadioButton btSpeed1;
    @NonNull
    public final RadioButton btSpeed2;
    @NonNull
    public final RadioButton btSpeed3;
    @NonNull
    public final CheckBox cbOpen;
    @NonNull
    public final EditText etActionNum;
    /**
     * This is the androidx GridLayout, not android.widget.GridLayout, so code that casts or
     * configures it must use the androidx class.
     */
    @NonNull
    public final GridLayout gvFace;
    @NonNull
    public final ImageView ivBlack;
    @NonNull
    public final LinearLayout llHand;
    @NonNull
    public final LinearLayout llHead;
    @NonNull
    public final LinearLayout llTestAction;
    @NonNull
    public final RadioGroup rgSpeed;
    /**
     * This is the appcompat Toolbar, not the platform android.widget.Toolbar.
     */
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final TextView tvBleState;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final TextView tvTitleRight;
    @NonNull
    public final JoystickView viewJoystick;

    /**
     * Parameters follow the field names in alphabetical order, not the layout order. Fourteen of
     * them are TextViews, so passing two in the wrong order would still compile but bind the wrong
     * view to a field.
     */
    protected ActivityControlBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btAdd, TextView btExe, TextView btFace1, TextView btFace2, TextView btFace3, TextView btFace4, TextView btHandDown, TextView btHandUp, TextView btHeadDown, TextView btHeadUp, TextView btMinus, RadioButton btSpeed1, RadioButton btSpeed2, RadioButton btSpeed3, CheckBox cbOpen, EditText etActionNum, GridLayout gvFace, ImageView ivBlack, LinearLayout llHand, LinearLayout llHead, LinearLayout llTestAction, RadioGroup rgSpeed, Toolbar toolBar, TextView tvBleState, TextView tvTips, TextView tvTitleRight, JoystickView viewJoystick) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btAdd = btAdd;
        this.btExe = btExe;
        this.btFace1 = btFace1;
        this.btFace2 = btFace2;
        this.btFace3 = btFace3;
        this.btFace4 = btFace4;
        this.btHandDown = btHandDown;
        this.btHandUp = btHandUp;
        this.btHeadDown = btHeadDown;
        this.btHeadUp = btHeadUp;
        this.btMinus = btMinus;

        this.btSpeed1 = btSpeed1;
        this.btSpeed2 = btSpeed2;
        this.btSpeed3 = btSpeed3;
        this.cbOpen = cbOpen;
        this.etActionNum = etActionNum;
        this.gvFace = gvFace;
        this.ivBlack = ivBlack;
        this.llHand = llHand;
        this.llHead = llHead;
        this.llTestAction = llTestAction;
        this.rgSpeed = rgSpeed;
        this.toolBar = toolBar;
        this.tvBleState = tvBleState;
        this.tvTips = tvTips;
        this.tvTitleRight = tvTitleRight;
        this.viewJoystick = viewJoystick;
    }



    @NonNull
    public static ActivityControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component; the root is attached only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityControlBinding>inflateInternal(inflater, R.layout.activity_control, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller adds the returned root view to
        // a container.
        return ViewDataBinding.<ActivityControlBinding>inflateInternal(inflater, R.layout.activity_control, null, false, component);
    }

    public static ActivityControlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityControlBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires that the view was inflated from activity_control.
        return (ActivityControlBinding)bind(component, view, R.layout.activity_control);
    }
}
