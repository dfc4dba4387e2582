/*
 * Collects the password for a Wi-Fi network whose name arrives in the fragment arguments under
 * "wifi_name", and hands the name and password to the hosting WifiSettingActivity through
 * connectWifi. onActivityCreated runs initData before initView, because the view setup reads
 * parentActivity and wifiName, which initData fills. A password saved in shared preferences is
 * filled in when its saved network name matches the current one. As an OnBLELogListener the
 * fragment also receives log lines from the activity and, only in test mode, shows them with
 * timestamps in a list; onLog, setAdapter and scrollToBottom share logList and mAdapter for this.
 */
package com.selrovik.yb.fragment.create;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.selrovik.yb.R;
import com.selrovik.yb.activity.register.ActionGuideActivity;
import com.selrovik.yb.activity.register.BindTipsActivity;
import com.selrovik.yb.activity.register.WifiSettingActivity;
import com.selrovik.yb.adapter.abslistview.CommonAdapter;
import com.selrovik.yb.adapter.abslistview.ViewHolder;
import com.selrovik.yb.base.fragment.ActionBarFragment;
import com.selrovik.yb.databinding.FragmentWifiSetInputBinding;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.AppManager;
import com.selrovik.yb.utils.DateTimeUtils;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.views.dialog.MyDialog;

import java.util.ArrayList;
import java.util.List;

public class WifiSetInputFragment extends ActionBarFragment<FragmentWifiSetInputBinding> implements WifiSettingActivity.OnBLELogListener {

    private String wifiName;
    private String wifiPwd;
    /**
     * Host activity, cast in initData; every connect, finish and fromStr check goes through it, so
     * this fragment must be attached to a WifiSettingActivity.
     */
    private WifiSettingActivity parentActivity;

    /**
     * Stays null until the first empty-password submit creates it; once it exists, later empty
     * submits skip the prompt.
     */
    private MyDialog confirmNoPwdDialog;

    /**
     * Handed to the adapter by reference, so anything cleared or added here is what the list view
     * shows after notifyDataSetChanged.
     */
    private List<String> logList;
    private CommonAdapter<String> mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wifi_set_input;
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
        logList = new ArrayList<>();
        parentActivity = (WifiSettingActivity) getActivity();
        wifiName = getArguments().getString("wifi_name", "");
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(getString(R.string.WIFI_set_titlestr));

        String wifi_name_saved = AndroidUtils.readSharedPreferences("wifi_name", "");
        String wifi_pwd_saved = AndroidUtils.readSharedPreferences("wifi_pwd", "");
        // Fills in the password only when a stored name exists and equals this network; e.g. a
        // saved "Home" with a current "Office" leaves the field empty and the next button
        // unchanged.
        if (!StringUtils.isEmpty(wifi_name_saved) && (wifi_name_saved.equals(wifiName))) {
            mBinding.etPwd.setText(wifi_pwd_saved);
            mBinding.btNext.setEnabled(true);
        }

        mBinding.cbShowPwd.setOnCheckedChangeListener((buttonView, isChecked) -> {
            String pwd = mBinding.etPwd.getText().toString();
            if (isChecked) {
                mBinding.etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD); //显示密码
                // Moves the cursor back to the end of the text after the input type changes, in
                // both states.
                mBinding.etPwd.setSelection(pwd.length());
            } else {
                mBinding.etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);  //设置为密码
                mBinding.etPwd.setSelection(pwd.length());
            }
        });

        mBinding.tvName.setText("WiFi:" + wifiName);

        mBinding.btNext.setOnClickListener(view -> {
            wifiPwd = mBinding.etPwd.getText().toString();
            // An empty password asks for confirmation only the first time; once confirmNoPwdDialog
            // exists, a later empty submit connects directly.
            if (TextUtils.isEmpty(wifiPwd) && confirmNoPwdDialog == null) {
                showConfirmNoWifiPwd();
            } else {
                parentActivity.connectWifi(wifiName, wifiPwd);
            }
        });

        mBinding.etPwd.setOnEditorActionListener((v, actionId, event) -> {
            // The keyboard's next action connects only if the next button is enabled; returning
            // false lets the editor carry on with its default handling.
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                if (mBinding.btNext.isEnabled()) {
                    wifiPwd = mBinding.etPwd.getText().toString();
                    parentActivity.connectWifi(wifiName, wifiPwd);
                }
            }

            return false;
        });

        // Test mode is read here, so log lines that arrive before initView runs are dropped by
        // onLog.
        isTest = AndroidUtils.readSharedPreferences("sp_is_test_mode", false);
        mBinding.lvBleLog.setVisibility(isTest ? View.VISIBLE : View.GONE);
        mBinding.tvBleTitle.setVisibility(isTest ? View.VISIBLE : View.GONE);

        // In the register and bind flows the user may skip ahead to the action guide; elsewhere a
        // cancel button closes both BindTipsActivity and this activity instead.
        if (parentActivity.fromStr.equals("register") || parentActivity.fromStr.equals("bind")) {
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
     * Enables next only for passwords of at least 8 characters: 7 characters disables it, 8
     * enables it.
     */
    class PwdWatcher implements TextWatcher {
        @Override
        public void afterTextChanged(Editable s) {
            String _name = mBinding.etPwd.getText().toString();
            if (_name.length() >= 8) {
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
     * The confirm listener reads wifiName and wifiPwd when pressed, so it connects with the values
     * stored by the click that opened the dialog.
     */
    public void showConfirmNoWifiPwd() {
        confirmNoPwdDialog = new MyDialog(parentActivity, getString(R.string.confirm_no_wifi_pwd));
        confirmNoPwdDialog.setOnConfirmListener(() -> parentActivity.connectWifi(wifiName, wifiPwd));
        confirmNoPwdDialog.setClickText(getString(R.string.confirm), getString(R.string.cancel));
        confirmNoPwdDialog.show();
    }

    private boolean isTest;

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onLog(String msg) {
        if (isTest) {
            // Caps the list: when it holds 51 entries, the next message clears it first, leaving
            // only that message.
            if (logList.size() > 50) logList.clear();
            // Each line is the time as HH:mm:ss, then ": ---- ", then the message.
            logList.add(DateTimeUtils.getCurrDate("HH:mm:ss") + "" + ": ---- " + msg);
            setAdapter();
            scrollToBottom();
        }
    }

    private void setAdapter() {
        // Builds the adapter on the first log line only; later lines just refresh it.
        if (mAdapter == null) {
            mAdapter = new CommonAdapter<String>(getContext(), R.layout.item_log, logList) {

                @Override
                protected void convert(ViewHolder holder, String item, int position) {
                    holder.setText(R.id.tv_content, item);
                }
            };
            mAdapter.setData1(logList);
            mBinding.lvBleLog.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    private void scrollToBottom() {
        mBinding.lvBleLog.clearFocus();
        // After focus is cleared, selects the last row (count minus one) 500 ms later, by which
        // point the refreshed list includes the new entry.
        mBinding.lvBleLog.postDelayed(() -> mBinding.lvBleLog.setSelection(mBinding.lvBleLog.getCount() - 1), 500);
    }
}
