/*
 * Carries a payment state and, through the second constructor, an order number. The first
 * constructor leaves order_sn null.
 */
package com.selrovik.yb.bean.eventbusbean;

public class PayMsgBean {
    public static final int NO_INSTALL = -1;
    public static final int PAY_UPDATE = 0X01;
    public static final int PAY_WX = 0X02;
    public static final int PAY_ZFB = 0X03;
    /**
     * PAY_SUCCESS and PAY_CANCLE reuse the values 2 and 3 that PAY_WX and PAY_ZFB hold, so a state
     * number alone does not tell these pairs apart.
     */
    public static final int PAY_SUCCESS = 0X02;
    public static final int PAY_CANCLE = 0X03;
    public static final int PAY_FAILED = 0X04;
    public int pay_state;
    public String order_sn;

    public PayMsgBean(int pay_state) {
        this.pay_state = pay_state;
    }

    public PayMsgBean(int pay_state, String order_sn) {
        this.pay_state = pay_state;
        this.order_sn = order_sn;
    }
}
