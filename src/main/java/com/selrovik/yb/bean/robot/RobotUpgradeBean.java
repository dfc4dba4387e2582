/*
 * Carries a version string and a nested update record and lets both be flattened into an Android
 * Parcel and rebuilt from one. writeToParcel and the Parcel constructor must handle fields in the
 * same order: version then update for the outer class, and ver then desc for the nested one. The
 * nested object goes through writeParcelable, which records its class so that the outer read can
 * find UpdateBean's CREATOR.
 */
package com.selrovik.yb.bean.robot;

import android.os.Parcel;
import android.os.Parcelable;

public class RobotUpgradeBean implements Parcelable {

    public String version;
    public UpdateBean update;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.version);
        dest.writeParcelable(this.update, flags);
    }

    public RobotUpgradeBean() {
    }

    protected RobotUpgradeBean(Parcel in) {
        this.version = in.readString();
        // Passing UpdateBean's class loader lets the parcel locate the nested CREATOR, and an
        // update written as null is read back as null.
        this.update = in.readParcelable(UpdateBean.class.getClassLoader());
    }

    public static final Creator<RobotUpgradeBean> CREATOR = new Creator<RobotUpgradeBean>() {
        @Override
        public RobotUpgradeBean createFromParcel(Parcel source) {
            return new RobotUpgradeBean(source);
        }

        @Override
        public RobotUpgradeBean[] newArray(int size) {
            return new RobotUpgradeBean[size];
        }
    };

    public static class UpdateBean implements Parcelable {
        public String ver;
        public String desc;//描述

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.ver);
            dest.writeString(this.desc);
        }

        public UpdateBean() {
        }

        protected UpdateBean(Parcel in) {
            this.ver = in.readString();
            this.desc = in.readString();
        }

        public static final Creator<UpdateBean> CREATOR = new Creator<UpdateBean>() {
            @Override
            public UpdateBean createFromParcel(Parcel source) {
                return new UpdateBean(source);
            }

            @Override
            public UpdateBean[] newArray(int size) {
                return new UpdateBean[size];
            }
        };
    }


}
