/*
 * Set-meal record that also holds the user's own set-meal fields, and can be written to and
 * rebuilt from an Android Parcel. writeToParcel and the Parcel constructor go through every field
 * in one shared order that differs from the declaration order. Reading must mirror the writing
 * exactly, or values shift into the wrong fields.
 */
package com.selrovik.yb.bean.store;

import android.os.Parcel;
import android.os.Parcelable;

public class FoodBean implements Parcelable {

    public int setmeal_id;
    public String setmeal_title;
    public int setmeal_category_term;
    public int setmeal_price;
    public String food_main_desc;
    public String food_main_details;
    public String setmeal_taste_level;
    public String[] banner_url;
    public String create_at;

    /**
     * 我的套餐信息
     */
    public int my_setmeal_id;
    public int present;
    public String my_setmeal_deadline;
    public String file_url;


    public FoodBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The wire order starts with the user's set-meal id and deadline, so a new field needs the
        // matching call at the same position in the constructor below.
        dest.writeInt(this.my_setmeal_id);
        dest.writeString(this.my_setmeal_deadline);
        dest.writeInt(this.setmeal_id);
        dest.writeString(this.setmeal_title);
        dest.writeInt(this.setmeal_price);
        dest.writeString(this.setmeal_taste_level);
        dest.writeString(this.food_main_desc);
        dest.writeInt(this.setmeal_category_term);
        dest.writeString(this.create_at);
        dest.writeString(this.file_url);
        dest.writeString(this.food_main_details);
        dest.writeInt(this.present);
        dest.writeStringArray(this.banner_url);
    }

    protected FoodBean(Parcel in) {
        this.my_setmeal_id = in.readInt();
        this.my_setmeal_deadline = in.readString();
        this.setmeal_id = in.readInt();
        this.setmeal_title = in.readString();
        this.setmeal_price = in.readInt();
        this.setmeal_taste_level = in.readString();
        this.food_main_desc = in.readString();
        this.setmeal_category_term = in.readInt();
        this.create_at = in.readString();
        this.file_url = in.readString();
        this.food_main_details = in.readString();
        this.present = in.readInt();
        // createStringArray reads the length-prefixed array written by writeStringArray and
        // returns null when null was written.
        this.banner_url = in.createStringArray();
    }

    public static final Creator<FoodBean> CREATOR = new Creator<FoodBean>() {
        @Override
        public FoodBean createFromParcel(Parcel source) {
            return new FoodBean(source);
        }

        @Override
        public FoodBean[] newArray(int size) {
            return new FoodBean[size];
        }
    };
}
