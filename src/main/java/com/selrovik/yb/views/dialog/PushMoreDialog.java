/*
 * Offers actions for one entry in a list. doShow records the entry's position, and each action
 * button closes the dialog and then reports that position to the host through OnDialogEvents. The
 * exit button only closes.
 */
package com.selrovik.yb.views.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.selrovik.yb.R;
import com.selrovik.yb.databinding.DialogPushMoreBinding;

public class PushMoreDialog extends BaseDialog<DialogPushMoreBinding> {
    /**
     * Position passed to doShow, reused by every action until the next doShow.
     */
    private int clickPos;
    private OnDialogEvents events;

    public PushMoreDialog(@NonNull Context context) {
        super(context);
    }

    public void setEvents(OnDialogEvents events) {
        this.events = events;
    }

    @Override
    protected void setContent() {
        mBinding.btExit.setOnClickListener(v -> dismiss());
        mBinding.btRestart.setOnClickListener(v -> {
            dismiss();
            // events must be set before any action button is pressed.
            events.doRestartPush(clickPos);
        });
        mBinding.btCancel.setOnClickListener(v -> {
            dismiss();
            events.doExitPush(clickPos);
        });
        mBinding.btChangeLength.setOnClickListener(view -> {
            dismiss();
            events.doChangeLength(clickPos);
        });
        mBinding.btEdit.setOnClickListener(v -> {
            dismiss();
            events.doEditPush(clickPos);
        });
        mBinding.btDelete.setOnClickListener(v -> {
            dismiss();
            events.doDeletePush(clickPos);
        });
    }

    /**
     * The position is stored after show returns. The buttons read it only when clicked, so they
     * report the value from this call.
     */
    public void doShow(int position) {
        super.show();
        this.clickPos = position;
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_push_more;
    }

    public interface OnDialogEvents {

        void doChangeLength(int position);

        void doExitPush(int position);
        void doRestartPush(int position);

        void doEditPush(int position);
        void doDeletePush(int position);
    }
}
