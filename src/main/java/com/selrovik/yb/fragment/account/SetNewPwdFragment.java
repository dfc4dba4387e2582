/*
 * Lets a signed-in user change their password by entering the old password, a new one and a repeat
 * of the new one. Every keystroke in any field runs judgeCondition, which refreshes the submit
 * button and sets at most one inline error tip. Leaving a field runs a separate, narrower check.
 * The three checkboxes each switch one field between masked and visible text. Submitting sends the
 * old and new values through RetrofitMy, and only a successful response clears the stored password
 * and leaves the screen.
 */
package com.selrovik.yb.fragment.account;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;

import com.selrovik.yb.R;
import com.selrovik.yb.base.fragment.ActionBarFragment;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.FragmentSetNewPwdBinding;
import com.selrovik.yb.http.factory.RetrofitMy;
import com.selrovik.yb.http.network.SimpleObserver;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.MyTextChangeWatcher;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.views.dialog.MyDialog;

public class SetNewPwdFragment extends ActionBarFragment<FragmentSetNewPwdBinding> implements MyTextChangeWatcher.TextChangeListener {
    /**
     * Built on first use by showSendCodeDialog and then reused, so its confirm listener is
     * attached only once.
     */
    private MyDialog sendCodeDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_set_new_pwd;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        initView();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView() {
        super.initView();

        setTitle(getString(R.string.set_new_pwd));

        mBinding.btForgetPwd.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("from", "set_pwd");
            toFragment(new ResetPwdFragment(), bundle, true);
        });

        mBinding.cbShowOld.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Switches between the visible and masked password variations of text input. The
            // following setSelection puts the cursor back at the end of the existing text after
            // the type change.
            mBinding.etOldPwd.setInputType(isChecked ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mBinding.etOldPwd.setSelection(mBinding.etOldPwd.getText().toString().length());
        });

        mBinding.cbShowPwd.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mBinding.etPwd.setInputType(isChecked ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mBinding.etPwd.setSelection(mBinding.etPwd.getText().toString().length());
        });

        mBinding.cbAgainPwd.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mBinding.etAgainPwd.setInputType(isChecked ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mBinding.etAgainPwd.setSelection(mBinding.etAgainPwd.getText().toString().length());
        });

        // All three watchers report to this fragment's onTextChange, so a change in any field
        // re-runs the full validation.
        mBinding.etOldPwd.addTextChangedListener(new MyTextChangeWatcher(mBinding.etOldPwd, this));
        mBinding.etPwd.addTextChangedListener(new MyTextChangeWatcher(mBinding.etPwd, this));
        mBinding.etAgainPwd.addTextChangedListener(new MyTextChangeWatcher(mBinding.etAgainPwd, this));

        // This restriction is applied only to the new-password field, not to the old or repeat
        // fields.
        StringUtils.setEditTextInhibitInputSpace(mBinding.etPwd, 12);

        mBinding.etOldPwd.setOnFocusChangeListener((v, hasFocus) -> {
            // Fires only when focus leaves the field with 1 to 5 characters, so an empty field
            // passes silently. setPwdBtnEnable then leaves the button disabled because the length
            // is under 6.
            if (!hasFocus && mBinding.etOldPwd.getText().toString().length() < 6 && mBinding.etOldPwd.getText().toString().length() > 0) {
                setPwdBtnEnable();
                mBinding.tvErrorTips.setText(getString(R.string.password_format_error_tip));
            }

        });

        mBinding.etPwd.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus && mBinding.etPwd.getText().toString().length() < 6 && mBinding.etPwd.getText().toString().length() > 0) {
                setPwdBtnEnable();
                mBinding.tvErrorTips.setText(getString(R.string.password_format_error_tip));
            }

        });

        mBinding.etAgainPwd.setOnFocusChangeListener((v, hasFocus) -> {
            // Compares trimmed values: "abc123 " against "abc123" raises no tip here.
            // setPwdBtnEnable compares the untrimmed text, though, so the button stays off.
            if (!hasFocus && !TextUtils.isEmpty(mBinding.etAgainPwd.getText().toString().trim()) && !mBinding.etAgainPwd.getText().toString().trim().equals(mBinding.etPwd.getText().toString().trim())) {
                setPwdBtnEnable();
                mBinding.tvErrorTips.setText(getString(R.string.tips_twice_pwd_difference));
            }

        });


        mBinding.btSetPwd.setOnClickListener(v -> {
            // The repeat field is not sent; it only gates the button through setPwdBtnEnable.
            modifyPwd(mBinding.etOldPwd.getText().toString(), mBinding.etPwd.getText().toString());
        });

    }

    /**
     * 提示可通过短信验证码重置密码。
     */
    private void showSendCodeDialog() {
        if (sendCodeDialog == null) {
            sendCodeDialog = new MyDialog(getActivity(), "", "你的账号已经绑定手机号，可通过短信验证码重置密码。\n\n是否发送验证码到" + UserInfo.get().phone + "？");
            sendCodeDialog.setOnConfirmListener(() -> {
                toFragment(new ResetPwdTwoFragment(), true);
            });
        }
        sendCodeDialog.show();
    }

    private void modifyPwd(String oldPwd, final String newPwd) {
        // Failure handling is left to SimpleObserver. On success, the saved "password" preference
        // is overwritten with an empty string before onBackClick returns.
        RetrofitMy.getInstance().putModifyPwd(oldPwd, newPwd, new SimpleObserver(getContext()) {
            @Override
            protected void onSuccess(BaseResponse<String> response) {
                showToast(getString(R.string.set_success));
                AndroidUtils.writeSharedPreferences("password", "");
                onBackClick();
            }
        });
    }


    @Override
    public void onTextChange(EditText editText, String s) {
        judgeCondition();
    }

    private void judgeCondition() {
        // Runs first so that the button state is refreshed even when a format check below returns
        // early.
        setPwdBtnEnable();
        String oldPwd = mBinding.etOldPwd.getText().toString();
        String newPwd = mBinding.etPwd.getText().toString();
        String againNewPwd = mBinding.etAgainPwd.getText().toString();

        // Clears the previous tip. The checks below then set at most one, in this order:
        // old-password format, new-password format, then mismatch.
        mBinding.tvErrorTips.setText("");

        // A value under 6 characters is never flagged here. A value of 6 or more is flagged unless
        // both hasDigit and hasLetter return true.
        if (oldPwd.length() >= 6 && !(StringUtils.hasDigit(oldPwd) && StringUtils.hasLetter(oldPwd))) {
            mBinding.tvErrorTips.setText(getString(R.string.tips_pwd_format_error));
            return;
        }

        if (newPwd.length() >= 6 && !(StringUtils.hasDigit(newPwd) && StringUtils.hasLetter(newPwd))) {
            mBinding.tvErrorTips.setText(getString(R.string.tips_pwd_format_error));
            return;
        }

        // This reduces to flagging a non-empty repeat that is not a prefix of the new password,
        // because a same-length prefix is already equal. With new "abc123", a repeat of "abc"
        // shows no tip while typing, but "abd" shows the mismatch tip.
        if (!TextUtils.isEmpty(againNewPwd) && !(newPwd.startsWith(againNewPwd) && !(againNewPwd.length() == newPwd.length() && !(againNewPwd.equals(newPwd))))) {
            mBinding.tvErrorTips.setText(getString(R.string.tips_twice_pwd_difference));
        }

    }

    private void setPwdBtnEnable() {
        String oldPwd = mBinding.etOldPwd.getText().toString();
        String newPwd = mBinding.etPwd.getText().toString();
        String againNewPwd = mBinding.etAgainPwd.getText().toString();

        // Starts disabled and enables only when the old and new passwords each have at least 6
        // characters and pass both hasDigit and hasLetter, and the repeat exactly equals the new
        // password.
        mBinding.btSetPwd.setEnabled(false);

        if (!TextUtils.isEmpty(oldPwd) && oldPwd.length() >= 6 && StringUtils.hasDigit(oldPwd) && StringUtils.hasLetter(oldPwd)
                && !TextUtils.isEmpty(newPwd) && newPwd.length() >= 6 && StringUtils.hasDigit(newPwd) && StringUtils.hasLetter(newPwd)
                && !TextUtils.isEmpty(againNewPwd) && againNewPwd.equals(newPwd))
            mBinding.btSetPwd.setEnabled(true);
    }
}
