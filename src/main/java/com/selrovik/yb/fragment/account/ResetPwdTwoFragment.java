/*
 * Handles a reset form that takes the phone number from the stored user's phone_no, not from an
 * input field; the user enters a new password and a code, and optionally an email. Three
 * TextWatcher inner classes each disable the continue button and call judgeCondition only when
 * their own field looks complete: a password of six or more characters, a valid email, or a code
 * of exactly four characters. judgeCondition re-enables the button once every field passes in
 * order, requiring the email only when isShowEmail is set. Errors go to tvErrorTips rather than to
 * toasts.
 */
package com.selrovik.yb.fragment.account;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.selrovik.yb.R;
import com.selrovik.yb.base.fragment.ActionBarFragment;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.FragmentResetPwdTwoBinding;
import com.selrovik.yb.http.factory.RetrofitCommon;
import com.selrovik.yb.http.factory.RetrofitMy;
import com.selrovik.yb.http.network.SimpleObserver;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.utils.TimerCount;

@Deprecated
public class ResetPwdTwoFragment extends ActionBarFragment<FragmentResetPwdTwoBinding>
{
	/**
	 * Toggled only by llSelectEmail; judgeCondition reads it to decide whether an email is
	 * required.
	 */
	private boolean isShowEmail;
	/**
	 * timer counts down on the SMS button and timer1 on the email button; only timer is cancelled
	 * in onStop.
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
	}

	@Override
	protected void initView()
	{
		super.initView();
		//设置标题
		setTitle("重置密码");
		//获取验证码
		mBinding.btGetCode.setOnClickListener((v) -> {
			// An empty stored phone shows the input hint, a valid one sends the code and starts
			// the countdown, and anything else shows a check-your-number message.
			String phone = UserInfo.get().phone_no;
			if (StringUtils.isEmpty(phone)){
				mBinding.tvErrorTips.setText(getString(R.string.hint_input_phone));
				return;
			}
			if (StringUtils.isMobile(phone)){
				mBinding.tvErrorTips.setText("");
				RetrofitCommon.getInstance().postSendSMS(2, 1, phone, new SimpleObserver(getActivity()));
				timer.start();
				return;
			}
			mBinding.tvErrorTips.setText("请确认手机号是否正确");
		});
		//发送邮箱验证码
		mBinding.btGetEmailCode.setOnClickListener((v) -> {
			String email = mBinding.etEmail.getText().toString();
			// An empty email does nothing and shows no message.
			if (!StringUtils.isEmpty(email)){
				if (StringUtils.isEmail(email)){
					mBinding.tvErrorTips.setText("");
					RetrofitCommon.getInstance().postSendSMS(2, 2, email, new SimpleObserver(getActivity()));
					timer1.start();
				} else {
					mBinding.tvErrorTips.setText("请确认邮箱格式是否正确");
				}
			}
		});
		//密码是否显示
		mBinding.cbShowPwd.setOnCheckedChangeListener((compoundButton,isChecked)-> {
			// The text is read before the input type changes, and both branches put the cursor
			// back at its end.
			String pwd = mBinding.etPwd.getText().toString();
			if (isChecked){
				mBinding.etPwd.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
				mBinding.etPwd.setSelection(pwd.length());
			} else {
				mBinding.etPwd.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
				mBinding.etPwd.setSelection(pwd.length());
			}
		});
		//是否选择邮箱验证码
		mBinding.llSelectEmail.setOnClickListener((v)->{
			// The flag is flipped before judgeCondition runs, so the email rule matches the new
			// choice.
			if (isShowEmail) {
				mBinding.llEmail.setVisibility(View.INVISIBLE);
				mBinding.ivShowEmail.setImageResource(R.drawable.icon_circle_unselected);
				isShowEmail = false;
				mBinding.btGetCode.setVisibility(View.VISIBLE);
				judgeCondition();
			}else {
				mBinding.llEmail.setVisibility(View.VISIBLE);
				mBinding.ivShowEmail.setImageResource(R.mipmap.icon_circle_select);
				mBinding.btGetCode.setVisibility(View.INVISIBLE);
				isShowEmail = true;
				judgeCondition();
			}
		});

		// The phone field gets no watcher because the phone is never read from the form here.
		mBinding.etCode.addTextChangedListener(new CodeWatcher());
		mBinding.etPwd.addTextChangedListener(new PwdWatcher(mBinding.etPwd,mBinding.cbShowPwd));
		StringUtils.setEditTextInhibitInputSpace(mBinding.etPwd,12);
		mBinding.etEmail.addTextChangedListener(new EmailWatcher());
		//提交重置密码
		mBinding.btContinue.setOnClickListener((v)->{
			// The stored phone is submitted, together with the email as typed.
			String phone = UserInfo.get().phone_no;
			String pwd = mBinding.etPwd.getText().toString();
			String code = mBinding.etCode.getText().toString();
			String email = mBinding.etEmail.getText().toString();
			RetrofitMy.getInstance().putResetPwd(phone, pwd, code,email,new SimpleObserver(getActivity()){
				@Override
				protected void onSuccess(BaseResponse<String> bean) {
					showToastApp(getString(R.string.password_reset_success));
					onBackClick();
				}
			});
		});
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_reset_pwd_two;
	}

	/**
	 * Each edit disables the continue button. Fewer than six characters shows the short-password
	 * message, an empty field only leaves the button disabled, and six or more characters runs the
	 * full check.
	 */
	public class PwdWatcher implements TextWatcher
	{
		private EditText mEt;
		private View view;
		public PwdWatcher(EditText editText,View view){
			mEt = editText;
			this.view = view;
		}
		
		@Override
		public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
		
		}
		
		@Override
		public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
		
		}
		
		@Override
		public void afterTextChanged(Editable editable) {
			mBinding.btContinue.setEnabled(false);
			String pwd = mEt.getText().toString();
			if (pwd.length() > 0) {
				if (pwd.length() >= 6){
					judgeCondition();
				}else{
					mBinding.tvErrorTips.setText("密码少于6位");
				}
			}
		}
	}
	/**
	 * Only a valid email runs judgeCondition. Clearing the field while no email is required still
	 * leaves the button disabled until another watcher runs.
	 */
	public class EmailWatcher implements TextWatcher
	{
		@Override
		public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			
		}
		
		@Override
		public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			
		}
		
		@Override
		public void afterTextChanged(Editable editable) {
			mBinding.btContinue.setEnabled(false);
			String email = mBinding.etEmail.getText().toString();
			if (email.length() > 0) {
				if (StringUtils.isEmail(email)){
					judgeCondition();
				}
			}
		}
	}
	/**
	 * Only exactly four characters runs judgeCondition; a five-character code leaves the button
	 * disabled.
	 */
	public class CodeWatcher implements TextWatcher
	{
		@Override
		public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			
		}
		
		@Override
		public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			
		}
		
		@Override
		public void afterTextChanged(Editable editable) {
			mBinding.btContinue.setEnabled(false);
			String code = mBinding.etCode.getText().toString();
			if (code.length() > 0) {
				if (code.length() == 4){
					judgeCondition();
				}
			}
		}
	}

	/**
	 * The password checks run in order: empty, then missing letter or digit, then length. For
	 * example, "abc12" passes the letter and digit test but fails on length with the
	 * short-password message.
	 */
	private void judgeCondition(){
		mBinding.btContinue.setEnabled(false);
		String pwd = mBinding.etPwd.getText().toString();
		String code = mBinding.etCode.getText().toString();
		String email = mBinding.etEmail.getText().toString();
		if (StringUtils.isEmpty(pwd)){
			mBinding.tvErrorTips.setText("新密码格式不对");
			return;
		}else if(!StringUtils.hasLetter(pwd) || !StringUtils.hasDigit(pwd)){
			mBinding.tvErrorTips.setText("新密码格式不对");
			return;
		}else if(pwd.length() < 6){
			mBinding.tvErrorTips.setText("密码少于6位");
			return;
		}
		// Only emptiness is checked here; the length rule comes from CodeWatcher.
		if(StringUtils.isEmpty(code)){
			mBinding.tvErrorTips.setText("请填写验证码");
			return;
		}
		if (isShowEmail){
			if (StringUtils.isEmpty(email)){
				mBinding.tvErrorTips.setText("请输入邮箱");
				return;
			}
			if (!StringUtils.isEmail(email)){
				mBinding.tvErrorTips.setText("邮箱格式不对");
				return;
			}
		}
		mBinding.tvErrorTips.setText("");
		mBinding.btContinue.setEnabled(true);
	}

	@Override
	public void onStop() {
		super.onStop();
		timer.cancel();
	}
}
