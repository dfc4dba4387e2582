/*
 * Wraps the RobotApi Retrofit interface. Each request method calls the matching RobotApi method,
 * runs it through the base factory's threadTransformer with compose and subscribes the caller's
 * observer. The proxy in mApi comes from the shared sRetrofit or from createApi for a given URL.
 * getInstance hands out one static instance whose base URL is set by whichever overload runs
 * first.
 */
package com.selrovik.yb.http.factory;

import com.selrovik.yb.bean.BaseListBean;
import com.selrovik.yb.bean.robot.ExpRecordBean;
import com.selrovik.yb.bean.robot.RobotBean;
import com.selrovik.yb.bean.robot.RobotUpgradeBean;
import com.selrovik.yb.http.api.RobotApi;
import com.selrovik.yb.http.network.BaseObserver;
import com.selrovik.yb.http.network.SimpleObserver;

public class RetrofitRobot extends RetrofitBaseFactory {

    //机器人专属接口
    private RobotApi mApi;

    //静态私有对象
    private static RetrofitRobot sRetrofitBaseFactory;


    //私有化构造
    private RetrofitRobot() {
        //初始化API
        mApi = sRetrofit.create(RobotApi.class);
    }


    //指定服务地址构造
    public RetrofitRobot(String srcUrl) {
        //初始化API
        mApi = createApi(srcUrl, RobotApi.class);
    }


    /**
     * 获取单利对象
     *
     * @return RetrofitRobot
     */
    public static RetrofitRobot getInstance() {
        // The first call builds the instance from sRetrofit, and every later call of either
        // overload returns it.
        if (sRetrofitBaseFactory == null && (sRetrofitBaseFactory == null)) {
            sRetrofitBaseFactory = new RetrofitRobot();
        }
        return sRetrofitBaseFactory;
    }

    /**
     * 获取单利对象
     *
     * @param srcUrl
     * @return RetrofitRobot
     */
    public static RetrofitRobot getInstance(String srcUrl) {
        // srcUrl is used only if no instance exists yet; otherwise the earlier object comes back
        // and srcUrl is ignored.
        if (sRetrofitBaseFactory == null && (sRetrofitBaseFactory == null)) {
            sRetrofitBaseFactory = new RetrofitRobot(srcUrl);
        }
        return sRetrofitBaseFactory;
    }

    //对外提供该factory专属的API
    public RobotApi API() {
        // Returns the raw proxy. Direct callers skip threadTransformer and must subscribe
        // themselves before anything is sent.
        return mApi;
    }

    /*************************接口BEGIN*****************************/

    public void putModifyRobotName(String name, SimpleObserver observer) {
        // Sends only the new name, with no robot id, and reports through a SimpleObserver.
        API().putModifyRobotName(name)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void putModifyRobotPortrait(int portraitId, SimpleObserver observer) {
        API().putModifyRobotPortrait(portraitId)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void getRobotInfo(int id, BaseObserver<RobotBean> observer) {
        // Unlike the record calls below, this one names the robot by id.
        API().getRobotInfo(id)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void getRobotExpRecord(BaseObserver<BaseListBean<ExpRecordBean>> observer) {
        API().getRobotExpRecord()
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void getRobotSilverRecord(BaseObserver<BaseListBean<ExpRecordBean>> observer) {
        // Reports through the same ExpRecordBean list type as getRobotExpRecord.
        API().getRobotSilverRecord()
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void getCheckBindState(String code, BaseObserver<RobotBean> observer) {
        // The same code string drives checking, binding and unbinding. The check and bind calls
        // return a RobotBean, while unbind returns only a String.
        API().getCheckBindState(code)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void postBindRobot(String code, BaseObserver<RobotBean> observer) {
        API().postBindRobot(code)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void putUnBindRobot(String code, BaseObserver<String> observer) {
        API().putUnBindRobot(code)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    public void postSetRobotInfo(int volume, int screenColor, String sex, int timeFormat, String lang, BaseObserver<String> observer) {
        // Sends five values in this order, with sex as a String between screenColor and
        // timeFormat.
        API().postSetRobotInfo(volume, screenColor, sex, timeFormat, lang)
                .compose(threadTransformer())
                .subscribe(observer);
    }

    /**
     * Overload without sex: it sends only volume, screenColor, timeFormat and lang, so no sex goes
     * into the request.
     */
    public void postSetRobotInfo(int volume, int screenColor, int timeFormat, String lang, BaseObserver<String> observer) {
        API().postSetRobotInfo(volume, screenColor, timeFormat, lang)
                .compose(threadTransformer())
                .subscribe(observer);

    }

    public void getRobotUpgradeInfo(BaseObserver<RobotUpgradeBean> observer) {
        API().getRobotUpgradeInfo()
                .compose(threadTransformer())
                .subscribe(observer);
    }
}
