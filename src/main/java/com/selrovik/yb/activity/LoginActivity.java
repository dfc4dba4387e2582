/*
 * Hosts the login flow: it shows LoginFragment and exposes methods that the fragment can reach
 * through the static loginActivity reference. On the first launch a privacy dialog must be
 * confirmed before runtime permissions are requested; on later launches permissions are requested
 * straight away. A password login stores the token and the user's phone, then fetches the user
 * profile. That profile decides whether a record-cleanup service starts and whether the user lands
 * on StoreActivity or MainActivity.
 */
package com.selrovik.yb.activity;

import android.content.Intent;
import android.os.Bundle;

import com.selrovik.yb.R;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.user.LoginInfo;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.fragment.login.LoginFragment;
import com.selrovik.yb.http.factory.RetrofitMy;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.service.RecordDeleteService;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.Constant;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.logutil.LocalLogUtil;
import com.selrovik.yb.views.dialog.PrivacyPolicyDialog;
import com.selrovik.yb.zzz.NoneActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe : 登录注册、密码、找回密码
 */
public class LoginActivity extends NoneActivity {

    /**
     * Static handle to the live instance; it is set in initView and cleared in onDestroy.
     */
    public static LoginActivity loginActivity;

    @Override
    protected void initView() {
        super.initView();

        loginActivity=this;
        //界面设置沉浸状态栏
        this.hideStatusBar();
        this.hideTitleBar();

        toFragment(new LoginFragment());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The reference is cleared only if it still points at this instance, so destroying an old
        // instance does not wipe a newer one's reference.
        if (loginActivity == this) {
            loginActivity = null;
        }
    }

    @Override
    protected void initData() {
        super.initData();

        //首次安装时显示隐私政策
        if (AndroidUtils.readSharedPreferences("is_first_install",true)) {
            // The preference defaults to true, so a fresh install with no stored key shows the
            // dialog, and permissions are requested only after onConfirm.
            showPriacyDialog();
        } else {
            questPermission();
        }
    }
    @Override
    protected void hasPermission(int code) {
        super.hasPermission(code);
        ILog.x(getTAG() + " : 权限请求成功！ ");
        // Request code 0 is the one questPermission uses, so the log directory is set up only once
        // that permission batch is granted.
        if(code==0){
            LocalLogUtil.initDir();
        }
    }


    @Override
    protected void noPermission(int code) {
        super.noPermission(code);
        ILog.x(getTAG() + " : 权限不全！ ");
    }

    public void gotoLogin(String phone, String pwd) {
        RetrofitMy.getInstance().postLogin(phone, pwd, new MyObserver<LoginInfo>(this) {
            @Override
            protected void onSuccess(BaseResponse<LoginInfo> t) {

                // The token is stored in the shared Constant field and in preferences before
                // getUserInfo is called.
                Constant.TOKEN = t.result.token;
                LocalLogUtil.writeChatLog("设置Token - login:gotoLogin");
                LoginInfo.setUserInfo(t.result);
                AndroidUtils.writeSharedPreferences("phone", phone);
                // An empty string is written over the saved password, so only the phone and token
                // persist after login.
                AndroidUtils.writeSharedPreferences("password", "");
                AndroidUtils.writeSharedPreferences("token", t.result.token);

                // Navigation waits for the profile because gotoMainActivity chooses its target
                // from the stored user's robot_id.
                getUserInfo();
            }
        });
    }

    private void questPermission() {
        List<String> permission = new ArrayList<>();
        permission.add("android.permission.CAMERA");
        permission.add("android.permission.READ_EXTERNAL_STORAGE");
        permission.add("android.permission.WRITE_EXTERNAL_STORAGE");
        permission.add("android.permission.ACCESS_COARSE_LOCATION");
        permission.add("android.permission.ACCESS_FINE_LOCATION");
        permission.add("android.permission.ACCESS_COARSE_LOCATION");
        permission.add("android.permission.ACCESS_WIFI_STATE");
        permission.add("android.permission.RECORD_AUDIO");
        permission.add("android.permission.READ_CONTACTS");
        permissionHelper.requestPermissions(permission, 0);
    }

    private void getUserInfo() {
        RetrofitMy.getInstance().getUserInfo(new MyObserver<UserInfo>(this) {
            @Override
            protected void onSuccess(BaseResponse<UserInfo> t) {
                UserInfo.setUserInfo(t.result);

                // Only chat_record_off equal to 1 skips RecordDeleteService; any other value, such
                // as 0, starts it.
                if (UserInfo.get() != null && UserInfo.get().chat_record_off != 1) {
                    startService(new Intent(mContext, RecordDeleteService.class));
                }
                gotoMainActivity();
            }

            @Override
            protected void onFailure(BaseResponse t) {
                // Failure only defers to the base observer and does not navigate, so the user
                // stays on the login screen.
                super.onFailure(t);
            }
        });
    }

    public void gotoMessageLogin(String phone, String code) {
        gotoMainActivity();
    }

    public void gotoFindPwd(String phone, String code, String newPsw) {
        gotoMainActivity();
    }

    private void gotoMainActivity() {
        // For example, robot_id 0 routes to StoreActivity and robot_id 3 to MainActivity; if no
        // user is stored, the else branch opens MainActivity.
        if (UserInfo.get() != null && UserInfo.get().robot_id <= 0) {
            startActivity(StoreActivity.class, "login");
        } else {
            startActivity(MainActivity.class, "login");
        }
        // Finishing removes the login screen from the back stack once the next screen has been
        // started.
        finish();
    }



    /**
     * dialog-隐私政策
     */
    private void showPriacyDialog() {
        final PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(this);
        dialog.setOnPrivacyPolicyListener(new PrivacyPolicyDialog.OnPrivacyPolicyListener() {
            @Override
            public void onPrivacy() {
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(R.string.yb_privacy));
                // isDarkModel selects the dark or light variant of the privacy page, which
                // MyWebViewActivity loads from the file_url key.
                String urlStr = isDarkModel ? "https://web.app.example/ybpolicy/index.html" : "https://web.app.example/ybpolicy/index_w.html";
                bundle.putString("file_url", urlStr);
                startActivity(MyWebViewActivity.class, bundle);
            }

            @Override
            public void onPolicy() {
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(R.string.yb_agreement));
                String urlStr = isDarkModel ? "https://web.app.example/ybagreement/index.html" : "https://web.app.example/ybagreement/index_w.html";
                bundle.putString("file_url", urlStr);
                startActivity(MyWebViewActivity.class, bundle);
            }

            @Override
            public void onConfirm() {
                // The flag is cleared before the permission request, so the dialog is not shown
                // again on the next launch even if permissions are refused.
                AndroidUtils.writeSharedPreferences("is_first_install", false);
                questPermission();
            }
        });
        dialog.show();
    }
}
