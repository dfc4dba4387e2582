/*
 * Lets the user type the name and password of a Wi-Fi network by hand and passes both to the
 * hosting WifiSettingActivity through connectWifi. initData must run before initView, which reads
 * parentActivity. NameWatcher on the name field keeps the next button enabled only while a name is
 * present. The click handler then reads both fields, and an empty password goes through a one-time
 * confirmation dialog. The host's fromStr decides whether a skip button or a cancel button is
 * offered.
 */
package com.selrovik.yb.fragment.create;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.selrovik.yb.R;
import com.selrovik.yb.activity.register.ActionGuideActivity;
import com.selrovik.yb.activity.register.BindTipsActivity;
import com.selrovik.yb.activity.register.WifiSettingActivity;
import com.selrovik.yb.base.fragment.ActionBarFragment;
import com.selrovik.yb.databinding.FragmentWifiSetOtherBinding;
import com.selrovik.yb.utils.AppManager;
import com.selrovik.yb.views.dialog.MyDialog;

public class WifiSetOtherFragment extends ActionBarFragment<FragmentWifiSetOtherBinding> {

    private String wifiName;
    private String wifiPwd;
    private WifiSettingActivity parentActivity;

    /**
     * Created on the first empty-password submit and kept, so the prompt is not shown again for
     * later empty submits.
     */
    private MyDialog confirmNoPwdDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wifi_set_other;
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
        parentActivity = (WifiSettingActivity) getActivity();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("其他网络");

        // Switches between a visible and a masked password and keeps the cursor at the end of the
        // text.
        mBinding.cbShowPwd.setOnCheckedChangeListener((buttonView, isChecked) -> {
            String pwd = mBinding.etPwd.getText().toString();
            if (isChecked) {
                mBinding.etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD); //显示密码
                mBinding.etPwd.setSelection(pwd.length());
            } else {
                mBinding.etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);  //设置为密码
                mBinding.etPwd.setSelection(pwd.length());
            }
        });

        mBinding.etName.addTextChangedListener(new NameWatcher());

        mBinding.btNext.setOnClickListener(view -> {
            wifiPwd = mBinding.etPwd.getText().toString();
            // Both values are read into fields at click time; the dialog's confirm listener later
            // uses those fields.
            wifiName = mBinding.etName.getText().toString();
            // For example, the name "Guest" with an empty password: the first tap opens the
            // prompt, and a second tap connects at once.
            if (TextUtils.isEmpty(wifiPwd) && confirmNoPwdDialog == null) {
                showConfirmNoWifiPwd();
            } else {
                parentActivity.connectWifi(wifiName, wifiPwd);
            }
        });

        // In the register and bind flows the back arrow is hidden and a skip button leads to the
        // action guide; otherwise cancel closes BindTipsActivity and the host.
        if (parentActivity.fromStr.equals("register") || parentActivity.fromStr.equals("bind")) {
            titleBinding.ivReturn.setVisibility(View.GONE);
            mBinding.btJump.setVisibility(View.VISIBLE);
            mBinding.btJump.setOnClickListener(view -> {
                startActivity(ActionGuideActivity.class);
                parentActivity.finish();
            });
        } else {
            mBinding.btJump.setVisibility(View.GONE);
            mBinding.btCancel.setVisibility(View.VISIBLE);
            mBinding.btCancel.setOnClickListener(view -> {
                AppManager.getInstance().finishActivity(BindTipsActivity.class);
                parentActivity.finish();
            });
        }

    }

    /**
     * Enables next as soon as the name has one character and disables it when the name is cleared;
     * password length plays no part here.
     */
    class NameWatcher implements TextWatcher {
        @Override
        public void afterTextChanged(Editable s) {
            String _name = mBinding.etName.getText().toString();
            if (_name.length() > 0) {
                mBinding.btNext.setEnabled(true);
            } else {
                mBinding.btNext.setEnabled(false);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int iStart, int iBefore, int iEnd) {
        }

        @Override
        public void onTextChanged(CharSequence s, int iStart, int iBefore, int iEnd) {
        }
    }

    /**
     * Needs both a name and a password of at least 8 characters; e.g. "Lab" with "1234567" keeps
     * next disabled.
     */
    class PwdWatcher implements TextWatcher {
        @Override
        public void afterTextChanged(Editable s) {
            String _pwd = mBinding.etPwd.getText().toString();
            String _name = mBinding.etName.getText().toString();
            if (_pwd.length() >= 8 && _name.length() > 0) {
                mBinding.btNext.setEnabled(true);
            } else {
                mBinding.btNext.setEnabled(false);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int iStart, int iBefore, int iEnd) {
        }

        @Override
        public void onTextChanged(CharSequence s, int iStart, int iBefore, int iEnd) {
        }
    }

    public void showConfirmNoWifiPwd() {
        confirmNoPwdDialog = new MyDialog(parentActivity, getString(R.string.confirm_no_wifi_pwd));
        // Connects with the wifiName and wifiPwd fields as they are when confirm is pressed.
        confirmNoPwdDialog.setOnConfirmListener(() -> parentActivity.connectWifi(wifiName, wifiPwd));
        confirmNoPwdDialog.setClickText(getString(R.string.confirm), getString(R.string.cancel));
        confirmNoPwdDialog.show();
    }
}
