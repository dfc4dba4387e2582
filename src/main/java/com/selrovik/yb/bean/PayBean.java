package com.selrovik.yb.bean;

import com.google.gson.annotations.SerializedName;

/**
 * An order to pay (recharge, or a store order turned into WeChat parameters): the WeChat pay
 * request fields, the order number, and for Alipay the signed order text in body. The WeChat
 * field "package" (a Java keyword) arrives as "package" or "package_value".
 */
public class PayBean {

    public String appid;
    public String partnerid;
    public String prepayid;
    @SerializedName(value = "package_value", alternate = {"package", "packageValue"})
    public String package_value;
    public String noncestr;
    public String timestamp;
    public String sign;
    public String order_sn;
    /**
     * Alipay: the signed order information handed to the SDK as it is.
     */
    public String body;

    public PayBean() {
    }

    public PayBean(String appid, String partnerid, String prepayid, String noncestr, String timestamp,
                   String package_value, String sign, String order_sn) {
        this.appid = appid;
        this.partnerid = partnerid;
        this.prepayid = prepayid;
        this.noncestr = noncestr;
        this.timestamp = timestamp;
        this.package_value = package_value;
        this.sign = sign;
        this.order_sn = order_sn;
    }

    @Override
    public String toString() {
        return "PayBean{" +
                "appid='" + appid + '\'' +
                ", partnerid='" + partnerid + '\'' +
                ", prepayid='" + prepayid + '\'' +
                ", package_value='" + package_value + '\'' +
                ", noncestr='" + noncestr + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", order_sn='" + order_sn + '\'' +
                '}';
    }
}
