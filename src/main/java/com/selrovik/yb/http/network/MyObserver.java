/*
 * Default BaseObserver for typed responses: success is a no-op left for callers to override, and a
 * failure shows the server's message as an app toast.
 */
package com.selrovik.yb.http.network;

import android.content.Context;

import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.utils.ToastUtils;

public class MyObserver<T> extends BaseObserver<T> {

    /**
     * 默认不展示加载框
     *
     * @param context
     */
    public MyObserver(Context context) {
        super(context, false);
    }

    /**
     * @param context
     * @param isShowProgress 是否显示加载框
     */
    public MyObserver(Context context, boolean isShowProgress) {
        super(context, isShowProgress);
    }


    @Override
    protected void onSuccess(BaseResponse<T> response) {
    }

    @Override
    protected void onFailure(BaseResponse response) {
        // Nothing is shown when msg is null or empty, so failures without a message stay silent.
        if (!StringUtils.isEmpty(response.msg)) {
            ToastUtils.showAppToast(response.msg);
        }
    }

}
