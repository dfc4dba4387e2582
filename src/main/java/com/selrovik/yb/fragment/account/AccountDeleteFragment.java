/*
 * Account-deletion screen. It shows the user's phone number and asks for confirmation in
 * DestroyUserDialog. It then calls the destroy-user API, then the logout API, and finally
 * gotoLogin, which wipes local session data and returns to LoginActivity. The progress dialog
 * stays up across both requests. It is dismissed in gotoLogin, or earlier when the destroy request
 * fails or errors. Once the destroy call succeeds, either a successful logout or a logout error
 * leads to gotoLogin.
 */
package com.selrovik.yb.fragment.account;

import android.os.Bundle;

import com.selrovik.yb.R;
import com.selrovik.yb.activity.LoginActivity;
import com.selrovik.yb.app.App;
import com.selrovik.yb.base.fragment.ActionBarFragment;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.FragmentAccountDeleteBinding;
import com.selrovik.yb.http.factory.RetrofitMy;
import com.selrovik.yb.http.network.SimpleObserver;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.AppManager;
import com.selrovik.yb.utils.Constant;
import com.selrovik.yb.utils.DataCleanManager;
import com.selrovik.yb.utils.logutil.LocalLogUtil;
import com.selrovik.yb.views.ProgressDialog;
import com.selrovik.yb.views.dialog.DestroyUserDialog;

/**
 * desc   : 账号注销
 */
public class AccountDeleteFragment extends ActionBarFragment<FragmentAccountDeleteBinding> {

    /**
     * Created lazily in showProgressDialog. The failure handlers and gotoLogin dismiss it without
     * a null check; this works because goDestroyUser shows it before any request starts.
     */
    private ProgressDialog progressDialog;
    private DestroyUserDialog destroyDialog;

    @Override
    public void onActivityCreated(Bundle saveIinstanceState) {
        super.onActivityCreated(saveIinstanceState);
        initView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden && isVisible()) {
            initView();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("账号注销");
        // Fills a formatted string resource with the phone number stored in UserInfo.
        mBinding.phoneTextView.setText(getString(R.string.xxx_account_delete_phone, UserInfo.get().phone));
        mBinding.btConfirmDeleteAccount.setOnClickListener(view -> showDestroyDialog());
    }

    private void showDestroyDialog() {
        if (destroyDialog == null) {
            destroyDialog = new DestroyUserDialog(getActivity());
            destroyDialog.setOnConfirmListener(() -> {
                // The request starts before the dialog is dismissed. Both steps run in the same
                // listener call.
                goDestroyUser();
                destroyDialog.dismiss();
            });
        }
        destroyDialog.show();
    }

    private void showProgressDialog() {
        // The first call creates the dialog. Every call then shows it and sets the message again.
        if (progressDialog == null)
            progressDialog = ProgressDialog.show(getActivity(), false);
        progressDialog.show();
        progressDialog.setMessage(getString(R.string.log_off_ing));
    }

    private void goDestroyUser() {
        showProgressDialog();
        RetrofitMy.getInstance().getDestroyUser(new SimpleObserver(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse<String> response) {
                super.onSuccess(response);
                // Success only chains into the logout request. Local state is cleared later, in
                // gotoLogin.
                goLogout();
            }

            @Override
            protected void onFailure(BaseResponse response) {
                super.onFailure(response);
                progressDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                progressDialog.dismiss();
            }
        });
    }

    private void goLogout() {
        RetrofitMy.getInstance().getLogout(new SimpleObserver(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse<String> response) {
                // Unlike the destroy request's success handler, this one does not call
                // super.onSuccess.
                gotoLogin();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                gotoLogin();
            }
        });
    }

    /**
     * The token is cleared both in memory and in preferences before the preference history and
     * cache are wiped. is_first_install is written after those clears, so they cannot undo it. All
     * activities are finished before LoginActivity is started.
     */
    private void gotoLogin() {
        progressDialog.dismiss();
        App.getInstance().stopServices();
        Constant.TOKEN = null;
        AndroidUtils.writeSharedPreferences("token", "");
        LocalLogUtil.writeChatLog("设置Token 为null " + "注销账号" + " 退出登录:" + Constant.TOKEN + " - " + AccountFragment.class.getSimpleName() + ":toLogin");
        AndroidUtils.clearSharedPreferencesHistory();
        DataCleanManager.clearAllCache(App.getConText());
        AndroidUtils.writeSharedPreferences("is_first_install", false);
        AppManager.getInstance().finishAllActivity();
        startActivity(LoginActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_account_delete;
    }
}
