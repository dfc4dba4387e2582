/*
 * Shows a notice with a sign button. When the dialog starts it asks the host for content through
 * onSignData, and the host fills in the title and body by calling setDataBean. The sign button
 * forwards to getSign without closing the dialog, so the host decides when to dismiss it. Cancel
 * just closes the dialog.
 */
package com.selrovik.yb.views.dialog;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.selrovik.yb.R;
import com.selrovik.yb.bean.user.NoticeBean;
import com.selrovik.yb.databinding.DialogSignBinding;

public class SignDialog extends BaseDialog<DialogSignBinding> {
    /**
     * Must be set before show, because onStart calls onSignData on it.
     */
    private OnDialogEvents events;
    private NoticeBean dataBean;

    public void setEvents(OnDialogEvents events) {
        this.events = events;
    }

    /**
     * dataBean must not be null, since setView reads its fields right away.
     */
    public void setDataBean(NoticeBean dataBean) {
        this.dataBean = dataBean;
        setView();
    }

    private void setView() {
        mBinding.tvTitle.setText(dataBean.article_title);
        mBinding.tvContent.setText(dataBean.article_content);
    }

    public SignDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void setContent() {
        mBinding.btCancel.setOnClickListener(v -> dismiss());
        mBinding.btSign.setOnClickListener(view -> {
            events.getSign();
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        events.onSignData();
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_sign;
    }

    @Override
    protected int getWindowAnimationsStyles() {
        return R.style.anim_in;
    }

    @Override
    protected int getWindowGravity() {
        return Gravity.RIGHT | Gravity.LEFT;
    }

    public interface OnDialogEvents {

        void onSignData();

        void getSign();
    }
}
