/*
 * Shows a confirmation with cancel and confirm buttons, using the base dialog's window setup with
 * FILL_HORIZONTAL gravity and the anim_top_in animation. Cancel only closes the dialog, while
 * confirm calls the listener given through setOnConfirmListener and then closes it.
 */
package com.selrovik.yb.views.dialog;

import android.content.Context;
import android.view.Gravity;

import com.selrovik.yb.R;
import com.selrovik.yb.databinding.DialogUnbindConfirmBinding;

public class UnBindConfirmDialog extends BaseDialog<DialogUnbindConfirmBinding> {

    private OnConfirmListener onConfirmListener;

    public UnBindConfirmDialog(Context context) {
        super(context);
    }

    @Override
    protected void setContent() {
        mBinding.btCancel.setOnClickListener(v -> dismiss());
        // The listener is called before dismiss, so it runs while the dialog is still showing.
        mBinding.btConfirm.setOnClickListener(v -> {
            onConfirmListener.onConfirm();
            dismiss();
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_unbind_confirm;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    public OnConfirmListener getOnConfirmListener() {
        return onConfirmListener;
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }


    @Override
    protected int getWindowGravity() {
        return Gravity.FILL_HORIZONTAL;
    }

    @Override
    protected int getWindowAnimationsStyles() {
        return R.style.anim_top_in;
    }
}
