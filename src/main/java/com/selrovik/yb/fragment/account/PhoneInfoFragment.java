/*
 * Shows the account's phone number with a way into ModifyPhoneFragment, plus a title-bar button
 * that destroys the account. Destruction runs as a chain: confirmation dialog, progress dialog,
 * destroy request, logout request, then a local sign-out. The sign-out clears the token, stored
 * preferences and cache and starts LoginActivity. Both dialogs are built lazily, held in fields,
 * and dropped in onStop when they are showing.
 */
package com.selrovik.yb.fragment.account;

import com.selrovik.yb.R;
import com.selrovik.yb.activity.LoginActivity;
import com.selrovik.yb.app.App;
import com.selrovik.yb.base.fragment.ActionBarFragment;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.FragmentPhoneInfoBinding;
import com.selrovik.yb.http.factory.RetrofitMy;
import com.selrovik.yb.http.network.SimpleObserver;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.AppManager;
import com.selrovik.yb.utils.Constant;
import com.selrovik.yb.utils.DataCleanManager;
import com.selrovik.yb.utils.logutil.LocalLogUtil;
import com.selrovik.yb.views.ProgressDialog;
import com.selrovik.yb.views.dialog.DestroyUserDialog;

public class PhoneInfoFragment extends ActionBarFragment<FragmentPhoneInfoBinding> {

    private DestroyUserDialog destroyDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_phone_info;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilt on each resume so the number reflects UserInfo after ModifyPhoneFragment has
        // updated it.
        initView();
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        // Same refresh when the fragment is shown again after being hidden rather than resumed.
        if (!isHidden && isVisible()) initView();
    }

    @Override
    protected void initView() {
        super.initView();

        setTitle(getString(R.string.phone_info));

        mBinding.tvPhone.setText(getString(R.string.your_phone_colon) + UserInfo.get().phone);

        mBinding.btChange.setOnClickListener(v -> toFragment(new ModifyPhoneFragment(), true));
        setTitleRightBlueButton(getString(R.string.destroy), v -> showDestroyDialog());

        // Applied after setTitleRightBlueButton, so these are the background and colour left on
        // the button.
        titleBinding.tvTitleRight.setBackgroundResource(R.drawable.shape_radius4_default);
        titleBinding.tvTitleRight.setTextColor(getResources().getColor(R.color.gray_2));
    }

    private void showDestroyDialog() {
        if (destroyDialog == null) {
            destroyDialog = new DestroyUserDialog(getActivity());
            // The listener is attached only at creation; onStop clears the field when the dialog
            // is showing, so a later tap builds a new dialog.
            destroyDialog.setOnConfirmListener(() -> {
                goDestroyUser();
                destroyDialog.dismiss();
            });
        }
        destroyDialog.show();
    }

    private ProgressDialog progressDialog;

    private void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(getActivity(), false);
        }
        progressDialog.show();
        // The message is set on every show, including when the dialog is reused.
        progressDialog.setMessage(getString(R.string.log_off_ing));
    }

    private void goDestroyUser() {
        showProgressDialog();
        RetrofitMy.getInstance().getDestroyUser(new SimpleObserver(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse<String> response) {
                super.onSuccess(response);
                // Success moves on to the logout request, and the progress dialog stays up until
                // gotoLogin closes it.
                goLogout();
            }

            @Override
            protected void onFailure(BaseResponse response) {
                super.onFailure(response);
                // On failure only the progress dialog is closed, and the user stays signed in.
                if (progressDialog != null) progressDialog.dismiss();
            }
        });
    }

    private void goLogout() {
        RetrofitMy.getInstance().getLogout(new SimpleObserver(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse<String> response) {
                // Local sign-out runs both when the logout request succeeds and when it errors.
                gotoLogin();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                gotoLogin();
            }
        });
    }

    private void gotoLogin() {
        if (progressDialog != null) progressDialog.dismiss();
        App.getInstance().stopServices();

        Constant.TOKEN = null;
        AndroidUtils.writeSharedPreferences("token", "");
        // TOKEN is already null here, so the string concatenation logs the text null.
        LocalLogUtil.writeChatLog("设置Token 为null 注销账号 退出登录:" + Constant.TOKEN + " - " + AccountFragment.class.getSimpleName() + "" + ":toLogin");

        // The first-install flag is written after this history clear, so it is set when the login
        // screen starts.
        AndroidUtils.clearSharedPreferencesHistory();
        DataCleanManager.clearAllCache(App.getConText());

        // 保存第一次安装
        AndroidUtils.writeSharedPreferences("is_first_install", false);
        // Finishes the activities tracked by AppManager before starting the login screen.
        AppManager.getInstance().finishAllActivity();
        startActivity(LoginActivity.class);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Showing dialogs are dismissed and nulled so the next use builds fresh ones.
        if (destroyDialog != null && destroyDialog.isShowing()) {
            destroyDialog.dismiss();
            destroyDialog = null;
        }

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
