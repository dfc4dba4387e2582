/*
 * Describes one user record: account and display data, robot and status codes with their text
 * forms, coin counts, setting switches, a region and a nested LastImBean message record. It
 * implements Parcelable so it can be passed between Android components. writeToParcel and the
 * protected Parcel constructor must keep exactly the same field order, and the nested LastImBean
 * follows the same pattern. region and last_im go last, each as a nested parcelable that carries
 * its own class name.
 */
package com.selrovik.yb.bean.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.selrovik.yb.bean.RegionEntity;

public class FriendBean implements Parcelable {

    public int uid;
    public String user_name;
    public String user_sex;
    public int avatar_id;
    public int id;
    public String sex;
    public String nick_name;
    public int level;
    public int pregnant_state;
    public int social_state;
    /**
     * Display text kept beside the social_state code; nothing in this class keeps the two in step.
     */
    public String social_state_text;
    public String pregnant_state_text;
    public int friend_id;
    public int robot_id;
    public String user_sex_text;
    public int online_time;
    public String avatar_url;
    public String robot_sex;
    public String robot_sex_text;
    public String serialno;
    public String birthday;
    public String phone_no;
    public String email;
    public int gold_coin;
    public int silver_coin;
    public int region_id;
    public int sleep_status;
    public String sleep_time;
    public int friend_verify;
    public int phone_book;
    public int push_play_auto;
    public int user_online;
    //1已是好友，0非好友
    public int is_friend;
    /**
     * RegionEntity has to implement Parcelable, because writeToParcel hands it to writeParcelable.
     */
    public RegionEntity region;
    /**
     * Written and read after region, so both sides must keep region before last_im.
     */
    public LastImBean last_im;

    /**
     * Builds a one-line dump of the fields, with region nested through its own toString. last_im
     * prints as class name and hash, because LastImBean defines no toString.
     */
    @Override
    public String toString() {
        return "FriendBean{" +
                "uid=" + uid +
                ", user_name='" + user_name + '\'' +
                ", user_sex='" + user_sex + '\'' +
                ", avatar_id=" + avatar_id +
                ", id=" + id +
                ", sex='" + sex + '\'' +
                ", nick_name='" + nick_name + '\'' +
                ", level=" + level +
                ", pregnant_state=" + pregnant_state +
                ", social_state=" + social_state +
                ", social_state_text='" + social_state_text + '\'' +
                ", pregnant_state_text='" + pregnant_state_text + '\'' +
                ", friend_id=" + friend_id +
                ", robot_id=" + robot_id +
                ", user_sex_text='" + user_sex_text + '\'' +
                ", online_time=" + online_time +
                ", avatar_url='" + avatar_url + '\'' +
                ", robot_sex='" + robot_sex + '\'' +
                ", robot_sex_text='" + robot_sex_text + '\'' +
                ", serialno='" + serialno + '\'' +
                ", birthday='" + birthday + '\'' +
                ", phone_no='" + phone_no + '\'' +
                ", email='" + email + '\'' +
                ", gold_coin=" + gold_coin +
                ", silver_coin=" + silver_coin +
                ", region_id=" + region_id +
                ", sleep_status=" + sleep_status +
                ", sleep_time='" + sleep_time + '\'' +
                ", friend_verify=" + friend_verify +
                ", phone_book=" + phone_book +
                ", push_play_auto=" + push_play_auto +
                ", user_online=" + user_online +
                ", region=" + region +
                ", last_im=" + last_im +
                '}';
    }

    public FriendBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 33 int and String fields in a fixed order, then region and last_im, for 35 writes in
     * all. The constructor below must mirror this sequence exactly. Adding an int write before
     * user_name without a matching read would make the reader take that int's bytes as the start
     * of user_name, and every later field would shift.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.uid);
        dest.writeString(this.user_name);
        dest.writeString(this.user_sex);
        dest.writeInt(this.avatar_id);
        dest.writeInt(this.id);
        dest.writeString(this.sex);
        dest.writeString(this.nick_name);
        dest.writeInt(this.level);
        dest.writeInt(this.pregnant_state);
        dest.writeInt(this.social_state);
        dest.writeString(this.social_state_text);
        dest.writeString(this.pregnant_state_text);
        dest.writeInt(this.friend_id);
        dest.writeInt(this.robot_id);
        dest.writeString(this.user_sex_text);
        dest.writeInt(this.online_time);
        dest.writeString(this.avatar_url);
        dest.writeString(this.robot_sex);
        dest.writeString(this.robot_sex_text);
        dest.writeString(this.serialno);
        dest.writeString(this.birthday);
        dest.writeString(this.phone_no);
        dest.writeString(this.email);
        dest.writeInt(this.gold_coin);
        dest.writeInt(this.silver_coin);
        dest.writeInt(this.region_id);
        dest.writeInt(this.sleep_status);
        dest.writeString(this.sleep_time);
        dest.writeInt(this.friend_verify);
        dest.writeInt(this.phone_book);
        dest.writeInt(this.push_play_auto);
        dest.writeInt(this.user_online);
        dest.writeInt(this.is_friend);
        // writeParcelable stores the concrete class name before the object's fields and accepts
        // null, so a missing region or last_im comes back as null.
        dest.writeParcelable(this.region, flags);
        dest.writeParcelable(this.last_im, flags);
    }

    /**
     * Reads in write order. The class-loader arguments let readParcelable resolve the class names
     * stored for region and last_im.
     */
    protected FriendBean(Parcel in) {
        this.uid = in.readInt();
        this.user_name = in.readString();
        this.user_sex = in.readString();
        this.avatar_id = in.readInt();
        this.id = in.readInt();
        this.sex = in.readString();
        this.nick_name = in.readString();
        this.level = in.readInt();
        this.pregnant_state = in.readInt();
        this.social_state = in.readInt();
        this.social_state_text = in.readString();
        this.pregnant_state_text = in.readString();
        this.friend_id = in.readInt();
        this.robot_id = in.readInt();
        this.user_sex_text = in.readString();
        this.online_time = in.readInt();
        this.avatar_url = in.readString();
        this.robot_sex = in.readString();
        this.robot_sex_text = in.readString();
        this.serialno = in.readString();
        this.birthday = in.readString();
        this.phone_no = in.readString();
        this.email = in.readString();
        this.gold_coin = in.readInt();
        this.silver_coin = in.readInt();
        this.region_id = in.readInt();
        this.sleep_status = in.readInt();
        this.sleep_time = in.readString();
        this.friend_verify = in.readInt();
        this.phone_book = in.readInt();
        this.push_play_auto = in.readInt();
        this.user_online = in.readInt();
        this.is_friend = in.readInt();
        this.region = in.readParcelable(RegionEntity.class.getClassLoader());
        this.last_im = in.readParcelable(LastImBean.class.getClassLoader());
    }

    /**
     * Must stay public, static and named CREATOR so the platform can find it when unparcelling a
     * FriendBean or an array of them.
     */
    public static final Parcelable.Creator<FriendBean> CREATOR = new Parcelable.Creator<FriendBean>() {
        @Override
        public FriendBean createFromParcel(Parcel source) {
            return new FriendBean(source);
        }

        @Override
        public FriendBean[] newArray(int size) {
            return new FriendBean[size];
        }
    };

    /**
     * Message record parcelled inside FriendBean: id, text, two int type codes and a creation
     * time. Both sides use the order msg_id, message, msg_type, msg_carrier_type, create_at.
     */
    public static class LastImBean implements Parcelable {

        public int msg_id;
        public String message;
        public int msg_type;
        public int msg_carrier_type;
        public String create_at;

        public LastImBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Same five-field order as the constructor below; a change on one side must be made on the
         * other.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.msg_id);
            dest.writeString(this.message);
            dest.writeInt(this.msg_type);
            dest.writeInt(this.msg_carrier_type);
            dest.writeString(this.create_at);
        }

        protected LastImBean(Parcel in) {
            this.msg_id = in.readInt();
            this.message = in.readString();
            this.msg_type = in.readInt();
            this.msg_carrier_type = in.readInt();
            this.create_at = in.readString();
        }

        public static final Creator<LastImBean> CREATOR = new Creator<LastImBean>() {
            @Override
            public LastImBean createFromParcel(Parcel source) {
                return new LastImBean(source);
            }

            @Override
            public LastImBean[] newArray(int size) {
                return new LastImBean[size];
            }
        };
    }
}
