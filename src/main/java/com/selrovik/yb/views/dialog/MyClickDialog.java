/*
 * A confirm dialog with a title, optional content and an optional cancel button, which back press
 * and outside touches cannot close. The cancel button, confirm label, title color and confirm
 * color are held in fields and only applied when setContent and setData read them, so they must be
 * set before that point. setDataContent and setConfirmEnable instead write straight to the
 * binding, so they need it to exist. Confirm always dismisses before calling the listener.
 */
package com.selrovik.yb.views.dialog;

import android.content.Context;
import android.view.View;

import com.selrovik.yb.R;
import com.selrovik.yb.databinding.DialogMyClickBinding;
import com.selrovik.yb.utils.StringUtils;

public class MyClickDialog extends BaseDialog<DialogMyClickBinding> {
    private String title,content,confirm;
    private View.OnClickListener onCancelListener;
    private OnConfirmListener onConfirmListener;
    private boolean isShowCancel = true;
    private boolean isRed;
    private int confirmColor;
    public MyClickDialog(Context context, String title, String content) {
        super(context);
        this.title = title;
        this.content = content;
    }

    /**
     * isRed switches the title color from gray_1 to red_text.
     */
    public MyClickDialog(Context context, String title, boolean isRed) {
        this(context,title);
        this.isRed = isRed;
    }

    public MyClickDialog(Context context, String title) {
        // The null resolves to the String overload, so content starts empty and tvContent is
        // hidden.
        this(context, title, null);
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

    @Override
    protected void setContent() {
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // With cancel hidden, confirm is the only way to close the dialog.
        mBinding.btCancel.setVisibility(isShowCancel?View.VISIBLE:View.GONE);
        mBinding.btCancel.setOnClickListener(v -> dismiss());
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

        // 0 means no custom color was set, so the layout's confirm color stays.
        if(confirmColor != 0)
            mBinding.btConfirm.setTextColor(confirmColor);
    }

    private void setData() {

        // An empty title hides the view; its text is still assigned.
        mBinding.tvTitle.setVisibility(StringUtils.isEmpty(title)?View.GONE:View.VISIBLE);
        mBinding.tvTitle.setText(title);

        if (StringUtils.isEmpty(content)) {
            mBinding.tvContent.setVisibility(View.GONE);
        } else {
            findViewById(R.id.tv_content).setVisibility(View.VISIBLE);
            mBinding.tvContent.setText(content);
        }
        // An empty or null label keeps the layout's default confirm text.
        if(!StringUtils.isEmpty(confirm)){
            mBinding.btConfirm.setText(confirm);
        }

    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public void setShowCancel(boolean showCancel) {
        isShowCancel = showCancel;
    }

    public void setClickText(String confirm) {
        this.confirm = confirm;
    }

    public void setConfirmEnable(boolean isEnable) {
        mBinding.btConfirm.setEnabled(isEnable);
    }

    public void setColorConfirmText(int color) {
        this.confirmColor = color;
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_my_click;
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
