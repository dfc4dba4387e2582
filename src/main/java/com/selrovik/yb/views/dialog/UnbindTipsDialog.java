/*
 * Shows a fixed unbind notice from its layout with one confirm button, which runs an optional
 * callback and then closes the dialog. Back and outside touches are disabled, so that button is
 * the only way to close it.
 */
package com.selrovik.yb.views.dialog;

import android.content.Context;
import android.view.Gravity;

import com.selrovik.yb.R;
import com.selrovik.yb.databinding.DialogUnbindTipsBinding;
import com.selrovik.yb.utils.StringUtils;

public class UnbindTipsDialog extends BaseDialog<DialogUnbindTipsBinding> {

    private String title, detail, cancel, confirm;
    private OnConfirmListener onConfirmListener;


    public UnbindTipsDialog(Context context) {
        super(context);
    }

    /**
     * Only the confirm label can be changed; an empty value keeps the layout's text.
     */
    private void setData() {
        if (!StringUtils.isEmpty(confirm)) {
            mBinding.btConfirm.setText(confirm);
        }
    }

    @Override
    protected void setContent() {
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // The callback runs before dismiss.
        mBinding.btConfirm.setOnClickListener(v -> {
            if (onConfirmListener != null)
                onConfirmListener.onConfirm();
            dismiss();
        });
        setData();
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_unbind_tips;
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

    /**
     * Stores the label for setData, which reads it only when setContent runs, so call this
     * beforehand.
     */
    public void setClickText(String confirm, String cancel) {
        this.confirm = confirm;
        this.cancel = cancel;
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
