/*
 * Serializable game prop record held by an order's base data, where the cover id is a string and
 * the cost is a double.
 */
package com.selrovik.yb.bean.store;

import java.io.Serializable;

public class OrderPropBean implements Serializable {

    public int gamePropId;
    public int gamePropMainId;
    public String gamePropTitle;
    public String gamePropCoverId;
    public String gamePropCoverImg;
    public String gamePropName;
    public int gamePropEnable;
    public String gamePropDetails;
    public String gamePropDescribe;
    public String gamePropCostType;
    public double gamePropCost;
    public String gamePropBanner;
    public String createAt;
    public String updateAt;
}
