package com.selrovik.yb.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Payment parameters of a store order (store API, camel-case): for WeChat the pay request
 * fields, for Alipay the signed order text applySignData.
 */
public class StorePayBean {

    public String orderSn;
    public String appid;
    public String partnerid;
    public String prepayid;
    @SerializedName(value = "packageValue", alternate = {"package"})
    public String packageValue;
    public String noncestr;
    public String timestamp;
    public String sign;
    public String applySignData;

    @Override
    public String toString() {
        return "StorePayBean{" +
                "orderSn='" + orderSn + '\'' +
                ", appid='" + appid + '\'' +
                ", partnerid='" + partnerid + '\'' +
                ", prepayid='" + prepayid + '\'' +
                ", packageValue='" + packageValue + '\'' +
                ", noncestr='" + noncestr + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", applySignData='" + applySignData + '\'' +
                '}';
    }
}
