/*
 * Carries eight text search fields between Android components by implementing Parcelable.
 * writeToParcel flattens them in a fixed order, the protected constructor reads them back in that
 * same order, and CREATOR is what the platform calls to rebuild single objects or arrays. Every
 * field is a String, so age and level travel as text.
 */
package com.selrovik.yb.bean.user;

import android.os.Parcel;
import android.os.Parcelable;

public class FindFriendBean implements Parcelable {

    public String nick;
    public String sex;
    public String age;
    public String level;
    public String social;
    public String pet;
    public String area;
    public String bind;

    /**
     * These eight writes define the parcel layout, and the Parcel constructor must read the same
     * sequence. Swapping nick and sex here alone would give the rebuilt object the sex value as
     * its nick.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.nick);
        parcel.writeString(this.sex);
        parcel.writeString(this.age);
        parcel.writeString(this.level);
        parcel.writeString(this.social);
        parcel.writeString(this.pet);
        parcel.writeString(this.area);
        parcel.writeString(this.bind);
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public FindFriendBean() {
    }

    protected FindFriendBean(Parcel parcel) {
        this.nick = parcel.readString();
        this.sex = parcel.readString();
        this.age = parcel.readString();
        this.level = parcel.readString();
        this.social = parcel.readString();
        this.pet = parcel.readString();
        this.area = parcel.readString();
        this.bind = parcel.readString();
    }


    /**
     * Android finds this field by name when unparcelling, so it must stay public, static and named
     * CREATOR.
     */
    public static final Parcelable.Creator<FindFriendBean> CREATOR = new Parcelable.Creator<FindFriendBean>() {
        @Override
        public FindFriendBean createFromParcel(Parcel source) {
            return new FindFriendBean(source);
        }

        @Override
        public FindFriendBean[] newArray(int size) {
            return new FindFriendBean[size];
        }
    };

    @Override
    public String toString() {
        return "FindFriendBean{" +
                "nick='" + nick + '\'' +
                ", sex='" + sex + '\'' +
                ", age='" + age + '\'' +
                ", level='" + level + '\'' +
                ", social='" + social + '\'' +
                ", pet='" + pet + '\'' +
                ", area='" + area + '\'' +
                ", bind='" + bind + '\'' +
                '}';
    }
}
