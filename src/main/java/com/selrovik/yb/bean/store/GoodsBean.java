/*
 * Shop goods record with a nested main-image object, made Parcelable so that it can be written
 * into an Android Parcel and rebuilt from one. writeToParcel and the Parcel constructor handle
 * every field one at a time in a single fixed order. That order follows the declaration order
 * except that main_img is written before category_title. Any field that is added, removed or
 * retyped must change in both methods at the same position, because the parcel holds no field
 * names and a mismatch silently shifts every later value.
 */
package com.selrovik.yb.bean.store;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodsBean implements Parcelable {

    public int id;
    public int c_id;//分类id
    public String goods_sn;
    public String goods_name;
    public int view_count;
    public int brand_id;
    public int store_count;//库存数量
    public int comment_count;
    public int sales_sum;
    public int weight;
    /**
     * Prices are kept as strings and copied as they are, so no rounding or number parsing happens
     * in this class.
     */
    public String market_price;
    public String shop_price;
    public String cost_price;//积分使用数量
    public String keywords;
    public String goods_remark;//图文列表描述
    public String goods_content;//介绍
    public int original_img;
    public int is_real;
    public int is_on_sale;//是否上架销售 1上架
    public int is_free_shipping;
    public String on_time;
    public int sort_order;
    public int is_recommend;
    public int is_new;
    public int is_hot;
    public String create_at;
    public String update_at;
    public int goods_type;
    public int spec_type;
    public int give_integral;
    public int prom_type;
    public int prom_id;
    public int shipping_area_ids;
    public String category_title;
    /**
     * Nested Parcelable that may be null, in which case it comes back as null through
     * writeParcelable and readParcelable.
     */
    public MainImgBean main_img;

    @Override
    public int describeContents() {
        // Zero, because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format, and the constructor below reads in the same
        // sequence.
        dest.writeInt(this.id);
        dest.writeInt(this.c_id);
        dest.writeString(this.goods_sn);
        dest.writeString(this.goods_name);
        dest.writeInt(this.view_count);
        dest.writeInt(this.brand_id);
        dest.writeInt(this.store_count);
        dest.writeInt(this.comment_count);
        dest.writeInt(this.sales_sum);
        dest.writeInt(this.weight);
        dest.writeString(this.market_price);
        dest.writeString(this.shop_price);
        dest.writeString(this.cost_price);
        dest.writeString(this.keywords);
        dest.writeString(this.goods_remark);
        dest.writeString(this.goods_content);
        dest.writeInt(this.original_img);
        dest.writeInt(this.is_real);
        dest.writeInt(this.is_on_sale);
        dest.writeInt(this.is_free_shipping);
        dest.writeString(this.on_time);
        dest.writeInt(this.sort_order);
        dest.writeInt(this.is_recommend);
        dest.writeInt(this.is_new);
        dest.writeInt(this.is_hot);
        dest.writeString(this.create_at);
        dest.writeString(this.update_at);
        dest.writeInt(this.goods_type);
        dest.writeInt(this.spec_type);
        dest.writeInt(this.give_integral);
        dest.writeInt(this.prom_type);
        dest.writeInt(this.prom_id);
        dest.writeInt(this.shipping_area_ids);
        // main_img comes before category_title here, the reverse of their declaration order, and
        // the constructor reads them the same way, so keep the two in step.
        dest.writeParcelable(this.main_img, flags);
        dest.writeString(this.category_title);
    }

    public GoodsBean() {
    }

    /**
     * Rebuilds an instance by reading each value in exactly the order writeToParcel wrote it;
     * reading an int where a string was written would throw off all later fields.
     */
    protected GoodsBean(Parcel in) {
        this.id = in.readInt();
        this.c_id = in.readInt();
        this.goods_sn = in.readString();
        this.goods_name = in.readString();
        this.view_count = in.readInt();
        this.brand_id = in.readInt();
        this.store_count = in.readInt();
        this.comment_count = in.readInt();
        this.sales_sum = in.readInt();
        this.weight = in.readInt();
        this.market_price = in.readString();
        this.shop_price = in.readString();
        this.cost_price = in.readString();
        this.keywords = in.readString();
        this.goods_remark = in.readString();
        this.goods_content = in.readString();
        this.original_img = in.readInt();
        this.is_real = in.readInt();
        this.is_on_sale = in.readInt();
        this.is_free_shipping = in.readInt();
        this.on_time = in.readString();
        this.sort_order = in.readInt();
        this.is_recommend = in.readInt();
        this.is_new = in.readInt();
        this.is_hot = in.readInt();
        this.create_at = in.readString();
        this.update_at = in.readString();
        this.goods_type = in.readInt();
        this.spec_type = in.readInt();
        this.give_integral = in.readInt();
        this.prom_type = in.readInt();
        this.prom_id = in.readInt();
        this.shipping_area_ids = in.readInt();
        // The class loader of MainImgBean lets the parcel find the nested CREATOR named in the
        // stream.
        this.main_img = in.readParcelable(MainImgBean.class.getClassLoader());
        this.category_title = in.readString();
    }

    /**
     * Parcel code uses this to create instances and typed arrays, so the field must stay public
     * static final and keep the name CREATOR.
     */
    public static final Creator<GoodsBean> CREATOR = new Creator<GoodsBean>() {
        @Override
        public GoodsBean createFromParcel(Parcel source) {
            return new GoodsBean(source);
        }

        @Override
        public GoodsBean[] newArray(int size) {
            return new GoodsBean[size];
        }
    };

    /**
     * Image reference with an id, an org_name string and a URL, which its write method and its
     * constructor both handle in that order.
     */
    public static class MainImgBean implements Parcelable {
        public int id;
        public String org_name;//key
        public String url;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.org_name);
            dest.writeString(this.url);
        }

        public MainImgBean() {
        }

        protected MainImgBean(Parcel in) {
            this.id = in.readInt();
            this.org_name = in.readString();
            this.url = in.readString();
        }

        /**
         * readParcelable in the outer class needs this to rebuild main_img.
         */
        public static final Creator<MainImgBean> CREATOR = new Creator<MainImgBean>() {
            @Override
            public MainImgBean createFromParcel(Parcel source) {
                return new MainImgBean(source);
            }

            @Override
            public MainImgBean[] newArray(int size) {
                return new MainImgBean[size];
            }
        };
    }


}
