/*
 * Goods record with camelCase fields, made Parcelable so that it can be flattened into an Android
 * Parcel. writeToParcel and the Parcel constructor both process all 21 fields in alphabetical
 * order of field name instead of declaration order, which makes it easy to check that the two
 * lists match. A new field must go into the same alphabetical position in both methods, because
 * the parcel stores only values and one misplaced call shifts every value after it.
 */
package com.selrovik.yb.bean.store;

import android.os.Parcel;
import android.os.Parcelable;

public class NewGoodsBean implements Parcelable {

    public int deleteFlag;
    /**
     * 团购/套餐/礼券/优惠
     */
    public int goodsType;
    public int goodsPack;
    public int goodsImgId;
    public int goodsGender;
    /**
     * Kept as a double and parcelled with writeDouble, so the amount is carried as binary floating
     * point; for example, 0.1 is not stored exactly.
     */
    public double goodsAmount;
    public String goodsColor;
    public String goodsSn;
    public String goodsName;
    public String goodsContent;
    public String goodsRemark;
    public int goodsStock;
    public int enableFlag;
    public int categoryId;
    public String createAt;
    public int sortOrder;
    public int id;
    public String updateAt;
    public String goodsBanner;
    /**
     * May be null, since writeStringArray and createStringArray carry a null array through as
     * null.
     */
    public String[] goodsBannerImg;
    public String goodsImg;

    public NewGoodsBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Alphabetical order runs from categoryId first to updateAt last.
        dest.writeInt(this.categoryId);
        dest.writeString(this.createAt);
        dest.writeInt(this.deleteFlag);
        dest.writeInt(this.enableFlag);
        dest.writeDouble(this.goodsAmount);
        dest.writeString(this.goodsBanner);
        dest.writeStringArray(this.goodsBannerImg);
        dest.writeString(this.goodsColor);
        dest.writeString(this.goodsContent);
        dest.writeInt(this.goodsGender);
        dest.writeString(this.goodsImg);
        dest.writeInt(this.goodsImgId);
        dest.writeString(this.goodsName);
        dest.writeInt(this.goodsPack);
        dest.writeString(this.goodsRemark);
        dest.writeString(this.goodsSn);
        dest.writeInt(this.goodsStock);
        dest.writeInt(this.goodsType);
        dest.writeInt(this.id);
        dest.writeInt(this.sortOrder);
        dest.writeString(this.updateAt);
    }

    /**
     * Mirrors writeToParcel call for call, and the types must match too, because a readInt at a
     * position where a string was written corrupts every value after it.
     */
    protected NewGoodsBean(Parcel in) {
        this.categoryId = in.readInt();
        this.createAt = in.readString();
        this.deleteFlag = in.readInt();
        this.enableFlag = in.readInt();
        this.goodsAmount = in.readDouble();
        this.goodsBanner = in.readString();
        this.goodsBannerImg = in.createStringArray();
        this.goodsColor = in.readString();
        this.goodsContent = in.readString();
        this.goodsGender = in.readInt();
        this.goodsImg = in.readString();
        this.goodsImgId = in.readInt();
        this.goodsName = in.readString();
        this.goodsPack = in.readInt();
        this.goodsRemark = in.readString();
        this.goodsSn = in.readString();
        this.goodsStock = in.readInt();
        this.goodsType = in.readInt();
        this.id = in.readInt();
        this.sortOrder = in.readInt();
        this.updateAt = in.readString();
    }

    /**
     * Parcel readers use this to rebuild instances, so it must keep this public static final name.
     */
    public static final Creator<NewGoodsBean> CREATOR = new Creator<NewGoodsBean>() {
        @Override
        public NewGoodsBean createFromParcel(Parcel source) {
            return new NewGoodsBean(source);
        }

        @Override
        public NewGoodsBean[] newArray(int size) {
            return new NewGoodsBean[size];
        }
    };
}
