/*
 * Collects a nickname, sex and city for registration and stores them in RegisterActivity's
 * nick_name, user_sex and cityId fields before moving to CreateAccountFragment. judgeCondition is
 * the single gate for the Next button. It runs again after a nickname edit that leaves text, after
 * any sex change and after a city is returned from CityListActivity. Both the Next button and the
 * keyboard Go action store the nickname and navigate; the Go action does this only while Next is
 * enabled.
 */
package com.selrovik.yb.fragment.create;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;

import com.selrovik.yb.R;
import com.selrovik.yb.activity.register.CityListActivity;
import com.selrovik.yb.activity.register.RegisterActivity;
import com.selrovik.yb.base.fragment.ActionBarFragment;
import com.selrovik.yb.databinding.FragmentUserInputBinding;
import com.selrovik.yb.utils.AppUtils;
import com.selrovik.yb.utils.CustomTextWatcher;
import com.selrovik.yb.utils.StringUtils;

/**
 * 描述：输入昵称页面
 **/
public class UserInputFragment extends ActionBarFragment<FragmentUserInputBinding> implements CompoundButton.OnCheckedChangeListener {

    /**
     * Assigned in initData by cast, so the host must be a RegisterActivity.
     */
    private RegisterActivity parentActivity;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        initView();
    }

    @Override
    protected void initData() {
        super.initData();
        parentActivity = (RegisterActivity) getActivity();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(getString(R.string.create_user));

        mBinding.rbtMen.setOnCheckedChangeListener(this);
        mBinding.rbtWomen.setOnCheckedChangeListener(this);

        //选择城市
        mBinding.tvCurrentCity.setOnClickListener(v -> startActivityForResult(CityListActivity.class,60002));

        mBinding.etNick.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // An empty nickname disables Next directly; judgeCondition would reach the same
                // result through its first return.
                if(mBinding.etNick.getText().toString().length()>0){
                    judgeCondition();
                }else{
                    mBinding.btNext.setEnabled(false);
                }
            }
        });


        //监听焦点，显示键盘
        mBinding.etNick.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus)
                AppUtils.showKeyboard(mBinding.etNick);
            else
                AppUtils.hideKeyboard(mBinding.etNick);
        });

        //添加输入法可输入字母
        StringUtils.setEditTextInputLetterZn(mBinding.etNick,12);

        //监听回车键
        mBinding.etNick.setOnEditorActionListener((v, actionId, event) -> {
            // Returning false lets the editor's default handling continue even after navigating.
            if (actionId == EditorInfo.IME_ACTION_GO) {
                if (mBinding.btNext.isEnabled()) {
                    //隐藏软键盘;
                    AppUtils.hideKeyboard(mBinding.etNick);

                    // The nickname is stored untrimmed, exactly as typed.
                    parentActivity.nick_name =mBinding.etNick.getText().toString();
                    toFragment(new CreateAccountFragment(),true);
                }
            }
            return false;
        });

        //点击下一步
        mBinding.btNext.setOnClickListener(v -> {
            parentActivity.nick_name =mBinding.etNick.getText().toString();
            toFragment(new CreateAccountFragment(),true);
        });

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Only the button being checked writes user_sex; a button being unchecked still reaches
        // judgeCondition, which reads the state of both buttons.
        if (isChecked) {
            switch (buttonView.getId()) {
                case R.id.rbt_men:
                    parentActivity.user_sex = "M";
                    break;

                case R.id.rbt_women:
                    parentActivity.user_sex = "F";
                    break;
            }
        }
        judgeCondition();
    }

    /**
     * Next is disabled first, and each early return leaves it disabled. It is enabled only when
     * the nickname is non-empty, one sex button is checked and the city text differs from the
     * placeholder.
     */
    private void judgeCondition(){
        mBinding.btNext.setEnabled(false);
        if (StringUtils.isEmpty(mBinding.etNick.getText().toString()))
            return;
        if (!mBinding.rbtMen.isChecked() && !mBinding.rbtWomen.isChecked())
            return;

        // The city text is compared exactly with the placeholder literal, so it must match the
        // view's initial text; this is the only place the error tip is cleared.
        if (!mBinding.tvCurrentCity.getText().equals("请选择所在城市"))
            mBinding.tvErrorTips.setText("");
        else
            return;

        //条件都满足
        mBinding.btNext.setEnabled(true);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 60002) {
            // A cancelled pick leaves the previous city and cityId unchanged.
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getStringExtra("city");
                mBinding.tvCurrentCity.setText(result);
                // A missing cityId extra stores 0.
                parentActivity.cityId = data.getIntExtra("cityId",0);
                judgeCondition();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_input;
    }

}
