/*
 * Shows an alarm prompt with two buttons. Each button forwards to the host through OnDialogEvents
 * without closing the dialog, so closing is left to the host.
 */
package com.selrovik.yb.views.dialog;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.selrovik.yb.R;
import com.selrovik.yb.databinding.DialogWakeClockBinding;

public class SleepWakeDialog extends BaseDialog<DialogWakeClockBinding> {
    /**
     * The field is public and also has a setter. It must be non-null before either button is
     * pressed, since both call it directly.
     */
    public OnDialogEvents events;

    public SleepWakeDialog(@NonNull Context context) {
        super(context);
    }

    public void setEvents(OnDialogEvents events) {
        this.events = events;
    }

    @Override
    protected void setContent() {
        mBinding.btClose.setOnClickListener(v -> {
            events.onClockClose();
        });
        mBinding.btWake.setOnClickListener(v -> {
            events.onMeWake();
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_wake_clock;
    }

    @Override
    protected int getWindowAnimationsStyles() {
        return R.style.anim_in;
    }

    @Override
    protected int getWindowGravity() {
        // LEFT and RIGHT together carry the same bits as Gravity.FILL_HORIZONTAL.
        return Gravity.RIGHT | Gravity.LEFT;
    }

    public interface OnDialogEvents {
        void onClockClose();

        void onMeWake();
    }
}
