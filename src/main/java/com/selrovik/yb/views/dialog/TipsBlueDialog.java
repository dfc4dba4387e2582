/*
 * Builds a modal tip dialog with an optional title, body text and extra tip line. Its confirm
 * button runs an optional callback and then closes, and its cancel button only closes.
 * Constructors and setters keep the texts in fields, and setData, run from setContent, shows each
 * non-empty text and hides each empty one. setTitle, setDetail and setCloseShow also write the
 * views directly, while setTips and setClickText only store a value that setData reads, so they
 * count only if called before setContent.
 */
package com.selrovik.yb.views.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.selrovik.yb.R;
import com.selrovik.yb.databinding.DialogTipsBlueBinding;
import com.selrovik.yb.utils.StringUtils;

public class TipsBlueDialog extends BaseDialog<DialogTipsBlueBinding> {

    /**
     * Texts applied by setData: a null or empty title, detail or tips hides its view, and an empty
     * confirm keeps the layout's own button label.
     */
    private String title, detail, tips, cancel, confirm;
    private OnConfirmListener onConfirmListener;


    public TipsBlueDialog(Context context) {
        super(context);
    }

    public TipsBlueDialog(Context context, String detail) {
        this(context, null, detail);
    }

    public TipsBlueDialog(Context context, String title, String detail) {
        super(context);
        this.title = title;
        this.detail = detail;
    }

    private void setData() {
        if (StringUtils.isEmpty(title)) {
            mBinding.tvTitle.setVisibility(View.GONE);
        } else {
            mBinding.tvTitle.setText(title);
            mBinding.tvTitle.setVisibility(View.VISIBLE);
        }
        if (StringUtils.isEmpty(detail)) {
            mBinding.tvContent.setVisibility(View.GONE);
        } else {
            mBinding.tvContent.setVisibility(View.VISIBLE);
            mBinding.tvContent.setText(detail);
        }
        if (!StringUtils.isEmpty(confirm)) {
            mBinding.btKnow.setText(confirm);
        }
        if (StringUtils.isEmpty(tips)) {
            mBinding.tvTips.setVisibility(View.GONE);
        } else {
            mBinding.tvTips.setVisibility(View.VISIBLE);
            mBinding.tvTips.setText(tips);
        }
    }

    @Override
    protected void setContent() {
        // With both flags off, neither the back key nor a touch outside closes the dialog; only
        // the two buttons do.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        mBinding.btCancel.setOnClickListener(v -> dismiss());
        // The listener runs before dismiss, so it still sees the dialog open; with no listener the
        // button just closes.
        mBinding.btKnow.setOnClickListener(v -> {
            if (onConfirmListener != null)
                onConfirmListener.onConfirm();
            dismiss();
        });
        setData();
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_tips_blue;
    }

    public void setTitle(String title) {
        this.title = title;
        if (StringUtils.isEmpty(title)) {
            mBinding.tvTitle.setVisibility(View.GONE);
        } else {
            mBinding.tvTitle.setVisibility(View.VISIBLE);
            mBinding.tvTitle.setText(title);
        }
    }

    /**
     * Only switches the cancel button between VISIBLE and GONE; its click handler stays in place.
     */
    public void setCloseShow(boolean show) {
        if (show) {
            mBinding.btCancel.setVisibility(View.VISIBLE);
        } else {
            mBinding.btCancel.setVisibility(View.GONE);
        }
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setDetail(String detail) {
        this.detail = detail;
        mBinding.tvContent.setVisibility(View.VISIBLE);
        mBinding.tvContent.setText(detail);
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

    public void setClickText(String confirm) {
        this.confirm = confirm;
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
