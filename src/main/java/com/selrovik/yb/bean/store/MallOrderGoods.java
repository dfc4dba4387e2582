/*
 * Serializable line item of a goods order, where the convenience constructor fills in the display
 * fields and takes userId from the current UserInfo.
 */
package com.selrovik.yb.bean.store;

import com.selrovik.yb.bean.user.UserInfo;

import java.io.Serializable;

public class MallOrderGoods implements Serializable {
    public int id;
    public int userId;
    public String orderSn;
    public int goodsNum;
    public double goodsAmount;//单个商品订单金额
    public String createAt;
    public String goodsSn;
    public String goodsImg;

    public MallOrderGoods() {
    }

    public MallOrderGoods(int id, String goodsImg, String goodsName, int goodsNum, double goodsAmount,String goodsSn) {
        this.id = id;
        this.goodsImg = goodsImg;
        this.goodsName = goodsName;
        this.goodsNum = goodsNum;
        this.goodsAmount = goodsAmount;
        this.goodsSn = goodsSn;
        // userId comes from UserInfo.get(), not from a parameter, and orderSn and createAt stay
        // null after this constructor.
        this.userId= UserInfo.get().uid;
    }

    public String goodsName;

}
