/*
 * A cancel/confirm dialog on the same layout as MyDialog, but neither button dismisses it. Both
 * buttons hand the dialog to the OnDialogEvents callback, which decides whether to close it. Back
 * press and outside touches are disabled, so without events set the buttons have no effect and the
 * dialog stays open. Title, content and labels are read from fields in setData, so they must be
 * set before setContent runs.
 */
package com.selrovik.yb.views.dialog;

import android.content.Context;
import android.view.View;

import com.selrovik.yb.R;
import com.selrovik.yb.databinding.DialogMyBinding;
import com.selrovik.yb.utils.StringUtils;

public class MySelectDialog extends BaseDialog<DialogMyBinding> {
    private String title,content,confirm,cancel;
    private OnDialogEvents onEvents;
    private boolean isRed;

    public MySelectDialog(Context context, String title,boolean isRed) {
        this(context,title);
        this.isRed = isRed;
    }

    public MySelectDialog(Context context, String title) {
        this(context, title, null);
    }

    public MySelectDialog(Context context, String title, String content) {
        super(context);
        this.title = title;
        this.content = content;
    }

    public void setEvents(OnDialogEvents onEvents) {
        this.onEvents = onEvents;
    }

    /**
     * Only replaces the text: if content was empty during setData, tvContent stays hidden and the
     * new text does not appear.
     */
    public void setDataContent(String content){
        this.content = content;
        mBinding.tvContent.setText(content);
    }

    @Override
    protected void setContent() {
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // No dismiss happens here; the callback receives this dialog so it can call dismiss
        // itself.
        mBinding.btCancel.setOnClickListener(v -> {
            if(onEvents != null)
                onEvents.onCancel(this);
        });
        mBinding.btConfirm.setOnClickListener(v -> {
            if(onEvents != null)
                onEvents.onConfirm(this);
        });

        setData();

        if(isRed){
            mBinding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.red_text));
        }else{
            mBinding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.gray_1));
        }
    }

    private void setData() {

        mBinding.tvTitle.setVisibility(StringUtils.isEmpty(title)?View.GONE:View.VISIBLE);
        mBinding.tvTitle.setText(title);

        if (StringUtils.isEmpty(content)) {
            mBinding.tvContent.setVisibility(View.GONE);
        } else {
            findViewById(R.id.tv_content).setVisibility(View.VISIBLE);
            mBinding.tvContent.setText(content);
        }

        if(!StringUtils.isEmpty(confirm)){
            mBinding.btConfirm.setText(confirm);
        }

        if(!StringUtils.isEmpty(cancel)){
            mBinding.btCancel.setText(cancel);
        }
    }

    public void setClickText(String confirm,String cancel) {
        this.confirm = confirm;
        this.cancel = cancel;
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_my;
    }

    @Override
    protected int getWindowAnimationsStyles() {
        return R.style.anim_top_in;
    }

    @Override
    protected int getWindowGravity() {
        return 7;
    }

    /**
     * Each method receives the dialog, so the handler can close it.
     */
    public interface OnDialogEvents {
        void onConfirm(MySelectDialog dialog);
        void onCancel(MySelectDialog dialog);
    }

}
