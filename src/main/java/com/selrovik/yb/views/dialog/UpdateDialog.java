package com.selrovik.yb.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selrovik.yb.R;

/**
 * "New version" dialog of the about page: a title, the version message and two buttons. Cancel
 * closes it; confirm closes it and then calls the OnConfirmListener. Back and outside taps close
 * it too. Title, content and button texts can be set before or after show; empty ones keep the
 * layout's texts (the title "版本更新", buttons "取消" / "升级").
 */
public class UpdateDialog extends Dialog {
    private String title;
    private String content;
    private String cancelText;
    private String confirmText;
    private OnConfirmListener onConfirmListener;

    private TextView tvTitle;
    private TextView tvContent;
    private TextView btCancel;
    private TextView btConfirm;

    public interface OnConfirmListener {
        void onConfirm();
    }

    public UpdateDialog(@NonNull Context context, String title, String content) {
        super(context, R.style.style_my_dialog);
        this.title = title;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.anim_in);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }

        tvTitle = findViewById(R.id.tv_update_title);
        tvContent = findViewById(R.id.tv_update_content);
        btCancel = findViewById(R.id.bt_update_cancel);
        btConfirm = findViewById(R.id.bt_update_confirm);

        btCancel.setOnClickListener(v -> dismiss());
        btConfirm.setOnClickListener(v -> {
            dismiss();
            if (onConfirmListener != null) {
                onConfirmListener.onConfirm();
            }
        });
        applyTexts();
    }

    private void applyTexts() {
        if (tvTitle == null) return;
        if (!TextUtils.isEmpty(title)) tvTitle.setText(title);
        tvContent.setText(content == null ? "" : content);
        if (!TextUtils.isEmpty(cancelText)) btCancel.setText(cancelText);
        if (!TextUtils.isEmpty(confirmText)) btConfirm.setText(confirmText);
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    /**
     * Texts of the two buttons; an empty one keeps the current text.
     */
    public void setButtonTexts(String cancel, String confirm) {
        this.cancelText = cancel;
        this.confirmText = confirm;
        applyTexts();
    }

    public void setTitleText(String title) {
        this.title = title;
        applyTexts();
    }

    /**
     * The message (for example the current and the new version).
     */
    public void setContent(String content) {
        this.content = content;
        applyTexts();
    }
}
