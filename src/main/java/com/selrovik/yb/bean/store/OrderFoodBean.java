/*
 * Serializable food item record held by an order's base data, with price and class as ints and the
 * timestamps and payment type as strings.
 */
package com.selrovik.yb.bean.store;

import java.io.Serializable;

public class OrderFoodBean implements Serializable {

    public int foodMainId;
    public String foodMainTitle;
    public String foodMainType;
    public int foodMainCoverId;
    public String foodMainCoverImg;
    public String foodMainDesc;
    public String foodMainDetails;
    public int foodMainPrice;
    public int foodMainClass;
    public String foodMainPayType;
    public int foodMainStatus;
    public String createAt;
    public String updateAt;
    public String foodMainBanner;
}
