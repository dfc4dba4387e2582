/*
 * Reacts to a SocialFragment baby request: success refreshes the fragment's dialogs and dynamic
 * list, and failure shows the server message in the card-failure dialog.
 */
package com.selrovik.yb.fragment.main;

import android.content.Context;

import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.http.network.SimpleObserver;

class BabyObserver extends SimpleObserver {
    final SocialFragment fragment;

    BabyObserver(SocialFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    protected void onSuccess(BaseResponse<String> response) {
        super.onSuccess(response);
        // With no lover on the current user, only the base success handling runs and the prop
        // dialog stays open.
        if (UserInfo.get().lover == null) {
            return;
        }
        fragment.propDialog.dismiss();
        fragment.getDynamicListMsgNoHandle();
        fragment.showBabyWaitDialog();
    }

    @Override
    protected void onFailure(BaseResponse response) {
        fragment.showUseCardFaltDialog(response.msg);
    }
}
