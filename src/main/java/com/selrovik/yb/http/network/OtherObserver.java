/*
 * Observes a raw ResponseBody stream, hands the body text to the subclass, and ties a progress
 * dialog to the subscription's life. onStart opens the dialog when isShowProgress is set, and
 * onNext or onError closes it; with no dialog requested the dialog field stays null and nothing is
 * closed or disposed.
 */
package com.selrovik.yb.http.network;

import android.content.Context;

import com.selrovik.yb.views.ProgressDialog;

import io.reactivex.observers.DisposableObserver;

import okhttp3.ResponseBody;

public abstract class OtherObserver extends DisposableObserver<ResponseBody> {
    private static final String TAG = OtherObserver.class.getSimpleName();
    private Context mContext;
    private ProgressDialog progressDialog;
    private boolean isShowProgress = false;

    /**
     * 不显示等待框
     *
     * @param mContext Android上下文环境
     */
    public OtherObserver(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 显示或不显示等待框
     *
     * @param mContext       Android上下文环境
     * @param isShowProgress 是否显示等待框
     */
    public OtherObserver(Context mContext, boolean isShowProgress) {
        this.mContext = mContext;
        this.isShowProgress = isShowProgress;
    }


    protected abstract void onSuccss(String result);

    @Override
    public void onNext(ResponseBody response) {
        try {
            //调用用户自定义的输出结果控制
            onSuccss(response.string());
        } catch (Exception e) {
            onError(e);
            e.printStackTrace();
        } finally {
             /*工作完成取消等待框*/
            dismissProgressDialog();
        }
    }

    /**
     * By default this prints the error and closes the dialog; a subclass overrides it to handle errors.
     */
    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        dismissProgressDialog();
    }

    @Override
    public void onComplete() {

    }

    /**
     * rxjava cancel
     */
    private void dismissProgressDialog() {
        if (isShowProgress && progressDialog != null) {
            progressDialog.dismiss();
            // Closing the dialog also disposes the subscription if it is still live, which stops
            // further events reaching this observer.
            if (isDisposed()) {
            } else {
                dispose();
            }
        }
    }


    @Override
    protected void onStart() {
        if (isShowProgress) {
            // The dialog is created on the first start and reused through show() on later starts.
            if (progressDialog == null) {
                progressDialog = ProgressDialog.show(mContext, true);
            } else {
                progressDialog.show();
            }
        }
    }
}
