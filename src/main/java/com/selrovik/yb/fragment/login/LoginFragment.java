/*
 * Drives the login screen: a phone field, a password field and a login button whose enabled state
 * and error tip are recomputed after every edit and when a field loses focus. Accepted login taps
 * pass the raw phone and password to the hosting LoginActivity's gotoLogin. Forgot-password opens
 * ResetPwdFragment, and create opens RegisterActivity. onActivityCreated runs initData and then
 * initView, which attaches the listeners before onResume calls setData. Because of that order,
 * setData's setText calls fire the text watchers, so the stored credentials immediately update the
 * button and tip.
 */
package com.selrovik.yb.fragment.login;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.selrovik.yb.R;
import com.selrovik.yb.activity.LoginActivity;
import com.selrovik.yb.activity.MainActivity;
import com.selrovik.yb.activity.register.RegisterActivity;
import com.selrovik.yb.base.fragment.ActionBarFragment;
import com.selrovik.yb.databinding.FragmentLoginBinding;
import com.selrovik.yb.fragment.account.ResetPwdFragment;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.Constant;
import com.selrovik.yb.utils.CustomTextWatcher;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.utils.logutil.LocalLogUtil;
import com.selrovik.yb.utils.singleclick.SingleClickUtil;

public class LoginFragment extends ActionBarFragment<FragmentLoginBinding> {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    protected void initView() {
        setTitle(R.string.login);
        titleBinding.ivReturn.setVisibility(View.GONE);
        // The host activity is cast to LoginActivity, so this fragment only works inside that
        // activity; the texts are passed untrimmed.
        mBinding.btLogin.setOnClickListener(v -> {
            // The login only goes ahead when SingleClickUtil.isSingleClick() returns true; other
            // taps do nothing.
            if (SingleClickUtil.isSingleClick()) {
                LocalLogUtil.writeChatLog("点击登录按钮");
                String phone = mBinding.etPhone.getText().toString();
                String pwd = mBinding.etPwd.getText().toString();
                ((LoginActivity) getActivity()).gotoLogin(phone, pwd);
            }
        });
        mBinding.btForgetPwd.setOnClickListener(v -> {
            String phone = mBinding.etPhone.getText().toString();
            Bundle bundle = new Bundle();
            // The phone and the "from"="login" tag are added only when the number is non-empty and
            // passes isMobile; otherwise ResetPwdFragment gets an empty bundle.
            if (!StringUtils.isEmpty(phone) && StringUtils.isMobile(phone)) {
                bundle.putString("phone", phone);
                bundle.putString("from", "login");
            }
            toFragment(new ResetPwdFragment(), bundle, true);
        });
        mBinding.btCreate.setOnClickListener(v -> startActivity(RegisterActivity.class));

        // When the phone field loses focus, a trimmed length of 1 to 10 shows the format tip (for
        // example "1380013", 7 characters); an empty field shows nothing. judgeCondition clears
        // this tip again on the next edit.
        mBinding.etPhone.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                if (mBinding.etPhone.getText().toString().trim().length() < 11 &&
                        mBinding.etPhone.getText().toString().trim().length() > 0) {
                    setLoginBtnEnable();
                    mBinding.tvErrorTips.setText(getString(R.string.phone_format_error_tip));
                }
            }
        });
        // Same check for the password, untrimmed: 1 to 5 characters, such as "ab1", show the
        // password tip when focus leaves.
        mBinding.etPwd.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                if (mBinding.etPwd.getText().toString().length() < 6 &&
                        mBinding.etPwd.getText().toString().length() > 0) {
                    setLoginBtnEnable();
                    mBinding.tvErrorTips.setText(getString(R.string.password_format_error_tip));
                }
            }
        });

        // Both watchers run judgeCondition after each change, including the programmatic ones from
        // setData.
        mBinding.etPhone.addTextChangedListener(new CustomTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                judgeCondition();
            }
        });
        mBinding.etPwd.addTextChangedListener(new CustomTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                judgeCondition();
            }
        });
        mBinding.cbShowPwd.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            //切换密码的明文/密文显示
            mBinding.etPwd.setInputType(isChecked ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD :
                        InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            // Puts the cursor back at the end of the password after the input type has been
            // switched.
            mBinding.etPwd.setSelection(mBinding.etPwd.getText().toString().length());
        }));
        // When a token is already stored, the main screen opens after one second without any tap,
        // unless the user has left.
        if (!StringUtils.isEmpty(Constant.TOKEN)) {
            new Handler().postDelayed(() -> {
                if (getActivity() != null) startActivity(MainActivity.class);
            }, 1000);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setData();
    }

    /**
     * Refills both fields from shared preferences under "phone" and "password", defaulting to "".
     * Each setText triggers judgeCondition through the watchers.
     */
    private void setData() {
        String pwd = AndroidUtils.readSharedPreferences("password", "");
        String phone = AndroidUtils.readSharedPreferences("phone", "");
        mBinding.etPhone.setText(phone);
        mBinding.etPwd.setText(pwd);
        // Example: a stored phone with no stored password moves focus to the password field so the
        // user can type it straight away.
        if (!StringUtils.isEmpty(phone) && StringUtils.isEmpty(pwd)) {
            mBinding.etPwd.setFocusable(true);
            mBinding.etPwd.requestFocus();
        }
    }

    /**
     * The button state is refreshed first, then the tip is cleared, so at most one tip shows. A
     * phone not starting with '1' (for example "2345") takes priority and returns early. The
     * password tip appears only from 6 characters on, when there is no digit or no letter
     * ("abcdef" shows it, "abc" does not yet).
     */
    private void judgeCondition() {
        setLoginBtnEnable();
        String phone = mBinding.etPhone.getText().toString();
        String pwd = mBinding.etPwd.getText().toString();
        mBinding.tvErrorTips.setText("");
        if (phone.length() >= 1 && phone.charAt(0) != '1') {
            mBinding.tvErrorTips.setText(getString(R.string.tips_phone_format_error));
            return;
        }
        if (pwd.length() >= 6) {
            if (!(StringUtils.hasDigit(pwd) && StringUtils.hasLetter(pwd))) {
                mBinding.tvErrorTips.setText(getString(R.string.tips_pwd_format_error));
            }
        }
    }

    /**
     * The button starts disabled and is enabled only when every condition holds: a non-empty phone
     * that passes isMobile, and a password of at least 6 characters with a digit and a letter,
     * such as "abc123".
     */
    private void setLoginBtnEnable() {
        String phone = mBinding.etPhone.getText().toString();
        String pwd = mBinding.etPwd.getText().toString();
        mBinding.btLogin.setEnabled(false);
        if (!TextUtils.isEmpty(phone) && StringUtils.isMobile(phone)
                && !TextUtils.isEmpty(pwd) && pwd.length() >= 6 && StringUtils.hasDigit(pwd)
                && StringUtils.hasLetter(pwd)) {
            mBinding.btLogin.setEnabled(true);
        }
    }
}
