/*
 * Builds a modal tip dialog with an optional title and body and a single confirm button that runs
 * an optional callback and then closes. Texts from the constructors and setters live in fields
 * that setData, run from setContent, turns into views, hiding any empty title or body. setTitle
 * and setDetail also update the views at once, but setClickText only stores the label, so it must
 * be set before setContent. setBlueButton only recolours the confirm button text.
 */
package com.selrovik.yb.views.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.selrovik.yb.R;
import com.selrovik.yb.databinding.DialogTipsBinding;
import com.selrovik.yb.utils.StringUtils;

public class TipsDialog extends BaseDialog<DialogTipsBinding> {

    private String title, detail, cancel, confirm;
    private OnConfirmListener onConfirmListener;


    public TipsDialog(Context context) {
        super(context);
    }

    public TipsDialog(Context context, String detail) {
        this(context, null, detail);
    }
    /**
     * Writes straight to the binding, picking the blue_main colour for true and black for false
     * from the app resources.
     */
    public void setBlueButton(boolean isBlue){
        if(isBlue){
            mBinding.btConfirm.setTextColor(mContext.getResources().getColor(R.color.blue_main));
        }else{
            mBinding.btConfirm.setTextColor(mContext.getResources().getColor(R.color.black));
        }
    }
    public TipsDialog(Context context, String title, String detail) {
        super(context);
        this.title = title;
        this.detail = detail;
    }

    private void setData() {
        // An empty title is set to GONE, so it takes no space in the layout rather than leaving a
        // blank row.
        if (!StringUtils.isEmpty(title)) {
            mBinding.tvTitle.setVisibility(View.VISIBLE);
            mBinding.tvTitle.setText(title);
        } else {
            mBinding.tvTitle.setVisibility(View.GONE);
        }
        if (StringUtils.isEmpty(detail)) {
            mBinding.tvContent.setVisibility(View.GONE);
        } else {
            mBinding.tvContent.setVisibility(View.VISIBLE);
            mBinding.tvContent.setText(detail);
        }
        // An empty confirm leaves whatever label the layout defines.
        if (!StringUtils.isEmpty(confirm)) {
            mBinding.btConfirm.setText(confirm);
        }
    }

    @Override
    protected void setContent() {
        // Back key and outside touches are both disabled, so the confirm button is the only way
        // out.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        mBinding.btConfirm.setOnClickListener(v -> {
            if (onConfirmListener != null)
                onConfirmListener.onConfirm();
            dismiss();
        });
        setData();
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_tips;
    }

    /**
     * Unlike setClickText, this updates the view too, so a change made after setContent shows up
     * at once.
     */
    public void setTitle(String title) {
        this.title = title;
        if (StringUtils.isEmpty(title)) {
            mBinding.tvTitle.setVisibility(View.GONE);
        } else {
            mBinding.tvTitle.setVisibility(View.VISIBLE);
            mBinding.tvTitle.setText(title);
        }
    }

    public void setDetail(String detail) {
        this.detail = detail;
        if (StringUtils.isEmpty(detail)) {
            mBinding.tvContent.setVisibility(View.GONE);
        } else {
            mBinding.tvContent.setVisibility(View.VISIBLE);
            mBinding.tvContent.setText(detail);
        }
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
