/*
 * Registration form that collects phone, password, confirmation, verification code and an optional
 * email, and re-validates them on every edit. It registers with those values plus the birthday,
 * location, nickname, sex and city held on the host RegisterActivity. Each text watcher and toggle
 * calls judgeCondition, which first recomputes the Continue button through setRegisterBtnEnable
 * and then shows at most one hint. Focus-loss listeners add length and format hints. After
 * registration succeeds, the token is stored, user info is fetched, and only that second success
 * opens CreateSuccessFragment.
 */
package com.selrovik.yb.fragment.create;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.selrovik.yb.R;
import com.selrovik.yb.activity.MyWebViewActivity;
import com.selrovik.yb.activity.register.RegisterActivity;
import com.selrovik.yb.base.fragment.ActionBarFragment;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.user.LoginInfo;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.FragmentCreateAccountBinding;
import com.selrovik.yb.http.factory.RetrofitCommon;
import com.selrovik.yb.http.factory.RetrofitMy;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.http.network.SimpleObserver;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.Constant;
import com.selrovik.yb.utils.MyTextChangeWatcher;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.utils.TimerCount;
import com.selrovik.yb.utils.logutil.LocalLogUtil;

/**
 * Passing itself to each MyTextChangeWatcher routes edits in all five fields to onTextChange.
 */
public class CreateAccountFragment extends ActionBarFragment<FragmentCreateAccountBinding>
        implements MyTextChangeWatcher.TextChangeListener {

    /**
     * Countdown on the phone code button; started after a phone code request, cancelled in onStop.
     */
    private TimerCount codeTimer;
    /**
     * Countdown on the email code button; same lifecycle as codeTimer.
     */
    private TimerCount emailCodeTimer;
    /**
     * Host activity, read by createUser for profile fields and by the agreement links for
     * isDarkModel.
     */
    private RegisterActivity parentActivity;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_create_account;
    }

    /**
     * initData must run before initView because the click listeners use the timers and
     * parentActivity that initData sets.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        initView();
    }

    @Override
    protected void initData() {
        super.initData();
        codeTimer = new TimerCount(mBinding.btGetCode);
        emailCodeTimer = new TimerCount(mBinding.btGetEmailCode);
        // Hosting this fragment in any activity other than RegisterActivity throws
        // ClassCastException here.
        parentActivity = (RegisterActivity) getActivity();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(getString(R.string.create_account));
        //获取验证码
        mBinding.btGetCode.setOnClickListener(v -> {
            // An empty phone gets one toast; fewer than 11 characters or failing isMobile gets
            // another; only a passing number sends the request and starts the countdown.
            String phone = mBinding.etPhone.getText().toString();
            if (StringUtils.isEmpty(phone)) {
                showToast(getString(R.string.tips_phone_is_empty));
                return;
            }
            if (phone.length() < 11 || !StringUtils.isMobile(phone)){
                showToast(getString(R.string.tips_phone_format_error_text));
                return;
            }
            // The countdown starts right after the request call, without waiting for its result.
            RetrofitCommon.getInstance().postSendSMS(1,1,phone,new SimpleObserver(getActivity()));
            codeTimer.start();
        });
        mBinding.btGetEmailCode.setOnClickListener(v -> {
            String email = mBinding.etEmail.getText().toString();
            if(TextUtils.isEmpty(email)){
                showToast(getString(R.string.tips_email_is_empty));
                return;
            }
            if(!StringUtils.isEmail(email)){
                showToast(getString(R.string.tips_email_format_error_text));
                return;
            }
            // Follows the same path as the phone button, with 2 instead of 1 as the second
            // argument and the email countdown.
            RetrofitCommon.getInstance().postSendSMS(1,2,email,new SimpleObserver(getActivity()));
            emailCodeTimer.start();
        });
        mBinding.cbShowPwd.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The checkbox state picks one of two input types; changing the type can move the
            // cursor, so the next line puts it after the last character.
            mBinding.etPwd.setInputType(isChecked ? 0x91 : 0x81);
            mBinding.etPwd.setSelection(mBinding.etPwd.getText().toString().length());
        });
        mBinding.cbAgainPwd.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mBinding.etAgainPwd.setInputType(isChecked ? 0x91 : 0x81);
            mBinding.etAgainPwd.setSelection(mBinding.etAgainPwd.getText().toString().length());
        });
        //选择同意协议
        mBinding.llAgree.setOnClickListener(v -> {
          // The icon is chosen from the old value before the flip, so turning agreement on shows
          // the selected icon; judgeCondition then re-checks the button with the new value.
          mBinding.ivAgreement.setImageResource(isAgree ? R.drawable.icon_circle_unselected : R.mipmap.icon_circle_select);
          isAgree = !isAgree;
          judgeCondition();
        });
        // Every keystroke in these five fields re-runs judgeCondition through onTextChange.
        mBinding.etPhone.addTextChangedListener(new MyTextChangeWatcher(mBinding.etPhone,this));
        mBinding.etPwd.addTextChangedListener(new MyTextChangeWatcher(mBinding.etPwd,this));
        mBinding.etAgainPwd.addTextChangedListener(new MyTextChangeWatcher(mBinding.etAgainPwd,this));
        mBinding.etCode.addTextChangedListener(new MyTextChangeWatcher(mBinding.etCode,this));
        mBinding.etEmail.addTextChangedListener(new MyTextChangeWatcher(mBinding.etEmail,this));
        //密码禁止输入空格
        StringUtils.setEditTextInhibitInputSpace(mBinding.etPwd,12);
        StringUtils.setEditTextInhibitInputSpace(mBinding.etAgainPwd,12);
        // Reachable only when setRegisterBtnEnable has enabled the button.
        mBinding.btContinue.setOnClickListener(v -> createUser());
        mBinding.btAgreement.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("title",getString(R.string.yb_agreement));
            // isDarkModel on the host picks which of two agreement pages the web view loads; the
            // privacy button below works the same way.
            bundle.putString("file_url",parentActivity.isDarkModel ? "https://h5.example/agreement/index.html" : "https://h5.example/agreement/index_w.html");
            startActivity(MyWebViewActivity.class,bundle);
        });
        mBinding.btPrivacy.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("title",getString(R.string.yb_privacy));
            bundle.putString("file_url",parentActivity.isDarkModel ? "https://h5.example/policy/index.html" : "https://h5.example/policy/index_w.html");
            startActivity(MyWebViewActivity.class,bundle);
        });
        // 手机焦点变化
        mBinding.etPhone.setOnFocusChangeListener((v, hasFocus) -> {
            // Only a partly typed number (1 to 10 trimmed characters) gets a hint on focus loss;
            // empty or longer input is left to judgeCondition. It calls setRegisterBtnEnable, not
            // judgeCondition, so the hint replaces whatever was shown.
            if (!hasFocus) {
                if (mBinding.etPhone.getText().toString().trim().length() < 11
                        && mBinding.etPhone.getText().toString().trim().length() > 0) {
                    setRegisterBtnEnable();
                    mBinding.tvErrorTips.setText(getString(R.string.phone_format_error_tip));
                }
            }
        });
        //密码焦点变化
        mBinding.etPwd.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus){
                // Flags passwords of 1 to 5 characters; the length is not trimmed.
                if (mBinding.etPwd.getText().toString().length() < 6
                        && mBinding.etPwd.getText().toString().length() > 0) {
                    setRegisterBtnEnable();
                    mBinding.tvErrorTips.setText(getString(R.string.password_format_error_tip));
                }
            }
        });
        //确认密码焦点变化
        mBinding.etAgainPwd.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                // Compares trimmed text, whereas setRegisterBtnEnable compares the raw text with
                // equals.
                if (!TextUtils.isEmpty(mBinding.etAgainPwd.getText().toString().trim())) {
                    if (!mBinding.etAgainPwd.getText().toString().trim().equals(mBinding.etPwd.getText().toString().trim())) {
                        setRegisterBtnEnable();
                        mBinding.tvErrorTips.setText(getString(R.string.tips_twice_pwd_difference));
                    }
                }
            }
        });
        //验证码焦点变化
        mBinding.etCode.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                // Flags codes of 1 to 3 trimmed characters, matching the 4-character minimum in
                // setRegisterBtnEnable.
                if (mBinding.etCode.getText().toString().trim().length() < 4
                        && mBinding.etCode.getText().toString().trim().length() > 0) {
                    setRegisterBtnEnable();
                    mBinding.tvErrorTips.setText(getString(R.string.tips_verification_code_error));
                }
            }
        });
        //邮箱焦点变化
        mBinding.etEmail.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                // Only non-empty text is checked with isEmail.
                if (!TextUtils.isEmpty(mBinding.etEmail.getText().toString().trim())) {
                    if (!StringUtils.isEmail(mBinding.etEmail.getText().toString().trim())) {
                        setRegisterBtnEnable();
                        mBinding.tvErrorTips.setText(getString(R.string.tips_email_format_error));
                    }
                }
            }
        });
        //显示邮箱验证码
        mBinding.llSelectEmail.setOnClickListener(v -> {
            // All three views read isShowEmail before it is flipped: showing the email row hides
            // the phone code button, and INVISIBLE keeps their layout space. While the row is
            // visible, setRegisterBtnEnable also requires a valid email.
            mBinding.llEmail.setVisibility(isShowEmail ? View.INVISIBLE : View.VISIBLE);
            mBinding.ivShowEmail.setImageResource(isShowEmail ? R.drawable.icon_circle_unselected : R.mipmap.icon_circle_select);
            mBinding.btGetCode.setVisibility(isShowEmail ? View.VISIBLE : View.INVISIBLE);
            isShowEmail = !isShowEmail;
            judgeCondition();
        });
    }


    /**
     * 创建账号
     */
    public void createUser() {
        // Values are sent untrimmed, and email is sent as typed even when the email row is hidden.
        String tel = mBinding.etPhone.getText().toString();
        String pwd = mBinding.etPwd.getText().toString();
        String code = mBinding.etCode.getText().toString();
        String email = mBinding.etEmail.getText().toString();
        RetrofitMy.getInstance().postRegister(tel,parentActivity.birthday,code,pwd,email,parentActivity.longitude,parentActivity.latitude,parentActivity.nick_name,parentActivity.user_sex,parentActivity.cityId,new MyObserver<LoginInfo>(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse<LoginInfo> data) {
                // The token goes into Constant.TOKEN and shared preferences, and the phone is
                // saved, before user info is requested.
                Constant.TOKEN = data.result.token;
                LoginInfo.setUserInfo(data.result);
                AndroidUtils.writeSharedPreferences("phone", tel);
                AndroidUtils.writeSharedPreferences("password","");
                AndroidUtils.writeSharedPreferences("token",data.result.token);
                LocalLogUtil.writeChatLog("设置Token" + " - " + CreateAccountFragment.class.getSimpleName() +":createUser");
                // Navigation happens only from getUserInfo's success callback.
                getUserInfo();
            }
        });
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo(){
        // On success it stores the fetched UserInfo, then replaces this screen with
        // CreateSuccessFragment.
        RetrofitMy.getInstance().getUserInfo(new MyObserver<UserInfo>(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse<UserInfo> data) {
                UserInfo.setUserInfo(data.result);
                toFragment(new CreateSuccessFragment());
            }
        });
    }

    /**
     * The changed view and its text are ignored; every field is re-read in judgeCondition.
     */
    @Override
    public void onTextChange(EditText view, String content) {
        judgeCondition();
    }

    /**
     * 校验输入并显示错误提示
     */
    private void judgeCondition(){
        // The button state is refreshed first, so it stays current even when a rule below returns
        // early. The hint is then cleared and only the first failing rule is shown.
        setRegisterBtnEnable();
        String phone = mBinding.etPhone.getText().toString();
        String pwd = mBinding.etPwd.getText().toString();
        String againPwd = mBinding.etAgainPwd.getText().toString();
        String code = mBinding.etCode.getText().toString();
        String email = mBinding.etEmail.getText().toString();
        mBinding.tvErrorTips.setText("");
        // Only the first character is checked, so partial input passes: "13" shows nothing, "2"
        // shows the error at once.
        if (phone.length() >= 1 && phone.charAt(0) != '1') {
            mBinding.tvErrorTips.setText(getString(R.string.tips_phone_format_error));
            return;
        }
        // Format is judged only from 6 characters on: "abc12" shows nothing, "abcdef" shows the
        // hint because it has no digit.
        if (pwd.length() >= 6 && (!StringUtils.hasDigit(pwd) || !StringUtils.hasLetter(pwd))) {
            mBinding.tvErrorTips.setText(getString(R.string.tips_pwd_format_error));
            return;
        }
        if (!TextUtils.isEmpty(againPwd)) {
            // The prefix rule lets the confirmation be typed gradually. With password "abc123",
            // "abc" passes, "abd" fails, and a confirmation longer than the password fails
            // startsWith.
            if (!pwd.startsWith(againPwd) || (againPwd.length() == pwd.length() && !againPwd.equals(pwd))) {
                mBinding.tvErrorTips.setText(getString(R.string.tips_twice_pwd_difference));
                return;
            }
        }
        // The agreement hint appears only once phone, password, confirmation and code are all
        // filled; email is not considered.
        if (!isAgree && !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(pwd) && !TextUtils.isEmpty(againPwd) && !TextUtils.isEmpty(code)){
            mBinding.tvErrorTips.setText(getString(R.string.tips_read_yb_agreement));
            return;
        }
    }

    /**
     * 设置按钮可点击
     */
    private void setRegisterBtnEnable() {
        // The button is disabled first and each rule returns at its first failure, so only input
        // passing every check reaches setEnabled(true). Example: a valid mobile number, "abc123"
        // twice, code "1234", email row hidden and agreement on enables it.
        String phone = mBinding.etPhone.getText().toString();
        String pwd = mBinding.etPwd.getText().toString();
        String againPwd = mBinding.etAgainPwd.getText().toString();
        String code = mBinding.etCode.getText().toString();
        String email = mBinding.etEmail.getText().toString();
        mBinding.btContinue.setEnabled(false);
        //手机号为空
        if (TextUtils.isEmpty(phone))
            return;
        //手机号格式不对
        if (!StringUtils.isMobile(phone))
            return;
        //密码为空
        if (TextUtils.isEmpty(pwd))
            return;
        //密码长度不对
        if (pwd.length() < 6)
            return;
        //密码格式不正确
        if (!StringUtils.hasDigit(pwd) || !StringUtils.hasLetter(pwd))
            return;
        //确认密码为空
        if (TextUtils.isEmpty(againPwd))
            return;
        //两次密码不一致
        if (!againPwd.equals(pwd))
            return;
        //验证码不足4位
        if (code.length() < 4)
            return;
        //显示邮箱验证码
        if(mBinding.llEmail.getVisibility() == View.VISIBLE) {
            // Email is required and validated only while its row is visible.
            if (TextUtils.isEmpty(email)) {
                return;
            }
            if (!StringUtils.isEmail(email)) {
                return;
            }
        }
        //未同意协议
        if (!isAgree)
            return;
        mBinding.btContinue.setEnabled(true);

    }


    @Override
    public void onStop() {
        super.onStop();
        // Stopping cancels both countdowns; only another button press starts them again.
        codeTimer.cancel();
        emailCodeTimer.cancel();
    }

    /**
     * Whether the email row is shown; starts false and is flipped by the llSelectEmail click.
     */
    private boolean isShowEmail;
    /**
     * Starts false, so Continue stays disabled until llAgree is tapped.
     */
    private boolean isAgree;

}
