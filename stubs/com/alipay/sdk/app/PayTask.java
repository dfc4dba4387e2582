/*
 * Billing stand-in for Alipay's com.alipay.sdk.app.PayTask (the Alipay SDK is not served by any
 * registry, and no payment can be made here). Every payment comes back unpaid, with the
 * status Alipay gives when the user leaves the cashier without paying.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
