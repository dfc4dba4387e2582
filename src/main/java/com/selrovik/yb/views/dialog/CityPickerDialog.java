/*
 * Shows a three-column province, city and district picker filled from a CityConfig, and reports
 * the chosen entries to an OnCityItemClickListener. setConfig stores the config and runs
 * setUpData. setUpData fills the province column and calls updateCities, which calls updateAreas,
 * so one call rebuilds all three columns. setUpData reads unLimited and mBinding, which exist only
 * after setContent, so setConfig must come after the dialog is created. Scrolling a column writes
 * the chosen id and names back into the config. For province or city, it also tells the
 * OnProvinceCityChangeListener.
 */
package com.selrovik.yb.views.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.selrovik.yb.R;
import com.selrovik.yb.bean.CityBean;
import com.selrovik.yb.bean.CityConfig;
import com.selrovik.yb.databinding.DialogPickerCityBinding;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.views.PickerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CityPickerDialog extends BaseDialog<DialogPickerCityBinding>
        implements PickerView.OnValueChangeListener {


    /**
     * Each list holds exactly the entries shown in its column, in the same order, so a picker
     * value is also an index into its list.
     */
    private List<CityBean> provinceList = new ArrayList<>();
    private List<CityBean> cityList = new ArrayList<>();
    private List<CityBean> districtList = new ArrayList<>();
    private int provinceDefault = 0;
    private int cityDefault = 0;
    private int districtDefault = 0;
    private OnProvinceCityChangeListener onProvinceCityChangeListener;
    private OnCityItemClickListener mBaseListener;
    private CityConfig config;
    /**
     * Created in setContent. It is put first in every column when config.isHasUnlimited() is true,
     * and its id is -1.
     */
    private CityBean unLimited;

    public CityPickerDialog(@NonNull Context context,
                            OnProvinceCityChangeListener onProvinceCityChangeListener) {
        super(context);
        this.onProvinceCityChangeListener = onProvinceCityChangeListener;
    }

    public void setOnCityItemClickListener(CityPickerDialog.OnCityItemClickListener cityItemClickListener) {
        this.mBaseListener = cityItemClickListener;
    }

    public void setConfig(CityConfig config) {
        this.config = config;

        // A null config throws before any column is touched.
        if (this.config == null)
            throw new IllegalArgumentException("please set config first...");

        ILog.x("p id = " + config.getProvinceId());
        ILog.x("c id = " + config.getCityId());
        ILog.x("d id = " + config.getDistrictId());

        setUpData();
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_picker_city;
    }

    @Override
    protected void setContent() {
        unLimited = new CityBean();
        unLimited.region_name = "不限";
        unLimited.region_id = -1;
        mBinding.tvCancel.setOnClickListener(view -> {
            // mBaseListener must be set before any click or cancel, because it is used without a
            // null check.
            mBaseListener.onCancel();
            dismiss();
        });
        // OK and the title both report the selection.
        View.OnClickListener select = view -> {
            // A list is empty with unlimited off and a null or empty config list; its level is
            // then reported as null.
            mBaseListener.onSelected(
                    provinceList.isEmpty() ? null : provinceList.get(mBinding.pvProvince.getValue()),
                    cityList.isEmpty() ? null : cityList.get(mBinding.pvCity.getValue()),
                    districtList.isEmpty() ? null : districtList.get(mBinding.pvDistrict.getValue()));
            dismiss();
        };
        mBinding.tvOk.setOnClickListener(select);
        mBinding.tvTitle.setOnClickListener(select);
        // Back and a touch outside close the dialog as the cancel button does, so only OK and the
        // title report a selection.
        setOnCancelListener(dialogInterface -> mBaseListener.onCancel());
    }

    public void setUpData() {
        //deal the 一级菜单
        provinceList.clear();
        if (config.isHasUnlimited())
            provinceList.add(unLimited);
        if (config.getProvinceList() != null)
            provinceList.addAll(config.getProvinceList());
        // The default starts at the first entry. The loop keeps the last index whose id equals
        // config.getProvinceId(), and with no match index 0 stays chosen. For example, with
        // unlimited on and a province id of -1, index 0 is the unlimited entry and is selected.
        provinceDefault = 0;
        String[] provinces = new String[provinceList.size()];
        for (int i = 0; i < provinces.length; i++) {
            provinces[i] = provinceList.get(i).region_name;
            if (config.getProvinceId() == provinceList.get(i).region_id) {
                provinceDefault = i;
            }
        }

        ILog.x("provinces = " + Arrays.toString(provinces));

        mBinding.pvProvince.refreshByNewDisplayedValues(provinces);
        mBinding.pvProvince.setValue(provinceDefault);
        mBinding.pvProvince.setOnValueChangedListener(this);

        // Rebuilding provinces always rebuilds cities and then districts, because each update
        // method calls the next one.
        updateCities();

    }

    public void updateCities() {
        //deal the 二级菜单
        cityList.clear();
        if (config.isHasUnlimited())
            cityList.add(unLimited);
        if (config.getCityList() != null)
            cityList.addAll(config.getCityList());
        cityDefault = 0;
        String[] cities = new String[cityList.size()];
        for (int i = 0; i < cities.length; i++) {
            cities[i] = cityList.get(i).region_name;
            if (config.getCityId() == cityList.get(i).region_id) {
                cityDefault = i;
            }
        }

        mBinding.pvCity.refreshByNewDisplayedValues(cities);
        mBinding.pvCity.setValue(cityDefault);
        mBinding.pvCity.setOnValueChangedListener(this);

        updateAreas();

    }

    /**
     * The same rule applies for districts: the last entry matching config.getDistrictId() wins,
     * otherwise index 0 is used.
     */
    public void updateAreas() {
        //deal the 三级菜单
        districtList.clear();
        if (config.isHasUnlimited())
            districtList.add(unLimited);
        if (config.getDistrictList() != null)
            districtList.addAll(config.getDistrictList());
        districtDefault = 0;
        String[] areas = new String[districtList.size()];
        for (int i = 0; i < areas.length; i++) {
            areas[i] = districtList.get(i).region_name;
            if (config.getDistrictId() == districtList.get(i).region_id) {
                districtDefault = i;
            }
        }
        mBinding.pvDistrict.refreshByNewDisplayedValues(areas);
        mBinding.pvDistrict.setValue(districtDefault);
        mBinding.pvDistrict.setOnValueChangedListener(this);

    }


    @Override
    public void onValueChange(PickerView picker, int oldVal, int newVal) {
        // Only the config and listeners are updated here; no column is rebuilt in this method.
        if (picker == mBinding.pvProvince) {
            // newVal indexes the list directly because the column was filled from that list in the
            // same order.
            config.setProvinceId(provinceList.get(newVal).region_id);
            config.setDefaultProvinceName(mBinding.pvProvince.getContentByCurrValue());
            onProvinceCityChangeListener.provinceChange(provinceList.get(newVal).region_id);
        } else if (picker == mBinding.pvCity) {
            config.setCityId(cityList.get(newVal).region_id);
            // Names are read from each picker's current value, so a city change also refreshes the
            // stored province name.
            config.setDefaultProvinceName(mBinding.pvProvince.getContentByCurrValue());
            config.setDefaultCityName(mBinding.pvCity.getContentByCurrValue());
            onProvinceCityChangeListener.cityChange(cityList.get(newVal).region_id);
        } else if (picker == mBinding.pvDistrict) {
            config.setDistrictId(districtList.get(newVal).region_id);
            config.setDefaultProvinceName(mBinding.pvProvince.getContentByCurrValue());
            config.setDefaultCityName(mBinding.pvCity.getContentByCurrValue());
            config.setDefaultDistrict(mBinding.pvDistrict.getContentByCurrValue());
        }
    }

    /**
     * onSelected receives null for any level whose list is empty. onCancel runs for the cancel
     * button, for back, and for a touch outside.
     */
    public interface OnCityItemClickListener {
        void onSelected(CityBean province, CityBean city, CityBean district);

        void onCancel();
    }


    /**
     * Called with the newly chosen region id, -1 for the unlimited entry, after the config already
     * holds that id.
     */
    public interface OnProvinceCityChangeListener {

        void provinceChange(int id);

        void cityChange(int id);
    }
}
