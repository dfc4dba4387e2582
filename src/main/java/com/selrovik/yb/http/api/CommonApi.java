package com.selrovik.yb.http.api;

import com.selrovik.yb.bean.ArticleBean;
import com.selrovik.yb.bean.ArticleCategoryBean;
import com.selrovik.yb.bean.ArticleDetailBean;
import com.selrovik.yb.bean.BannerDataBean;
import com.selrovik.yb.bean.BaseListBean;
import com.selrovik.yb.bean.BaseListTwoBean;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.CityBean;
import com.selrovik.yb.bean.FileBean;
import com.selrovik.yb.bean.OrderFileBean;
import com.selrovik.yb.bean.practical.RingtoneBean;
import com.selrovik.yb.bean.user.ContactFriendBean;
import com.selrovik.yb.bean.user.VersionBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit declarations for shared endpoints. Each call returns an RxJava Observable wrapping
 * BaseResponse, and no request is sent until it is subscribed. Paths starting with "/" resolve
 * from the host root. The "v2/article" paths have no leading slash, so they are appended to the
 * base URL's path. Several methods hit /common/region and differ only in which query key they
 * send. A null String query value is left out of the URL. An int is always sent, so 0 goes out as
 * 0.
 */
public interface CommonApi {

    /**
     * 获取版本更新内容
     */
    @GET("/app/update/info")
    Observable<BaseResponse<VersionBean>> getAppUpdateContent(@Query("platform") int platform, @Query("id") int id);

    /**
     * 获取所有版本数据
     */
    @GET("/app/update/list")
    Observable<BaseResponse<BaseListBean<VersionBean>>> getAppUpdateList(@Query("platform") int platform, @Query("page") int page);

    /**
     * 获取最新版本
     *
     * @param device (机器的设备号注意：app本身是1、机器就是2)
     */
    @GET("/app/latest")
    Observable<BaseResponse<VersionBean>> getLastAppVersion(@Query("platform") int device);

    /**
     * 上传文件
     */
    @POST("/file/upload")
    Observable<BaseResponse<FileBean>> postFileUpload(@Body RequestBody file);

    /**
     * 下载路径地址
     */
    @GET("/common/get_file_url")
    Observable<BaseResponse<FileBean>> getFileUrl(@Query("file_id") int file_id);

    /**
     * 发送验证码
     *
     * @param send_type    业务类型
     *                     0 = 注册
     *                     1 = 绑定手机或邮箱
     *                     2 = 提现
     *                     3 = 微信支付
     *                     4 = 支付宝支付
     *                     5 = SCV充值
     *                     6 = 忘记密码
     *                     7 = 提币
     *                     8 = 登入
     * @param verify_class 短信或邮箱验证类型
     *                     0 = 短信验证
     *                     1 = 邮箱验证
     *                     2 = 微信验证
     * @param to_address   目标地址，电话或邮箱
     */
    @GET("/verif/code")
    Observable<BaseResponse<String>> postSendSMS(@Query("verify_class") int verify_class, @Query("send_type") int send_type, @Query("to_address") String to_address);

    /**
     * 获取国家/地区列表
     */
    @GET("/common/region")
    Observable<BaseResponse<List<CityBean>>> getRegionData();

    /**
     * 获取国家/地区列表
     *
     * @param parent_id 父级id，默认为0 （即省）region_id
     */
    @GET("/common/region")
    Observable<BaseResponse<List<CityBean>>> getRegionData(@Query("parent_id") int parent_id);


    /**
     * 获取国家/地区列表
     *
     * @param region_type 地区code （一级）region_code
     */
    @GET("/common/region")
    Observable<BaseResponse<List<CityBean>>> getRegionDataCity(@Query("region_type") int region_type);

    /**
     * 获取国家/地区列表
     *
     * @param pid  父级id，默认为0 （即省）region_id
     * @param type 所属行政级别，默认为1，1、2、3分别对应省/市/区  region_type
     */
    @GET("/common/sub_region")
    Observable<BaseResponse<List<CityBean>>> getRegionData(@Query("pid") int pid, @Query("type") int type);


    /**
     * 获取城市id
     *
     * @param city_title 城市名字
     */
    @GET("/common/city")
    Observable<BaseResponse<CityBean>> getQueryCityId(@Query("city_title") String city_title);

    /**
     * 添加等级
     *
     * @param phone 手机号码
     */
    @GET("/test/level")
    Observable<BaseResponse<Object>> addLevel(@Query("phone") String phone);

    /**
     * 获取帮助文章分类列表
     *
     * @param name 名字 filter=... (非必传)
     */
    @GET("v2/article/category")
    Observable<BaseResponse<List<ArticleCategoryBean>>> getArticleCategory(@Query("name") String name);

    /**
     * 获取帮助文章列表
     *
     * @param category_id 分类id
     */
    @GET("v2/article")
    Observable<BaseResponse<BaseListTwoBean<ArticleDetailBean>>> getArticleCategoryList(@Query("category_id") int category_id);

    /**
     * 获取帮助文章详情
     *
     * @param id 文章id
     */
    @GET("v2/article/{id}")
    Observable<BaseResponse<ArticleDetailBean>> getArticleDetail(@Path("id") int id);

    /***
     * ******** 文章列表 start ********
     */

    /**
     * 文章列表
     *
     * @param page           第几页
     * @param category_iden （membership 会员权益）
     */
    @POST("/article/list")
    Observable<BaseResponse<BaseListBean<ArticleBean>>> postArticleList(@Query("page") int page, @Query("category_iden") String category_iden);

    /***
     * ******** 幻灯 start ********
     */

    /**
     * 获取幻灯数据
     */
    @POST("/api/yb/banner/list")
    Observable<BaseResponse<List<BannerDataBean>>> postBannerData(@Query("module") int module, @Query("platform") int platform, @Query("type") int type);

    /***
     * *************** 铃声 start ***************
     */

    /**
     * 获取铃声列表
     */

    @GET("/common/ring_tone")
    Observable<BaseResponse<List<RingtoneBean>>> getRingtoneData();


    /**
     * 获取当前用户关联的某个用户是否在线
     *
     * @param device_type 设备类型：1：IM，2：游戏
     * @param target_id   目标用户ID
     */
    @GET("/online/status")
    Observable<BaseResponse<String>> getTargetIsOnline(@Query("target_id") int target_id, @Query("device_type") int device_type);

    /**
     * 通讯录好友列表 phone_book
     * 通讯录，格式为："手机号1,手机号2,手机号3"
     */
    @POST("/im/phone_book")
    Observable<BaseResponse<List<ContactFriendBean>>> postContactFriendList(@Query("phone_book") String phone_book);


    /**
     * 设置通讯录是否可见
     *
     * @param status 默认为0：不可见，1：可见
     */
    @PUT("/user/phone_book")
    Observable<BaseResponse<String>> putSetContactIsShow(@Query("status") int status);

    /**
     * 开启 关闭 加好友验证
     *
     * @param status 默认为1：开启，0：关闭
     */
    @PUT("/user/friend_verify")
    Observable<BaseResponse<String>> putAddFriendIsVerify(@Query("status") int status);

    /**
     * 开启 关闭 push直接自动播放
     *
     * @param status 默认为1：开启，0：关闭
     */
    @PUT("/user/push_play_auto")
    Observable<BaseResponse<String>> putSetPushAutoPlay(@Query("status") int status);

    /**
     * 信息处理类型：
     *
     * @param handle 1：同意, 2：拒绝
     * @param msg_id 消息id
     */
    @PUT("/im/friend")
    Observable<BaseResponse<String>> putMsgHandle(@Query("msg_id") int msg_id, @Query("handle") int handle);


    /***
     * *************** 上传图片 start ***************
     */
    /**
     * @param file 图片
     */
    @POST("/api/mall/file/upload_image")
    Observable<BaseResponse<OrderFileBean>> uploadImage(@Body RequestBody file);


}
