/*
 * First page of device setup: shows the serial number from UserInfo, derives the sex from it, and
 * lets the user choose a nickname, a screen colour and a volume level. The choices stay in local
 * fields and widgets until the next button copies nick_name, sex, screen_color and volume into the
 * hosting YBSettingActivity and moves to YBSettingTwoFragment. The colour buttons are split across
 * two radio groups, and onCheckedChanged keeps one colour selected across both.
 */
package com.selrovik.yb.fragment.create;

import android.os.Bundle;
import android.widget.CompoundButton;

import com.selrovik.yb.R;
import com.selrovik.yb.activity.register.YBSettingActivity;
import com.selrovik.yb.base.fragment.ActionBarFragment;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.FragmentYbSettingOneBinding;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.views.SignSeekBar;

public class YBSettingOneFragment extends ActionBarFragment<FragmentYbSettingOneBinding> implements CompoundButton.OnCheckedChangeListener {

    private YBSettingActivity parentActivity;
    /**
     * Sent as screen_color by the next button; stays 1 if no colour is tapped.
     */
    private int colorId = 1;   // 1 蓝色 2 紫色 3 黄色 4 绿色 5 橙色 6 粉色
    private String sexId = "F"; // F 女性 M 男性
    private int volumeId = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_yb_setting_one;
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
        parentActivity = (YBSettingActivity) getActivity();
    }

    @Override
    protected void initView() {
        super.initView();
        hideStatusBar();
        hideTitleBar();

        // The serial must have at least five characters, since charAt(4) reads the fifth.
        String sns = UserInfo.get().serialno;
        mBinding.tvSns.setText("序列号：" + sns);

        // 第五位代表性别   F 女性 M 男性

        String sex = String.valueOf(sns.charAt(4));
        ILog.x(getTAG() + " sns.4 : sex = " + sex);
        // Only an exact "F" gives female; any other character, e.g. "X", is treated as male.
        if (sex.equals("F")) {
            sexId = "F";
            mBinding.rbtSex1.setText(getString(R.string.female));
        } else {
            sexId = "M";
            mBinding.rbtSex1.setText(getString(R.string.male));
        }

        mBinding.btNext.setOnClickListener(view -> {
            parentActivity.nick_name = mBinding.etNick.getText().toString();
            parentActivity.sex = sexId;
            parentActivity.screen_color = colorId;
            // Volume is taken from the seek bar position, 0 to 3.
            parentActivity.volume = mBinding.seekbar.getProgress();

            toFragment(new YBSettingTwoFragment(), true);
        });

        // Three sections between 0 and 3 give four stops, labelled from the voice_value array.
        mBinding.seekbar.getConfigBuilder()
                .bottomSidesLabels(getResources().getStringArray(R.array.voice_value))
                .sectionCount(3)
                .min(0)
                .max(3)
                .build();

        mBinding.seekbar.setOnProgressChangedListener(new SignSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {
            }

            @Override
            public void getProgressOnActionUp(SignSeekBar signSeekBar, int progress, float progressFloat) {

            }

            @Override
            public void getProgressOnFinally(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {
                // Maps each stop to an icon: 0 muted, 1 low, 2 medium, 3 high.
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
        // Starts at stop 2, so a user who never moves the bar sends volume 2.
        mBinding.seekbar.setProgress(2);
        mBinding.rbtPink.setOnCheckedChangeListener(this);
        mBinding.rbtBlue.setOnCheckedChangeListener(this);
        mBinding.rbtPurple.setOnCheckedChangeListener(this);
        mBinding.rbtGreen.setOnCheckedChangeListener(this);
        mBinding.rbtOrange.setOnCheckedChangeListener(this);
        mBinding.rbtYellow.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Unchecked events are ignored; they also arrive when clearCheck unchecks a button in the
        // other group.
        if (b) {
            // Pink, blue and purple clear rgColor2, while green, yellow and orange clear rgColor1;
            // so checking green, for example, sets colorId to 4 and drops any pink, blue or purple
            // choice.
            switch (compoundButton.getId()) {
                case R.id.rbt_pink:
                    colorId = 6;
                    if (b) mBinding.rgColor2.clearCheck();
                    break;
                case R.id.rbt_green:
                    colorId = 4;
                    if (b) mBinding.rgColor1.clearCheck();
                    break;
                case R.id.rbt_blue:
                    colorId = 1;
                    if (b) mBinding.rgColor2.clearCheck();
                    break;
                case R.id.rbt_purple:
                    colorId = 2;
                    if (b) mBinding.rgColor2.clearCheck();
                    break;
                case R.id.rbt_yellow:
                    colorId = 3;
                    if (b) mBinding.rgColor1.clearCheck();
                    break;
                case R.id.rbt_orange:
                    colorId = 5;
                    if (b) mBinding.rgColor1.clearCheck();
                    break;
            }
        }
    }
}
