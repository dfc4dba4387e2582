/*
 * Builds a title-less dialog whose whole content is created in code: a vertical panel holding an
 * indeterminate spinner and a message line, on a translucent black rounded background. The
 * window's own background is made transparent, so only the rounded panel shows, and the dim behind
 * it is lowered to 0.2. The message starts hidden. setLoadingText, and its alias setMessage, shows
 * the message only when the text is non-empty. createDialog and create set cancelability and also
 * turn off cancel on outside touch.
 */
package com.selrovik.yb.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Small centred "loading" box: a spinner and an optional message on a dark rounded panel. Build
 * it with createDialog / create, then show() and set the text.
 */
public class LoadingDialog extends Dialog {

    /**
     * Created in init, which the constructor calls, so the text setters can use it at any time
     * after construction.
     */
    private TextView messageView;

    public LoadingDialog(Context context) {
        super(context);
        init(context);
    }

    /** Creates the dialog (not yet shown). */
    public static LoadingDialog createDialog(Context context, boolean cancelable) {
        LoadingDialog dialog = new LoadingDialog(context);
        dialog.setCancelable(cancelable);
        // Outside touches never dismiss the dialog; the cancelable flag then governs only the back
        // key.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /** Same as {@link #createDialog(Context, boolean)}. */
    public static LoadingDialog create(Context context, boolean cancelable) {
        return createDialog(context, cancelable);
    }

    private void init(Context context) {
        // A window feature has to be requested before setContentView below adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        int pad = dp(context, 16);
        // The horizontal padding is twice the vertical padding: 32dp left and right, 16dp top and
        // bottom.
        panel.setPadding(pad * 2, pad, pad * 2, pad);
        panel.setMinimumWidth(dp(context, 110));
        panel.setMinimumHeight(dp(context, 100));
        GradientDrawable bg = new GradientDrawable();
        // The CC alpha makes the black about 80% opaque.
        bg.setColor(Color.parseColor("#CC000000"));
        bg.setCornerRadius(dp(context, 8));
        panel.setBackground(bg);

        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        panel.addView(progressBar, new LinearLayout.LayoutParams(dp(context, 36), dp(context, 36)));

        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageView.setGravity(Gravity.CENTER);
        // Stays hidden until text is set, so a dialog without a message shows just the centred
        // spinner.
        messageView.setVisibility(View.GONE);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = dp(context, 10);
        panel.addView(messageView, lp);

        setContentView(panel);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background leaves only the rounded panel visible, not the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams attrs = window.getAttributes();
            // A light dim over the screen behind the dialog.
            attrs.dimAmount = 0.2f;
            window.setAttributes(attrs);
        }
    }

    /** Text under the spinner; empty hides it. */
    public void setLoadingText(CharSequence text) {
        messageView.setText(text);
        // TextUtils.isEmpty treats null and "" alike, so either one hides the line.
        messageView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /** Same as {@link #setLoadingText(CharSequence)}. */
    public void setMessage(CharSequence text) {
        setLoadingText(text);
    }

    private static int dp(Context context, float value) {
        // The cast truncates the pixel size to a whole number.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
