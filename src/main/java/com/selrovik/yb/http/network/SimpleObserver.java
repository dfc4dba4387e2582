/*
 * String-typed observer whose success handler does nothing unless overridden and whose failure
 * handler toasts a non-empty msg.
 */
package com.selrovik.yb.http.network;

import android.content.Context;

import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.utils.ToastUtils;

/**
 * 简单封装
 *
 */

public class SimpleObserver extends BaseObserver<String> {
    public SimpleObserver(Context context) {
        // The one-argument form passes false, so no loading dialog is requested from BaseObserver.
        super(context, false);
    }

    public SimpleObserver(Context context, boolean isShowProgress) {
        super(context, isShowProgress);
    }

    @Override
    protected void onSuccess(BaseResponse<String> response) {

    }

    @Override
    protected void onFailure(BaseResponse response) {
        if (!StringUtils.isEmpty(response.msg)) {
            ToastUtils.showAppToast(response.msg);
        }
    }
}
