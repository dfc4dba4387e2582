/*
 * Holds the values that setRobotInfo sends to the server as public fields, and shows
 * YBSettingParamFragment full screen with no status bar or title bar. setRobotInfo sends the city
 * through the user-info call and the remaining settings through the robot setting call. It picks
 * the robot call by whether sex is empty.
 */
package com.selrovik.yb.activity.my;

import com.selrovik.yb.R;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.fragment.create.YBSettingParamFragment;
import com.selrovik.yb.http.factory.RetrofitMy;
import com.selrovik.yb.http.factory.RetrofitRobot;
import com.selrovik.yb.http.network.SimpleObserver;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.zzz.NoneActivity;

/**
 * @功能描述： 参数调整
 **/
public class ParamSettingActivity extends NoneActivity {
    public String nick_name;
    public String sex;
    public String lang;
    public String set_date;
    /**
     * Defaults for any value not set before setRobotInfo runs; time_format has none, so it starts
     * at 0.
     */
    public int volume = 1;
    public int screen_color = 1;
    public int city_id = 77;
    public int time_format;
    public String serialno;// 序列号
    private String from;

    @Override
    protected void initView() {
        super.initView();
        hideStatusBar();
        hideTitleBar();
        YBSettingParamFragment paramSetFragment = new YBSettingParamFragment();
        toFragment(paramSetFragment, false);
    }

    /**
     * The two requests run on their own and neither waits for the other. Only the robot setting
     * request closes the screen, and only on success, so a failed city update goes unseen here.
     */
    public void setRobotInfo() {
        // /robot/setting carries no city: the city picked (the user's region) goes by its own call.
        RetrofitMy.getInstance().putModifyUserInfo(city_id, new SimpleObserver(this));
        // An empty sex uses the overload without sex, so no sex value is sent; only this branch
        // shows the success toast before finishing.
        if (StringUtils.isEmpty(sex)) {
            RetrofitRobot.getInstance()
                    .postSetRobotInfo(volume, screen_color, time_format, lang, new SimpleObserver(this) {
                        @Override
                        protected void onSuccess(BaseResponse<String> baseResponse) {
                            super.onSuccess(baseResponse);
                            showToast(getString(R.string.set_success));
                            finish();
                        }

                        @Override
                        protected void onFailure(BaseResponse baseResponse) {
                            // Failure only runs SimpleObserver's own handling and leaves the
                            // screen open so the user can try again.
                            super.onFailure(baseResponse);
                        }
                    });
        } else {
            RetrofitRobot.getInstance()
                    .postSetRobotInfo(volume, screen_color, sex, time_format, lang, new SimpleObserver(this) {
                                @Override
                                protected void onSuccess(BaseResponse<String> baseResponse) {
                                    super.onSuccess(baseResponse);
                                    finish();
                                }

                                @Override
                                protected void onFailure(BaseResponse baseResponse) {
                                    super.onFailure(baseResponse);
                                }
                    });
        }
    }
}
