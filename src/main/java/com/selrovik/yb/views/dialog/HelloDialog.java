/*
 * A full-width text input dialog: setText pre-fills the edit field, and the add button passes the
 * typed text to the OnConfirmListener, hides the soft keyboard and closes the dialog.
 */
package com.selrovik.yb.views.dialog;

import android.content.Context;
import android.view.Gravity;

import com.selrovik.yb.R;
import com.selrovik.yb.databinding.DialogHelloBinding;
import com.selrovik.yb.utils.AppUtils;

public class HelloDialog extends BaseDialog<DialogHelloBinding> {
    private OnConfirmListener listener;
    private String text;

    public HelloDialog(Context context) {
        super(context);
    }

    @Override
    protected void setContent() {
        mBinding.btCancel.setOnClickListener(v -> dismiss());
        // The text is read and handed to the listener before the keyboard is hidden and the dialog
        // dismissed, so the callback gets the field's current content; an empty field gives an
        // empty string.
        mBinding.btAdd.setOnClickListener(v -> {
            String addText = mBinding.etText.getText().toString();
            listener.onAdd(addText);
            AppUtils.hideKeyboard(mBinding.etText);
            dismiss();
        });
    }

    public void setText(String text){
        this.text = text;
        mBinding.etText.setText(text);
    }

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmListener{
        void onAdd(String text);
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_hello;
    }

    @Override
    protected int getWindowAnimationsStyles() {
        return R.style.anim_top_in;
    }

    @Override
    protected int getWindowGravity() {
        return Gravity.FILL_HORIZONTAL;
    }
}
