/*
 * Describes one game prop and moves it between Android components as a Parcelable. It holds an id,
 * texts, cost as text, creation time, URL, amount, banner image URLs and details. writeToParcel
 * and the protected constructor share a fixed ten-field order, with banner_url carried as a string
 * array.
 */
package com.selrovik.yb.bean.user;

import android.os.Parcel;
import android.os.Parcelable;

public class PropBean implements Parcelable {

    public int game_prop_id;
    public String game_prop_title;
    public String game_prop_name;
    public String game_prop_describe;
    public String game_prop_cost;
    public String create_at;
    public String url;
    public int prop_amount;
    public String[] banner_url;
    public String game_prop_details;

    public PropBean() {
    }

    /**
     * Order: id, title, name, describe, cost, create_at, url, amount, banners, details. The
     * constructor reads the same ten values in the same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.game_prop_id);
        dest.writeString(this.game_prop_title);
        dest.writeString(this.game_prop_name);
        dest.writeString(this.game_prop_describe);
        dest.writeString(this.game_prop_cost);
        dest.writeString(this.create_at);
        dest.writeString(this.url);
        dest.writeInt(this.prop_amount);
        // A null banner_url is written as a null array, and createStringArray returns null for it,
        // so the field stays null rather than becoming empty.
        dest.writeStringArray(this.banner_url);
        dest.writeString(this.game_prop_details);
    }

    protected PropBean(Parcel in) {
        this.game_prop_id = in.readInt();
        this.game_prop_title = in.readString();
        this.game_prop_name = in.readString();
        this.game_prop_describe = in.readString();
        this.game_prop_cost = in.readString();
        this.create_at = in.readString();
        this.url = in.readString();
        this.prop_amount = in.readInt();
        this.banner_url = in.createStringArray();
        this.game_prop_details = in.readString();
    }

    /**
     * Must stay public, static and named CREATOR so the platform can rebuild PropBean objects and
     * arrays.
     */
    public static final Parcelable.Creator<PropBean> CREATOR = new Parcelable.Creator<PropBean>() {
        @Override
        public PropBean createFromParcel(Parcel source) {
            return new PropBean(source);
        }

        @Override
        public PropBean[] newArray(int size) {
            return new PropBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
