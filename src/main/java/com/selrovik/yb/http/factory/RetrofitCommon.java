/*
 * Wraps the CommonApi Retrofit service in a single static instance so screens can make SMS,
 * upload, banner, region, ringtone, message, contact, version and article calls by passing only
 * arguments and an observer. Each wrapper calls the matching CommonApi method, passes the
 * Observable through threadTransformer() from RetrofitBaseFactory, and subscribes the caller's
 * observer, which starts the request and delivers the result. The instance is created on the first
 * getInstance call, and whichever overload runs first decides whether the service comes from the
 * inherited sRetrofit or from a given base URL.
 */
package com.selrovik.yb.http.factory;

import com.selrovik.yb.bean.ArticleBean;
import com.selrovik.yb.bean.ArticleCategoryBean;
import com.selrovik.yb.bean.ArticleDetailBean;
import com.selrovik.yb.bean.BannerDataBean;
import com.selrovik.yb.bean.BaseListBean;
import com.selrovik.yb.bean.BaseListTwoBean;
import com.selrovik.yb.bean.CityBean;
import com.selrovik.yb.bean.FileBean;
import com.selrovik.yb.bean.OrderFileBean;
import com.selrovik.yb.bean.practical.RingtoneBean;
import com.selrovik.yb.bean.user.ContactFriendBean;
import com.selrovik.yb.bean.user.VersionBean;
import com.selrovik.yb.http.api.CommonApi;
import com.selrovik.yb.http.network.BaseObserver;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.http.network.SimpleObserver;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RetrofitCommon extends RetrofitBaseFactory {

    /**
     * Holds the shared instance; both getInstance overloads fill it once and return it from then
     * on.
     */
    private static RetrofitCommon sRetrofitBaseFactory;

    /**
     * Set once in a constructor and returned by API(); every wrapper method issues its request
     * through it.
     */
    private CommonApi mApi;

    /**
     * Builds the service from the inherited sRetrofit, so that field must be set before the first
     * getInstance() call or create throws a NullPointerException.
     */
    private RetrofitCommon() {
        mApi = sRetrofit.create(CommonApi.class);
    }

    /**
     * Public, so callers can also build a separate instance for another base URL that is not
     * stored in the shared field; the service comes from createApi with that URL.
     */
    public RetrofitCommon(String baseurl) {
        mApi = createApi(baseurl, CommonApi.class);
    }

    /**
     * The first caller creates the instance from sRetrofit, and later callers, including those of
     * getInstance(String), get that same object back.
     */
    public static RetrofitCommon getInstance() {
        if (sRetrofitBaseFactory == null && sRetrofitBaseFactory == null)
            sRetrofitBaseFactory = new RetrofitCommon();
        return sRetrofitBaseFactory;
    }

    /**
     * If an instance already exists, baseurl is ignored and the existing one is returned; for
     * example, getInstance() followed by getInstance(url) still uses the service built from
     * sRetrofit.
     */
    public static RetrofitCommon getInstance(String baseurl) {
        if (sRetrofitBaseFactory == null && sRetrofitBaseFactory == null)
            sRetrofitBaseFactory = new RetrofitCommon(baseurl);
        return sRetrofitBaseFactory;
    }

    /**
     * Gives callers the raw CommonApi for endpoints with no wrapper here; Observables taken from
     * it are not yet transformed or subscribed.
     */
    public CommonApi API() {
        return mApi;
    }

    /**
     * 发送短信
     * type 类型
     * countryCode 国家代码
     * userPhone 手机号
     */
    public void postSendSMS(int type,
                            int countryCode,
                            String userPhone,
                            SimpleObserver observer) {
        // Every wrapper below follows this chain: build the call, compose threadTransformer(),
        // then subscribe the caller's observer, which triggers the request.
        API().postSendSMS(type, countryCode, userPhone)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void postFileUpload(File file, MyObserver<FileBean> observer) {
        // Builds a multipart form with one part named file; uploadImage repeats these steps for
        // its own endpoint.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The body streams the file's bytes with the multipart/octet-stream type; a missing or
        // unreadable file only fails when the body is written during the request, not here.
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/octet-stream"), file);
        // The file's own name becomes the part's filename, so /tmp/photo.jpg is sent as photo.jpg.
        builder.addFormDataPart("file", file.getName(), imageBody);
        API().postFileUpload(builder.build())
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void postBannerData(int position, int typeId, BaseObserver<List<BannerDataBean>> observer) {
        // The middle argument is fixed at 1, so callers choose only position and typeId.
        API().postBannerData(position, 1, typeId)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void getRegionData(BaseObserver<List<CityBean>> observer) {
        API().getRegionData()
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void getRegionDataCity(int pId,BaseObserver<List<CityBean>> observer) {
        API().getRegionDataCity(pId)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    /**
     * The three getRegionData overloads pick the region call by argument count: none, a parentId,
     * or a parentId plus regionType.
     */
    public void getRegionData(int parentId, BaseObserver<List<CityBean>> observer) {
        API().getRegionData(parentId)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void getRegionData(int parentId, int regionType, BaseObserver<List<CityBean>> observer) {
        API().getRegionData(parentId, regionType)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void getQueryCityId(String key, BaseObserver<CityBean> observer) {
        API().getQueryCityId(key)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void getRingtoneData(BaseObserver<List<RingtoneBean>> observer) {
        API().getRingtoneData()
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void putMsgHandle(int msgId, int type, BaseObserver<String> observer) {
        API().putMsgHandle(msgId, type)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void putAddFriendIsVerify(int isVerify, BaseObserver<String> observer) {
        API().putAddFriendIsVerify(isVerify)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void getTargetIsOnline(int friendId, int pageType, BaseObserver<String> observer) {
        API().getTargetIsOnline(friendId, pageType)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void putSetContactIsShow(int isShow, BaseObserver<String> observer) {
        API().putSetContactIsShow(isShow)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void putSetPushAutoPlay(int isAutoPlay, BaseObserver<String> observer) {
        API().putSetPushAutoPlay(isAutoPlay)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void postContactFriendList(String address, BaseObserver<List<ContactFriendBean>> observer) {
        API().postContactFriendList(address)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void getFileUrl(int id, BaseObserver<FileBean> observer) {
        API().getFileUrl(id)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    /**
     * Named addGrade here but forwards jsonData unchanged to CommonApi.addLevel.
     */
    public void addGrade(String jsonData, BaseObserver<Object> observer) {
        API().addLevel(jsonData)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    /**
     * Passes the constant 1 as the first argument; getAppUpdateList and getAppUpdateContent send
     * the same 1 ahead of page or id.
     */
    public void getLastAppVersion(BaseObserver<VersionBean> observer) {
        API().getLastAppVersion(1)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void getAppUpdateList(int page, BaseObserver<BaseListBean<VersionBean>> observer) {
        API().getAppUpdateList(1, page)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void getAppUpdateContent(int id, BaseObserver<VersionBean> observer) {
        API().getAppUpdateContent(1, id)
                .compose(threadTransformer())
                .subscribe(observer);
    }
    
    /**
     * Same multipart construction as postFileUpload, but sent to uploadImage and decoded as an
     * OrderFileBean.
     */
    public void uploadImage(File file, MyObserver<OrderFileBean> observer) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/octet-stream"), file);
        builder.addFormDataPart("file", file.getName(), imageBody);
        API().uploadImage(builder.build()).compose(threadTransformer())
                .subscribe(observer);
    }
    
    /**
     * categoryId and timestamp pass straight through; this and the other article wrappers take a
     * MyObserver instead of a BaseObserver.
     */
    public void postArticleList(int categoryId, String timestamp, MyObserver<BaseListBean<ArticleBean>> observer) {
        API().postArticleList(categoryId, timestamp)
                .compose(threadTransformer())
                .subscribe(observer);
    }
    
    public void getArticleCategory(String key, MyObserver<List<ArticleCategoryBean>> observer) {
        API().getArticleCategory(key)
                .compose(threadTransformer())
                .subscribe(observer);
    }
    
    public void getArticleCategoryList(int parentId, MyObserver<BaseListTwoBean<ArticleDetailBean>> observer) {
        API().getArticleCategoryList(parentId)
                .compose(threadTransformer())
                .subscribe(observer);
    }
    
    public void getArticleDetail(int id, MyObserver<ArticleDetailBean> observer) {
        API().getArticleDetail(id)
                .compose(threadTransformer())
                .subscribe(observer);
    }

}
