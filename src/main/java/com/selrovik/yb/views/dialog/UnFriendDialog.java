/*
 * Offers a delete action. The cancel button closes the dialog, and the delete button hands the
 * click to the listener given at construction, which must close the dialog itself if needed.
 */
package com.selrovik.yb.views.dialog;

import android.content.Context;
import android.view.View;

import com.selrovik.yb.R;
import com.selrovik.yb.databinding.DialogUnfriendBinding;

public class UnFriendDialog extends BaseDialog<DialogUnfriendBinding> {

    private View.OnClickListener unListener;


    public UnFriendDialog(Context context, View.OnClickListener listener) {
        super(context);
        this.unListener = listener;
    }

    @Override
    protected void setContent() {

        mBinding.btCancel.setOnClickListener(v -> dismiss());
        mBinding.btDelete.setOnClickListener(unListener);
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_unfriend;
    }
}
