/*
 * Lets the user move the account to a new phone number by entering the number, an SMS or email
 * code, the password twice and, optionally, an email, all checked as they change. Every text
 * change and the email toggle go through judgeCondition, which first recomputes whether the
 * continue button is enabled through setChangeBtnEnable and then shows at most one inline error.
 * Losing focus on a field adds further length and format tips. The continue button opens a
 * confirmation dialog; on success the cached user, stored phone and stored password are updated,
 * user info is fetched again, and a tips dialog leads back to AccountFragment. Two countdown
 * timers bound to the code buttons are created before the listeners that start them and are
 * cancelled in onStop.
 */
package com.selrovik.yb.fragment.account;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.selrovik.yb.R;
import com.selrovik.yb.base.fragment.ActionBarFragment;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.FragmentChangePhoneBinding;
import com.selrovik.yb.http.factory.RetrofitCommon;
import com.selrovik.yb.http.factory.RetrofitMy;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.http.network.SimpleObserver;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.MyTextChangeWatcher;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.utils.TimerCount;
import com.selrovik.yb.views.dialog.MyDialog;
import com.selrovik.yb.views.dialog.TipsDialog;

/**
 * 功能: 修改手机号码fragment
 * <p>
 */
public class ModifyPhoneFragment extends ActionBarFragment<FragmentChangePhoneBinding> implements MyTextChangeWatcher.TextChangeListener {

    /**
     * Created on the first continue click and reused afterwards, while its confirm listener is
     * replaced on every click.
     */
    private MyDialog sureDialog;

    /**
     * Countdown attached to the phone code button, started after each SMS request.
     */
    private TimerCount timer;
    /**
     * Countdown attached to the email code button, started after each email code request.
     */
    private TimerCount timer1;

    /**
     * True while the email row is shown; it starts false, so the first tap on llSelectEmail
     * reveals the row.
     */
    private boolean isShowEmail;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_change_phone;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData must run before initView because the code button listeners set up in initView
        // call start on the timers it creates.
        initData();
        initView();
    }

    @Override
    protected void initData() {
        super.initData();
        timer = new TimerCount(mBinding.btGetCode);
        timer1 = new TimerCount(mBinding.btGetEmailCode);
    }

    @Override
    protected void initView() {
        super.initView();
        //标题栏
        setTitle(getString(R.string.change_phone));

        // Falls back to an empty string when no phone was stored, so the tip then shows no number.
        String oldPhone = AndroidUtils.readSharedPreferences("phone", "");
        mBinding.tvTip.setText(getString(R.string.tips_change_phone, oldPhone));

        mBinding.btGetCode.setOnClickListener(v -> {
            String phoneNum = mBinding.etPhone.getText().toString();
            // Checks run in order, empty first, then fewer than 11 characters or failing isMobile,
            // and either one returns without sending.
            if (StringUtils.isEmpty(phoneNum)) {
                showToast(getString(R.string.tips_phone_is_empty));
                return;
            } else if (phoneNum.length() < 11 || !StringUtils.isMobile(phoneNum)) {
                showToast(getString(R.string.tips_phone_format_error_text));
                return;
            }

            // The countdown starts right after the request is issued, without waiting for its
            // outcome.
            RetrofitCommon.getInstance().postSendSMS(3, 1, phoneNum,new SimpleObserver(getActivity()));

            timer.start();

        });

        mBinding.btGetEmailCode.setOnClickListener(v -> {
            // This holds the email field's text; the request below differs from the phone one only
            // in its second argument, 2 instead of 1.
            String phoneNum = mBinding.etEmail.getText().toString();
            if (TextUtils.isEmpty(phoneNum)) {
                showToast(getString(R.string.tips_email_is_empty));
                return;
            } else if (!StringUtils.isEmail(phoneNum)) {
                showToast(getString(R.string.tips_email_format_error_text));
                return;
            }
            RetrofitCommon.getInstance().postSendSMS(3, 2, phoneNum,new SimpleObserver(getActivity()));

            timer1.start();

        });

        mBinding.cbShowPwd.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mBinding.etPwd.setInputType(isChecked ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);//显示密码
            // Changing the input type moves the cursor, so it is put back at the end of the text.
            mBinding.etPwd.setSelection(mBinding.etPwd.getText().toString().length());
        });
        mBinding.cbAgainPwd.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mBinding.etAgainPwd.setInputType(isChecked ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);//显示密码
            mBinding.etAgainPwd.setSelection(mBinding.etAgainPwd.getText().toString().length());
        });

        mBinding.llSelectEmail.setOnClickListener(v -> {
            // With isShowEmail still false before the flip, the email row is shown, the option
            // marked selected and the phone code button hidden; true reverses all three.
            mBinding.llEmail.setVisibility(isShowEmail ? View.INVISIBLE : View.VISIBLE);
            mBinding.ivShowEmail.setImageResource(isShowEmail ? R.drawable.icon_circle_unselected : R.mipmap.icon_circle_select);
            mBinding.btGetCode.setVisibility(isShowEmail ? View.VISIBLE : View.INVISIBLE);
            isShowEmail = !isShowEmail;
            // Re-evaluates the button, because setChangeBtnEnable only demands a valid email while
            // the row is visible.
            judgeCondition();
        });

        mBinding.etPhone.addTextChangedListener(new MyTextChangeWatcher(mBinding.etPhone, this));
        mBinding.etCode.addTextChangedListener(new MyTextChangeWatcher(mBinding.etCode, this));
        mBinding.etPwd.addTextChangedListener(new MyTextChangeWatcher(mBinding.etPwd, this));
        mBinding.etAgainPwd.addTextChangedListener(new MyTextChangeWatcher(mBinding.etAgainPwd, this));
        StringUtils.setEditTextInhibitInputSpace(mBinding.etPwd, 12);
        mBinding.etEmail.addTextChangedListener(new MyTextChangeWatcher(mBinding.etEmail, this));

        mBinding.etPhone.setOnFocusChangeListener((v, hasFocus) -> {
            // Only partial input is flagged on losing focus, for example 7 digits; an empty field
            // or 11 or more digits leaves the tip alone. The button is recomputed first, then the
            // tip is set.
            if (!hasFocus && mBinding.etPhone.getText().toString().trim().length() < 11 && mBinding.etPhone.getText().toString().trim().length() > 0) {
                setChangeBtnEnable();
                mBinding.tvErrorTips.setText(getString(R.string.phone_format_error_tip));
            }
        });

        mBinding.etPwd.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus && mBinding.etPwd.getText().toString().length() < 6 && mBinding.etPwd.getText().toString().length() > 0) {
                setChangeBtnEnable();
                mBinding.tvErrorTips.setText(getString(R.string.password_format_error_tip));
            }
        });

        mBinding.etAgainPwd.setOnFocusChangeListener((v, hasFocus) -> {
            // Compares trimmed texts, and an empty confirmation is not flagged.
            if (!hasFocus && !TextUtils.isEmpty(mBinding.etAgainPwd.getText().toString().trim()) && !mBinding.etAgainPwd.getText().toString().trim().equals(mBinding.etPwd.getText().toString().trim())) {
                setChangeBtnEnable();
                mBinding.tvErrorTips.setText(getString(R.string.tips_twice_pwd_difference));
            }
        });

        mBinding.etCode.setOnFocusChangeListener((v, hasFocus) -> {
            // Codes of 1 to 3 characters are flagged; 4 is the same minimum that
            // setChangeBtnEnable enforces.
            if (!hasFocus && mBinding.etCode.getText().toString().trim().length() < 4 && mBinding.etCode.getText().toString().trim().length() > 0) {
                setChangeBtnEnable();
                mBinding.tvErrorTips.setText(getString(R.string.tips_verification_code_error));
            }
        });

        mBinding.etEmail.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus && !TextUtils.isEmpty(mBinding.etEmail.getText().toString().trim()) && !StringUtils.isEmail(mBinding.etEmail.getText().toString().trim())) {
                setChangeBtnEnable();
                mBinding.tvErrorTips.setText(getString(R.string.tips_email_format_error));
            }
        });

        mBinding.btContinue.setOnClickListener(v -> {
            // Texts are read at click time and captured by the confirm listener, which is reset on
            // each click so a reused dialog sends the current values; the confirmation password
            // and the email are not sent.
            String phone = mBinding.etPhone.getText().toString();
            String password = mBinding.etPwd.getText().toString();
            String code = mBinding.etCode.getText().toString();
            if (sureDialog == null) {
                sureDialog = new MyDialog(getContext(), "", "确认更换手机号码吗?");
            }
            sureDialog.setOnConfirmListener(() -> RetrofitMy.getInstance().putModifyPhone(phone, code, password, new SimpleObserver(getContext()) {
                @Override
                protected void onSuccess(BaseResponse<String> response) {
                    super.onSuccess(response);

                    // Brings the in-memory user, the stored phone and the cleared saved password
                    // in line with the new number before the refetch.
                    UserInfo.get().phone = phone;
                    AndroidUtils.writeSharedPreferences("phone", phone);
                    AndroidUtils.writeSharedPreferences("password", "");
                    getUserInfo();
                    showTipsDialog();
                }
            }));

            // Skips showing when the dialog is already displayed.
            if (sureDialog != null && !sureDialog.isShowing()) {
                sureDialog.show();
            }

        });
    }

    final void showTipsDialog() {
        TipsDialog dialog = new TipsDialog(getActivity(), "已更换手机号！", "下次登录请使用新手机号登录");
        // Navigation to AccountFragment happens on dismiss, however the dialog is closed.
        dialog.setOnDismissListener(dialog1 -> toFragment(new AccountFragment(), true));
        dialog.show();
    }

    final void getUserInfo() {
        RetrofitMy.getInstance().getUserInfo(new MyObserver<UserInfo>(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse<UserInfo> response) {
                // Replaces the cached user with the server's copy; the phone set just before keeps
                // the cache current until this arrives.
                UserInfo.setUserInfo(response.result);
            }
        });
    }

    @Override
    public void onTextChange(EditText v, String s) {
        // Every watched field routes here, so one rule set drives both the button and the error
        // tip.
        judgeCondition();
    }

    private void judgeCondition() {
        // The button state is recomputed first and does not depend on which tip, if any, is shown
        // below.
        setChangeBtnEnable();
        String phone = mBinding.etPhone.getText().toString();
        String password = mBinding.etPwd.getText().toString();
        String sure = mBinding.etAgainPwd.getText().toString();
        String code = mBinding.etCode.getText().toString();
        String email = mBinding.etEmail.getText().toString();

        // Clears the tip, then shows at most one message in priority order.
        mBinding.tvErrorTips.setText("");
        // Flags as soon as one character is typed: a leading '2' is rejected at once, without
        // waiting for 11 digits.
        if (phone.length() >= 1 && phone.charAt(0) != '1') {
            mBinding.tvErrorTips.setText(getString(R.string.tips_phone_format_error));
        } else if (password.length() >= 6 && (!StringUtils.hasDigit(password) || !StringUtils.hasLetter(password))) {
            mBinding.tvErrorTips.setText(getString(R.string.tips_pwd_format_error));
        } else if (!TextUtils.isEmpty(sure) && (!password.startsWith(sure) || sure.length() == password.length() && !sure.equals(password))) {
            mBinding.tvErrorTips.setText(getString(R.string.tips_twice_pwd_difference));
        }
    }

    private void setChangeBtnEnable() {
        String phone = mBinding.etPhone.getText().toString();
        String pwd = mBinding.etPwd.getText().toString();
        String again = mBinding.etAgainPwd.getText().toString();
        String code = mBinding.etCode.getText().toString();
        String email = mBinding.etEmail.getText().toString();

        // Disabled first, so any check below that fails just returns and leaves the button off.
        mBinding.btContinue.setEnabled(false);

        if (TextUtils.isEmpty(phone) || !StringUtils.isMobile(phone)) {
            return;
        }
        // Same rule as judgeCondition's tip: at least 6 characters containing both a digit and a
        // letter.
        if (TextUtils.isEmpty(pwd) || pwd.length() < 6 || !StringUtils.hasDigit(pwd) || !StringUtils.hasLetter(pwd)) {
            return;
        }
        if (TextUtils.isEmpty(again) || !again.equals(pwd)) {
            return;
        }
        if (code.length() < 4) {
            return;
        }
        // An email is only required while its row is visible, which is after llSelectEmail has
        // been toggled on.
        if (mBinding.llEmail.getVisibility() == View.VISIBLE && (TextUtils.isEmpty(email) || !StringUtils.isEmail(email))) {
            return;
        }
        mBinding.btContinue.setEnabled(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops both countdowns when the fragment stops.
        timer.cancel();
        timer1.cancel();
    }
}
