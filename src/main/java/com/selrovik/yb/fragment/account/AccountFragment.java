/*
 * Account settings screen. It shows the phone number and links to the phone-info and password
 * fragments. It also offers a personalized-push switch, account deletion, logout, and an unbind
 * button shown only when the user has a positive robot_id. The push switch saves its value under
 * self_push_isShow, broadcasts it through ASelfPushObservable, and then offers to open
 * MainActivity. Logout goes through a confirmation dialog and the logout API, then toLogin clears
 * the session and device data and restarts at LoginActivity. Back finishes the host activity
 * instead of returning to an earlier fragment.
 */
package com.selrovik.yb.fragment.account;

import android.os.Bundle;
import android.view.View;

import com.selrovik.yb.R;
import com.selrovik.yb.activity.LoginActivity;
import com.selrovik.yb.activity.MainActivity;
import com.selrovik.yb.app.App;
import com.selrovik.yb.base.fragment.ActionBarFragment;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.FragmentAccountBinding;
import com.selrovik.yb.http.factory.RetrofitMy;
import com.selrovik.yb.http.network.SimpleObserver;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.AppManager;
import com.selrovik.yb.utils.Constant;
import com.selrovik.yb.utils.DataCleanManager;
import com.selrovik.yb.utils.logutil.LocalLogUtil;
import com.selrovik.yb.views.dialog.MyDialog;
import com.selrovik.yb.views.dialog.UnbindTipsDialog;

/**
 * desc   : 账号信息
 */
public class AccountFragment extends ActionBarFragment<FragmentAccountBinding> {

    /**
     * logoutDialog and unbindTipsDialog are built once and reused. selfPushDialog is rebuilt on
     * every toggle because its message includes the new status.
     */
    private MyDialog logoutDialog;
    private UnbindTipsDialog unbindTipsDialog;
    private MyDialog selfPushDialog;

    @Override
    public void onActivityCreated(Bundle saveIinstanceState) {
        super.onActivityCreated(saveIinstanceState);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.account_manage);
        mBinding.tvPhone.setText(UserInfo.get().phone_no);
        mBinding.btPhone.setOnClickListener(view -> toFragment(new PhoneInfoFragment(), true));
        mBinding.btPassword.setOnClickListener(view -> toFragment(new SetNewPwdFragment(), true));

        // Defaults to true when nothing is stored, so the switch starts on until the user turns it
        // off.
        boolean isShow = AndroidUtils.readSharedPreferences("self_push_isShow", true);
        if (isShow) {
            mBinding.cbAdd.setChecked(true);
        } else {
            mBinding.cbAdd.setChecked(false);
        }
        mBinding.cbAdd.setOnCheckedChangeListener((view, ck) -> {
            // Programmatic setChecked calls also fire this listener. Only a change made by
            // pressing the view reaches setSelfPushEnabled.
            if (!view.isPressed()) {
                return;
            }
            setSelfPushEnabled(ck);
        });
        mBinding.btDeleteaccount.setOnClickListener(view -> toFragment(new AccountDeleteFragment(), false));
        mBinding.btLogout.setOnClickListener(view -> showLogoutDialog());
        // Unbind appears only when robot_id is positive. A value of zero or below hides the
        // button.
        if (UserInfo.get().robot_id > 0) {
            mBinding.btUnbind.setVisibility(View.VISIBLE);
            mBinding.btUnbind.setOnClickListener(view -> showUnbindTipsDialog());
        } else {
            mBinding.btUnbind.setVisibility(View.GONE);
        }
    }

    private void setSelfPushEnabled(boolean ck) {
        String status = ck ? "已打开" : "已关闭";
        //通知个性化推送状态改变
        ASelfPushObservable.getInstance().notifyDataChange(ck);
        AndroidUtils.writeSharedPreferences("self_push_isShow", ck);
        // The dialog message is the status text followed by a fixed question.
        showSelfPushDialog(status);
    }

    private void showSelfPushDialog(String status) {
        selfPushDialog = new MyDialog(getActivity(), status + "个性化推送，请问是否查看个性化推送？", true);
        selfPushDialog.setOnConfirmListener(() -> {
            startActivity(MainActivity.class);
        });
        selfPushDialog.show();
    }

    private void showUnbindTipsDialog() {
        if (unbindTipsDialog == null) {
            unbindTipsDialog = new UnbindTipsDialog(getActivity());
            unbindTipsDialog.setOnConfirmListener(() -> {
                toFragment(new UnBindFragment(), true);
            });
        }
        unbindTipsDialog.show();
    }

    private void showLogoutDialog() {
        if (logoutDialog == null) {
            logoutDialog = new MyDialog(getActivity(), "确认退出登录吗？", true);
            logoutDialog.setOnConfirmListener(() -> {
                RetrofitMy.getInstance().getLogout(new SimpleObserver(getActivity()) {
                    @Override
                    protected void onSuccess(BaseResponse<String> response) {
                        // Success or error both lead to toLogin. onFailure is not overridden, so a
                        // failure response does not log the user out locally.
                        toLogin();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        toLogin();
                    }
                });
            });
        }
        logoutDialog.show();
    }

    @Override
    public void onBackClick() {
        // getActivity is null when the fragment is not attached; the check avoids a
        // NullPointerException.
        if (getActivity() != null)
            getActivity().finish();
    }

    /**
     * Clears the token in memory and in preferences, wipes the cache, and empties the stored BLE
     * name, MAC, password and Wi-Fi password. It resets control_bgm to true, finishes every
     * activity and opens LoginActivity. Unlike AccountDeleteFragment.gotoLogin, it does not clear
     * the preference history and has no progress dialog to dismiss.
     */
    final void toLogin() {
        App.getInstance().stopServices();
        Constant.TOKEN = null;
        AndroidUtils.writeSharedPreferences("token", "");
        LocalLogUtil.writeChatLog("设置Token 为null " + "退出登录" + ":" + Constant.TOKEN + " - " + AccountFragment.class.getSimpleName() + ":toLogin");
        DataCleanManager.clearAllCache(App.getConText());
        AndroidUtils.writeSharedPreferences("ble_name", "");
        AndroidUtils.writeSharedPreferences("ble_mac", "");
        AndroidUtils.writeSharedPreferences("password", "");
        AndroidUtils.writeSharedPreferences("wifi_pwd", "");
        AndroidUtils.writeSharedPreferences("control_bgm", true);
        AppManager.getInstance().finishAllActivity();
        startActivity(LoginActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_account;
    }
}
