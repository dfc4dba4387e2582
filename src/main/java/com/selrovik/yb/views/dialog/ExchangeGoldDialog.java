/*
 * Shows a dialog where the user types a redemption code and confirms it. The Cancel button only
 * closes the dialog. Confirm reads the field, hides the keyboard, passes the text to the
 * OnConfirmListener stored by setListener, and then closes. A TextChange watcher on the field
 * turns the confirm button on or off after every edit, so the button is only enabled while the
 * code is at least 8 characters long. setListener must be called before the user can press
 * confirm, because the click handler calls the listener without checking it.
 */
package com.selrovik.yb.views.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;

import com.selrovik.yb.R;
import com.selrovik.yb.databinding.DialogExchangeGoldBinding;
import com.selrovik.yb.utils.AppUtils;
import com.selrovik.yb.utils.StringUtils;

public class ExchangeGoldDialog extends BaseDialog<DialogExchangeGoldBinding> {
    private OnConfirmListener listener;

    public ExchangeGoldDialog(Context context) {
        super(context);
    }

    @Override
    protected void setContent() {
        //取消
        mBinding.btCancel.setOnClickListener(v -> {
            dismiss();
        });
        //确认
        mBinding.btConfirm.setOnClickListener(v -> {
            String code = mBinding.etCode.getText().toString();
            // The keyboard is hidden while the field is still attached, before the listener runs
            // and the dialog is dismissed.
            AppUtils.hideKeyboard(mBinding.etCode);
            listener.onConfirm(code);
            dismiss();
        });
        // The input filter is set up before the watcher is attached, so later edits go through
        // both.
        StringUtils.setEditTextInhibitInputSpace(mBinding.etCode);
        mBinding.etCode.addTextChangedListener(new TextChange());
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * 输入框监听
     */
    class TextChange implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            //兑换码输入框
            String downcode = mBinding.etCode.getText().toString();
            //长度不少于8位时，确认按钮可点击；否则不可点击
            if (downcode.length() > 0) {
                if (downcode.length() >= 8) {
                    mBinding.btConfirm.setEnabled(true);
                } else {
                    mBinding.btConfirm.setEnabled(false);
                }
            } else {
                mBinding.btConfirm.setEnabled(false);
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_exchange_gold;
    }

    @Override
    protected int getWindowAnimationsStyles() {
        return R.style.anim_top_in;
    }

    @Override
    protected int getWindowGravity() {
        // The dialog spans the screen width and slides in using the top-in animation style.
        return Gravity.FILL_HORIZONTAL;
    }

    /**
     * Receives the code exactly as typed; it is not trimmed.
     */
    public interface OnConfirmListener {
        void onConfirm(String code);
    }
}
