/*
 * Collects robot and user settings through fragments hosted in this activity, starting with
 * YBSettingOneFragment, and sends them to the server in setRobotInfo. The public fields hold the
 * values being edited. Until something overwrites them, volume and screen_color start at 1 and
 * city_id at 77. Only the robot-settings request decides what happens next. On success it shows a
 * toast and closes the screen after a delay, moving on to ActionGuideActivity when the screen was
 * opened from registration or binding.
 */
package com.selrovik.yb.activity.register;

import android.os.Handler;

import com.selrovik.yb.R;
import com.selrovik.yb.activity.MainActivity;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.fragment.create.BindFaltFragment;
import com.selrovik.yb.fragment.create.YBSettingOneFragment;
import com.selrovik.yb.http.factory.RetrofitMy;
import com.selrovik.yb.http.factory.RetrofitRobot;
import com.selrovik.yb.http.network.SimpleObserver;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.AppManager;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.zzz.NoneActivity;

public class YBSettingActivity extends NoneActivity {

    private String from;

    public int volume = 1;
    public int screen_color = 1;

    public String nick_name;
    public String sex;
    public String serialno;

    public int time_format;
    public int city_id = 77;
    public String lang;

    public String set_date;

    @Override
    protected void initView() {
        super.initView();
        setTitle("设置");
        // "from" picks the exit path in toNextPager; only "register" and "bind" lead on to
        // ActionGuideActivity.
        from = getIntent().getStringExtra("from");
        toFragment(new YBSettingOneFragment(), false);
    }

    public void setRobotInfo() {
        // /robot/setting carries no name or city: the robot's name and the city (the user's
        // region) go by their own calls.
        if (!StringUtils.isEmpty(nick_name)) {
            RetrofitRobot.getInstance().putModifyRobotName(nick_name.trim(), new SimpleObserver(this));
        }
        // Runs on every call and is not chained to the other requests, so its result has no effect
        // on navigation.
        RetrofitMy.getInstance().putModifyUserInfo(city_id, new SimpleObserver(this));
        // sex picks the request overload: when empty it is left out of the request, and only this
        // branch reacts to failure, by showing BindFaltFragment.
        if (StringUtils.isEmpty(sex)) {
            RetrofitRobot.getInstance().postSetRobotInfo(volume, screen_color, time_format, lang,
                    new SimpleObserver(this) {
                        @Override
                        protected void onSuccess(BaseResponse<String> response) {
                            super.onSuccess(response);
                            showToast(getString(R.string.set_success));
                            toNextPager();
                        }

                        @Override
                        protected void onFailure(BaseResponse response) {
                            super.onFailure(response);
                            toFragment(new BindFaltFragment(), true);
                        }
                    });
        } else {
            RetrofitRobot.getInstance().postSetRobotInfo(volume, screen_color, sex, time_format, lang,
                    new SimpleObserver(this) {
                        @Override
                        protected void onSuccess(BaseResponse<String> response) {
                            super.onSuccess(response);
                            showToast(getString(R.string.set_success));
                            toNextPager();
                        }
                    });
        }
    }

    private void toNextPager() {
        // The 2200 ms delay keeps the success toast on screen before the activity finishes.
        new Handler().postDelayed(() -> {
            if (!StringUtils.isEmpty(from) && (from.equals("register") || from.equals("bind"))) {
                startActivity(ActionGuideActivity.class);
            }
            finish();
        }, 2200);
    }

    @Override
    public void onBackClick() {
        // When the flag is set, MainActivity is closed and started again with "guide", and the
        // flag is cleared so the next back press only finishes this screen.
        if (AndroidUtils.readSharedPreferences("change_is_bind", false)) {
            AppManager.getInstance().finishActivity(MainActivity.class);
            startActivity(MainActivity.class, "guide");
            AndroidUtils.writeSharedPreferences("change_is_bind", false);
        }
        finish();
    }
}
