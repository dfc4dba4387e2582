/*
 * A progress dialog with an animated image and optional tip text. The static show methods build
 * and style the dialog but never display it; the caller shows it, or calls showTo to show it and
 * schedule its dismissal on a handler shared by all instances. The animation starts once the
 * dialog's window gains focus.
 */
package com.selrovik.yb.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrovik.yb.R;

public class ProgressDialog extends Dialog {

    private static int MSG_DISMISS_DIALOG;

    public ProgressDialog(Context context) {
        super(context);
    }

    public ProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        // The iv_progress background must be an AnimationDrawable. It is started here because an
        // animation started before its window is attached does not run.
        ImageView imageView = (ImageView) this.findViewById(R.id.iv_progress);
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getBackground();
        animationDrawable.start();
    }

    public void setMessage(CharSequence msg) {
        // A null or empty message leaves the tip text and its visibility as they were.
        if (msg != null && msg.length() > 0) {
            findViewById(R.id.tv_tips).setVisibility(View.VISIBLE);
            TextView txt = (TextView) findViewById(R.id.tv_tips);
            txt.setText(msg);
            txt.invalidate();
        }
    }

    public static ProgressDialog show(Context context) {
        return show(context, null,
                true);
    }

    public static ProgressDialog show(Context context, boolean cancelable) {
        return show(context, null,
                cancelable);
    }

    /**
     * Outside touches never cancel the dialog; cancelable only controls the back key. A dim of 0.2
     * gives a light shade behind the centred window.
     */
    public static ProgressDialog show(Context context, CharSequence message,
                                      boolean cancelable) {
        ProgressDialog dialog = new ProgressDialog(context, R.style.style_my_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTitle("");
        dialog.setContentView(R.layout.dialog_progress);
        if (message != null && message.length() != 0) {
            TextView txt = (TextView) dialog.findViewById(R.id.tv_tips);
            txt.setText(message);
        }
        dialog.setCancelable(cancelable);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = 0.2f;
        // Setting the attributes again makes the window apply both the gravity and the dim
        // changes.
        dialog.getWindow().setAttributes(lp);

        return dialog;
    }

    public void showTo(long ms) {
        // Returns early when already showing, so a second call cannot schedule a second timer.
        if(isShowing())
            return;

        show();

        Message msg = new Message();
        msg.obj = this;

        // For example, ms = 3000 dismisses the dialog after three seconds unless it has already
        // closed.
        mHandler.sendMessageDelayed(msg, ms);
    }

    /**
     * Shared by every instance and bound to the looper of the thread that first loads this class;
     * a dialog is dismissed only if it is still showing.
     */
    private static Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if(msg.obj != null) {
                ProgressDialog dialog = (ProgressDialog) msg.obj;
                if(dialog.isShowing()){
                    dialog.dismiss();
                }
            }
        }
    };
}
