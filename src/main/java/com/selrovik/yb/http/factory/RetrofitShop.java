/*
 * Wraps the ShopApi endpoints for goods, snacks, props, recharge and orders so that callers pass
 * plain arguments and a BaseObserver rather than handling the reactive stream themselves. Each
 * wrapper takes the proxy from API(), applies threadTransformer() from the base factory and
 * subscribes the observer. Results and failures reach the caller only through that observer's
 * callbacks, and no wrapper returns a value. getInstance caches one shared instance in a static
 * field, while the public constructor builds a separate instance for another base URL.
 */
package com.selrovik.yb.http.factory;

import com.selrovik.yb.bean.BaseListBean;
import com.selrovik.yb.bean.BaseListTwoBean;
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
import com.selrovik.yb.http.api.ShopApi;
import com.selrovik.yb.http.network.BaseObserver;

public class RetrofitShop extends RetrofitBaseFactory {

    //单例
    private static RetrofitShop sRetrofitBaseFactory;

    /**
     * Retrofit proxy that every wrapper reaches through API().
     */
    private ShopApi mApi;

    /**
     * Builds the proxy from the shared sRetrofit held by the base factory, so requests go to that
     * client's configuration.
     */
    private RetrofitShop() {
        mApi = sRetrofit.create(ShopApi.class);
    }

    /**
     * Builds the proxy through createApi for the given base URL. An instance made by calling this
     * directly is not stored in the shared field.
     */
    public RetrofitShop(String baseUrl) {
        mApi = createApi(baseUrl, ShopApi.class);
    }

    /**
     * Creates the shared instance lazily on the first call, using the shared Retrofit client.
     */
    public static RetrofitShop getInstance() {
        if (sRetrofitBaseFactory == null) {
            sRetrofitBaseFactory = new RetrofitShop();
        }
        return sRetrofitBaseFactory;
    }

    /**
     * If the shared instance already exists, it is returned as it is and baseUrl has no effect.
     */
    public static RetrofitShop getInstance(String baseUrl) {
        if (sRetrofitBaseFactory == null) {
            sRetrofitBaseFactory = new RetrofitShop(baseUrl);
        }
        return sRetrofitBaseFactory;
    }

    /**
     * Gives direct access to the proxy for calls that are not wrapped here. Streams taken from it
     * do not get threadTransformer() applied.
     */
    public ShopApi API() {
        return mApi;
    }

    /**
     * Like every wrapper below, this only builds the request, composes threadTransformer() and
     * subscribes. Subscribing starts the call, and the outcome arrives in the observer.
     */
    public void getOrderSubmit(int goodsId, int buyNum, BaseObserver<String> observer) {
        API().getOrderSubmit(goodsId, buyNum)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void getGoodsDetailById(int goodsId, BaseObserver<NewGoodsBean> observer) {
        API().getGoodsDetailById(goodsId)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void getFoodDetail(int foodId, BaseObserver<FoodBean> observer) {
        API().getFoodDetail(foodId)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void getPropDetail(int propId, BaseObserver<PropBean> observer) {
        API().getPropDetail(propId)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    /**
     * Filtered listing that yields a BaseListBean of GoodsBean, unlike the paged overload below.
     */
    public void getShopAllGood(int type, int isHot, String bPirce, String sPrice, String bWeight, int sWeight,
                               int page, int size, BaseObserver<BaseListBean<GoodsBean>> observer) {
        API().getAllGoods(type, isHot, bPirce, sPrice, bWeight, sWeight, page, size)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    /**
     * Unfiltered paged listing. It yields a BaseListTwoBean of NewGoodsBean, so its observer type
     * differs from the filtered overload.
     */
    public void getShopAllGood(int page, int size, BaseObserver<BaseListTwoBean<NewGoodsBean>> observer) {
        API().getAllGoods(page, size)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    /**
     * 充值
     */
    public void postRecharge(String rebate, int channel, BaseObserver<PayBean> observer) {
        API().postRecharge(rebate, channel)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    /**
     * 金币提现
     */
    public void postGoldToSilver(String rebate, BaseObserver<String> observer) {
        API().postGoldToSilver(rebate)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    /**
     * 充值方案
     */
    public void getRechargeScaleList(int isPackage, int page, BaseObserver<BaseListBean<RechargeScaleBean>> observer) {
        API().getRechargeScaleList(isPackage, page)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    /**
     * 套餐充值
     */
    public void postRechargeGoldScale(int rebateId, int payType, BaseObserver<PayBean> observer) {
        API().postRechargeGoldScale(rebateId, payType)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    /**
     * 银币兑换金币
     */
    public void postRechargeSilverScale(String rebate, BaseObserver<String> observer) {
        API().postRechargeSilverScale(rebate)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    /**
     * 充值取消
     */
    public void putCancelRecharge(String orderNo, BaseObserver<String> observer) {
        API().putCancelRecharge(orderNo)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    /**
     * 充值
     */
    public void postAddMoney(BaseObserver<Object> observer) {
        // Sends a fixed literal instead of a caller value, so every call posts the same argument
        // and the caller chooses only the observer.
        API().postAddMoney("eWIxMDAw")
                .compose(threadTransformer())
                .subscribe(observer);
    }

    /**
     * 我的零食
     */
    public void getMyFoods(int page, int size, BaseObserver<BaseListBean<FoodBean>> observer) {
        API().getMyFoods(page, size)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    /**
     * 我的零食
     */
    public void getMySnacks(int type, BaseObserver<BaseListBean<FoodChildBean>> observer) {
        API().getMySnacks(type)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    /**
     * 喂零食
     */
    public void putEatFood(int count, int foodId, BaseObserver<Object> observer) {
        // Same request that the four-argument overload sends when its snackId is zero or negative.
        API().putEatFood(count, foodId)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    /**
     * 喂零食
     *
     * @param count   数量
     * @param foodId  食物ID
     * @param snackId 包的ID
     */
    public void putEatFood(int count, int foodId, int snackId, BaseObserver<Object> observer) {
        // A positive snackId selects the three-argument endpoint that names the pack. Otherwise
        // the two-argument call is used, so putEatFood(2, 7, 0, o) sends exactly what
        // putEatFood(2, 7, o) sends.
        if (snackId > 0) {
            API().putEatFood(count, foodId, snackId)
                    .compose(threadTransformer())
                    .subscribe(observer);
        } else {
            API().putEatFood(count, foodId)
                    .compose(threadTransformer())
                    .subscribe(observer);
        }

    }


    /**
     * 商城零食
     */
    public void getShopAllFood(BaseObserver<BaseListBean<FoodBean>> observer) {
        API().getShopAllFood()
                .compose(threadTransformer())
                .subscribe(observer);
    }

    /**
     * 商城道具
     */
    public void getShopAllProp(BaseObserver<BaseListBean<PropBean>> observer) {
        API().getShopAllProp()
                .compose(threadTransformer())
                .subscribe(observer);
    }

    /**
     * 购买零食
     */
    public void postBuyFood(int foodId, int quantity, BaseObserver<String> observer) {
        API().postBuyFood(foodId, quantity)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    /**
     * 购买道具
     */
    public void postBuyProp(int propId, int quantity, BaseObserver<String> observer) {
        API().postBuyProp(propId, quantity)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void getRechargeRecord(int page, BaseObserver<BaseListBean<RechargeRecordBean>> observer) {
        API().getRechargeRecode(page)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    /**
     * 获取新手大礼包
     */
    public void getFoodByNewUserState(BaseObserver<Object> observer) {
        API().getFoodByNewUserState()
                .compose(threadTransformer())
                .subscribe(observer);
    }

    /**
     * 标记新手大礼包获取
     */
    public void putFoodByNewUser(BaseObserver<Object> observer) {
        API().putFoodByNewUser()
                .compose(threadTransformer())
                .subscribe(observer);
    }

    /**
     * 充值状态
     */
    public void getRechargeResult(String orderNo, BaseObserver<Object> observer) {
        API().getRechargeResult(orderNo)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void commitOrder(int goodId, String tel, String nickname, int num, String address, BaseObserver<OrderGoodsBean> observer) {
        // A fixed first argument "1" precedes the caller's order fields.
        API().commitOrder("1", goodId, tel, nickname, num, address)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void presentOrder(int type, int goodId, String tel, int num, String address, BaseObserver<OrderGoodsBean> observer) {
        // Uses the same fixed leading "1" as commitOrder, followed by the caller's type.
        API().presentOrder("1", type, goodId, tel, num, address)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void alipayApply(int payType, String totalMoney, float price, BaseObserver<StorePayBean> observer) {
        // After price, three fixed ints 1, 1, 1 are appended. wxApply differs here, and its last
        // fixed value is 2.
        API().alipayApply(payType, totalMoney, price, 1, 1, 1)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void wxApply(int payType, String totalMoney, float price, BaseObserver<StorePayBean> observer) {
        // Adds the fixed string "APP" before price, then the fixed ints 1, 1, 2.
        API().wxApply(payType, totalMoney, "APP", price, 1, 1, 2)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void receivePresent(int type, String orderNo, BaseObserver<Object> observer) {
        API().receivePresent(type, orderNo)
                .compose(threadTransformer())
                .subscribe(observer);
    }

}
