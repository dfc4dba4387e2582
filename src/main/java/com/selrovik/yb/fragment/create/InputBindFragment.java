/*
 * Lets the user type a device serial number by hand and passes it to the hosting SNSBindActivity
 * for binding. A TextWatcher removes every non-alphanumeric character from the field. Only at
 * exactly 20 characters does it run StringUtils.checksumSerial, and the bind button is enabled
 * only when that check passes. Tapping the button sends the trimmed text to checkBindState.
 */
package com.selrovik.yb.fragment.create;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.selrovik.yb.R;
import com.selrovik.yb.activity.register.SNSBindActivity;
import com.selrovik.yb.base.fragment.ActionBarFragment;
import com.selrovik.yb.databinding.FragmentHandInputBinding;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 描述：输入手动绑定页面
 **/
public class InputBindFragment extends ActionBarFragment<FragmentHandInputBinding> {

    /**
     * Set in initData by casting the host activity, so this fragment can only be hosted by an
     * SNSBindActivity.
     */
    private SNSBindActivity parentActivity;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData runs first so that parentActivity is set before any listener installed by
        // initView can fire.
        initData();
        initView();
    }

    @Override
    protected void initData() {
        super.initData();
        parentActivity = (SNSBindActivity) getActivity();
    }

    @Override
    protected void initView() {
        super.initView();

        setTitle("手动绑定");

        mBinding.etSns.addTextChangedListener(new SnsWatcher());
        mBinding.btBind.setOnClickListener(v -> {
            String inputStr = mBinding.etSns.getText().toString().trim();
            parentActivity.checkBindState(inputStr);
        });

        //小写改大写，只能大写
        mBinding.etSns.setTransformationMethod(new AndroidUtils.AllCapTransFormat());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hand_input;
    }

    //序列号输入监听事件
    class SnsWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The button is disabled at the start of every edit, so it stays off unless the
            // 20-character branch below turns it back on; deleting one character from a valid
            // serial disables it again.
            mBinding.btBind.setEnabled(false);
            String inputStr = s.toString();
            if (inputStr.length() > 0) {
                Pattern p = Pattern.compile("[^a-zA-Z0-9]");
                Matcher m = p.matcher(s);
                inputStr = m.replaceAll("").trim();
                // When the cleanup removed something, setText fires this watcher again with the
                // cleaned text, and the return leaves validation to that second call: "ab-12"
                // becomes "ab12" and is written back as "AB12". Input that only has lowercase
                // letters is not rewritten here.
                if (!s.toString().equals(inputStr)) {
                    mBinding.etSns.setText(((inputStr.toUpperCase())));
                    mBinding.etSns.setSelection(inputStr.length());
                    return;
                }
                // Only a length of exactly 20 is validated; any other length clears the tip and
                // leaves the button disabled.
                if (s.toString().length() == 20) {
                    inputStr = mBinding.etSns.getText().toString().trim();
                    if (StringUtils.checksumSerial(inputStr)) {
                        mBinding.tvErrorTips.setText("");
                        mBinding.btBind.setEnabled(true);
                    } else {
                        mBinding.tvErrorTips.setText("序列号格式错误，请重新输入");
                    }
                } else {
                    mBinding.tvErrorTips.setText("");
                }
            } else {
                mBinding.tvErrorTips.setText("");
            }
        }
    }

}
