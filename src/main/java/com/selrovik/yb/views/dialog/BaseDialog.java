/*
 * Base for the app's data-bound dialogs. onCreate applies the window settings, inflates
 * getLayout() into a binding of type SV, sets its root as the content, then calls setContent.
 * Because of that order, subclasses can use mBinding and window only from setContent onward.
 * Subclasses override getWindowGravity and getWindowAnimationsStyles to change the default bottom,
 * full-width placement and animation style. The one-argument constructor applies the app's dialog
 * theme.
 */
package com.selrovik.yb.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;

public abstract class BaseDialog<SV extends ViewDataBinding> extends Dialog {

    protected Context mContext;

    protected SV mBinding;

    protected boolean isNeedAnim;

    protected Window window;

    public BaseDialog(@NonNull Context context) {
        super(context, R.style.style_my_dialog);
        mContext = context;
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    protected BaseDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before inflation so that window is stored and configured ahead of setContent.
        normalSetting();
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), getLayout(), null, false);
        setContentView(mBinding.getRoot());
        // setContent runs last, so subclasses can wire listeners on a non-null mBinding whose root
        // is already the content view.
        setContent();
    }

    protected void normalSetting() {
        setCanceledOnTouchOutside(true);
        window = getWindow();
        // A return of 0 skips the call and leaves the theme's window animations in place.
        if (getWindowAnimationsStyles() != 0)
            window.setWindowAnimations(getWindowAnimationsStyles());
        window.setGravity(getWindowGravity());
    }

    protected abstract int getLayout();

    protected int getWindowGravity() {
        return Gravity.BOTTOM | Gravity.FILL_HORIZONTAL;
    }

    protected abstract void setContent();

    protected int getWindowAnimationsStyles() {
        return R.style.anim_bottom_in;
    }

    protected void showToast(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    protected void showToast(@StringRes int strId) {
        Toast.makeText(mContext, mContext.getString(strId), Toast.LENGTH_SHORT).show();
    }

}
