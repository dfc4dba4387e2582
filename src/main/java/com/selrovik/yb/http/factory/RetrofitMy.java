/*
 * Wraps the MyApi Retrofit interface so that callers pass plain arguments and an observer instead
 * of handling observables. Each request method calls the matching MyApi method, applies
 * threadTransformer() from RetrofitBaseFactory through compose, and subscribes the caller's
 * observer. The single-type getOrderListByState is the exception: it delegates to its array
 * overload. The MyApi proxy is built once per object, either from the base class's shared
 * sRetrofit or from createApi with a given base URL, and is kept in mApi. A static field holds the
 * shared instance that getInstance hands out. A few wrappers add fixed arguments or reshape input,
 * such as the 1 sent with login, sign-in and feedback, or an address object split into separate
 * fields.
 */
package com.selrovik.yb.http.factory;

import com.selrovik.yb.bean.BaseListBean;
import com.selrovik.yb.bean.BaseListTwoBean;
import com.selrovik.yb.bean.SpaceBean;
import com.selrovik.yb.bean.my.ExpressCompanies;
import com.selrovik.yb.bean.robot.RobotBean;
import com.selrovik.yb.bean.store.MallOrderAddress;
import com.selrovik.yb.bean.store.OrderGoodsBean;
import com.selrovik.yb.bean.user.AchievementBean;
import com.selrovik.yb.bean.user.DynamicBean;
import com.selrovik.yb.bean.user.FriendBean;
import com.selrovik.yb.bean.user.FriendSetBean;
import com.selrovik.yb.bean.user.LoginInfo;
import com.selrovik.yb.bean.user.MemorialBean;
import com.selrovik.yb.bean.user.NoticeBean;
import com.selrovik.yb.bean.user.PropBean;
import com.selrovik.yb.bean.user.QuestMsgBean;
import com.selrovik.yb.bean.user.TalkBackBean;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.http.api.MyApi;
import com.selrovik.yb.http.network.BaseObserver;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.http.network.SimpleObserver;

import java.util.List;
import java.util.Map;

/**
 * Every wrapper below hands its arguments on unchanged, apart from the fixed constants and the
 * reshaping noted at each method. Whatever a caller passes reaches the request as it is, with no
 * checks added here.
 */
public class RetrofitMy extends RetrofitBaseFactory {


    //我的模块专属接口
    private MyApi mApi;

    //静态私有对象
    private static RetrofitMy sRetrofitBaseFactory;


    //私有化构造
    private RetrofitMy() {
        //初始化API
        mApi = sRetrofit.create(MyApi.class);
    }


    //指定服务地址构造
    public RetrofitMy(String srcUrl) {
        //初始化API
        mApi = createApi(srcUrl, MyApi.class);
    }


    /**
     * 获取单利对象
     *
     * @return RetrofitMy
     */
    public static RetrofitMy getInstance() {
        // Only the first call that finds the static field null builds an object, and later calls
        // return that same object. getInstance(String) writes the same field. If this overload
        // runs first, a URL given to getInstance(String) later is never used.
        if (sRetrofitBaseFactory == null && (sRetrofitBaseFactory == null)) {
            // The private constructor builds the API from the base class's shared sRetrofit rather
            // than from a URL.
            sRetrofitBaseFactory = new RetrofitMy();
        }
        return sRetrofitBaseFactory;
    }

    /**
     * 获取单利对象
     *
     * @param srcUrl
     * @return RetrofitMy
     */
    public static RetrofitMy getInstance(String srcUrl) {
        // Shares sRetrofitBaseFactory with getInstance(), so srcUrl takes effect only if no
        // instance exists yet. For example, getInstance() followed by getInstance(url) returns the
        // sRetrofit-based object and url is ignored. The public RetrofitMy(String) constructor
        // builds a separate object that is never stored in this field.
        if (sRetrofitBaseFactory == null && (sRetrofitBaseFactory == null)) {
            // createApi from the base factory builds the MyApi for srcUrl, and this object then
            // serves every later getInstance call of either form.
            sRetrofitBaseFactory = new RetrofitMy(srcUrl);
        }
        return sRetrofitBaseFactory;
    }

    //对外提供该factory专属的API
    public MyApi API() {
        // Returns the proxy built in the constructor. Callers using it directly get the raw
        // observable without threadTransformer, and with Retrofit's RxJava adapter nothing is sent
        // until they subscribe.
        return mApi;
    }

    /*************************接口BEGIN*****************************/

    public void postLogin(String mobile, String pwd, MyObserver<LoginInfo> observer) {
        // Sends mobile and pwd with a fixed third argument of 1 that callers cannot change. As in
        // every wrapper here, the request starts only when subscribe runs, and compose first
        // applies threadTransformer so the observer receives the transformed stream.
        API().postLogin(mobile, pwd, 1)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    /**
     * Turns ten caller values into eleven API arguments. Several neighbours share a type, such as
     * the String fields and the lng/lat pair, so a swapped pair compiles but lands in the wrong
     * request fields.
     */
    public void postRegister(String phone, String birthday, String verifCode, String password, String email,
                             double lng, double lat, String nickName, String userSex,
                             int regionId, BaseObserver<LoginInfo> observer) {
        // The 1 between email and lng is set by this method and cannot be chosen by the caller.
        API().postRegister(phone, birthday, verifCode, password, email, 1, lng, lat, nickName, userSex, regionId)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void getUserInfo(MyObserver<UserInfo> observer) {
        // No user id is passed from here; the request carries only what MyApi.getUserInfo itself
        // adds.
        API().getUserInfo()
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void getLogout(SimpleObserver observer) {
        API().getLogout()
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void getDestroyUser(SimpleObserver observer) {
        // Takes no arguments and reports through a SimpleObserver, like getLogout, rather than a
        // typed BaseObserver.
        API().getDestroyUser()
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void getNotice(BaseObserver<NoticeBean> observer) {
        API().getNotice()
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void getSignIn(BaseObserver<NoticeBean> observer) {
        // Sends a fixed 1 as the only argument and, like getNotice, delivers a NoticeBean to the
        // observer.
        API().getSignIn(1)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    /**
     * 获取全部用户机器人
     */
    public void getAllRobotInfo(BaseObserver<BaseListBean<RobotBean>> observer) {
        API().getAllRobotInfo()
                .compose(threadTransformer())
                .subscribe(observer);
    }

    /**
     * 获取道具列表
     */
    public void getMyPropList(BaseObserver<BaseListBean<PropBean>> observer) {
        API().getMyPropList()
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void putUseProp(int id, String mobile, BaseObserver<String> observer) {
        // Forwards the prop id and the mobile string unchanged. Nothing here checks either one, so
        // a null mobile reaches the API call as is.
        API().putUseProp(id, mobile)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void putDataMove(String oldSerialNo, String newSerialNo, BaseObserver<Object> observer) {
        // Both serial numbers are Strings and the old one comes first, so swapping them compiles
        // and sends the move in the opposite direction.
        API().putDataMove(oldSerialNo, newSerialNo)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void putResetPwd(String username, String password, String verifCode, String email, BaseObserver<String> observer) {
        // username, password, verifCode and email are all Strings passed in this order, so the
        // compiler will not catch a swap between them.
        API().putResetPwd(username, password, verifCode, email)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void putModifyPwd(String oldPwd, String newPwd, BaseObserver<String> observer) {
        API().putModifyPwd(oldPwd, newPwd)
                .compose(threadTransformer())
                .subscribe(observer);

    }

    public void putModifyPhone(String mobile, String code, String password, BaseObserver<String> observer) {
        API().putModifyPhone(mobile, code, password)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void putModifyUserInfo(String nickname, SimpleObserver observer) {
        // This is one of four putModifyUserInfo overloads, and Java picks among them by argument
        // types. This String form reaches the MyApi method that takes only a nickname.
        API().putModifyUserInfo(nickname)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void putModifyUserInfo(int faceId, SimpleObserver observer) {
        // A call with a single int, such as putModifyUserInfo(5, obs), resolves to this form and
        // sends only faceId.
        API().putModifyUserInfo(faceId)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void putModifyUserInfo(Map mParams, SimpleObserver observer) {
        // The raw Map goes over unchanged, so its keys and value types are whatever the caller put
        // in. An empty map sends no fields from here.
        API().putModifyUserInfo(mParams)
                .compose(threadTransformer())
                .subscribe(observer);

    }

    public void putModifyUserInfo(String nickname, int sex, int age, int height, SimpleObserver observer) {
        // Sends nickname, sex, age and height together in one request. The three ints share a
        // type, so their order must be kept.
        API().putModifyUserInfo(nickname, sex, age, height)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void putSetPortrait(int portraitId, SimpleObserver observer) {
        API().putSetPortrait(portraitId)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void putUnfriendYou(SimpleObserver observer) {
        // Takes no target id; only the observer is supplied.
        API().putUnfriendYou()
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void postFeedBack(String suggest, SimpleObserver observer) {
        // Puts a fixed 1 before the suggestion text, so the caller supplies only the text.
        API().postFeedBack(1, suggest)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void getMyFriends(BaseObserver<BaseListBean<FriendBean>> observer) {
        // This form sends no filter at all. The overload below adds keyword, sort_mode, sort_role
        // and apiKey.
        API().getMyFriends()
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void getMyFriends(String keyword, int sort_mode, int sort_role, String apiKey, BaseObserver<BaseListBean<FriendBean>> observer) {
        API().getMyFriends(keyword, sort_mode, sort_role, apiKey)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void getDynamicList(BaseObserver<BaseListBean<DynamicBean>> observer) {
        API().getDynamicList()
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void getFriendsBlackList(BaseObserver<BaseListBean<FriendBean>> observer) {
        API().getFriendsBlackList()
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void getQuestAllMsgList(String apiKey, int page, BaseObserver<BaseListBean<QuestMsgBean>> observer) {
        // Calls the MyApi.getQuestMsgList overload that takes only apiKey and page. Leaving out
        // sort_role is the only difference from getQuestMsgList below.
        API().getQuestMsgList(apiKey, page)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void getQuestMsgList(int sort_role, String apiKey, int page, BaseObserver<BaseListBean<QuestMsgBean>> observer) {
        // Passes sort_role first, then apiKey and page, to the three-argument MyApi overload.
        API().getQuestMsgList(sort_role, apiKey, page)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void putQuestMsgAgree(int sort_role, int id, BaseObserver<String> observer) {
        API().putQuestMsgAgree(sort_role, id)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void getSearchUser(String account, BaseObserver<BaseListBean<FriendBean>> observer) {
        API().getSearchUser(account)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void getSearchUserAtPhone(String phones, BaseObserver<BaseListBean<FriendBean>> observer) {
        // The phones value is sent as one String exactly as given; nothing here splits or formats
        // it.
        API().getSearchUserAtPhone(phones)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void getSearchUserCondition(String personality, String life, String climbing, String photo, String
            sound, String game, String animal, String portrait, BaseObserver<BaseListBean<FriendBean>>
            observer) {
        // Sends eight String filters in a fixed order, from personality to portrait. They all
        // share one type, so a misordered call compiles without complaint.
        API().getSearchUserCondition(personality, life, climbing, photo, sound, game, animal, portrait)
                .compose(threadTransformer())
                .subscribe(observer);
    }


    public void getFriendInfo(int friendID, BaseObserver<FriendBean> observer) {
        API().getFriendInfo(friendID)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void postAddFriend(int sort_mode, String responses, BaseObserver<String> observer) {
        API().postAddFriend(sort_mode, responses)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void putFriendToBlack(int id, BaseObserver<String> observer) {
        API().putFriendToBlack(id)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void deleteFriend(int id, BaseObserver<String> observer) {
        API().deleteFriend(id)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void deleteBlackFriend(int id, BaseObserver<String> observer) {
        API().deleteBlackFriend(id)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void getFriendDetailSet(int id, BaseObserver<FriendSetBean> observer) {
        API().getFriendDetailSet(id)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void putFriendDetailSet(int check_way, int choose_diary, int id, BaseObserver<String> observer) {
        // check_way, choose_diary and id are all ints, and the id comes last. getFriendDetailSet
        // takes the id as its only argument, so keep this order in mind when moving between the
        // two.
        API().putFriendDetailSet(check_way, choose_diary, id)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void getMemorialList(BaseObserver<MemorialBean> observer) {
        // The observer receives a single MemorialBean, not a BaseListBean like the other list
        // calls in this class.
        API().getMemorialList()
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void deleteMemorial(int id, BaseObserver<String> observer) {
        API().deleteMemorial(id)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void putModifyMemorial(int id, String name, String time, int check, BaseObserver<String> observer) {
        // Takes the same fields as postAddMemorial plus a leading id. time is a String and is sent
        // without any parsing here.
        API().putModifyMemorial(id, name, time, check)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void postAddMemorial(String name, String time, int check, BaseObserver<String> observer) {
        API().postAddMemorial(name, time, check)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void getSpaceDynamicList(int otherId, BaseObserver<BaseListBean<SpaceBean>> observer) {
        // Takes otherId to pick whose dynamics to fetch. getSpaceAchievementList below takes no
        // id.
        API().getSpaceDynamicList(otherId)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void getSpaceAchievementList(BaseObserver<BaseListBean<AchievementBean>> observer) {
        API().getSpaceAchievementList()
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void getMeSleep(BaseObserver<String> observer) {
        // getMeSleep, getMeWakeup and getMeWake are three separate no-argument calls, and each
        // reports a String to its observer.
        API().getMeSleep()
                .compose(threadTransformer())
                .subscribe(observer);

    }

    public void getMeWakeup(BaseObserver<String> observer) {
        API().getMeWakeup()
                .compose(threadTransformer())
                .subscribe(observer);

    }

    public void getMeWake(BaseObserver<String> observer) {
        API().getMeWake()
                .compose(threadTransformer())
                .subscribe(observer);

    }

    public void getTalkBackList(BaseObserver<BaseListBean<TalkBackBean>> observer) {
        API().getTalkBackList()
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void getUserAddressList(int uid, BaseObserver<List<MallOrderAddress>> observer) {
        API().getUserAddressList(uid)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void addUserAddress(int uid, MallOrderAddress address, BaseObserver<Object> observer) {
        // Unpacks seven fields of the address object into separate arguments and leaves out
        // address.id. A null address throws NullPointerException here, before any request is
        // built.
        API().addUserAddress(uid,
                address.consignee, address.mobile, address.isDefault, address.province, address.city, address.area, address.address)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void updateUserAddress(int uid, MallOrderAddress address, BaseObserver<Object> observer) {
        // Unpacks the same fields as addUserAddress but also sends address.id right after uid. The
        // id on the object therefore decides which stored address the request names.
        API().updateUserAddress(uid, address.id,
                address.consignee, address.mobile, address.isDefault, address.province, address.city, address.area, address.address)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void deleteUseAddress(int addressId, BaseObserver<Object> observer) {
        // The wrapper is named deleteUseAddress while the MyApi method is deleteUserAddress. Only
        // the address id is sent.
        API().deleteUserAddress(addressId)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void getAddressByOrderSn(String sn, int id, BaseObserver<MallOrderAddress> subscribe) {
        // The observer parameter is named subscribe here but is passed to subscribe just like the
        // observer in the other wrappers.
        API().getAddressByOrderSn(sn, id)
                .compose(threadTransformer())
                .subscribe(subscribe);
    }

    public void getOrderListByState(int userId, int current, int size, int type, BaseObserver<BaseListTwoBean<OrderGoodsBean>> observer) {
        // Wraps the single type in a one-element array and delegates, so both forms send the same
        // request. For example, type 3 becomes new int[]{3}.
        getOrderListByState(userId, current, size, new int[]{type}, observer);

    }

    public void getOrderListByState(int userId, int current, int size, int[] types, BaseObserver<BaseListTwoBean<OrderGoodsBean>> observer) {
        // MyApi spells the call getOdrerList. This int[] overload is one of three uses in this
        // class, alongside the status-string form and the plain form.
        API().getOdrerList(userId, current, size, types)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void getGiveOrderList(int id, BaseObserver<List<OrderGoodsBean>> observer) {
        API().getGiveOrderList(id)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void getRefundOrderListByState(int userId, int current, int size, String strStatus, BaseObserver<BaseListTwoBean<OrderGoodsBean>> observer) {
        // Refund lists use the getOdrerList overload with a fixed 1 in front of strStatus. The
        // caller chooses only userId, current, size and the status string.
        API().getOdrerList(userId, current, size, 1, strStatus)
                .compose(threadTransformer())
                .subscribe(observer);

    }

    public void getAllOrderList(int userId, int current, int size, BaseObserver<BaseListTwoBean<OrderGoodsBean>> observer) {
        // Uses the three-argument getOdrerList, which sends no type array or status string from
        // here.
        API().getOdrerList(userId, current, size)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void getOrderDetail(int order_id, BaseObserver<OrderGoodsBean> observer) {
        API().getOrderDetail(order_id)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void remindSendOrder(int order_id, BaseObserver<Object> observer) {
        API().remindSendOrder(order_id)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void deleteOrder(int order_id, BaseObserver<Object> observer) {
        API().deleteOrder(order_id)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void cancelOrder(int order_id, BaseObserver<Object> observer) {
        API().cancelOrder(order_id)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void cancelAfterSale(int order_id, BaseObserver<Object> observer) {
        API().cancelAfterSale(order_id)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void afterSaleOrder(int order_id, String strRemark, BaseObserver<Object> observer) {
        // Forwards strRemark unchanged along with the order id.
        API().afterSaleOrder(order_id, strRemark)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void getExpressCompanies(BaseObserver<List<ExpressCompanies>> observer) {
        // The wrapper name adds get; the MyApi method is expressCompanies and takes no arguments.
        API().expressCompanies()
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void receiveOrder(int order_id, BaseObserver<Object> observer) {
        API().receiveOrder(order_id)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void replaceReceive(int order_id, BaseObserver<Object> observer) {
        API().replaceReceive(order_id)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void getMerchantAddressById(int id, BaseObserver<MallOrderAddress> observer) {
        // Returns the same MallOrderAddress type as the user address calls, looked up by a single
        // id.
        API().getMerchantAddressById(id)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void applyRefund(int order_goods_id, String reason, BaseObserver<Object> observer) {
        // Keyed by order_goods_id rather than the order_id used by replaceGoods and returnGoods.
        API().applyRefund(order_goods_id, reason)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void replaceGoods(int order_id, String account, String reason, BaseObserver<Object> observer) {
        // Takes an extra account String between order_id and reason, which returnGoods does not.
        API().replaceGoods(order_id, account, reason)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void returnGoods(int order_id, String reason, BaseObserver<Object> observer) {
        API().returnGoods(order_id, reason)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void kd100query(String type, String postid, BaseObserver<String> observer) {
        // type and postid are two Strings sent in this order, so a swap compiles. The observer
        // gets the body as a String.
        API().kd100query(type, postid)
                .compose(threadTransformer())
                .subscribe(observer);
    }
}
