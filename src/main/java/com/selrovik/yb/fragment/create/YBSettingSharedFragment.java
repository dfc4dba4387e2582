/*
 * Collects the clock format, language and city for a robot and, when the cached user shows the
 * robot online, asks the hosting ParamSettingActivity to save all settings. initView wires the
 * choice buttons, then seeds nTime and strLang from the activity's time_format and lang, and the
 * city from the cached UserInfo region. Picking a city starts CityListActivity with request 60001;
 * its result updates both cityId and the activity's city_id. The Next button copies nTime and
 * strLang into the activity and then calls setRobotInfo, or shows an offline dialog instead.
 */
package com.selrovik.yb.fragment.create;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selrovik.yb.R;
import com.selrovik.yb.activity.my.ParamSettingActivity;
import com.selrovik.yb.activity.register.CityListActivity;
import com.selrovik.yb.base.fragment.ActionBarFragment;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.FragmentYbSettingSharedBinding;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.views.dialog.TipsDialog;

public class YBSettingSharedFragment extends ActionBarFragment<FragmentYbSettingSharedBinding> {

    private ParamSettingActivity parentActivity;
    private TipsDialog ybOfflineDialog;

    /**
     * Clock format, 12 or 24; any stored value other than 24 starts as 12.
     */
    private int nTime = 12;
    private String strLang = "zh";
    /**
     * City id checked by Next. It starts non-zero, so only a city result without a "cityId" extra,
     * which reads as 0, blocks Next with a toast.
     */
    private int cityId = 77;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_yb_setting_shared;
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
        parentActivity = (ParamSettingActivity) getActivity();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("偏好设置");

        mBinding.btNext.setOnClickListener(view -> {
            if (cityId == 0) {
                showToast("请选择所在地区！");
                return;
            }
            // Only these two are written here. city_id is written when the region or the city
            // picker supplies it; with neither, the activity keeps its own value.
            parentActivity.time_format = nTime;
            parentActivity.lang = strLang;

            // Any is_robot_online value other than 1 shows the dialog, and nothing is saved.
            if (UserInfo.get().is_robot_online == 1) {
                parentActivity.setRobotInfo();
            } else {
                showYBOfflineDialog();
            }

        });

        mBinding.tvCurrentCity.setOnClickListener(view -> {
            startActivityForResult(CityListActivity.class, 60001);
        });
        mBinding.btTime12.setOnClickListener(view -> {
            nTime = 12;
            mBinding.iv12h.setVisibility(View.VISIBLE);
            mBinding.iv24h.setVisibility(View.INVISIBLE);
        });
        mBinding.btTime24.setOnClickListener(view -> {
            nTime = 24;
            mBinding.iv24h.setVisibility(View.VISIBLE);
            mBinding.iv12h.setVisibility(View.INVISIBLE);
        });

        mBinding.btLanguageZh.setOnClickListener(view -> {
            strLang = "zh";
            mBinding.ivZh.setVisibility(View.VISIBLE);
            mBinding.ivEn.setVisibility(View.INVISIBLE);
        });
        mBinding.btLanguageEn.setOnClickListener(view -> {
            strLang = "en";
            mBinding.ivEn.setVisibility(View.VISIBLE);
            mBinding.ivZh.setVisibility(View.INVISIBLE);
        });

        if (parentActivity.time_format == 24) {
            nTime = 24;
            mBinding.iv24h.setVisibility(View.VISIBLE);
            mBinding.iv12h.setVisibility(View.INVISIBLE);
        } else {
            nTime = 12;
            mBinding.iv12h.setVisibility(View.VISIBLE);
            mBinding.iv24h.setVisibility(View.INVISIBLE);
        }

        // Any lang other than "en", including none, is Chinese.
        if ("en".equals(parentActivity.lang)) {
            strLang = "en";
            mBinding.ivEn.setVisibility(View.VISIBLE);
            mBinding.ivZh.setVisibility(View.INVISIBLE);
        } else {
            strLang = "zh";
            mBinding.ivZh.setVisibility(View.VISIBLE);
            mBinding.ivEn.setVisibility(View.INVISIBLE);
        }

        // The region name is shown only when a region object and a non-zero id both exist;
        // otherwise the text and cityId keep their defaults.
        if (UserInfo.get() != null && UserInfo.get().region != null && UserInfo.get().region_id != 0) {
            mBinding.tvCurrentCity.setText(UserInfo.get().region.city.region_name);
            parentActivity.city_id = UserInfo.get().region_id;
            cityId = UserInfo.get().region_id;
        }
    }

    private void showYBOfflineDialog() {
        // The dialog is built on the first offline click and reused on later ones.
        if (ybOfflineDialog == null) {
            ybOfflineDialog = new TipsDialog(parentActivity, getString(R.string.tips_your_yb_offline_1));
        }
        ybOfflineDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the city picker counts; a cancelled pick leaves the previous
        // city.
        if (requestCode == 60001) {
            if (resultCode == Activity.RESULT_OK) {
                String cityName = data.getStringExtra("city");
                mBinding.tvCurrentCity.setText(cityName);
                cityId = data.getIntExtra("cityId", 0);
                parentActivity.city_id = cityId;
                ILog.x(getTAG() + " : cityId = " + cityId);
            }
        }
    }

}
