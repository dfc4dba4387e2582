/*
 * Shows the result of a redemption with an optional title and content line. A gold or silver icon
 * is drawn left of the content, chosen by whether the title contains "金". The dialog cannot be
 * closed by the back key or an outside touch, so only its two buttons dismiss it. Confirm
 * dismisses first and then calls the optional MyDialog.OnConfirmListener. setDataContent can
 * replace the texts and icon and redraw them through setData.
 */
package com.selrovik.yb.views.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import com.selrovik.yb.R;
import com.selrovik.yb.databinding.DialogExchangeResultLayoutBinding;
import com.selrovik.yb.utils.StringUtils;

/**
 * 兑换结果对话框
 */
public class ExchangeResultDialog extends BaseDialog<DialogExchangeResultLayoutBinding> {
    private MyDialog.OnConfirmListener onConfirmListener;
    private Drawable leftDraw;
    private String title;
    private String content;

    /**
     * This constructor leaves title, content and leftDraw null. Until setDataContent is called,
     * both text views are hidden and no icon is drawn.
     */
    public ExchangeResultDialog(Context context) {
        super(context);
    }

    public ExchangeResultDialog(Context context, String title, String content) {
        super(context);
        // title must not be null because contains is called on it. Any title without "金",
        // including an empty one, gets the silver icon.
        leftDraw = context.getResources().getDrawable(title.contains("金") ? R.mipmap.icon_gold : R.mipmap.icon_silver);
        this.title = title;
        this.content = content;

    }

    @Override
    protected void setContent() {
        // These two calls make the buttons the only way to close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        mBinding.btCancel.setOnClickListener(v -> {
            dismiss();
        });
        // The dialog is dismissed before the callback, so the callback runs after the dialog has
        // closed.
        mBinding.btConfirm.setOnClickListener(v -> {
            dismiss();
            if (onConfirmListener != null) {
                onConfirmListener.onConfirm();
            }
        });
        setData();
    }

    private void setData() {
        // An empty or null title hides the title view; otherwise the title is shown and its text
        // set.
        mBinding.tvTitle.setVisibility(StringUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        mBinding.tvTitle.setText(title);
        if (StringUtils.isEmpty(content)) {
            mBinding.tvContent.setVisibility(View.GONE);
        } else {
            findViewById(R.id.tv_content).setVisibility(View.VISIBLE);
            mBinding.tvContent.setText(content);
        }
        //设置icon
        mBinding.tvContent.setCompoundDrawablesWithIntrinsicBounds(leftDraw, null, null, null);
    }

    public void setOnConfirmListener(MyDialog.OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    /**
     * The icon is recomputed from the new title, so the same non-null rule applies here as in the
     * constructor.
     */
    public void setDataContent(String title, String content) {
        this.title = title;
        this.content = content;
        leftDraw = mContext.getResources().getDrawable(title.contains("金") ? R.mipmap.icon_gold : R.mipmap.icon_silver);
        setData();
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_exchange_result_layout;
    }

    @Override
    protected int getWindowAnimationsStyles() {
        return R.style.anim_in;
    }

    @Override
    protected int getWindowGravity() {
        return Gravity.CENTER;
    }
}
