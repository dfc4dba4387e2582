package com.selrovik.yb.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A row of the region table (province, city or district): region_type 1 province, 2 city,
 * 3 district; parent_id is the region above. pinyin, acronym (the upper-case first letter of
 * the pinyin, the index group of the city list) and first (the initials) serve the city search;
 * they start as "" so that a server that leaves them out does not break sorting.
 */
public class CityBean implements Parcelable {

    public int region_id;
    public String region_name;
    public int parent_id;
    public int region_type;
    public String pinyin = "";
    public String acronym = "";
    public String first = "";

    public CityBean() {
    }

    public CityBean(int region_id, String region_name) {
        this.region_id = region_id;
        this.region_name = region_name;
    }

    protected CityBean(Parcel in) {
        this.region_id = in.readInt();
        this.region_name = in.readString();
        this.parent_id = in.readInt();
        this.region_type = in.readInt();
        this.pinyin = in.readString();
        this.acronym = in.readString();
        this.first = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.region_id);
        dest.writeString(this.region_name);
        dest.writeInt(this.parent_id);
        dest.writeInt(this.region_type);
        dest.writeString(this.pinyin);
        dest.writeString(this.acronym);
        dest.writeString(this.first);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CityBean> CREATOR = new Creator<CityBean>() {
        @Override
        public CityBean createFromParcel(Parcel source) {
            return new CityBean(source);
        }

        @Override
        public CityBean[] newArray(int size) {
            return new CityBean[size];
        }
    };

    @Override
    public String toString() {
        return "CityBean{" +
                "region_id=" + region_id +
                ", region_name='" + region_name + '\'' +
                ", parent_id=" + parent_id +
                ", region_type=" + region_type +
                '}';
    }
}
