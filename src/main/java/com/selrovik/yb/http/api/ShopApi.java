/*
 * Declares Retrofit endpoints for the shop: goods under /api/mall with orders, gift orders and
 * Alipay or WeChat payment requests, plus un-prefixed goods, recharge, gold-to-silver exchange,
 * game prop and food set-meal calls. Each method returns an RxJava Observable of a BaseResponse
 * and sends every argument as a query parameter. The order calls return an OrderGoodsBean, and the
 * payment-apply calls take an orderSn string with a float transAmount and return a StorePayBean.
 * Order addresses and goods travel as caller-built strings, mallOrderAddressStr and
 * mallOrderGoodsStr, not as request bodies.
 */
package com.selrovik.yb.http.api;

import com.selrovik.yb.bean.BaseListBean;
import com.selrovik.yb.bean.BaseListTwoBean;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.PayBean;
import com.selrovik.yb.bean.StorePayBean;
import com.selrovik.yb.bean.store.FoodBean;
import com.selrovik.yb.bean.store.FoodChildBean;
import com.selrovik.yb.bean.store.GoodsBean;
import com.selrovik.yb.bean.store.NewGoodsBean;
import com.selrovik.yb.bean.store.OrderGoodsBean;
import com.selrovik.yb.bean.store.RechargeRecordBean;
import com.selrovik.yb.bean.store.RechargeScaleBean;
import com.selrovik.yb.bean.user.PropBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Several methods share a name or a path, and Retrofit uses only the annotations on the overload
 * actually called: getAllGoods and getGoodsDetail each have a mall form and an un-prefixed form,
 * putEatFood adds food_snacks_id to the same PUT /food/mysetmeal, and /food/receive and
 * /order/recharge use GET for reads and another verb for writes. A float such as transAmount 12.5f
 * is written into the URL as the text 12.5.
 */
public interface ShopApi {

    //------------------------新商城
    @POST("/api/mall/goods/queryPage")
    Observable<BaseResponse<BaseListTwoBean<NewGoodsBean>>> getAllGoods(@Query("current") int current,
                                                                        @Query("size") int size);

    /**
     * The id argument is inserted into the URL path itself, so id 42 requests /api/mall/goods/42,
     * rather than being sent as a query value.
     */
    @GET("/api/mall/goods/{id}")
    Observable<BaseResponse<NewGoodsBean>> getGoodsDetailById(@Path("id") int id);

    /**
     * Two-argument overload: goodsId and detailType go as camelCase queries to goodsDetail, while
     * the one-argument getGoodsDetail reads /goods/details with id. Both decode a GoodsBean.
     */
    @GET("/api/mall/goods/goodsDetail")
    Observable<BaseResponse<GoodsBean>> getGoodsDetail(@Query("detailType") int detailType,
                                                       @Query("goodsId") int goodsId);

    //--------兑换商品下单
    @POST("/api/mall/order/buy")
    Observable<BaseResponse<OrderGoodsBean>> commitOrder(@Query("channelNo") String channelNo,
                                                         @Query("userId") int userId,
                                                         @Query("mallOrderAddressStr") String mallOrderAddressStr,
                                                         @Query("mallOrderGoodsStr") String mallOrderGoodsStr,
                                                         @Query("orderClass") int orderClass,
                                                         @Query("orderTitle") String orderTitle);

    //--------礼物下单
    @POST("/api/mall/order/present")
    Observable<BaseResponse<OrderGoodsBean>> presentOrder(@Query("channelNo") String channelNo,
                                                         @Query("userId") int userId,
                                                         @Query("toUserId") int toUserId,
                                                         @Query("mallOrderGoodsStr") String mallOrderGoodsStr,
                                                         @Query("orderClass") int orderClass,
                                                         @Query("orderTitle") String orderTitle);

    //--------商品收货
    @POST("/api/mall/order/receivePresent")
    Observable<BaseResponse<Object>> receivePresent(@Query("id") int id,
                                                    @Query("mallOrderAddressStr") String mallOrderAddressStr);

    //--------支付宝交易申请
    @POST("/api/mall/alipay/appTradeApply")
    Observable<BaseResponse<StorePayBean>> alipayApply(@Query("userId") int userId,
                                                       @Query("orderSn") String orderSn,
                                                       @Query("transAmount") float transAmount,
                                                       @Query("transSource") int transSource,
                                                       @Query("transType") int transType,
                                                       @Query("transWay") int transWay);

    //--------微信交易申请
    @POST("/api/mall/WX/getSign")
    Observable<BaseResponse<StorePayBean>> wxApply(@Query("userId") int userId,
                                                       @Query("orderSn") String orderSn,
                                                       @Query("trade_type") String tradeType,
                                                       @Query("transAmount") float transAmount,
                                                       @Query("transSource") int transSource,
                                                       @Query("transType") int transType,
                                                       @Query("transWay") int transWay);

    //------------------------老商品
    @POST("/order/submit")
    Observable<BaseResponse<String>> getOrderSubmit(@Query("goods_id") int goodsId, @Query("goods_num") int num);

    /**
     * Overload of the mall getAllGoods: this one issues a GET to /goods/list with the page under p
     * and the page size under pszie, names that must match the server as spelled, and decodes a
     * BaseListBean rather than a BaseListTwoBean. Retrofit leaves out a null key, orderName or
     * orderBy, but the int filters cate, type and isReal are always sent, so 0 goes out as a
     * value.
     */
    @GET("/goods/list")
    Observable<BaseResponse<BaseListBean<GoodsBean>>> getAllGoods(@Query("p") int page,
                                                                  @Query("pszie") int pageSize,
                                                                  @Query("search") String key,
                                                                  @Query("order_name") String orderName,
                                                                  @Query("orderby") String orderBy,
                                                                  @Query("cate") int cate,
                                                                  @Query("type") int type,
                                                                  @Query("is_real") int isReal);

    /**
     * Reads from /goods/details by id; the argument count alone separates it from the mall
     * overload above.
     */
    @GET("/goods/details")
    Observable<BaseResponse<GoodsBean>> getGoodsDetail(@Query("id") int id);

    /**
     * GET on /order/recharge returns a page of RechargeRecordBean chosen by p, while postRecharge
     * POSTs to the same path with money and pay_state and gets a PayBean.
     */
    @GET("/order/recharge")
    Observable<BaseResponse<BaseListBean<RechargeRecordBean>>> getRechargeRecode(@Query("p") int page);

    /**
     * Posts only the code value and leaves the result as an untyped Object, so the observer has to
     * read the data itself.
     */
    @POST("/test/recharge")
    Observable<BaseResponse<Object>> postAddMoney(@Query("code") String code);

    //点击购买
    @POST("/game/prop_buy")
    Observable<BaseResponse<String>> postBuyProp(@Query("game_prop_id") int propId, @Query("game_prop_amount") int num);

    //游戏，所有道具
    @GET("/game/props")
    Observable<BaseResponse<BaseListBean<PropBean>>> getShopAllProp();

    //游戏，道具详情
    @GET("/game/prop")
    Observable<BaseResponse<PropBean>> getPropDetail(@Query("game_prop_id") int propId);

    //游戏，所有套餐
    @GET("/food/setmeal")
    Observable<BaseResponse<BaseListBean<FoodBean>>> getShopAllFood();

    //游戏，食物详情页面
    @GET("/food/details")
    Observable<BaseResponse<FoodBean>> getFoodDetail(@Query("setmeal_id") int setmealId);

    //游戏，点击购买
    @POST("/order/setmeal")
    Observable<BaseResponse<String>> postBuyFood(@Query("setmeal_id") int setmealId, @Query("setmeal_amount") int amount);

    //游戏，我的套餐
    @GET("/food/mysetmeal")
    Observable<BaseResponse<BaseListBean<FoodBean>>> getMyFoods(@Query("page") int page, @Query("term") int term);

    //游戏，点击吃 普通套餐
    @PUT("/food/mysetmeal")
    Observable<BaseResponse<Object>> putEatFood(@Query("my_setmeal_id") int mySetmealId, @Query("target_id") int targetId);

    //游戏，点击吃 超级套餐
    @PUT("/food/mysetmeal")
    Observable<BaseResponse<Object>> putEatFood(@Query("my_setmeal_id") int mySetmealId, @Query("target_id") int targetId,
                                                @Query("food_snacks_id") int foodSnacksId);

    //游戏，是否有新人小食
    @GET("/food/receive")
    Observable<BaseResponse<Object>> getFoodByNewUserState();

    //游戏，免费获取小食
    @PUT("/food/receive")
    Observable<BaseResponse<Object>> putFoodByNewUser();

    //游戏，小食列表
    @GET("/food/mysnacks")
    Observable<BaseResponse<BaseListBean<FoodChildBean>>> getMySnacks(@Query("page") int page);

    //金币充值
    @POST("/order/recharge")
    Observable<BaseResponse<PayBean>> postRecharge(@Query("money") String money, @Query("pay_state") int payState);

    //金币换算梦币
    @POST("/gold/to_silver")
    Observable<BaseResponse<String>> postGoldToSilver(@Query("gold") String gold);

    //取消充值
    @PUT("/recharge/cancel")
    Observable<BaseResponse<String>> putCancelRecharge(@Query("order_sn") String orderSn);

    //获取充值结果
    @GET("/recharge/status")
    Observable<BaseResponse<Object>> getRechargeResult(@Query("order_sn") String orderSn);

    //金币、梦币 兑换列表
    @GET("/recharge/scale")
    Observable<BaseResponse<BaseListBean<RechargeScaleBean>>> getRechargeScaleList(
            @Query("exchange_type") int exchangeType,
            @Query("page") int page);

    //金币兑换
    @POST("/recharge/gold_scale")
    Observable<BaseResponse<PayBean>> postRechargeGoldScale(@Query("id") int id, @Query("pay_type") int payType);

    //梦币兑换
    @POST("/recharge/silver_scale")
    Observable<BaseResponse<String>> postRechargeSilverScale(@Query("id") String id);

}
