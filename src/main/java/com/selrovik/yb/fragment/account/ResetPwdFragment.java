/*
 * Drives a password-reset form in which the user enters a phone number, a new password twice and
 * an SMS code, and can optionally add an email code, then submits them to the reset endpoint.
 * Because initData fills the phone field before initView attaches the text watchers, that prefill
 * triggers no validation. After that, every edit goes through onTextChange to judgeCondition,
 * which first recomputes the continue button via setRetBtnEnable and then shows at most one inline
 * error. Focus-loss listeners add errors based on length, and the email toggle flips isShowEmail
 * together with the email row's visibility, which setRetBtnEnable reads.
 */
package com.selrovik.yb.fragment.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.selrovik.yb.R;
import com.selrovik.yb.base.fragment.ActionBarFragment;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.FragmentResetPwdBinding;
import com.selrovik.yb.http.factory.RetrofitCommon;
import com.selrovik.yb.http.factory.RetrofitMy;
import com.selrovik.yb.http.network.SimpleObserver;
import com.selrovik.yb.utils.MyTextChangeWatcher;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.utils.TimerCount;

public class ResetPwdFragment extends ActionBarFragment<FragmentResetPwdBinding>
		implements MyTextChangeWatcher.TextChangeListener
{
	/**
	 * Starts false, with the email row not chosen. Only the llSelectEmail click changes it, and
	 * the same handler sets llEmail's visibility, so the flag and the visibility stay in step.
	 */
	private boolean isShowEmail;
	/**
	 * timer runs the countdown on the SMS button and timer1 on the email button; timer is
	 * cancelled in onStop and timer1 in onDestroyView.
	 */
	private TimerCount timer,timer1;
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initData();
		initView();
	}
	
	@Override
	protected void initData() {
		super.initData();
		timer = new TimerCount(mBinding.btGetCode);
		timer1 = new TimerCount(mBinding.btGetEmailCode);
		Bundle bundle = getArguments();
		if (bundle != null)
		{
			// With "from" set to "set_pwd" the phone comes from the stored user; otherwise it
			// comes from the "phone" argument, defaulting to empty. With no arguments the field is
			// left as it is.
			if (bundle.getString("from", "").equals("set_pwd"))
			{
				mBinding.etPhone.setText(UserInfo.get().phone);
			}
			else
			{
				String phone = bundle.getString("phone", "");
				mBinding.etPhone.setText(phone);
			}
		}
	}

	@Override
	protected void initView()
	{
		super.initView();
		//设置标题
		setTitle(getString(R.string.reset_pwd));
		//获取验证码
		mBinding.btGetCode.setOnClickListener((v) -> {
			String phone = mBinding.etPhone.getText().toString();
			if (StringUtils.isEmpty(phone)){
				showToast(getString(R.string.tips_phone_is_empty));
				return;
			}
			// The length test rejects short input before isMobile runs; for example, a 10-digit
			// number gets the format toast.
			if (phone.length() < 11 || !StringUtils.isMobile(phone)){
				showToast(getString(R.string.tips_phone_format_error_text));
				return;
			}
			RetrofitCommon.getInstance().postSendSMS(2, 1, phone, new SimpleObserver(getActivity()));
			// The countdown starts as soon as the request is issued, without waiting for its
			// result.
			timer.start();
		});
		//发送邮箱验证码
		mBinding.btGetEmailCode.setOnClickListener((v) -> {
			String email = mBinding.etEmail.getText().toString();
			if (TextUtils.isEmpty(email)){
				showToast(getString(R.string.tips_email_is_empty));
				return;
			}
			if (!StringUtils.isEmail(email)){
				showToast(getString(R.string.tips_email_format_error_text));
				return;
			}
			RetrofitCommon.getInstance().postSendSMS(2, 2, email, new SimpleObserver(getActivity()));
			timer1.start();
		});
		//密码是否显示
		mBinding.cbShowPwd.setOnCheckedChangeListener((compoundButton,isChecked)-> {
			// The field switches between the visible-password and hidden-password variations, and
			// the selection is then put back at the end of the text.
			mBinding.etPwd.setInputType(isChecked ? EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
			mBinding.etPwd.setSelection(mBinding.etPwd.getText().toString().length());
		});
		//确认密码是否显示
		mBinding.cbAgainPwd.setOnCheckedChangeListener((compoundButton,isChecked)-> {
			mBinding.etAgainPwd.setInputType(isChecked ? EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
			mBinding.etAgainPwd.setSelection(mBinding.etAgainPwd.getText().toString().length());
		});
		//是否选择邮箱验证码
		mBinding.llSelectEmail.setOnClickListener((v)->{
			// These three lines read isShowEmail before it is flipped: when it is false, the email
			// row is shown, the icon is marked selected and the SMS button is hidden, with
			// INVISIBLE keeping its layout space. Rechecking afterwards makes the button reflect
			// whether an email is now required.
			mBinding.llEmail.setVisibility(isShowEmail ? View.INVISIBLE : View.VISIBLE);
			mBinding.ivShowEmail.setImageResource(isShowEmail ? R.drawable.icon_circle_unselected : R.mipmap.icon_circle_select);
			mBinding.btGetCode.setVisibility(isShowEmail ? View.VISIBLE : View.INVISIBLE);
			isShowEmail = !isShowEmail;
			judgeCondition();
		});

		mBinding.etPhone.addTextChangedListener(new MyTextChangeWatcher(mBinding.etPhone,this));
		mBinding.etPwd.addTextChangedListener(new MyTextChangeWatcher(mBinding.etPwd,this));
		mBinding.etAgainPwd.addTextChangedListener(new MyTextChangeWatcher(mBinding.etAgainPwd,this));
		mBinding.etCode.addTextChangedListener(new MyTextChangeWatcher(mBinding.etCode,this));
		mBinding.etEmail.addTextChangedListener(new MyTextChangeWatcher(mBinding.etEmail,this));
		
		StringUtils.setEditTextInhibitInputSpace(mBinding.etPwd,12);
		StringUtils.setEditTextInhibitInputSpace(mBinding.etAgainPwd,12);

		//提交重置密码
		mBinding.btContinue.setOnClickListener((v)->{
			String phone = mBinding.etPhone.getText().toString();
			String pwd = mBinding.etPwd.getText().toString();
			String code = mBinding.etCode.getText().toString();
			String email = mBinding.etEmail.getText().toString();
			// The email is sent as typed even when the email row is hidden. On success the
			// fragment shows a toast and goes back.
			RetrofitMy.getInstance().putResetPwd(phone, pwd, code,email,new SimpleObserver(getActivity()){
				@Override
				protected void onSuccess(BaseResponse<String> bean) {
					showToast(getString(R.string.password_reset_success));
					onBackClick();
				}
			});
		});
		mBinding.etPhone.setOnFocusChangeListener((view, hasFocus)-> {
			if (!hasFocus){
				// Only a trimmed length from 1 to 10 gives an error, and an empty field stays
				// silent. This text overwrites judgeCondition's message until the next edit clears
				// it.
				if (mBinding.etPhone.getText().toString().trim().length() < 11 && mBinding.etPhone.getText().toString().trim().length() > 0){
					setRetBtnEnable();
					mBinding.tvErrorTips.setText(getString(R.string.phone_format_error_tip));
				}
			}
		});
		mBinding.etPwd.setOnFocusChangeListener((view, hasFocus)-> {
			if (!hasFocus){
				// Passwords of 1 to 5 characters get the format error.
				if (mBinding.etPwd.getText().toString().length() < 6 && mBinding.etPwd.getText().toString().length() > 0){
					setRetBtnEnable();
					mBinding.tvErrorTips.setText(getString(R.string.password_format_error_tip));
				}
			}
		});
		mBinding.etAgainPwd.setOnFocusChangeListener((view, hasFocus)-> {
			if (!hasFocus){
				// Trimmed values are compared here, while setRetBtnEnable compares them untrimmed.
				if (!TextUtils.isEmpty(mBinding.etAgainPwd.getText().toString().trim()) &&
						!mBinding.etAgainPwd.getText().toString().trim().equals(mBinding.etPwd.getText().toString().trim())){
					setRetBtnEnable();
					mBinding.tvErrorTips.setText(getString(R.string.tips_twice_pwd_difference));
				}
			}
		});
		mBinding.etCode.setOnFocusChangeListener((view, hasFocus)-> {
			if (!hasFocus){
				// Codes of 1 to 3 characters get the code error.
				if (mBinding.etCode.getText().toString().trim().length() < 4 && mBinding.etCode.getText().toString().trim().length() > 0){
					setRetBtnEnable();
					mBinding.tvErrorTips.setText(getString(R.string.tips_verification_code_error));
				}
			}
		});
		mBinding.etEmail.setOnFocusChangeListener((view, hasFocus)-> {
			if (!hasFocus){
				if (!TextUtils.isEmpty(mBinding.etEmail.getText().toString().trim()) && !StringUtils.isEmail(mBinding.etEmail.getText().toString().trim())){
					setRetBtnEnable();
					mBinding.tvErrorTips.setText(getString(R.string.tips_email_format_error));
				}
			}
		});
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_reset_pwd;
	}

	@Override
	public void onTextChange(EditText editText, String text) {
		judgeCondition();
	}

	/**
	 * The button state is refreshed first and the error is cleared; after that the first failing
	 * check sets its message and returns. A phone starting with "2" fails at once. A password such
	 * as "abcdef", with six or more characters and no digit, fails, while shorter passwords are
	 * not reported here.
	 */
	private void judgeCondition(){
		setRetBtnEnable();
		String phone = mBinding.etPhone.getText().toString();
		String pwd = mBinding.etPwd.getText().toString();
		String second = mBinding.etAgainPwd.getText().toString();
		String code = mBinding.etCode.getText().toString();
		String email = mBinding.etEmail.getText().toString();
		mBinding.tvErrorTips.setText("");
		if (phone.length() >= 1 && phone.charAt(0) != '1') {
			mBinding.tvErrorTips.setText(getString(R.string.tips_phone_format_error));
			return;
		}

		if (pwd.length() >= 6 && (!StringUtils.hasDigit(pwd) || !StringUtils.hasLetter(pwd))) {
			mBinding.tvErrorTips.setText(getString(R.string.tips_pwd_format_error));
			return;
		}

		// The confirmation is checked as a prefix while it is typed: with pwd "abc123", "abc"
		// passes, "abd" fails, and anything longer than pwd fails because startsWith is false.
		if (!TextUtils.isEmpty(second) && (!pwd.startsWith(second) || (second.length() == pwd.length() && !second.equals(pwd)))) {
			mBinding.tvErrorTips.setText(getString(R.string.tips_twice_pwd_difference));
			return;
		}
	}

	/**
	 * The button is disabled first and stays disabled on the first failing rule. It is enabled
	 * only for a valid mobile number, a password of at least six characters with both a digit and
	 * a letter, an exact confirmation match, a code of four or more characters, and a valid email
	 * when the email row is visible.
	 */
	private void setRetBtnEnable(){
		String phone = mBinding.etPhone.getText().toString();
		String pwd = mBinding.etPwd.getText().toString();
		String second = mBinding.etAgainPwd.getText().toString();
		String code = mBinding.etCode.getText().toString();
		String email = mBinding.etEmail.getText().toString();
		mBinding.btContinue.setEnabled(false);
		if (TextUtils.isEmpty(phone) || !StringUtils.isMobile(phone)) return;
		if (TextUtils.isEmpty(pwd) || pwd.length() < 6 || !StringUtils.hasDigit(pwd) || !StringUtils.hasLetter(pwd)) return;
		if (TextUtils.isEmpty(second) || !second.equals(pwd)) return;
		if (code.length() < 4) return;
		// Visibility is used instead of isShowEmail; the toggle handler sets both before it calls
		// judgeCondition.
		if (mBinding.llEmail.getVisibility() == View.VISIBLE && (TextUtils.isEmpty(email) || !StringUtils.isEmail(email))) return;
		mBinding.btContinue.setEnabled(true);
	}

	@Override
	public void onStop() {
		super.onStop();
		timer.cancel();
	}

	@Override
	public void onDestroyView() {
		// Stops the email-code countdown before its button's view goes away.
		if (timer1 != null) {
			timer1.cancel();
		}
		super.onDestroyView();
	}
}
