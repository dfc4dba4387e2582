/*
 * Displays the profile cached in UserInfo and links to editors for region, avatar and nickname.
 * setView redraws every field from the cache and runs on each onResume, so changes made by the
 * editor screens show on return. A region picked in CityListActivity is shown at once and sent to
 * the server, and on success the full profile is fetched again, stored back into UserInfo and
 * redrawn.
 */
package com.selrovik.yb.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.selrovik.yb.R;
import com.selrovik.yb.activity.register.CityListActivity;
import com.selrovik.yb.activity.social.PortraitActivity;
import com.selrovik.yb.base.activity.ActionBarActivity;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.ActivityUserInfoBinding;
import com.selrovik.yb.http.factory.RetrofitMy;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.http.network.SimpleObserver;
import com.selrovik.yb.utils.GlideUtils;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.StringUtils;

public class UserInfoActivity extends ActionBarActivity<ActivityUserInfoBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);

        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("个人信息");
        // Request code 60001 is the one onActivityResult checks for.
        mBinding.btAddress.setOnClickListener(view -> startActivityForResult(CityListActivity.class, 60001));
        mBinding.btHeadPortrait.setOnClickListener(view -> startActivity(PortraitActivity.class, "user"));
        mBinding.btNick.setOnClickListener(view -> startActivity(SettingNickActivity.class, "user"));
    }

    protected void setView() {
        mBinding.tvAccount.setText(UserInfo.get().phone_no);
        mBinding.tvBirthday.setText(UserInfo.get().birthday);
        // The address is written only when both province and city are present; otherwise the label
        // keeps its previous text.
        if (UserInfo.get().region != null) {
            if(UserInfo.get().region.province!=null&&UserInfo.get().region.city!=null){
                mBinding.tvAddress.setText(UserInfo.get().region.province.region_name + " " + UserInfo.get().region.city.region_name);
            }
        }
        // Only the codes "M" and "F" set a label; any other non-empty value leaves the previous
        // text in place.
        if (!StringUtils.isEmpty(UserInfo.get().user_sex)) {
            if (UserInfo.get().user_sex.equals("M")) {
                mBinding.tvSex.setText(getString(R.string.men));
            } else if (UserInfo.get().user_sex.equals("F")) {
                mBinding.tvSex.setText(getString(R.string.women));
            }
        } else {
            mBinding.tvSex.setText("");
        }
        GlideUtils.loadPortrait(this, UserInfo.get().avatar_url, mBinding.ivPortrait);
        mBinding.tvNick.setText(UserInfo.get().nick_name);
        // Nicknames of 8 or more characters drop to size 12 to fit; for example a 7-character name
        // stays at 16.
        if (!StringUtils.isEmpty(UserInfo.get().nick_name) && UserInfo.get().nick_name.length() >= 8) {
            mBinding.tvNick.setTextSize(12);
        } else {
            mBinding.tvNick.setTextSize(16);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 60001) {
            if (resultCode == Activity.RESULT_OK) {
                // The chosen city is shown right away, before the server confirms the change.
                String city = data.getStringExtra("city");
                mBinding.tvAddress.setText(city);
                // Defaults to 0 if the picker returns no city id.
                int cityId = data.getIntExtra("cityId", 0);
                RetrofitMy.getInstance().putModifyUserInfo(cityId, new SimpleObserver(this) {
                    @Override
                    protected void onSuccess(BaseResponse<String> response) {
                        super.onSuccess(response);
                        // Fetches the profile again so the cached region matches what the server
                        // stored.
                        getUserInfo();
                    }
                });
                ILog.x(getTAG() + " : cityId = " + cityId);
            }
        }
    }

    /**
     * 获取个人信息
     */
    private void getUserInfo() {
        RetrofitMy.getInstance().getUserInfo(new MyObserver<UserInfo>(UserInfoActivity.this) {
            @Override
            protected void onSuccess(BaseResponse<UserInfo> response) {
                super.onSuccess(response);
                // Replaces the cached profile first, so setView reads the fresh values.
                UserInfo.setUserInfo(response.result);
                setView();
            }

            @Override
            protected void onFailure(BaseResponse response) {
                super.onFailure(response);
            }
        });
    }

}
