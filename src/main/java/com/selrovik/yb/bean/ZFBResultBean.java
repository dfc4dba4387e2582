package com.selrovik.yb.bean;

import android.text.TextUtils;

import java.util.Map;

/**
 * Result of an Alipay payV2 call, read from the map it returns: resultStatus ("9000" paid,
 * "8000" being processed, "6001" cancelled by the user, "6002" network error, "4000" failed),
 * result (the signed answer) and memo.
 */
public class ZFBResultBean {

    public String resultStatus;
    public String result;
    public String memo;

    public ZFBResultBean(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {
            String key = entry.getKey();
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = entry.getValue();
            } else if (TextUtils.equals(key, "result")) {
                result = entry.getValue();
            } else if (TextUtils.equals(key, "memo")) {
                memo = entry.getValue();
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    /**
     * Whether the payment went through.
     */
    public boolean isSuccess() {
        return TextUtils.equals(resultStatus, "9000");
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
