/*
 * Lets the user set a robot's sex, screen colour and volume, then hands those choices to the
 * hosting ParamSettingActivity and moves on to YBSettingSharedFragment. initView first fills the
 * sex label from the cached UserInfo, sets up the four-stop volume bar and wires the six colour
 * buttons. It then calls getData, which fetches the robot's saved settings, copies them into the
 * activity's public fields and redraws the controls to match. The fragment keeps the current
 * choices in sexId and colorId. The Next button copies these and the bar's progress into the
 * activity, so the user's last picks replace the fetched values.
 */
package com.selrovik.yb.fragment.create;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.selrovik.yb.R;
import com.selrovik.yb.activity.my.ParamSettingActivity;
import com.selrovik.yb.base.fragment.ActionBarFragment;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.robot.RobotBean;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.FragmentYbSettingParamBinding;
import com.selrovik.yb.http.factory.RetrofitRobot;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.utils.GlideUtils;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.views.SignSeekBar;

public class YBSettingParamFragment extends ActionBarFragment<FragmentYbSettingParamBinding> implements CompoundButton.OnCheckedChangeListener {

    private ParamSettingActivity parentActivity;

    /**
     * Screen colour code of the checked button: 1 blue, 2 purple, 3 yellow, 4 green, 5 orange, 6
     * pink; it is 0 until a button is checked.
     */
    private int colorId = 0;
    /**
     * Sex code, "F" or "M"; it starts as "F", so "F" is sent when neither the cache nor the server
     * supplies a sex.
     */
    private String sexId = "F";

    private int volumeId = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_yb_setting_param;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // initData must run before initView, because the Next handler and the getData callback
        // both dereference parentActivity.
        super.onActivityCreated(savedInstanceState);
        initData();
        initView();
    }

    @Override
    protected void initData() {
        super.initData();
        parentActivity = (ParamSettingActivity) getActivity();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("参数设置");

        String sn = UserInfo.get().serialno;
        mBinding.tvSn.setText("序列号：" + sn);

        // Only a non-empty cached sex changes the default, and any value other than "F" is shown
        // and stored as male; getData applies the same rule to the server's copy.
        if (!StringUtils.isEmpty(UserInfo.get().robot_sex)) {
            if (UserInfo.get().robot_sex.equals("F")) {
                sexId = "F";
                mBinding.rbtSex1.setText(getString(R.string.female));
            } else {
                sexId = "M";
                mBinding.rbtSex1.setText(getString(R.string.male));
            }
        }

        // The three values are written into the activity before the sex check, so they are set
        // even when the toast stops navigation.
        mBinding.btNext.setOnClickListener(view -> {
            parentActivity.sex = sexId;
            parentActivity.screen_color = colorId;
            parentActivity.volume = mBinding.seekbar.getProgress();
            if (sexId.equals("N")) {
                showToast("请选择宠物性别！");
            } else {
                toFragment(new YBSettingSharedFragment(), true);
            }
        });

        // Four stops from 0 to 3, labelled from the voice_value array and starting at 1; the stop
        // the user leaves the bar on is sent unchanged to the activity as volume.
        mBinding.seekbar.getConfigBuilder()
                .bottomSidesLabels(this.getResources().getStringArray(R.array.voice_value))
                .sectionCount(3)
                .progress(1)
                .min(0f)
                .max(3f)
                .build();

        mBinding.seekbar.setOnProgressChangedListener(new SignSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUserTouch) {

            }

            @Override
            public void getProgressOnActionUp(SignSeekBar signSeekBar, int progress, float progressFloat) {

            }

            // Swaps the speaker icon for the stop the bar settled on, from mute at 0 to high at 3;
            // any other value leaves the icon as it was.
            @Override
            public void getProgressOnFinally(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUserTouch) {
                switch (progress) {
                    case 0:
                        mBinding.ivVolume.setImageResource(R.mipmap.icon_volume_close);
                        break;
                    case 1:
                        mBinding.ivVolume.setImageResource(R.mipmap.icon_volume_low);
                        break;
                    case 2:
                        mBinding.ivVolume.setImageResource(R.mipmap.icon_volume_center);
                        break;
                    case 3:
                        mBinding.ivVolume.setImageResource(R.mipmap.icon_volume_high);
                        break;
                }
            }
        });

        // All six buttons share onCheckedChanged, which records the colour and keeps a single
        // choice across the two radio groups.
        mBinding.rbtPink.setOnCheckedChangeListener(this);
        mBinding.rbtBlue.setOnCheckedChangeListener(this);
        mBinding.rbtPurple.setOnCheckedChangeListener(this);
        mBinding.rbtGreen.setOnCheckedChangeListener(this);
        mBinding.rbtOrange.setOnCheckedChangeListener(this);
        mBinding.rbtYellow.setOnCheckedChangeListener(this);

        getData();
    }

    private void getData() {

        // Fetches the robot named by the cached robot_id; on success the response replaces the
        // activity's fields and the controls are redrawn.
        RetrofitRobot.getInstance().getRobotInfo(UserInfo.get().robot_id, new MyObserver<RobotBean>(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse<RobotBean> response) {
                super.onSuccess(response);

                parentActivity.serialno = response.result.serialno;
                parentActivity.nick_name = response.result.nick_name;
                parentActivity.serialno = response.result.serialno;
                parentActivity.sex = response.result.robot_sex;
                parentActivity.screen_color = response.result.screen_color;
                parentActivity.volume = response.result.volume;
                parentActivity.lang = response.result.lang;
                parentActivity.time_format = response.result.time_format;

                // setView draws the avatar, nickname and serial number from the cached UserInfo,
                // not from this response.
                setView();

                if (!StringUtils.isEmpty(response.result.robot_sex)) {
                    if (response.result.robot_sex.equals("F")) {
                        sexId = "F";
                        mBinding.rbtSex1.setText(getString(R.string.female));
                    } else {
                        sexId = "M";
                        mBinding.rbtSex1.setText(getString(R.string.male));
                    }
                }

                // Negative volumes are clamped, so -1 shows as stop 0; values above 3 are passed
                // to the bar as they are.
                if (response.result.volume > 0) {
                    mBinding.seekbar.setProgress(response.result.volume);
                } else {
                    mBinding.seekbar.setProgress(0);
                }

                // Both groups are cleared so that no earlier check remains beside the saved
                // colour.
                mBinding.rgColor1.clearCheck();
                mBinding.rgColor2.clearCheck();

                int color = response.result.screen_color;

                // The saved colour's button is checked (blue for an unknown one). setChecked also
                // fires onCheckedChanged, which keeps that colour in colorId and clears the other
                // group.
                RadioButton[] colors = {mBinding.rbtBlue, mBinding.rbtPurple, mBinding.rbtYellow,
                        mBinding.rbtGreen, mBinding.rbtOrange, mBinding.rbtPink};
                colors[color >= 1 && color <= 6 ? color - 1 : 0].setChecked(true);

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void setView() {
        GlideUtils.loadPortrait(this, UserInfo.get().avatar_url, mBinding.ivPortrait);
        mBinding.tvNick.setText(UserInfo.get().nick_name);
        mBinding.tvSn.setText("序列号：" + UserInfo.get().serialno);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

        if (!isChecked) {
            return;
        }

        // Pink, blue and purple clear rgColor2, and green, orange and yellow clear rgColor1, so
        // checking a button in one group removes any check in the other. For example, with pink
        // checked, checking green sets colorId to 4 and clears rgColor1. Pink's unchecked event
        // then returns at the guard above, so colorId stays 4.
        switch (compoundButton.getId()) {
            case R.id.rbt_pink://粉
                colorId = 6;
                if (isChecked) {
                    mBinding.rgColor2.clearCheck();
                }
                break;
            case R.id.rbt_blue://蓝
                colorId = 1;
                if (isChecked) {
                    mBinding.rgColor2.clearCheck();
                }
                break;
            case R.id.rbt_purple://紫
                colorId = 2;
                if (isChecked) {
                    mBinding.rgColor2.clearCheck();
                }
                break;
            case R.id.rbt_green://绿
                colorId = 4;
                if (isChecked) {
                    mBinding.rgColor1.clearCheck();
                }
                break;
            case R.id.rbt_orange://橙
                colorId = 5;
                if (isChecked) {
                    mBinding.rgColor1.clearCheck();
                }
                break;
            case R.id.rbt_yellow://黄
                colorId = 3;
                if (isChecked) {
                    mBinding.rgColor1.clearCheck();
                }
                break;
        }
    }

}
