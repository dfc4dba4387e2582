/*
 * Declares the alarm-clock and push-content HTTP endpoints as a Retrofit service interface.
 * Retrofit builds the implementation, and each method returns an RxJava Observable of a
 * BaseResponse wrapper whose request is made when it is subscribed. Every argument goes out as a
 * URL query parameter, including on POST and PUT, so no request body is sent. Clock writes share
 * one path, and push writes share another, with the HTTP verb alone choosing the action.
 */
package com.selrovik.yb.http.api;

import com.selrovik.yb.bean.BaseListBean;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.practical.ClockBean;
import com.selrovik.yb.bean.practical.PushBean;

import io.reactivex.Observable;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Write methods return BaseResponse<String>, while the two list reads decode a BaseListBean page
 * of ClockBean or PushBean.
 */
public interface PracticalApi {

    @GET("/practical/alarm_clocks")
    Observable<BaseResponse<BaseListBean<ClockBean>>> getClockList();

    /**
     * These ten query values match putClockModify in name and order, which only adds
     * alarm_clock_id in front, so a field added to one belongs in the other too. ringToneDiyTime
     * is the only long parameter, and each int, including enable, is sent as its decimal text.
     */
    @POST("/practical/alarm_clock")
    Observable<BaseResponse<String>> postClockAdd(@Query("title") String title,
                                                       @Query("interval") String interval,
                                                       @Query("hour") int hour,
                                                       @Query("minute") int minute,
                                                       @Query("ring_tone_id") int ringToneId,
                                                       @Query("repeat") String repeat,
                                                       @Query("enable") int enable,
                                                       @Query("ring_tone_diy_id") int ringToneDiyId,
                                                       @Query("ring_tone_diy_time") long ringToneDiyTime,
                                                       @Query("ring_tone_type") int ringToneType);

    @PUT("/practical/alarm_clock")
    Observable<BaseResponse<String>> putClockModify(@Query("alarm_clock_id") int alarmClockId,
                                              @Query("title") String title,
                                              @Query("interval") String interval,
                                              @Query("hour") int hour,
                                              @Query("minute") int minute,
                                              @Query("ring_tone_id") int ringToneId,
                                              @Query("repeat") String repeat,
                                              @Query("enable") int enable,
                                              @Query("ring_tone_diy_id") int ringToneDiyId,
                                              @Query("ring_tone_diy_time") long ringToneDiyTime,
                                              @Query("ring_tone_type") int ringToneType);

    /**
     * Uses the same path as create and modify; the DELETE verb alone selects removal of the clock
     * named by alarm_clock_id.
     */
    @DELETE("/practical/alarm_clock")
    Observable<BaseResponse<String>> deleteClock(@Query("alarm_clock_id") int alarmClockId);

    /**
     * Changes only the enable flag, so toggling a clock does not require resending its title, time
     * or ring tone.
     */
    @PUT("/practical/alarm_clock_enable")
    Observable<BaseResponse<String>> putClockOpen(@Query("alarm_clock_id") int alarmClockId,
                                              @Query("enable") int enable);

    @GET("/push/content")
    Observable<BaseResponse<BaseListBean<PushBean>>> getPushList();

    @POST("/push/content")
    Observable<BaseResponse<String>> postPushAdd(@Query("push_title") String pushTitle,
                                            @Query("push_content") String pushContent,
                                            @Query("push_voice_id") int pushVoiceId,
                                            @Query("push_time") int pushTime,
                                            @Query("voice_length") int voiceLength,
                                            @Query("push") int push);

    /**
     * push_id sits between push_time and voice_length here, so the order differs from postPushAdd;
     * since these are all ints, copying an add call and appending the id compiles but shifts
     * values into the wrong parameters.
     */
    @PUT("/push/content")
    Observable<BaseResponse<String>> putPushModify(@Query("push_title") String pushTitle,
                                                 @Query("push_content") String pushContent,
                                                 @Query("push_voice_id") int pushVoiceId,
                                                 @Query("push_time") int pushTime,
                                                 @Query("push_id") int pushId,
                                                 @Query("voice_length") int voiceLength,
                                                 @Query("push") int push);

    @DELETE("/push/content")
    Observable<BaseResponse<String>> deletePushContent(@Query("push_id") int pushId);

    /**
     * The Java parameter pushDate is sent under the query name push_time, the same key postPushAdd
     * and putPushModify use.
     */
    @PUT("/push/time")
    Observable<BaseResponse<String>> putPushTime(@Query("push_id") int pushId,
                                            @Query("push_time") int pushDate);


    /**
     * Like putPushCancel, this sends nothing but push_id; the path picks the action.
     */
    @PUT("/push/again")
    Observable<BaseResponse<String>> putPushAgain(@Query("push_id") int pushId);

    @PUT("/push/cancel")
    Observable<BaseResponse<String>> putPushCancel(@Query("push_id") int pushId);

}
