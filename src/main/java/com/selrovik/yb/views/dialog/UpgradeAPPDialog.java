/*
 * Shows app download progress in a modal dialog with a progress bar, a percentage line and two
 * buttons. The caller pushes progress through setProgress. The cancel and hide buttons report to
 * OnEvents and then close the dialog, acting only while an OnEvents is set.
 */
package com.selrovik.yb.views.dialog;

import android.content.Context;
import android.view.Gravity;

import com.selrovik.yb.R;
import com.selrovik.yb.databinding.DialogUpgradeAppBinding;

import java.text.DecimalFormat;

public class UpgradeAPPDialog extends BaseDialog<DialogUpgradeAppBinding> {

    private OnEvents onEvents;

    public UpgradeAPPDialog(Context context, OnEvents onEvents) {
        super(context);
        this.onEvents = onEvents;
    }

    @Override
    protected void setContent() {
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        mBinding.btCancel.setOnClickListener(view -> {
            if (onEvents != null) {
                onEvents.onCancel();
                dismiss();
            }
        });
        mBinding.btHide.setOnClickListener(view -> {
            if (onEvents != null) {
                onEvents.onHide();
                dismiss();
            }
        });
    }


    /**
     * The bar and the text are fed the same max and progress, so they always agree.
     */
    public void setProgress(int max, int progress) {
        mBinding.progressBar.setMax(max);
        mBinding.progressBar.setProgress(progress);
        mBinding.tvContent.setText("已下载：" + getPercent(max, progress));
    }

    private String getPercent(int max, int progress) {
        // Multiplying by 1.0 forces double division: progress 50 of max 200 gives 0.25, which the
        // 0.0% pattern shows as 25.0%, where int division would give 0.
        return new DecimalFormat("0.0%").format(progress * 1.0 / max);
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_upgrade_app;
    }


    public void setOnEvents(OnEvents onEvents) {
        this.onEvents = onEvents;
    }

    @Override
    protected int getWindowGravity() {
        return Gravity.FILL_HORIZONTAL;
    }

    @Override
    protected int getWindowAnimationsStyles() {
        return R.style.anim_top_in;
    }

    public interface OnEvents {
        void onCancel();

        void onHide();
    }
}
