/*
 * Serializable order record that combines status codes, payment data, amounts, display names for
 * status transitions and nested detail objects. The order detail hangs off nested objects:
 * mallOrderGoods for an item line, ybOrderBase with its food and prop records, and four
 * MallOrderExpress fields for outbound, return and replacement shipments. The class has no
 * behaviour, so the meaning of each numeric code lives only in the field comments.
 */
package com.selrovik.yb.bean.store;

import com.selrovik.yb.bean.my.MallOrderExpress;

import java.io.Serializable;

public class OrderGoodsBean implements Serializable {

    public int id;
    public String orderSn;
    public String expressAt;
    public String receiveTime;//收货时间
    public String cancelTime;//取消时间
    public String createAt;
    public int userId;
    public String nickName;//授权用户名
    public int toUserId;//购买交易转移给另一个人的编号，0正常订单1转赠订单
    public int orderType; //1商品，2道具，3拖车，4食物
    public int orderClass;//订单分类1宠物机器人API，2直接支付，3预售/众筹，4拼团
    public int orderStatus;//1待支付，2待发货，3已发货（待签收），4已签收，51申请退单待审核，52后台同意退单待退货，53货物转运中，54货物已经退回待退款，55仅退款待退款，56仅退款退款完成
    public int subStatus;/*0驳回退单
                          1退单申请,
                          2拒绝退单,取消订单；
                          3拒绝退货，重新申请退单；
                          4拒绝仅退款，重新申请退单；
                          5退货超时
                          6订单超时（超过14小时不支付），重新购买；
                          7卖家未及时发货，重新购买；
                          8快递运输途中，等待；
                          9不想要了（申请退货）；
                          10退货超时，重新提起仅退款；
                          11同意退货，等待发快递
                          */
    public int payType;//1账户余额，2微信公众号，3微信APP，4支付宝APP，5银联网页，
    public String payAt;//支付时间
    public String channelNo;//第三方支付订单号
    /**
     * The three countdown fields are boxed Integers, so they can be null, and unboxing one into an
     * int while it is null throws NullPointerException.
     */
    public Integer payOutTimeDifferTime;//未支付订单支付剩余时间
    public Integer returnGoodsOutDifferTime;//退货超时订单回退时间
    public Integer resolveSallAfterDifferTime;//售后处理超时订单回退时间
    public int deleteFlag;
    public int invoiceFlag;
    public String couponCode;
    public int merchantAddressId;//商家id
    /**
     * These amounts are doubles, and totalAmount and payAmount sit beside the coupon and activity
     * reductions, but nothing here computes one from the others.
     */
    public double couponReduceAmount;
    public double activityReduceAmount;
    public double totalAmount;//订单总额
    public double payAmount;//实际支付金额
    public String orderTitle;//orderType = 1订单标题
    public String orderStatusFrontName;
    public String orderStatusFrontFromName;
    public String orderStatusFrontToName;
    public String subStatusFrontName;
    public String subStatusFrontFromName;
    public String subStatusFrontToName;
    /**
     * orderType=1商品
     */
    public MallOrderGoods mallOrderGoods;
    public MallOrderExpress expressDeliver;//快递信息
    public MallOrderExpress expressReturn;
    public MallOrderExpress expressReplaceDeliver;
    public MallOrderExpress expressReplaceReturn;
    public YbOrderBase ybOrderBase;

    /**
     * Base order data with its own ids, price, status and food or prop detail, and Serializable
     * like the outer class so that it can be serialized as part of it.
     */
    public static class YbOrderBase implements Serializable {

        public int orderId;
        public String orderTitle;
        public String orderSn;
        public double orderPrice;
        public int orderAmount;
        public int orderGive;
        public int goodsId;
        public int uid;
        public int orderType;
        public int orderStatus;
        public String createAt;
        public int orderDel;
        /**
         * Declared as Object, so its runtime type is whatever value was assigned.
         */
        public Object updateAt;//更新时间
        public int foodDinnerTerm;
        public OrderFoodBean ybFoodMain;//食物信息
        public OrderPropBean ybGameProp;//游戏配置
    }
}
