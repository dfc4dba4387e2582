/*
 * Shows a consent prompt that back press and outside touches cannot close, so it closes only
 * through its decline or agree buttons. The two link texts report taps to the listener without
 * closing the dialog. Agree closes the dialog and then reports consent, while decline closes it
 * with no callback.
 */
package com.selrovik.yb.views.dialog;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.selrovik.yb.R;
import com.selrovik.yb.databinding.DialogPrivacyPolicyBinding;

public class PrivacyPolicyDialog extends BaseDialog<DialogPrivacyPolicyBinding> {
    private OnPrivacyPolicyListener onPrivacyPolicyListener;

    public PrivacyPolicyDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void setContent() {
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        mBinding.tvPolicy.setOnClickListener(v -> {
            if (onPrivacyPolicyListener != null) {
                onPrivacyPolicyListener.onPolicy();
            }
        });

        mBinding.tvPrivacy.setOnClickListener(v -> {
            if (onPrivacyPolicyListener != null) {
                onPrivacyPolicyListener.onPrivacy();
            }
        });

        mBinding.btConfirmNo.setOnClickListener(v -> {
            dismiss();
        });

        // Dismissing before onConfirm means the listener runs with the dialog already closed.
        mBinding.btConfirm.setOnClickListener(v -> {
            dismiss();
            if (onPrivacyPolicyListener != null) {
                onPrivacyPolicyListener.onConfirm();
            }
        });

    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_privacy_policy;
    }

    @Override
    protected int getWindowAnimationsStyles() {
        return R.style.anim_top_in;
    }

    @Override
    protected int getWindowGravity() {
        // LEFT and RIGHT together carry the same bits as Gravity.FILL_HORIZONTAL.
        return Gravity.RIGHT | Gravity.LEFT;
    }

    /**
     * 设置用户协议和隐私政策监听
     */
    public void setOnPrivacyPolicyListener(OnPrivacyPolicyListener onPrivacyPolicyListener) {
        // Null is allowed, since each click handler checks for it; with no listener, only the
        // buttons' dismiss behavior remains.
        this.onPrivacyPolicyListener = onPrivacyPolicyListener;
    }

    public interface OnPrivacyPolicyListener {
        /**
         * 用户协议
         */
        void onPolicy();

        /**
         * 隐私政策
         */
        void onPrivacy();

        /**
         * 同意
         */
        void onConfirm();
    }
}
