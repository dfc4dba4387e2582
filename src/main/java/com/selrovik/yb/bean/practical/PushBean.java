/*
 * Holds one push record with voice data references and a playback state, and implements
 * Parcelable. writeToParcel writes twelve fields, and the protected Parcel constructor reads them
 * in the same order. A new field must therefore go at the same position in both methods.
 */
package com.selrovik.yb.bean.practical;

import android.os.Parcel;
import android.os.Parcelable;

public class PushBean implements Parcelable {
    public int push_id;
    public String push_title;
    public int uid;
    public String push_content;
    public int push_voice_id;
    public int push_time;
    public int push_status;
    public String create_at;
    public String update_at;
    public String file_url;
    public int voice_length;
    /**
     * This field is parceled like the others, so a copy rebuilt from a Parcel keeps the playback
     * state instead of resetting it to 0.
     */
    public int currentPlayState;


    /**
     * Leaves every int at 0 and every String null until the caller fills them.
     */
    public PushBean() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.push_id);
        dest.writeString(this.push_title);
        dest.writeInt(this.uid);
        dest.writeString(this.push_content);
        dest.writeInt(this.push_voice_id);
        dest.writeInt(this.push_time);
        dest.writeInt(this.push_status);
        dest.writeString(this.create_at);
        dest.writeString(this.update_at);
        dest.writeString(this.file_url);
        dest.writeInt(this.voice_length);
        dest.writeInt(this.currentPlayState);
    }

    protected PushBean(Parcel in) {
        this.push_id = in.readInt();
        this.push_title = in.readString();
        this.uid = in.readInt();
        this.push_content = in.readString();
        this.push_voice_id = in.readInt();
        this.push_time = in.readInt();
        this.push_status = in.readInt();
        this.create_at = in.readString();
        this.update_at = in.readString();
        this.file_url = in.readString();
        this.voice_length = in.readInt();
        this.currentPlayState = in.readInt();
    }

    /**
     * The Parcelable contract requires this field. createFromParcel delegates to the Parcel
     * constructor, and newArray only allocates an empty array of the given size.
     */
    public static final Creator<PushBean> CREATOR = new Creator<PushBean>() {
        @Override
        public PushBean createFromParcel(Parcel source) {
            return new PushBean(source);
        }

        @Override
        public PushBean[] newArray(int size) {
            return new PushBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
