/*
 * Pairs two SettingBean blocks, self_setting and friend_setting, each holding two int switches,
 * and moves them between Android components as Parcelables. The outer writeToParcel nests each
 * block with writeParcelable, so the block's own CREATOR rebuilds it and a null block comes back
 * as null.
 */
package com.selrovik.yb.bean.user;

import android.os.Parcel;
import android.os.Parcelable;

public class FriendSetBean implements Parcelable {

    public SettingBean self_setting;
    public SettingBean friend_setting;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * self_setting is written before friend_setting and read back in that order; reversing only
     * one side would swap the two blocks.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.self_setting, flags);
        dest.writeParcelable(this.friend_setting, flags);
    }

    public FriendSetBean() {
    }

    protected FriendSetBean(Parcel in) {
        this.self_setting = in.readParcelable(SettingBean.class.getClassLoader());
        this.friend_setting = in.readParcelable(SettingBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<FriendSetBean> CREATOR = new Parcelable.Creator<FriendSetBean>() {
        @Override
        public FriendSetBean createFromParcel(Parcel source) {
            return new FriendSetBean(source);
        }

        @Override
        public FriendSetBean[] newArray(int size) {
            return new FriendSetBean[size];
        }
    };

    /**
     * friend_snapchat is stored and parcelled the same way as self_snapchat, as a plain int.
     */
    public static class SettingBean implements Parcelable {
        /**
         * 是否开启阅后即焚（0关闭，1开启）
         */
        public int self_snapchat;
        public int friend_snapchat;

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Two ints in a fixed order, self_snapchat then friend_snapchat, matched by the Parcel
         * constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.self_snapchat);
            dest.writeInt(this.friend_snapchat);
        }

        public SettingBean() {
        }

        protected SettingBean(Parcel in) {
            this.self_snapchat = in.readInt();
            this.friend_snapchat = in.readInt();
        }

        public static final Parcelable.Creator<SettingBean> CREATOR = new Parcelable.Creator<SettingBean>() {
            @Override
            public SettingBean createFromParcel(Parcel source) {
                return new SettingBean(source);
            }

            @Override
            public SettingBean[] newArray(int size) {
                return new SettingBean[size];
            }
        };
    }
}
