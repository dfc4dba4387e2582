/*
 * Parcelable record of an id with an exchange key and its integer value, which writeToParcel and
 * the Parcel constructor both handle in the order id, exchange_key, exchange_value. Only the
 * protected Parcel constructor is declared, so outside the package and subclasses new instances
 * come from CREATOR.
 */
package com.selrovik.yb.bean.store;

import android.os.Parcel;
import android.os.Parcelable;

public class RechargeScaleBean implements Parcelable {

    public int id;
    public String exchange_key;
    public int exchange_value;



    protected RechargeScaleBean(Parcel in) {
        this.id = in.readInt();
        this.exchange_key = in.readString();
        this.exchange_value = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.exchange_key);
        dest.writeInt(this.exchange_value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RechargeScaleBean> CREATOR = new Creator<RechargeScaleBean>() {
        @Override
        public RechargeScaleBean createFromParcel(Parcel in) {
            return new RechargeScaleBean(in);
        }

        @Override
        public RechargeScaleBean[] newArray(int size) {
            return new RechargeScaleBean[size];
        }
    };
}
