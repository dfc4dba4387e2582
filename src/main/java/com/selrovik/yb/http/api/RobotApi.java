/*
 * Declares Retrofit endpoints for binding a robot by serial number, reading and changing its
 * profile and settings, checking for upgrades, and listing its experience and silver logs. Each
 * call returns an RxJava Observable of a BaseResponse, with every argument sent as a query
 * parameter.
 */
package com.selrovik.yb.http.api;

import com.selrovik.yb.bean.BaseListBean;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.robot.ExpRecordBean;
import com.selrovik.yb.bean.robot.RobotBean;
import com.selrovik.yb.bean.robot.RobotUpgradeBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface RobotApi {
    /**
     * The caller's ybNo is sent under the query name serial_no; the bind check, bind and unbind
     * calls all key on it.
     */
    @GET("/user/check/bind")
    Observable<BaseResponse<RobotBean>> getCheckBindState(@Query("serial_no") String ybNo);

    @PUT("/user/untying")
    Observable<BaseResponse<String>> putUnBindRobot(@Query("serial_no") String ybNo);

    @POST("/robot/bind")
    Observable<BaseResponse<RobotBean>> postBindRobot(@Query("serial_no") String ybNo);

    @GET("/robot/info")
    Observable<BaseResponse<RobotBean>> getRobotInfo(@Query("robot_id") int robotId);

    /**
     * This and putModifyRobotPortrait both PUT /user/info, each sending a single field,
     * robot_nick_name or robot_avatar_id.
     */
    @PUT("/user/info")
    Observable<BaseResponse<String>> putModifyRobotName(@Query("robot_nick_name") String nickName);

    @PUT("/user/info")
    Observable<BaseResponse<String>> putModifyRobotPortrait(@Query("robot_avatar_id") int iconId);

    @POST("/robot/setting")
    Observable<BaseResponse<String>> postSetRobotInfo(@Query("volume") int volume,
                                                    @Query("screen_color") int screenColor,
                                                    @Query("robot_sex") String sex,
                                                    @Query("time_format") int timeFormat,
                                                    @Query("lang") String lang);

    /**
     * Overload of the five-argument form that posts to the same /robot/setting path without
     * robot_sex; the argument count picks which one is called.
     */
    @POST("/robot/setting")
    Observable<BaseResponse<String>> postSetRobotInfo(@Query("volume") int volume,
                                                      @Query("screen_color") int screenColor,
                                                      @Query("time_format") int timeFormat,
                                                      @Query("lang") String lang);

    @GET("/check/robot/update")
    Observable<BaseResponse<RobotUpgradeBean>> getRobotUpgradeInfo();


    @GET("/robot/exp_log")
    Observable<BaseResponse<BaseListBean<ExpRecordBean>>> getRobotExpRecord();

    /**
     * Parses the same ExpRecordBean list as getRobotExpRecord, only from the silver_log path.
     */
    @GET("/robot/silver_log")
    Observable<BaseResponse<BaseListBean<ExpRecordBean>>> getRobotSilverRecord();

}
