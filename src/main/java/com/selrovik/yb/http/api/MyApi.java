package com.selrovik.yb.http.api;

import com.selrovik.yb.bean.BaseListBean;
import com.selrovik.yb.bean.BaseListTwoBean;
import com.selrovik.yb.bean.BaseResponse;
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

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface MyApi {


    /**
     * 获取个人信息
     */
    @GET("/user/info")
    Observable<BaseResponse<UserInfo>> getUserInfo();

    /**
     * 登入
     *
     * @param password    密码
     * @param username    账号
     * @param device_type 设备类型：1：IM，2：游戏
     */
    @POST("/user/login")
    Observable<BaseResponse<LoginInfo>> postLogin(@Query("username") String username, @Query("password") String password, @Query("device_type") int device_type);

    /**
     * 账号注册
     *
     * @param phone       手机号码
     * @param verif_code  验证码
     * @param date        生日
     * @param device_type 设备类型：1：IM，2：游戏
     * @param password    密码
     * @param mail        邮箱
     * @param longitude   经度
     * @param latitude    纬度
     * @param nick_name   昵称
     * @param region_id   地区id
     * @param sex         性别 0未知,1男,2女
     */
    @POST("/user/register")
    Observable<BaseResponse<LoginInfo>> postRegister(@Query("phone") String phone, @Query("birthday") String date, @Query("verif_code") String verif_code,
                                                     @Query("password") String password, @Query("email") String mail, @Query("device_type") int device_type,
                                                     @Query("longitude") double longitude, @Query("latitude") double latitude, @Query("nick_name") String nick_name,
                                                     @Query("user_sex") String sex, @Query("region_id") int region_id);

    /**
     * 重置密码
     *
     * @param username   用户名
     * @param password   新密码
     * @param verif_code 验证码
     * @param mail       邮箱
     */
    @PUT("/user/password")
    Observable<BaseResponse<String>> putResetPwd(@Query("username") String username, @Query("password") String password, @Query("verif_code") String verif_code, @Query("email") String mail);

    /**
     * 用户注销
     */
    @GET("/user/destroy")
    Observable<BaseResponse<String>> getDestroyUser();

    /**
     * 修改用户信息
     */
    @PUT("/user/info")
    Observable<BaseResponse<String>> putModifyUserInfo(@Query("user_name") String user_name, @Query("region_id") int region_id, @Query("longitude") double longitude, @Query("latitude") double latitude);

    /**
     * Sends only region_id to the same PUT /user/info as the other putModifyUserInfo overloads.
     */
    @PUT("/user/info")
    Observable<BaseResponse<String>> putModifyUserInfo(@Query("region_id") int region_id);

    /**
     * Sends only nick_name. A null name leaves the request with no query parameters at all.
     */
    @PUT("/user/info")
    Observable<BaseResponse<String>> putModifyUserInfo(@Query("nick_name") String nick_name);

    /**
     * 修改用户信息
     *
     * @param map 要修改的字段
     */
    @PUT("/user/info")
    Observable<BaseResponse<String>> putModifyUserInfo(@QueryMap Map<String, String> map);


    /**
     * 反馈文本
     *
     * @param device  设备类型：1手机，2游戏机 device_type
     * @param content 内容 content
     */
    @POST("/user/feedback")
    Observable<BaseResponse<String>> postFeedBack(@Query("device_type") int device, @Query("content") String content);

    /**
     * 设置头像
     *
     * @param avatar_id 头像文件id
     */
    @PUT("/user/avatar")
    Observable<BaseResponse<String>> putSetPortrait(@Query("avatar_id") int avatar_id);

    /**
     * 修改用户密码
     *
     * @param old_password 旧密码
     * @param new_password 新密码
     */
    @PUT("/user/change_password")
    Observable<BaseResponse<String>> putModifyPwd(@Query("password") String old_password, @Query("new_password") String new_password);

    /**
     * 修改手机号码
     */
    @PUT("/user/phone")
    Observable<BaseResponse<String>> putModifyPhone(@Query("phone_no") String phone_no, @Query("verif_code") String verif_code, @Query("password") String password);

    /**
     * 解除关系 断绝关系
     */
    @PUT("/user/relieve_relev")
    Observable<BaseResponse<String>> putUnfriendYou();

    /**
     * Takes no parameters and returns a plain String payload, like the two calls below.
     */
    @GET("/lover/sleep")
    Observable<BaseResponse<String>> getMeSleep();

    @GET("/lover/wake")
    Observable<BaseResponse<String>> getMeWake();

    /**
     * /lover/wakeup is a separate path from /lover/wake above.
     */
    @GET("/lover/wakeup")
    Observable<BaseResponse<String>> getMeWakeup();

    /**
     * 数据迁移
     *
     * @param old_serialno 旧的序列号
     * @param new_serialno 新的序列号
     */
    @PUT("/user/transfer")
    Observable<BaseResponse<Object>> putDataMove(@Query("old_serialno") String old_serialno, @Query("new_serialno") String new_serialno);

    /***
     *
     *  **************** 游戏 *** start **************
     */

    /**
     * 获取我的游戏道具列表
     */
    @GET("/game/prop_my")
    Observable<BaseResponse<BaseListBean<PropBean>>> getMyPropList();


    /**
     * 使用道具
     */
    @PUT("/game/prop_use")
    Observable<BaseResponse<String>> putUseProp(@Query("target_id") int target_id, @Query("game_prop_name") String game_prop_name);

    /***
     * *************** 签到 start ***************
     */

    /**
     * 用户签到（日常签到：0，日常补签：1）
     */
    @GET("/user/sign")
    Observable<BaseResponse<NoticeBean>> getSignIn(@Query("sign") int sign);


    /**
     * 通知
     */
    @GET("/article/notice")
    Observable<BaseResponse<NoticeBean>> getNotice();

    /**
     * 退出
     */
    @GET("/user/logout")
    Observable<BaseResponse<String>> getLogout();

    /***
     * *************** 星际器 start ***************
     */


    /**
     * 星球动态列表
     *
     * @param page 页码
     */
    @GET("/lover/dynamic")
    Observable<BaseResponse<BaseListBean<SpaceBean>>> getSpaceDynamicList(@Query("page") int page);


    /**
     * 成就
     */
    @GET("/achievement/list")
    Observable<BaseResponse<BaseListBean<AchievementBean>>> getSpaceAchievementList();

    /***
     * *************** 管理 other ***************
     */

    /**
     * 对讲列表
     */
    @GET("/lover/talkback")
    Observable<BaseResponse<BaseListBean<TalkBackBean>>> getTalkBackList();

    /***
     * *************** 管理 contact ***************
     */

    /**
     * 所有的好友
     **/
    @GET("/im/myfriend")
    Observable<BaseResponse<BaseListBean<FriendBean>>> getMyFriends();

    /**
     * 所有机器人
     **/
    @GET("/user/robots")
    Observable<BaseResponse<BaseListBean<RobotBean>>> getAllRobotInfo();


    /**
     * 所有的恋人
     *
     * @param level        等级
     * @param bind         关系绑定：0，双方地点共享；1，我方共享他方；2，他方共享我方
     * @param robot_sex    机器人默认性别
     * @param social_state 社会状态值（0：单身，1：恋爱中，2：已婚）
     */
    @GET("/im/myfriend/love")
    Observable<BaseResponse<BaseListBean<FriendBean>>> getMyFriends(@Query("level") String level,
                                                                    @Query("social_state") int social_state, @Query("bind") int bind,
                                                                    @Query("robot_sex") String robot_sex);


    /**
     * 搜索用户
     *
     * @param pregnant_state 怀孕状态
     * @param age            年龄
     * @param level          等级
     * @param nick_name      昵称或手机号码
     * @param region_id      地区ID
     * @param social_state   社会状态
     * @param sex            0 未知 1 男 2 女
     * @param bind           绑定
     */
    @GET("/im/search")
    Observable<BaseResponse<BaseListBean<FriendBean>>> getSearchUserCondition(@Query("nick_name") String nick_name, @Query("sex") String sex,
                                                                              @Query("level") String level, @Query("social_state") String social_state,
                                                                              @Query("pregnant_state") String pregnant_state, @Query("region_id") String region_id,
                                                                              @Query("age") String age, @Query("bind") String bind);

    /**
     * 电话号码
     */
    @GET("/im/search")
    Observable<BaseResponse<BaseListBean<FriendBean>>> getSearchUserAtPhone(@Query("phone_no") String phone_no);

    /**
     * 搜索用户
     *
     * @param nick_name 昵称
     */
    @GET("/im/search")
    Observable<BaseResponse<BaseListBean<FriendBean>>> getSearchUser(@Query("nick_name") String nick_name);


    /**
     * 通过用户ID，获取用户信息
     *
     * @param uid 用户ID
     */
    @GET("/im/user")
    Observable<BaseResponse<FriendBean>> getFriendInfo(@Query("uid") int uid);

    /**
     * 添加为好友
     *
     * @param msg       验证信息
     * @param target_id 目标用户ID
     */

    @POST("/im/friend")
    Observable<BaseResponse<String>> postAddFriend(@Query("target_id") int target_id, @Query("remarks") String msg);


    /**
     * 删除好友
     *
     * @param target_id 目标用户ID
     */
    @DELETE("/im/friend")
    Observable<BaseResponse<String>> deleteFriend(@Query("target_id") int target_id);

    /**
     * 屏蔽朋友至黑名单
     *
     * @param target_id 目标用户ID
     */
    @PUT("/im/black")
    Observable<BaseResponse<String>> putFriendToBlack(@Query("target_id") int target_id);

    /**
     * 被屏蔽的好友
     */
    @GET("/im/black_friend")
    Observable<BaseResponse<BaseListBean<FriendBean>>> getFriendsBlackList();

    /**
     * 删除黑名单好友
     *
     * @param target_id 目标用户ID
     */
    @DELETE("/im/black")
    Observable<BaseResponse<String>> deleteBlackFriend(@Query("target_id") int target_id);

    /**
     * 获取请求消息列表
     */
    @GET("/im/request")
    Observable<BaseResponse<BaseListBean<QuestMsgBean>>> getQuestMsgList(@Query("is_handle") int is_handle, @Query("who") String who, @Query("msg_type") int tab_id);


    /**
     * 获取请求消息列表
     */
    @GET("/im/request")
    Observable<BaseResponse<BaseListBean<QuestMsgBean>>> getQuestMsgList(@Query("who") String who, @Query("msg_type") int tab_id);


    /**
     * 信息处理类型：
     * <p>
     * 1、同意好友
     * 2、拒绝好友
     * 3、忽略好友
     * 4、完善信息
     * 5、忽略完善
     *
     * @param handle 处理类型
     * @param msg_id 消息id
     */
    @PUT("/im/friend")
    Observable<BaseResponse<String>> putQuestMsgAgree(@Query("msg_id") int msg_id, @Query("handle") int handle);

    /**
     * 好友详情的数据
     */
    @GET("/im/friend/detail")
    Observable<BaseResponse<FriendSetBean>> getFriendDetailSet(@Query("friend_uid") int friend_uid);

    /**
     * 好友详情配置（开启或关闭）
     *
     * @param friend_uid 好友ID
     * @param set_type   配置类型
     * @param set_value  设置值
     */
    @PUT("/im/friend/setting")
    Observable<BaseResponse<String>> putFriendDetailSet(@Query("friend_uid") int friend_uid, @Query("set_type") int set_type, @Query("set_value") int set_value);

    /***
     * *************** 纪念 start ***************
     */

    /**
     * 添加纪念日
     *
     * @param meaningful_day_title  纪念日内容 title
     * @param meaningful_day_remind 提前提醒 remind
     * @param meaningful_day_repeat 是否重复 repeat
     */

    @POST("/lover/meaningful")
    Observable<BaseResponse<String>> postAddMemorial(@Query("meaningful_day_title") String meaningful_day_title, @Query("meaningful_day_remind") String meaningful_day_remind, @Query("meaningful_day_repeat") int meaningful_day_repeat);

    /**
     * 修改纪念日
     *
     * @param meaningful_day_id     纪念日内容ID  id
     * @param meaningful_day_title  纪念日内容 title
     * @param meaningful_day_remind 提前提醒 remind
     * @param meaningful_day_repeat 是否重复 repeat
     */
    @PUT("/lover/meaningful")
    Observable<BaseResponse<String>> putModifyMemorial(@Query("meaningful_day_id") int meaningful_day_id, @Query("meaningful_day_title") String meaningful_day_title, @Query("meaningful_day_remind") String meaningful_day_remind, @Query("meaningful_day_repeat") int meaningful_day_repeat);

    /**
     * 删除纪念日
     *
     * @param meaningful_day_id 纪念日id
     */
    @DELETE("/lover/meaningful")
    Observable<BaseResponse<String>> deleteMemorial(@Query("meaningful_day_id") int meaningful_day_id);

    /**
     * 纪念日列表
     */
    @GET("/lover/meaningful")
    Observable<BaseResponse<MemorialBean>> getMemorialList();

    /***
     * ******** 动态 start ********
     */

    /**
     * 获取动态列表
     */
    @GET("/im/dynamic")
    Observable<BaseResponse<BaseListBean<DynamicBean>>> getDynamicList();


    /***
     * ******* 物流 start ********
     */
    /**
     * 查询包裹物流信息
     *
     * @param companiesId 快递公司id
     * @param no          快递编号
     */

    @POST("/api/mall/order/kd100query")
    Observable<BaseResponse<String>> kd100query(@Query("com") String companiesId, @Query("num") String no);


    /***
     * ******* 收货地址  start ********
     */
    /**
     * 修改用户地址
     *
     * @param userId    用户id
     * @param id        地址id
     * @param consignee 收件人
     * @param mobile    手机号码
     * @param isDefault 是否默认 0/非默认 1/默认
     * @param province  省
     * @param city      市
     * @param area      地区
     * @param address   详细地址
     */

    @POST("/api/mall/account/address/update")
    Observable<BaseResponse<Object>> updateUserAddress(@Query("userId") int userId, @Query("id") int id, @Query("consignee") String consignee,
                                                       @Query("mobile") String mobile, @Query("isDefault") int isDefault, @Query("province") String province, @Query("city") String city, @Query("area") String area, @Query("address") String address);

    /**
     * 添加用户地址
     *
     * @param userId    用户id
     * @param consignee 收件人
     * @param mobile    手机号码
     * @param isDefault 是否默认 0/非默认 1/默认
     * @param province  省
     * @param city      市
     * @param area      地区
     * @param address   详细地址
     */
    @POST("/api/mall/account/address/add")
    Observable<BaseResponse<Object>> addUserAddress(@Query("userId") int userId, @Query("consignee") String consignee,
                                                    @Query("mobile") String mobile, @Query("isDefault") int isDefault, @Query("province") String province, @Query("city") String city, @Query("area") String area, @Query("address") String address);


    /**
     * 根据id删除用户地址
     *
     * @param id 地址id
     */

    @DELETE("/api/mall/account/address/delete/{id}")
    Observable<BaseResponse<Object>> deleteUserAddress(@Path("id") int id);

    /**
     * 获取用户地址列表
     */

    @POST("/api/mall/account/address/list")
    Observable<BaseResponse<List<MallOrderAddress>>> getUserAddressList(@Query("userId") int id);


    /***
     * ******* 订单   start ********
     */

    /**
     * 获取订单列表
     *
     * @param userId        用户id
     * @param current       页码
     * @param size          每页大小
     * @param orderStatus   订单状态 1/付款 5/确认收货 9/退货
     * @param subStatusList 子状态列表
     */

    @POST("/api/mall/order/queryPage")
    Observable<BaseResponse<BaseListTwoBean<OrderGoodsBean>>> getOdrerList(@Query("userId") int userId, @Query("current") int current,
                                                                           @Query("size") int size, @Query("orderStatus") int orderStatus, @Query("subStatusList") int[] subStatusList);


    /**
     * 获取订单列表
     *
     * @param userId          用户id
     * @param current         页码
     * @param size            每页大小
     * @param orderStatusList 订单状态列表
     * @param orderClass      1/福利兑换 2/积分兑换 3/商城资源订单 4/商城商品订单  5/商城道具订单 6/礼品赠送订单
     */
    @POST("/api/mall/order/queryPage")
    Observable<BaseResponse<BaseListTwoBean<OrderGoodsBean>>> getOdrerList(@Query("userId") int userId, @Query("current") int current,
                                                                           @Query("size") int size, @Query("orderClass") int orderClass, @Query("orderStatusList") String orderStatusList);

    /**
     * 获取退货订单列表
     *
     * @param userId          用户id
     * @param current         页码
     * @param size            每页大小
     * @param orderStatusList 订单状态 subStatus  7/申请后台退款 8/拒绝退款  13退货完成14退货失败  17/申请退货14拒绝申请
     */

    @POST("/api/mall/order/queryPage")
    Observable<BaseResponse<BaseListTwoBean<OrderGoodsBean>>> getOdrerList(@Query("userId") int userId, @Query("current") int current,
                                                                           @Query("size") int size, @Query("orderStatusList") int[] orderStatusList);


    /**
     * 获取订单列表
     *
     * @param userId  用户id
     * @param current 页码
     * @param size    每页大小
     */

    @POST("/api/mall/order/queryPage")
    Observable<BaseResponse<BaseListTwoBean<OrderGoodsBean>>> getOdrerList(@Query("userId") int userId, @Query("current") int current, @Query("size") int size);

    /**
     * 获取订单详情
     *
     * @param id 订单id
     */
    @GET("/api/mall/order/{id}")
    Observable<BaseResponse<OrderGoodsBean>> getOrderDetail(@Path("id") int id);


    /**
     * 根据订单号查询地址
     *
     * @param orderSn 订单号
     * @param type    地址类型 0/发货地址 1/收货地址
     */
    @POST("/api/mall/order/address/info")
    Observable<BaseResponse<MallOrderAddress>> getAddressByOrderSn(@Query("orderSn") String orderSn, @Query("type") int type);

    /**
     * 取消订单
     *
     * @param id 订单id
     */
    @POST("/api/mall/order/cancel")
    Observable<BaseResponse<Object>> cancelOrder(@Query("id") int id);

    /**
     * 确认收货
     *
     * @param id 订单id
     */
    @POST("/api/mall/order/receive")
    Observable<BaseResponse<Object>> receiveOrder(@Query("id") int id);


    /**
     * 删除订单
     *
     * @param id 订单id
     */
    @DELETE("/api/mall/order/delete")
    Observable<BaseResponse<Object>> deleteOrder(@Query("id") int id);

    /**
     * 申请后台退款
     *
     * @param id                 订单id
     * @param mallOrderAfterStr 退款原因
     */

    @POST("/api/mall/order/applyRefund")
    Observable<BaseResponse<Object>> applyRefund(@Query("id") int id, @Query("mallOrderAfterStr") String mallOrderAfterStr);


    /**
     * 发起退货退款
     *
     * @param id                 订单id
     * @param mallOrderAfterStr 退货原因
     */
    @POST("/api/mall/order/afterSale")
    Observable<BaseResponse<Object>> afterSaleOrder(@Query("id") int id, @Query("mallOrderAfterStr") String mallOrderAfterStr);


    /**
     * 提醒发货
     *
     * @param id 订单id
     */
    @POST("/api/mall/order/remindDeliver")
    Observable<BaseResponse<Object>> remindSendOrder(@Query("id") int id);

    /**
     * 取消退货-退货申请
     *
     * @param id 订单id
     */
    @POST("/api/mall/order/cancelAfterSale")
    Observable<BaseResponse<Object>> cancelAfterSale(@Query("id") int id);


    /**
     * 换货
     *
     * @param id                  订单id
     * @param mallOrderAddressStr 收货地址
     * @param mallOrderExpressStr 物流信息
     */
    @POST("/api/mall/order/replace")
    Observable<BaseResponse<Object>> replaceGoods(@Query("id") int id, @Query("mallOrderAddressStr") String mallOrderAddressStr, @Query("mallOrderExpressStr") String mallOrderExpressStr);


    /**
     * 换货收货
     *
     * @param id 订单id
     */
    @POST("/api/mall/order/replaceReceive")
    Observable<BaseResponse<Object>> replaceReceive(@Query("id") int id);

    /**
     * 商家地址
     *
     * @param id 地址id
     */
    @GET("/api/mall/merchant/address/{id}")
    Observable<BaseResponse<MallOrderAddress>> getMerchantAddressById(@Path("id") int id);

    /**
     * 快递公司
     */
    @GET("/api/mall/order/expressCompanies")
    Observable<BaseResponse<List<ExpressCompanies>>> expressCompanies();

    /**
     * 退货
     *
     * @param id                  订单id
     * @param mallOrderExpressStr 物流信息
     */
    @POST("/api/mall/order/returns")
    Observable<BaseResponse<Object>> returnGoods(@Query("id") int id, @Query("mallOrderExpressStr") String mallOrderExpressStr);

    /**
     * 查询领取提醒
     *
     * @param toUserId 用户id
     */
    @POST("/api/mall/order/queryPresentReminder")
    Observable<BaseResponse<List<OrderGoodsBean>>> getGiveOrderList(@Query("toUserId") int toUserId);


}
