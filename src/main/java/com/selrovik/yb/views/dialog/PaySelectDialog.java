/*
 * Lets the user pick one of two payment methods and reports the choice, with the product id, to a
 * listener. Back press and outside touches are disabled. The price and pid are set through
 * setPrice, and the listener receives the localized label of the chosen method rather than a code.
 */
package com.selrovik.yb.views.dialog;

import android.content.Context;

import com.selrovik.yb.R;
import com.selrovik.yb.databinding.DialogPaySelectBinding;

public class PaySelectDialog extends BaseDialog<DialogPaySelectBinding> {
    private OnConfirmListener listener;
    private int pid;
    public PaySelectDialog(Context context) {
        super(context);
    }

    @Override
    protected void setContent() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.bt_cancel).setOnClickListener(v -> dismiss());
        // If neither radio button is checked, tapping OK does nothing.
        mBinding.btOk.setOnClickListener(v -> {
            if(mBinding.rbtWx.isChecked()){
                listener.onConfirm(mContext.getString(R.string.wx),pid);
            }
            else if(mBinding.rbtZfb.isChecked()){
                listener.onConfirm(mContext.getString(R.string.zfb),pid);
                dismiss();
            }
        });
    }

    public void setPrice(float price){
        // Prefixes the yuan sign, so 9.9f shows as "￥9.9"; this overload leaves pid unchanged.
        mBinding.tvPrice.setText("￥"+price);
    }
    public void setPrice(String price, int pid){
        // pid is stored for the next onConfirm call.
        this.pid = pid;
        mBinding.tvPrice.setText("￥" +price);
    }

    public OnConfirmListener getListener() {
        return listener;
    }

    public void setListener(OnConfirmListener listener) {
        dismiss();
        this.listener = listener;
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_pay_select;
    }

    public interface OnConfirmListener{
        void onConfirm(String payWay,int pid);
    }

}
