package com.selrovik.yb.activity.register;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.selrovik.yb.fragment.create.BirthdayInputFragment;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.permission.PermissionHelper;
import com.selrovik.yb.zzz.NoneActivity;

/**
 * Describe : 注册账号
 * <p>
 * Hosts the registration fragments in activity_none's ll_content container:
 * BirthdayInputFragment (birthday, adults only) → UserInputFragment (nickname, sex, city) →
 * CreateAccountFragment (phone, SMS code, password, optional e-mail; sends postRegister) →
 * CreateSuccessFragment. The public fields hold what the earlier fragments collect until
 * CreateAccountFragment sends them with the register request.
 */
public class RegisterActivity extends NoneActivity {

    /**
     * 生日，格式 yyyy-MM-dd，由 BirthdayInputFragment 写入
     */
    public String birthday;
    /**
     * 昵称，由 UserInputFragment 写入
     */
    public String nick_name;
    /**
     * 性别："M" 男，"F" 女，由 UserInputFragment 写入
     */
    public String user_sex;
    /**
     * 所在城市id，由 UserInputFragment 从 CityListActivity 的结果写入
     */
    public int cityId;
    /**
     * 经度，注册时一并上传；拿不到定位时为 0
     */
    public double longitude;
    /**
     * 纬度，注册时一并上传；拿不到定位时为 0
     */
    public double latitude;

    @Override
    protected void initData() {
        super.initData();
        readLastLocation();
    }

    @Override
    protected void initView() {
        super.initView();
        //界面设置沉浸状态栏，标题栏由各个 fragment 自己显示
        hideStatusBar();
        hideTitleBar();
        // The first page is not put on the back stack, so Back on it closes the activity and
        // returns to the login screen.
        toFragment(new BirthdayInputFragment(), false);
    }

    /**
     * Takes the newest last-known position of the network or GPS provider, without starting
     * location updates. Nothing is read when the location permission was not granted (it is
     * asked for on the login screen); longitude and latitude then stay 0.
     */
    private void readLastLocation() {
        if (!PermissionHelper.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                && !PermissionHelper.hasPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            return;
        }
        try {
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            if (locationManager == null) {
                return;
            }
            Location best = null;
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
            if (best != null) {
                longitude = best.getLongitude();
                latitude = best.getLatitude();
            }
        } catch (SecurityException | IllegalArgumentException e) {
            ILog.x(getTAG() + " : 获取定位失败 " + e.getMessage());
        }
    }
}
