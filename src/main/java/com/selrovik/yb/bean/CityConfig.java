/*
 * Holds the picker state in one mutable object. A Builder fixes the starting ids, the preselected
 * names and the unlimited flag. The three region lists never come from the Builder: they begin
 * empty and are filled or replaced later through the setters. Getters hand out the stored lists
 * themselves, so every holder of the config sees the same entries. Ids and lists are stored
 * without checks, so the meaning of 0 and -1 is kept only by the callers.
 */
package com.selrovik.yb.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * State of the province / city / district picker shared by AddrSelectUtils and
 * CityPickerDialog: the three lists loaded so far, the chosen region ids (0: not chosen yet,
 * take the first; -1: "unlimited") and the names to preselect. With hasUnlimited each wheel
 * starts with an "unlimited" entry (friend search by area).
 */
public class CityConfig {

    private int provinceId;
    private int cityId;
    private int districtId;
    /**
     * Each list starts as an empty ArrayList under both constructors, because field initializers
     * also run for the private Builder constructor. setProvinceList and its siblings swap the
     * reference and may store null, which the getter then returns.
     */
    private List<CityBean> provinceList = new ArrayList<>();
    private List<CityBean> cityList = new ArrayList<>();
    private List<CityBean> districtList = new ArrayList<>();
    private String defaultProvinceName;
    private String defaultCityName;
    private String defaultDistrict;
    private boolean hasUnlimited;

    /**
     * Leaves every id at 0, every name null and hasUnlimited false, the same result as building an
     * untouched Builder.
     */
    public CityConfig() {
    }

    /**
     * Copies every Builder field; the Builder has no lists, so the lists keep their empty initial
     * values. Changing the Builder afterwards does not reach this config.
     */
    private CityConfig(Builder builder) {
        this.provinceId = builder.provinceId;
        this.cityId = builder.cityId;
        this.districtId = builder.districtId;
        this.defaultProvinceName = builder.defaultProvinceName;
        this.defaultCityName = builder.defaultCityName;
        this.defaultDistrict = builder.defaultDistrict;
        this.hasUnlimited = builder.hasUnlimited;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getDistrictId() {
        return districtId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    /**
     * Returns the live list, not a copy, so adding to it changes the picker state directly.
     */
    public List<CityBean> getProvinceList() {
        return provinceList;
    }

    public void setProvinceList(List<CityBean> provinceList) {
        this.provinceList = provinceList;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityBean> cityList) {
        this.cityList = cityList;
    }

    public List<CityBean> getDistrictList() {
        return districtList;
    }

    public void setDistrictList(List<CityBean> districtList) {
        this.districtList = districtList;
    }

    public String getDefaultProvinceName() {
        return defaultProvinceName;
    }

    public void setDefaultProvinceName(String defaultProvinceName) {
        this.defaultProvinceName = defaultProvinceName;
    }

    public String getDefaultCityName() {
        return defaultCityName;
    }

    public void setDefaultCityName(String defaultCityName) {
        this.defaultCityName = defaultCityName;
    }

    public String getDefaultDistrict() {
        return defaultDistrict;
    }

    public void setDefaultDistrict(String defaultDistrict) {
        this.defaultDistrict = defaultDistrict;
    }

    public boolean isHasUnlimited() {
        return hasUnlimited;
    }

    public void setHasUnlimited(boolean hasUnlimited) {
        this.hasUnlimited = hasUnlimited;
    }

    @Override
    public String toString() {
        return "CityConfig{" +
                "provinceId=" + provinceId +
                ", cityId=" + cityId +
                ", districtId=" + districtId +
                ", defaultProvinceName='" + defaultProvinceName + '\'' +
                ", defaultCityName='" + defaultCityName + '\'' +
                ", defaultDistrict='" + defaultDistrict + '\'' +
                ", hasUnlimited=" + hasUnlimited +
                '}';
    }

    /**
     * Builds a config; everything unset starts at 0 / null / false.
     */
    public static class Builder {
        private int provinceId;
        private int cityId;
        private int districtId;
        private String defaultProvinceName;
        private String defaultCityName;
        private String defaultDistrict;
        private boolean hasUnlimited;

        public Builder() {
        }

        /**
         * Each setter returns the same Builder so calls chain. For example, new
         * Builder().provinceId(-1).hasUnlimited(true).build() gives provinceId -1, hasUnlimited
         * true, and cityId and districtId 0.
         */
        public Builder provinceId(int provinceId) {
            this.provinceId = provinceId;
            return this;
        }

        public Builder cityId(int cityId) {
            this.cityId = cityId;
            return this;
        }

        public Builder districtId(int districtId) {
            this.districtId = districtId;
            return this;
        }

        public Builder province(String defaultProvinceName) {
            this.defaultProvinceName = defaultProvinceName;
            return this;
        }

        public Builder city(String defaultCityName) {
            this.defaultCityName = defaultCityName;
            return this;
        }

        public Builder district(String defaultDistrict) {
            this.defaultDistrict = defaultDistrict;
            return this;
        }

        public Builder hasUnlimited(boolean hasUnlimited) {
            this.hasUnlimited = hasUnlimited;
            return this;
        }

        /**
         * Each call makes a new CityConfig, so one Builder can produce several configs that then
         * change independently of each other.
         */
        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
