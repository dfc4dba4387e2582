/*
 * Asks the user to confirm ending a friendship, showing a title built from the other person's name
 * and two portraits. Cancel closes the dialog. Confirm goes to the caller's View.OnClickListener
 * and does not close the dialog, so that listener has to dismiss it.
 */
package com.selrovik.yb.views.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.selrovik.yb.R;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.DialogUnfriendConfirmBinding;
import com.selrovik.yb.utils.GlideUtils;

public class UnFriendConfirmDialog extends BaseDialog<DialogUnfriendConfirmBinding> {

    private View.OnClickListener mListener;
    private String meUrl, heUrl, heName;

    public UnFriendConfirmDialog(Context context, String meUrl, String heUrl, String heName, View.OnClickListener listener) {
        super(context);
        this.mListener = listener;
        this.meUrl = meUrl;
        this.heUrl = heUrl;
        this.heName = heName;
    }

    @Override
    protected void setContent() {

        mBinding.btCancel.setOnClickListener(v -> dismiss());
        mBinding.btConfirm.setOnClickListener(mListener);
        // and_xxx_unfriend is a format string whose placeholder receives heName.
        mBinding.tvTitle.setText(mContext.getString(R.string.and_xxx_unfriend, heName));
        GlideUtils.loadPortrait(mContext, meUrl, mBinding.ivMe);
        // The second portrait is read from UserInfo.get().lover.avatar_url at the moment
        // setContent runs.
        GlideUtils.loadPortrait(mContext, UserInfo.get().lover.avatar_url, mBinding.ivHe);
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_unfriend_confirm;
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
