/*
 * A cancel/confirm dialog with a title, optional content and an optional tip line, which back
 * press and outside touches cannot close. Labels, listeners, title color and confirm color are
 * stored in fields and only take effect when setContent and setData read them, while
 * setDataContent writes to the binding at once. Unlike MyClickDialog, it lets the caller replace
 * the cancel action and relabel the cancel button. NoneAnimDialog reuses all of this and changes
 * only the animation.
 */
package com.selrovik.yb.views.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.selrovik.yb.R;
import com.selrovik.yb.databinding.DialogMyBinding;
import com.selrovik.yb.utils.StringUtils;

public class MyDialog extends BaseDialog<DialogMyBinding> {
    private String title,content,confirm,cancel;
    private View.OnClickListener onCancelListener;
    private OnConfirmListener onConfirmListener;
    private boolean isRed;
    private int confirmColor;
    public MyDialog(Context context, String title,boolean isRed) {
        this(context,title);
        this.isRed = isRed;
    }

    public MyDialog(Context context, String title) {
        // The null resolves to the String content overload, which leaves both content and tip
        // empty.
        this(context, title, null);
    }

    private String tipStr;

    public MyDialog(Context context, String title, String content) {
        this(context, title, content, null);
    }

    public MyDialog(Context context, String title, String content, String tipStr) {
        super(context);
        this.title = title;
        this.content = content;
        this.tipStr = tipStr;
    }

    /**
     * Replaces the content after setup; an empty value hides tvContent, and any other value shows
     * it with the new text.
     */
    public void setDataContent(String content){
        this.content = content;
        if(StringUtils.isEmpty(content)){
            mBinding.tvContent.setVisibility(View.GONE);
        }else{
            findViewById(R.id.tv_content).setVisibility(View.VISIBLE);
            mBinding.tvContent.setText(content);
        }
    }

    /**
     * Must be set before setContent runs. It then replaces the default dismiss, so the listener
     * has to dismiss the dialog itself if the dialog should close.
     */
    public void setCancelListener(View.OnClickListener listener) {
        this.onCancelListener = listener;
    }

    @Override
    protected void setContent() {
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        if (onCancelListener != null) {
            mBinding.btCancel.setOnClickListener(onCancelListener);
        } else {
            mBinding.btCancel.setOnClickListener(v -> dismiss());
        }
        // onConfirmListener is optional. The dialog is dismissed before
        // the callback runs.
        mBinding.btConfirm.setOnClickListener(v -> {
            dismiss();
            if (onConfirmListener != null) {
                onConfirmListener.onConfirm();
            }
        });

        setData();

        if(isRed){
            mBinding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.red_text));
        }else{
            mBinding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.gray_1));
        }

        // A color of 0 counts as unset and keeps the layout's confirm color.
        if(confirmColor != 0)
            mBinding.btConfirm.setTextColor(confirmColor);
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

        // The tip row is hidden when tipStr is null or empty.
        if (TextUtils.isEmpty(tipStr)) {
            mBinding.tvTip.setVisibility(View.GONE);
        } else {
            findViewById(R.id.tv_tip).setVisibility(View.VISIBLE);
            mBinding.tvTip.setText(tipStr);
        }

        // Each label is overridden only when it is non-empty; a null or empty value keeps the
        // layout text.
        if(!StringUtils.isEmpty(confirm)){
            mBinding.btConfirm.setText(confirm);
        }

        if(!StringUtils.isEmpty(cancel)){
            mBinding.btCancel.setText(cancel);
        }
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public void setClickText(String confirm,String cancel) {
        this.confirm = confirm;
        this.cancel = cancel;
    }

    /**
     * Returns the confirm label passed to setClickText, or null if it was never set.
     */
    public String getConfirm(){
        return confirm;
    }

    public void setColorConfirmText(int color) {
        this.confirmColor = color;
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

    public interface OnConfirmListener{
        void onConfirm();
    }
}
