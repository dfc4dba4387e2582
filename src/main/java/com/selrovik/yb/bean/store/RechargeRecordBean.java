/*
 * Parcelable recharge order record that holds ids, an order number, the amount as text, success
 * and pay-type codes, an order type and a gold count. writeToParcel and the Parcel constructor
 * move all nine fields in declaration order, and the two must stay aligned. Only a protected
 * Parcel constructor is declared, so outside its package and subclasses new instances come from
 * CREATOR.
 */
package com.selrovik.yb.bean.store;

import android.os.Parcel;
import android.os.Parcelable;

public class RechargeRecordBean implements Parcelable {

    //兑换ID
    public int exchange_id;
    public int recharge_order_id;
    public String recharge_order_sn;
    /**
     * The money value is a string and is parcelled as it is, with no numeric conversion.
     */
    public String recharge_order_money;
    //是否支付成功:0失败，1成功
    public int recharge_order_success;
    //充值方式:1微信,2支付宝,3：银联,4：其他,5：苹果
    public int recharge_order_pay_type;
    public String create_at;
    //1充值金币，2充值游戏币
    public int recharge_order_type;
    public int recharge_order_gold;

    /**
     * Reads the fields in the order writeToParcel writes them, and any mismatch shifts the later
     * values.
     */
    protected RechargeRecordBean(Parcel in) {
        this.exchange_id = in.readInt();
        this.recharge_order_id = in.readInt();
        this.recharge_order_sn = in.readString();
        this.recharge_order_money = in.readString();
        this.recharge_order_success = in.readInt();
        this.recharge_order_pay_type = in.readInt();
        this.create_at = in.readString();
        this.recharge_order_type = in.readInt();
        this.recharge_order_gold = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.exchange_id);
        dest.writeInt(this.recharge_order_id);
        dest.writeString(this.recharge_order_sn);
        dest.writeString(this.recharge_order_money);
        dest.writeInt(this.recharge_order_success);
        dest.writeInt(this.recharge_order_pay_type);
        dest.writeString(this.create_at);
        dest.writeInt(this.recharge_order_type);
        dest.writeInt(this.recharge_order_gold);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RechargeRecordBean> CREATOR = new Creator<RechargeRecordBean>() {
        @Override
        public RechargeRecordBean createFromParcel(Parcel in) {
            return new RechargeRecordBean(in);
        }

        @Override
        public RechargeRecordBean[] newArray(int size) {
            return new RechargeRecordBean[size];
        }
    };
}
