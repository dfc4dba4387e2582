/*
 * Base observer for responses wrapped in BaseResponse. On subscription it can show a progress
 * dialog, then routes each response to onSuccess, onFailure, the login screen, or onCodeError
 * followed by onError. onError turns network exceptions into a user-facing message in a new
 * BaseResponse and passes it to onFailure, except repeat-request errors, which are only logged.
 * Subclasses implement onSuccess and onFailure and may override onCodeError.
 */
package com.selrovik.yb.http.network;

import android.content.Context;
import android.content.Intent;

import com.selrovik.yb.activity.LoginActivity;
import com.selrovik.yb.app.App;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.AppManager;
import com.selrovik.yb.utils.Constant;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.utils.ToastUtils;
import com.selrovik.yb.utils.logutil.LocalLogUtil;
import com.selrovik.yb.views.ProgressDialog;

import io.reactivex.observers.DisposableObserver;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.HttpException;

public abstract class BaseObserver<T> extends DisposableObserver<BaseResponse<T>> {

    private static final String TAG = BaseObserver.class.getSimpleName();
    protected Context mContext;
    /**
     * True by default, so the one-argument constructor always shows the dialog.
     */
    private boolean isShowProgress = true;
    /**
     * Created on the first onStart and reused on later ones.
     */
    private ProgressDialog progressDialog;

    protected BaseObserver(Context context) {
        mContext = context;
    }

    /**
     * @param isShowProgress 是否显示进度框
     */
    protected BaseObserver(Context context, boolean isShowProgress) {
        mContext = context;
        this.isShowProgress = isShowProgress;
    }

    protected abstract void onSuccess(BaseResponse<T> data);

    protected abstract void onFailure(BaseResponse data);


    protected void onCodeError(int code) {
    }

    @Override
    protected void onStart() {
        if (isShowProgress) {
            if (progressDialog == null) {
                progressDialog = ProgressDialog.show(mContext, true);
            } else {
                progressDialog.show();
            }
        }
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        // Dismissing before the branches closes the dialog on every outcome, including the early
        // returns for token expiry and failure.
        dismissProgressDialog();

        // Checks run in a fixed order: success, then expired token, then failure, and any other
        // code falls through to the last branch.
        if (response.isSuccess()) {
            try {
                // Exceptions thrown by a subclass's onSuccess are caught and printed here, so they
                // never reach onError.
                onSuccess(response);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                dismissProgressDialog();
            }
        } else {
            if (response.isTokenOverdue()) {
                LocalLogUtil.writeChatLog("token is invalid");
                // token失效
                if (AppManager.getInstance().isContains(LoginActivity.class)) {
                    return;
                }
                ToastUtils.showAppToast("已过期，请重新登录");
                toLoginActivity();
                return;
            }
            if (response.isFail()) {
                onFailure(response);
                return;
            }

            // For any other code, onCodeError receives the raw code first. onError then gets a
            // Throwable carrying the server message, which takes its last branch unless the text
            // contains repeat_request.
            ILog.x("BaseObserver  = " + response.code);
            try {
                onCodeError(response.code);
                onError(new Throwable(response.msg));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stops services, clears the token in memory and in preferences, and finishes all activities
     * before starting login. FLAG_ACTIVITY_NEW_TASK is needed because the launch uses the
     * application context rather than an activity.
     */
    private void toLoginActivity() {
        App.getInstance().stopServices();
        Constant.TOKEN = null;
        AndroidUtils.writeSharedPreferences("token", "");
        LocalLogUtil.writeChatLog("设置Token,为null writeSharedPreferences.token is null : - " + TAG + ":onNext");
        AppManager.getInstance().finishAllActivity();
        Intent intent = new Intent(App.getInstance(), LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getInstance().startActivity(intent);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable t) {
        dismissProgressDialog();
        // onFailure receives this new object, not server data. Only msg is filled, plus code for
        // repeat requests.
        BaseResponse result = new BaseResponse();
        try {
            if (t instanceof SocketTimeoutException) {
                ILog.http("请求超时： SocketTimeoutException");
                result.msg = "网络不佳，请稍后再试";
            } else if (t instanceof ConnectException) {
                ILog.http("网络连接超时： ConnectException");
                result.msg = "网络不佳，请稍后再试";
            } else if (t instanceof SSLHandshakeException) {
                ILog.http("安全证书异常： SSLHandshakeException");
                result.msg = "网络不佳，请稍后再试";
            } else if (t instanceof HttpException) {  //处理服务器返回的http错误
                int code = ((HttpException) t).code();
                if (code == 504) {
                    ILog.http("状态码：504 网络异常，请检查您的网络状态");
                } else if (code == 404) {
                    ILog.http("状态码：404 请求的地址不存在");
                } else {
                    ILog.http("状态码：" + ((HttpException) t).code() + " HttpException");
                }
                result.msg = "网络不佳，请稍后再试";
            } else if (t instanceof UnknownHostException) {
                ILog.http("域名解析失败： UnknownHostException");
                result.msg = "网络不佳，请稍后再试";
            } else if (t.getMessage() != null && t.getMessage().contains("repeat_request")) {   //手动处理重复请求
                result.msg = "重复请求";
                result.code = -2;
            } else {
                String msg = "网络不佳，请稍后再试";
                if (!StringUtils.isEmpty(result.msg)) {
                    msg = result.msg;
                } else if (!StringUtils.isEmpty(t.getMessage()) && StringUtils.isChinese(t.getMessage().charAt(0))) {
                    msg = t.getMessage();
                }
                result.msg = msg;
                ILog.http("其他网络失败： " + (!StringUtils.isEmpty(t.getMessage()) ? t.getMessage() : result.msg));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(result.code == -2){
            ILog.http("repeat request Error onFailure: " + result.msg);
        } else{
            onFailure(result);
        }
    }

    private void dismissProgressDialog() {
        // With the dialog disabled, this returns without disposing the observer.
        if (!isShowProgress) {
            return;
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
            // After the first dismiss, which happens at the start of onNext or onError, the
            // observer is disposed once it has shown a dialog. The current callback still runs to
            // its end.
            if (!isDisposed()) {
                dispose();
            }
        }
    }
}
