/*
 * Reacts to a SocialFragment marriage request: success closes the prop dialog, shows a sent toast
 * and then the marry wait dialog, and failure shows the server message in the card-failure dialog.
 */
package com.selrovik.yb.fragment.main;

import android.content.Context;
import android.os.Handler;

import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.http.network.SimpleObserver;

class MarryRequestObserver extends SimpleObserver {
    final SocialFragment fragment;

    MarryRequestObserver(SocialFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    protected void onSuccess(BaseResponse<String> response) {
        super.onSuccess(response);
        fragment.propDialog.dismiss();
        fragment.showToast("结婚请求已发送！\n 请耐心等待对方~");
        // The wait dialog appears 2200 ms later, posted on the calling thread's looper.
        new Handler().postDelayed(() -> fragment.showMarryWaitDialog(), 2200);
    }

    @Override
    protected void onFailure(BaseResponse response) {
        fragment.showUseCardFaltDialog(response.msg);
    }
}
