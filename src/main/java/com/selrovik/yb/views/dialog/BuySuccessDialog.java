/*
 * Shows a centred purchase confirmation with an optional message and an image loaded from imgUrl,
 * closable only by the confirm button. setContent turns off both back and outside-touch
 * cancelling. This overrides the outside-touch setting that BaseDialog applies earlier. It then
 * fills the views from the fields set by the three-argument constructor. The one-argument
 * constructor leaves both fields null.
 */
package com.selrovik.yb.views.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.selrovik.yb.R;
import com.selrovik.yb.databinding.DialogBuySuccessBinding;
import com.selrovik.yb.utils.GlideUtils;
import com.selrovik.yb.utils.StringUtils;

public class BuySuccessDialog extends BaseDialog<DialogBuySuccessBinding> {

    private String content;
    private String imgUrl;

    public BuySuccessDialog(@NonNull Context context) {
        super(context);
    }

    public BuySuccessDialog(Context context, String content, String imgUrl) {
        super(context);
        this.imgUrl = imgUrl;
        this.content = content;
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_buy_success;
    }

    @Override
    protected int getWindowGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getWindowAnimationsStyles() {
        return R.style.anim_in;
    }

    @Override
    protected void setContent() {
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        mBinding.btConfirm.setOnClickListener(view -> dismiss());
        setData();
    }

    private void setData() {
        // An empty message, as StringUtils.isEmpty judges it, hides the text view rather than
        // leaving a blank line.
        if (StringUtils.isEmpty(content)) {
            mBinding.tvContent.setVisibility(View.GONE);
        } else {
            findViewById(R.id.tv_content).setVisibility(View.VISIBLE);
            mBinding.tvContent.setText(content);
        }
        // The image loads even when content is empty.
        GlideUtils.loadImage(mContext, imgUrl, mBinding.ivGoods);
    }
}
