package com.selrovik.yb.bean;

import com.selrovik.yb.utils.Constant;

/**
 * Envelope of every backend answer: {"code": 200, "msg": "...", "result": ...}.
 * <ul>
 *     <li>200 ({@link Constant#CODE_SUCCESS}): success, result holds the data;</li>
 *     <li>401 ({@link Constant#CODE_TOKEN_OVERDUE}) or 4001: the token is overdue or unknown,
 *     BaseObserver sends the user back to login;</li>
 *     <li>any other code below 500: a failure whose msg is meant for the user (onFailure);</li>
 *     <li>500 and above: a server error (onCodeError, then onError).</li>
 * </ul>
 * BaseObserver also builds one itself for network errors, with code 0 (or -2 for a refused
 * repeat request) and a message for the user.
 */
public class BaseResponse<T> {

    /**
     * Code of the WebSocket's and the server's "token lost" answer.
     */
    public static final int CODE_TOKEN_LOSE = 4001;

    public int code;
    public String msg;
    public T result;

    public BaseResponse() {
    }

    public BaseResponse(int code, String msg, T result) {
        this.code = code;
        this.msg = msg;
        this.result = result;
    }

    public boolean isSuccess() {
        return code == Constant.CODE_SUCCESS;
    }

    public boolean isTokenOverdue() {
        return code == Constant.CODE_TOKEN_OVERDUE || code == CODE_TOKEN_LOSE;
    }

    /**
     * A failure the server explains to the user (not success, not an overdue token, not a
     * server error).
     */
    public boolean isFail() {
        return !isSuccess() && !isTokenOverdue() && code < 500;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "BaseResponse{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", result=" + result +
                '}';
    }
}
