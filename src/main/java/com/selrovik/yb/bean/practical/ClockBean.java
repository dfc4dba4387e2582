/*
 * Holds one alarm clock record and implements Parcelable so that Android can pass it between
 * components. writeToParcel writes the thirteen fields in a fixed order, and the Parcel
 * constructor reads them back in that same order. CREATOR is the entry point the platform uses to
 * rebuild instances, and it delegates to that constructor.
 */
package com.selrovik.yb.bean.practical;

import android.os.Parcel;
import android.os.Parcelable;

public class ClockBean implements Parcelable {
    public int alarm_clock_id;
    public String alarm_clock_title;
    public String time_interval;
    public int alarm_clock_hour;
    public int alarm_clock_minute;
    public int ring_tone_id;
    public String alarm_clock_repeat;
    /**
     * Defaults to 1 for objects built with the no-argument constructor. The Parcel constructor
     * overwrites it with whatever value was written.
     */
    public int laram_clock_enable = 1;
    public int uid;
    public String create_at;
    public int ring_tone_diy_id;
    public long ring_tone_diy_time;
    public int ring_tone_type;


    public ClockBean() {}

    protected ClockBean(Parcel in) {
        alarm_clock_id = in.readInt();
        alarm_clock_title = in.readString();
        time_interval = in.readString();
        alarm_clock_hour = in.readInt();
        alarm_clock_minute = in.readInt();
        ring_tone_id = in.readInt();
        alarm_clock_repeat = in.readString();
        laram_clock_enable = in.readInt();
        uid = in.readInt();
        create_at = in.readString();
        ring_tone_diy_id = in.readInt();
        // This is the only long field, read with readLong to match writeLong. Using an int read
        // here would shift every field read after it.
        ring_tone_diy_time = in.readLong();
        ring_tone_type = in.readInt();
    }

    public static final Creator<ClockBean> CREATOR = new Creator<ClockBean>() {
        @Override
        public ClockBean createFromParcel(Parcel in) {
            return new ClockBean(in);
        }

        @Override
        public ClockBean[] newArray(int size) {
            return new ClockBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(alarm_clock_id);
        dest.writeString(alarm_clock_title);
        dest.writeString(time_interval);
        dest.writeInt(alarm_clock_hour);
        dest.writeInt(alarm_clock_minute);
        dest.writeInt(ring_tone_id);
        dest.writeString(alarm_clock_repeat);
        dest.writeInt(laram_clock_enable);
        dest.writeInt(uid);
        dest.writeString(create_at);
        dest.writeInt(ring_tone_diy_id);
        dest.writeLong(ring_tone_diy_time);
        dest.writeInt(ring_tone_type);
    }
}
