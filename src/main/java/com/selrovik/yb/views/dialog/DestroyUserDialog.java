/*
 * Shows a confirmation dialog whose message depends on whether the current user's robot_id is
 * positive, and runs an optional callback when the user confirms.
 */
package com.selrovik.yb.views.dialog;

import android.content.Context;
import android.view.Gravity;

import com.selrovik.yb.R;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.DialogDestroyUserBinding;

public class DestroyUserDialog extends BaseDialog<DialogDestroyUserBinding> {

    public DestroyUserDialog(Context context) {
        super(context);
    }

    @Override
    protected void setContent() {
        // Back press and outside taps are both disabled, so the dialog closes only through its
        // cancel or confirm button.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        if (UserInfo.get().robot_id > 0) {
            mBinding.tvContent.setText(mContext.getString(R.string.destroy_content_tips));
        } else {
            mBinding.tvContent.setText(mContext.getString(R.string.destroy_content_tips_1));
        }
        mBinding.btCancel.setOnClickListener(v -> dismiss());
        mBinding.btConfirm.setOnClickListener(v -> {
            // The callback is optional; the dialog is dismissed after it either way.
            if (onConfirmListener != null)
                onConfirmListener.onConfirm();
            dismiss();
        });
    }

    private OnConfirmListener onConfirmListener;

    public interface OnConfirmListener {
        void onConfirm();
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_destroy_user;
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
