/*
 * Edits either the user's nickname or the pet's nickname on one screen, chosen by the "from"
 * intent extra: "user" selects the user's nickname and any other value the pet's. initView fills
 * the field from the cached UserInfo and wires the done button; on submit the matching server call
 * is made, and only on success is the cached UserInfo field updated and the screen closed.
 */
package com.selrovik.yb.activity.my;

import android.os.Bundle;

import com.selrovik.yb.R;
import com.selrovik.yb.base.activity.ActionBarActivity;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.ActivitySettingNickBinding;
import com.selrovik.yb.http.factory.RetrofitMy;
import com.selrovik.yb.http.factory.RetrofitRobot;
import com.selrovik.yb.http.network.SimpleObserver;
import com.selrovik.yb.utils.StringUtils;

public class SettingNickActivity extends ActionBarActivity<ActivitySettingNickBinding> {

    /**
     * Value of the "from" intent extra that picks which nickname is edited.
     */
    private String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_nick);

        initData();
        initView();
    }

    @Override
    protected void initData() {
        super.initData();
        from = getIntent().getStringExtra("from");
    }

    @Override
    protected void initView() {
        super.initView();
        // When from is missing, the title and field are left as the layout sets them.
        if (!StringUtils.isEmpty(from)) {
            if (from.equals("user")) {
                setTitle("设置个人昵称");
                if (!StringUtils.isEmpty(UserInfo.get().nick_name)) {
                    mBinding.etNick.setText(UserInfo.get().nick_name);
                    // Puts the cursor at the end of the prefilled nickname.
                    mBinding.etNick.setSelection(UserInfo.get().nick_name.length());
                }
            } else {
                setTitle("设置宠物昵称");
                if (!StringUtils.isEmpty(UserInfo.get().robot_nick_name)) {
                    mBinding.etNick.setText(UserInfo.get().robot_nick_name);
                    mBinding.etNick.setSelection(UserInfo.get().robot_nick_name.length());
                }
            }
        }
        setTitleRightBlueButton("完成", view -> {
            String nick = mBinding.etNick.getText().toString();
            // Empty input is rejected before any request is sent.
            if (StringUtils.isEmpty(nick)) {
                showToast("昵称不能为空！");
                return;
            }

            // Uses the same test as initView, so the field that was shown is the one that gets
            // saved.
            if (from.equals("user")) {
                setUserNick(nick);
            } else {
                setPetNick(nick);
            }
        });

        mBinding.btDelete.setOnClickListener(view -> mBinding.etNick.setText(""));
    }

    /**
     * 设置用户昵称
     */
    private void setUserNick(String nick) {
        RetrofitMy.getInstance().putModifyUserInfo(nick, new SimpleObserver(this) {
            @Override
            protected void onSuccess(BaseResponse<String> response) {
                super.onSuccess(response);
                // The cache is updated only after the server accepts the change, so screens that
                // read UserInfo, such as UserInfoActivity in onResume, show the new name on
                // return.
                UserInfo.get().nick_name = nick;
                onBackClick();
            }

            @Override
            protected void onFailure(BaseResponse response) {
                super.onFailure(response);
            }
        });
    }

    /**
     * 设置宠物昵称
     */
    private void setPetNick(String nick) {
        RetrofitRobot.getInstance().putModifyRobotName(nick, new SimpleObserver(this) {
            @Override
            protected void onSuccess(BaseResponse<String> response) {
                super.onSuccess(response);
                // Same pattern as setUserNick, for the robot nickname field.
                UserInfo.get().robot_nick_name = nick;
                onBackClick();
            }

            @Override
            protected void onFailure(BaseResponse response) {
                super.onFailure(response);
            }
        });
    }

}
