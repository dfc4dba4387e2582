/*
 * Holds one ringtone entry with an id, a file id, a title, a creation time, a file URL and a
 * selection flag. It implements Parcelable, with writes and reads in matching order.
 */
package com.selrovik.yb.bean.practical;

import android.os.Parcel;
import android.os.Parcelable;

public class RingtoneBean implements Parcelable {
    public int ring_tone_id;
    public int file_id;
    public String ring_tone_title;
    public String create_at;
    public String file_url;
    public boolean isSelect;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ring_tone_id);
        dest.writeInt(file_id);
        dest.writeString(ring_tone_title);
        dest.writeString(create_at);
        dest.writeString(file_url);
        // isSelect is encoded as one byte: 1 for true and 0 for false.
        dest.writeByte(isSelect ? (byte) 0x01 : (byte) 0x00);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public RingtoneBean() {
    }

    protected RingtoneBean(Parcel in) {
        this.ring_tone_id = in.readInt();
        this.file_id = in.readInt();
        this.ring_tone_title = in.readString();
        this.create_at = in.readString();
        this.file_url = in.readString();
        // Any nonzero byte reads back as true, so the 1 written above comes back as true and 0
        // comes back as false.
        this.isSelect = in.readByte() != 0x00;
    }

    public static final Creator<RingtoneBean> CREATOR = new Creator<RingtoneBean>() {
        @Override
        public RingtoneBean createFromParcel(Parcel source) {
            return new RingtoneBean(source);
        }

        @Override
        public RingtoneBean[] newArray(int size) {
            return new RingtoneBean[size];
        }
    };
}
