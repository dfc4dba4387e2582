/*
 * Describes one app release: platform, version text, update time and notes, images, package id,
 * download URL and size, plus a nested AppInfoBean. Both classes implement Parcelable so a release
 * record can be handed between Android components. Each writeToParcel fixes a field order that its
 * protected Parcel constructor must read back the same way. The outer class embeds the inner one
 * with writeParcelable, so AppInfoBean's own CREATOR rebuilds it and a null app_info stays null.
 */
package com.selrovik.yb.bean.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VersionBean implements Parcelable {

    public int id;
    public int platform;
    public String edition;
    public String update_time;
    public String update_info;

    /**
     * image_list is a single String while image_url is a list; the two are parcelled separately
     * and nothing here links them.
     */
    public String image_list;
    public int app_package_id;
    public AppInfoBean app_info;

    public String app_down_url;
    public int app_size;
    public List<String> image_url;

    public VersionBean() {
    }

    /**
     * Order: id, platform, edition, update_time, update_info, image_list, app_package_id,
     * app_info, app_down_url, app_size, image_url.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.platform);
        dest.writeString(this.edition);
        dest.writeString(this.update_time);
        dest.writeString(this.update_info);
        dest.writeString(this.image_list);
        dest.writeInt(this.app_package_id);
        dest.writeParcelable(this.app_info, flags);
        dest.writeString(this.app_down_url);
        dest.writeInt(this.app_size);
        // writeStringList pairs with createStringArrayList in the constructor, and a null list is
        // restored as null.
        dest.writeStringList(this.image_url);
    }

    protected VersionBean(Parcel in) {
        this.id = in.readInt();
        this.platform = in.readInt();
        this.edition = in.readString();
        this.update_time = in.readString();
        this.update_info = in.readString();
        this.image_list = in.readString();
        this.app_package_id = in.readInt();
        // The AppInfoBean class loader lets readParcelable resolve the class name that
        // writeParcelable stored.
        this.app_info = in.readParcelable(AppInfoBean.class.getClassLoader());
        this.app_down_url = in.readString();
        this.app_size = in.readInt();
        this.image_url = in.createStringArrayList();
    }

    public static final Parcelable.Creator<VersionBean> CREATOR = new Parcelable.Creator<VersionBean>() {
        @Override
        public VersionBean createFromParcel(Parcel source) {
            return new VersionBean(source);
        }

        @Override
        public VersionBean[] newArray(int size) {
            return new VersionBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Nested app description parcelled inside VersionBean; count is a String and app_icon an int
     * kept beside app_icon_url.
     */
    public static class AppInfoBean implements Parcelable {

        public String app_Introduction;
        public int app_class;
        public int id;
        public String app_provide;
        public String count;
        public String app_icon_url;
        public int app_icon;

        public AppInfoBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes in an order different from the field declarations: ints first (id, app_icon,
         * app_class), then the four strings. The constructor follows this order, not the
         * declaration order. Swapping only the app_icon and app_class reads would turn an icon of
         * 3 and class of 7 into icon 7 and class 3.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeInt(this.app_icon);
            dest.writeInt(this.app_class);
            dest.writeString(this.app_provide);
            dest.writeString(this.app_Introduction);
            dest.writeString(this.count);
            dest.writeString(this.app_icon_url);
        }

        protected AppInfoBean(Parcel in) {
            this.id = in.readInt();
            this.app_icon = in.readInt();
            this.app_class = in.readInt();
            this.app_provide = in.readString();
            this.app_Introduction = in.readString();
            this.count = in.readString();
            this.app_icon_url = in.readString();
        }

        public static final Creator<AppInfoBean> CREATOR = new Creator<AppInfoBean>() {
            @Override
            public AppInfoBean createFromParcel(Parcel source) {
                return new AppInfoBean(source);
            }

            @Override
            public AppInfoBean[] newArray(int size) {
                return new AppInfoBean[size];
            }
        };
    }
}
