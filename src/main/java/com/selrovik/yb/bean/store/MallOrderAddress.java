package com.selrovik.yb.bean.store;

import java.io.Serializable;

/**
 * A delivery address of the store (store API, camel-case): the user's saved addresses, the
 * address of an order (orderSn; type 1 the buyer's, 2 the one for a replacement) and the
 * merchant's return address. Passed between screens as the "address" extra (Serializable).
 * The binding classes read it through the getters; isDefault is 1 for the default address.
 */
public class MallOrderAddress implements Serializable {

    private static final long serialVersionUID = 1L;

    public int id;
    public int userId;
    public String consignee;
    public String mobile;
    public int isDefault;
    public String province;
    public String city;
    public String area;
    public String address;
    public String orderSn;
    public int type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * "province city area address" of the parts that are set.
     */
    public String getFullAddress() {
        StringBuilder sb = new StringBuilder();
        for (String part : new String[]{province, city, area, address}) {
            if (part != null && !part.isEmpty()) {
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(part);
            }
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        return "MallOrderAddress{" +
                "id=" + id +
                ", consignee='" + consignee + '\'' +
                ", mobile='" + mobile + '\'' +
                ", isDefault=" + isDefault +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", area='" + area + '\'' +
                ", address='" + address + '\'' +
                ", orderSn='" + orderSn + '\'' +
                ", type=" + type +
                '}';
    }
}
