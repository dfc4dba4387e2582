/*
 * Runs the launch screen: the logo GIF plays once, then after a further 500 ms the stored token
 * decides the route. With no token, Constant.TOKEN is cleared and LoginActivity opens. With one,
 * it becomes Constant.TOKEN and the user profile is fetched. A fetched profile is saved, may start
 * RecordDeleteService, and leads to StoreActivity when robot_id is zero or less, otherwise to
 * MainActivity. A failed fetch falls back to login, and each of these routes finishes this
 * activity.
 */
package com.selrovik.yb.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import com.selrovik.yb.R;
import com.selrovik.yb.app.App;
import com.selrovik.yb.base.activity.ActionBarActivity;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.eventbusbean.GotoPageMsgBean;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.ActivityWelcomeLayoutBinding;
import com.selrovik.yb.http.factory.RetrofitMy;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.service.RecordDeleteService;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.Constant;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.utils.glide.GifLoadOneTimeGif;
import com.selrovik.yb.utils.permission.PermissionInterface;

import org.greenrobot.eventbus.EventBus;

/**
 * 启动页：播放Logo动画后校验Token
 * Token存在则获取用户信息后进入主界面或商城，否则进入登录界面
 */

public class WelcomeActivity extends ActionBarActivity<ActivityWelcomeLayoutBinding>
        implements PermissionInterface {
    /**
     * Name of the private preferences file in which toWriteShared stores the IS_FIRST flag.
     */
    private static final String APP_NAME = "yc";
    private static final String IS_FIRST = "is_first";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //隐藏状态和标题栏
        setContentView(R.layout.activity_welcome_layout);
        hideStatusBar();
        hideTitleBar();

        GifLoadOneTimeGif.loadOneTimeGif(this, R.mipmap.logo_gif, mBinding.ivGif, 1, new GifLoadOneTimeGif.GifListener() {
            @Override
            public void gifPlayComplete() {
                new Handler().postDelayed(() -> {
                    // The activity may have closed during the delay, in which case no screen is
                    // started.
                    if (!isFinishing()) judgeToken();
                },500);
            }
        });
    }

    /**
     * 写入非首次运行标记
     */
    private void toWriteShared() {
        SharedPreferences sharedPreferences = getSharedPreferences(APP_NAME, MODE_PRIVATE); //私有数据
        SharedPreferences.Editor editor = sharedPreferences.edit();//获取编辑器
        editor.putBoolean(IS_FIRST, false);
        editor.apply();
    }


    /**
     * 判断Token是否存在
     */
    private void judgeToken() {
        String tokenStr = AndroidUtils.readSharedPreferences("token", "");
        ILog.x(getTAG() + " : token = " + tokenStr);
        // Trimming first means a token made only of spaces counts as missing.
        if (StringUtils.isEmpty(tokenStr.trim())) {
            //token无效
            Constant.TOKEN = "";
            startActivity(LoginActivity.class);
            finish();
        } else {
            //token有效,直接获取自己信息
            Constant.TOKEN = tokenStr;
            getUserInfo();
        }
    }

    private void getUserInfo() {
        // Cleared before the request starts, whether or not the request later succeeds.
        App.isNeedUpdateUserInfo = false;
        RetrofitMy.getInstance().getUserInfo(new MyObserver<UserInfo>(this) {
            @Override
            protected void onSuccess(BaseResponse<UserInfo> t) {

                UserInfo.setUserInfo(t.result);
                //开启记录删除服务
                if (UserInfo.get() != null && UserInfo.get().chat_record_off != 1) {
                    startService(new Intent(mContext, RecordDeleteService.class));
                }
                //未领养机器人则进入商城
                if (UserInfo.get() != null && UserInfo.get().robot_id <= 0) {
                     // Posted as sticky before the store starts, so StoreActivity receives it as
                     // soon as it registers with EventBus.
                     EventBus.getDefault().postSticky(new GotoPageMsgBean(GotoPageMsgBean.STORE_UNBIND));
                    startActivity(StoreActivity.class, "welcome");
                } else {
                    startActivity(MainActivity.class, "welcome");
                }
                finish();
            }

            @Override
            protected void onFailure(BaseResponse e) {
                super.onFailure(e);
                startActivity(LoginActivity.class);
                finish();
            }

        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
