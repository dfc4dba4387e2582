/*
 * A confirm dialog for immediate feeding, stretched to full width: the cancel button closes it,
 * while the get button calls the caller's OnDialogEvents.getFood and leaves the dialog open.
 */
package com.selrovik.yb.views.dialog;

import android.content.Context;
import android.view.Gravity;

import com.selrovik.yb.R;
import com.selrovik.yb.databinding.DialogGetFoodBinding;

/**
 * 立即喂食
 */
public class GetFoodDialog extends BaseDialog<DialogGetFoodBinding> {

    private OnDialogEvents events;

    public void setEvents(OnDialogEvents events) {
        this.events = events;
    }

    public GetFoodDialog(Context context) {
        super(context);
    }

    @Override
    protected void setContent() {
        mBinding.btCancel.setOnClickListener(v -> dismiss());

        // Closing the dialog after getFood is left to the callback, and events must be set through
        // setEvents before this button is tapped.
        mBinding.btGet.setOnClickListener(v->events.getFood());
    }

    public interface OnDialogEvents{
        void getFood();
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_get_food;
    }

    @Override
    protected int getWindowAnimationsStyles() {
        return R.style.anim_in;
    }

    @Override
    protected int getWindowGravity() {
        return Gravity.FILL_HORIZONTAL;
    }
}
