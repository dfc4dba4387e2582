/*
 * Drives a province, city and district picker whose lists come from RetrofitCommon.getRegionData,
 * each level requested with the id of the level above. setCityConfig starts a chain: the province
 * and city responses store their list in the shared CityConfig, which CityPickerDialog reads, and
 * then request the next level. An id of 0 means not yet chosen and gets a default; -1 means
 * nothing chosen at that level and stops the chain below it. Province or city changes in the
 * dialog reload the lower levels with isRest true, which also refreshes the dialog, and a final
 * selection is reported to the callback three ways.
 */
package com.selrovik.yb.utils;

import android.content.Context;

import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.CityBean;
import com.selrovik.yb.bean.CityConfig;
import com.selrovik.yb.http.factory.RetrofitCommon;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.views.dialog.CityPickerDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself in wheel as the dialog's province and city change listener, so scrolling those
 * wheels routes back into getCityData and getDistrictData.
 */
public class AddrSelectUtils implements CityPickerDialog.OnProvinceCityChangeListener{

    private static final String TAG = AddrSelectUtils.class.getSimpleName();
    /**
     * Current ids for the three levels: 0 means not chosen yet and is replaced by a default when
     * its list loads, while -1 means no selection at that level.
     */
    private int provinceId = 0;//省ID
    private int cityId = 0;//市ID
    private int districtId = 0;//区ID
    private Context mContext;
    private List<CityBean> provinceList = new ArrayList<>();//省份
    private List<CityBean> cityList = new ArrayList<>();//城市
    private List<CityBean> districtList = new ArrayList<>();//城区
    private String hasIndexAddr;
    private CityPickerDialog cityPickerDialog;
    private OnAddrCallBackListener mCallBackListener;
    private CityConfig cityConfig;

    public interface OnAddrCallBackListener {
        //省市区region_id
        void onAddrId(int provinceId, int cityId, int districtId);
        //省市区名称
        void onAddrString(String addr, String indexAddr);
        //省 市 区名称
        void onAddrString(String province, String city, String district);
    }

    public AddrSelectUtils(Context context, OnAddrCallBackListener onAddrCallBackListener) {
        mContext = context;
        mCallBackListener = onAddrCallBackListener;
    }

    public CityConfig getCityConfig() {
        return cityConfig;
    }

    /**
     * Must run before getProvinceData, wheel or any reload, because every network callback writes
     * into cityConfig. The config's ids seed the chain, so a config with provinceId 0 starts on
     * the first province.
     */
    public void setCityConfig(CityConfig cityConfig) {
        this.cityConfig = cityConfig;
        this.provinceId = cityConfig.getProvinceId();
        this.cityId = cityConfig.getCityId();
        this.districtId = cityConfig.getDistrictId();
        getProvinceData();
    }

    /**
     * Requests the province list with the fixed argument 1. On success the list becomes the
     * config's province list, and cities are then loaded without refreshing the dialog.
     */
    public void getProvinceData () {
        //获取省份信息
        RetrofitCommon.getInstance().getRegionData(1, new MyObserver<List<CityBean>>(mContext) {
            @Override
            protected void onSuccess(BaseResponse<List<CityBean>> response) {
                // The field is pointed at the response list, so the old list is cleared and then
                // dropped, and indexOf in the selection callback searches the response list.
                if (provinceList != null && provinceList.size() > 0) provinceList.clear();
                provinceList = response.result;
                cityConfig.setProvinceList(provinceList);
                // An unset province defaults to the first entry; a response whose first item has
                // region_id 11 makes provinceId 11 before cities are requested.
                if (provinceId == 0) {
                    provinceId = provinceList.get(0).region_id;
                    cityConfig.setProvinceId(provinceId);
                }
                getCityData(false);
            }
        });
    }

    /**
     * isRest is true only when the dialog changed the province, and then the dialog's city and
     * area wheels are refreshed after the lists change. False is the initial silent load.
     */
    private void getCityData (final boolean isRest) {
        // A province id of -1 has no cities, so the city level is emptied and marked -1 without a
        // request, and getDistrictData then empties the districts the same way.
        if (provinceId == -1) {
            cityId = -1;
            cityList.clear();
            cityConfig.setCityList(cityList);
            cityConfig.setCityId(cityId);
            if (isRest) cityPickerDialog.updateCities();
            getDistrictData(isRest);
        } else {
            //根据省份获取城市
            RetrofitCommon.getInstance().getRegionData(provinceId, new MyObserver<List<CityBean>>(mContext) {
                @Override
                protected void onSuccess(BaseResponse<List<CityBean>> response) {
                    if (cityList != null && cityList.size() > 0) cityList.clear();
                    cityList = response.result;
                    // A null result stops here: cityConfig keeps its previous city list and no
                    // districts are requested.
                    if (cityList == null) {
                        return;
                    }
                    cityConfig.setCityList(cityList);
                    if (!isRest) {
                        // An unset city is unlimited where that is allowed, else the first one.
                        if (cityId == 0) {
                            cityId = cityConfig.isHasUnlimited() ? -1 : cityList.get(0).region_id;
                            cityConfig.setCityId(cityId);
                        }
                        getDistrictData(false);
                    } else {
                        // After a province change the earlier city no longer applies, so it is
                        // reset: to -1 where unlimited is allowed, which also clears districts, or
                        // else to the first city of the new list.
                        if (cityConfig.isHasUnlimited()){
                            cityId = -1;
                            cityConfig.setCityId(cityId);
                            getDistrictData(false);
                            cityPickerDialog.updateCities();
                        } else {
                            // The first city's id drives the district request, while the config is
                            // given 0 as its city id.
                            cityId = cityList.get(0).region_id;
                            cityConfig.setCityId(0);
                            getDistrictData(true);
                            cityPickerDialog.updateCities();
                        }
                    }
                }
            });
        }
    }

    /**
     * Same pattern one level down: -1 clears the district level locally, and any other city id
     * requests its districts. isRest true comes from a dialog change and refreshes the area wheel.
     */
    private void getDistrictData (final boolean isRest) {
        if (cityId == -1) {
            districtId = -1;
            districtList.clear();
            cityConfig.setDistrictId(districtId);
            cityConfig.setDistrictList(districtList);
            if (isRest) cityPickerDialog.updateAreas();
        } else {
            //根据城市获取地区
            RetrofitCommon.getInstance().getRegionData(cityId, new MyObserver<List<CityBean>>(mContext) {
                @Override
                protected void onSuccess(BaseResponse<List<CityBean>> response) {
                    if (districtList != null && districtList.size() > 0) districtList.clear();
                    districtList = response.result;
                    cityConfig.setDistrictList(districtList);
                    if (!isRest) {
                        // On the initial load a district id already given by the config is kept,
                        // and an empty district list leaves districtId at 0.
                        if (districtId == 0 && districtList.size() > 0) {
                            districtId = districtList.get(0).region_id;
                            cityConfig.setDistrictId(districtId);
                        }
                    } else {
                        // After a dialog change the district always moves to the first entry,
                        // whose name becomes the default. With an empty list districtId keeps its
                        // old value, but the wheel is still refreshed.
                        if (districtList.size() > 0) {
                            districtId = districtList.get(0).region_id;
                            cityConfig.setDefaultDistrict(districtList.get(0).region_name);
                        }
                        cityPickerDialog.updateAreas();
                    }
                }
            });
        }
    }

    /**
     * Shows the picker, creating it and its selection listener on the first call only.
     */
    public void wheel () {
        // The city load completes asynchronously, so the dialog is shown without waiting for it.
        if (cityList == null || cityList.size() == 0) {
            getCityData(false);
        }
        if (cityPickerDialog == null) {
            cityPickerDialog = new CityPickerDialog(mContext, this);
            cityPickerDialog.setOnCityItemClickListener(new CityPickerDialog.OnCityItemClickListener() {
                @Override
                public void onSelected(CityBean province, CityBean city, CityBean district) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("选择的结果：\n");
                    if (province != null) {
                        sb.append(province.region_name + " ");
                    }
                    if (city != null) {
                        sb.append(city.region_name + " ");
                    }
                    if (district != null) {
                        sb.append(district.region_name);
                    }
                    ILog.x(TAG + "picker : onSelected = " + sb.toString());

                    // Missing levels become empty names, so addr keeps both separators; province A
                    // with no city or district gives "A  ".
                    String provinceName = province == null ? "" : province.region_name;
                    String cityName = city == null ? "" : city.region_name;
                    String districtName = district == null ? "" : district.region_name;
                    String addr = provinceName + " " + cityName + " " + districtName;
                    sb = new StringBuilder();
                    // The index string is built from list positions, for example "2,0,5", and a
                    // null or unlisted item gives -1 at its place.
                    sb.append(provinceList.indexOf(province));
                    sb.append(",");
                    sb.append(cityList.indexOf(city));
                    sb.append(",");
                    sb.append(districtList.indexOf(district));
                    ILog.x(TAG + "picker : hasIndexAddr = " + sb.toString());

                    // The stored ids are overwritten so that later reloads use this selection, and
                    // a missing level is stored as -1.
                    provinceId = province == null ? -1 : province.region_id;
                    cityId = city == null ? -1 : city.region_id;
                    districtId = district == null ? -1 : district.region_id;
                    mCallBackListener.onAddrId(provinceId, cityId, districtId);
                    mCallBackListener.onAddrString(addr, sb.toString());
                    mCallBackListener.onAddrString(provinceName, cityName, districtName);
                }
                @Override
                public void onCancel() {}
            });
        }
        cityPickerDialog.show();
        // The config is handed over after show on every call, including when the existing dialog
        // is reused.
        cityPickerDialog.setConfig(this.cityConfig);
    }

    @Override
    public void provinceChange(int provinceId) {
        this.provinceId = provinceId;
        getCityData(true);
    }

    @Override
    public void cityChange(int cityId) {
        this.cityId = cityId;
        getDistrictData(true);
    }

}
