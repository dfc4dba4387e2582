/*
 * Asks the user to pick a reason from a radio group and passes the chosen button's text to the
 * listener given at construction. Back press and outside touches are disabled, so the dialog
 * closes only through cancel, which reports nothing, or confirm.
 */
package com.selrovik.yb.views.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.RadioButton;

import androidx.annotation.NonNull;

import com.selrovik.yb.R;
import com.selrovik.yb.databinding.DialogSelectReasonBinding;

public class SelectReasonDialog extends BaseDialog<DialogSelectReasonBinding> {
    private OnConfirmListener onConfirmListener;

    public SelectReasonDialog(@NonNull Context context, OnConfirmListener onConfirmListener) {
        super(context);
        this.onConfirmListener = onConfirmListener;
    }


    @Override
    protected void setContent() {
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        mBinding.btCancel.setOnClickListener(view -> {
            dismiss();
        });
        mBinding.btConfirm.setOnClickListener(view -> {
            if (onConfirmListener != null) {
                // The reason is the visible label of the checked radio button, so changing a label
                // changes the string the listener receives.
                RadioButton radioButton = findViewById(mBinding.rgReason.getCheckedRadioButtonId());
                String reason = radioButton.getText().toString();
                onConfirmListener.onConfirm(reason);
            }
            // Confirm closes the dialog even when no listener was passed.
            dismiss();

        });
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_select_reason;
    }

    @Override
    protected int getWindowAnimationsStyles() {
        return R.style.anim_top_in;
    }

    @Override
    protected int getWindowGravity() {
        return Gravity.RIGHT | Gravity.LEFT;
    }

    public interface OnConfirmListener {
        void onConfirm(String reason);
    }
}
