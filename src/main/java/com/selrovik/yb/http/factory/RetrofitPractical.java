/*
 * Wraps the PracticalApi Retrofit interface for clock and push entries. Each request method calls
 * the matching PracticalApi method, applies the base factory's threadTransformer through compose
 * and subscribes the caller's observer. The proxy in mApi comes either from the shared sRetrofit
 * or from createApi with a given URL. Both getInstance overloads fill the same static field, so
 * whichever runs first decides the base URL for every later caller.
 */
package com.selrovik.yb.http.factory;

import com.selrovik.yb.bean.BaseListBean;
import com.selrovik.yb.bean.practical.ClockBean;
import com.selrovik.yb.bean.practical.PushBean;
import com.selrovik.yb.http.api.PracticalApi;
import com.selrovik.yb.http.network.BaseObserver;
import com.selrovik.yb.utils.ILog;

public class RetrofitPractical extends RetrofitBaseFactory {


    //实用工具专属接口
    private PracticalApi mApi;

    //静态私有对象
    private static RetrofitPractical sRetrofitBaseFactory;


    //私有化构造
    private RetrofitPractical() {
        //初始化API
        mApi = sRetrofit.create(PracticalApi.class);
    }


    //指定服务地址构造
    public RetrofitPractical(String srcUrl) {
        //初始化API
        mApi = createApi(srcUrl, PracticalApi.class);
    }


    /**
     * 获取单利对象
     *
     * @return RetrofitPractical
     */
    public static RetrofitPractical getInstance() {
        // The first call creates the instance from sRetrofit, and every later call of either
        // overload reuses it.
        if (sRetrofitBaseFactory == null && (sRetrofitBaseFactory == null)) {
            sRetrofitBaseFactory = new RetrofitPractical();
        }
        return sRetrofitBaseFactory;
    }

    /**
     * 获取单利对象
     *
     * @param srcUrl
     * @return RetrofitPractical
     */
    public static RetrofitPractical getInstance(String srcUrl) {
        // srcUrl takes effect only when no instance exists yet. After any earlier getInstance
        // call, the existing object comes back unchanged.
        if (sRetrofitBaseFactory == null && (sRetrofitBaseFactory == null)) {
            sRetrofitBaseFactory = new RetrofitPractical(srcUrl);
        }
        return sRetrofitBaseFactory;
    }

    //对外提供该factory专属的API
    public PracticalApi API() {
        return mApi;
    }

    /*************************接口BEGIN*****************************/

    public void getClockList(BaseObserver<BaseListBean<ClockBean>> observer) {
        API().getClockList()
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void putClockOpen(int id, int closing, BaseObserver<String> observer) {
        // Logs the closing value under this class's simple name before the request is built. The
        // log line appears even if the request later fails.
        ILog.d(RetrofitPractical.class.getSimpleName(), " putClockOpen:" + closing);
        API().putClockOpen(id, closing)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void deleteClock(int id, BaseObserver<String> observer) {
        API().deleteClock(id)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void postClockAdd(String title, String interval, int hour, int minute, int ringToneId, String repeat, int enable, int ringToneDiyId, long ringToneDiyTime, int ringToneType, BaseObserver<String> observer) {
        // Sends ten values in a fixed order. ringToneDiyTime is the only long, and several ints
        // sit next to each other, so a misordered call can still compile.
        API().postClockAdd(title, interval, hour, minute, ringToneId, repeat, enable, ringToneDiyId, ringToneDiyTime, ringToneType)
                .compose(threadTransformer())
                .subscribe(observer);

    }

    public void putClockModify(int id, String title, String interval, int hour, int minute, int ringToneId, String repeat, int enable, int ringToneDiyId, long ringToneDiyTime, int ringToneType, BaseObserver<String> observer) {
        // Sends the same ten values as postClockAdd with the clock id placed in front.
        API().putClockModify(id, title, interval, hour, minute, ringToneId, repeat, enable, ringToneDiyId, ringToneDiyTime, ringToneType)
                .compose(threadTransformer())
                .subscribe(observer);

    }

    public void postPushAdd(String title, String content, int voiceId, int pushTime, int voiceLength, int push, BaseObserver<String> observer) {
        // voiceId, pushTime, voiceLength and push are all ints, so the compiler does not check
        // their order.
        API().postPushAdd(title, content, voiceId, pushTime, voiceLength, push)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    /**
     * Here the push id comes fifth, between pushTime and voiceLength, unlike putClockModify where
     * it comes first. Callers must keep this order.
     */
    public void putPushModify(String title, String content, int voiceId, int pushTime, int pushId, int voiceLength, int push, BaseObserver<String> observer) {
        API().putPushModify(title, content, voiceId, pushTime, pushId, voiceLength, push)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void getPushList(BaseObserver<BaseListBean<PushBean>> observer) {
        API().getPushList()
                .compose(threadTransformer())
                .subscribe(observer);

    }

    public void deletePush(int id, BaseObserver<String> observer) {
        // Maps to PracticalApi.deletePushContent and sends only the id.
        API().deletePushContent(id)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void putPushAgain(int id, BaseObserver<String> observer) {
        // putPushAgain and putPushCancel below each send only the push id.
        API().putPushAgain(id)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void putPushCancel(int id, BaseObserver<String> observer) {
        API().putPushCancel(id)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void putPushTime(int id, int is_push_time, BaseObserver<String> observer) {
        // Sends is_push_time as an int after the id. Both are ints, so their order must be kept.
        API().putPushTime(id, is_push_time)
                .compose(threadTransformer())
                .subscribe(observer);
    }
}
