/*
 * Bundles the three region rows of a place so they travel together through a Parcel and can be
 * shown as one name.
 */
package com.selrovik.yb.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The place of a user or friend: its province, city and district rows (any may be null).
 * Parcelled inside FriendBean.
 */
public class RegionEntity implements Parcelable {

    public CityBean province;
    public CityBean city;
    public CityBean district;

    public RegionEntity() {
    }

    /**
     * Reads in the order writeToParcel writes, province, city, district; changing either side
     * alone would put rows into the wrong fields. readParcelable returns null for a part that was
     * written as null.
     */
    protected RegionEntity(Parcel in) {
        this.province = in.readParcelable(CityBean.class.getClassLoader());
        this.city = in.readParcelable(CityBean.class.getClassLoader());
        this.district = in.readParcelable(CityBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.province, flags);
        dest.writeParcelable(this.city, flags);
        dest.writeParcelable(this.district, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RegionEntity> CREATOR = new Creator<RegionEntity>() {
        @Override
        public RegionEntity createFromParcel(Parcel source) {
            return new RegionEntity(source);
        }

        @Override
        public RegionEntity[] newArray(int size) {
            return new RegionEntity[size];
        }
    };

    /**
     * "province city district" of the parts that are known.
     */
    public String getFullName() {
        StringBuilder sb = new StringBuilder();
        // Walks the parts in order and skips null rows and rows whose name is null or empty. A
        // space goes only between names, so province P with no city and district D gives "P D",
        // and a region with nothing known gives "".
        for (CityBean part : new CityBean[]{province, city, district}) {
            if (part != null && part.region_name != null && !part.region_name.isEmpty()) {
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(part.region_name);
            }
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        return "RegionEntity{" +
                "province=" + province +
                ", city=" + city +
                ", district=" + district +
                '}';
    }
}
