/*
 * Asks a receiver to switch pages. The page field holds 0, 1 or 2 to pick a store tab, or 3 when
 * the store binding was removed.
 */
package com.selrovik.yb.bean.eventbusbean;

public class GotoPageMsgBean {
    public static final int GO_TO_STORE_GOODS = 0;//去商城item0-商品商城
    public static final int GO_TO_STORE_FOODS = 1;//去商城item1-食物商城
    public static final int GO_TO_STORE_PROP = 2;//去商城item2-道具商城
    public static final int STORE_UNBIND = 3;//商城绑定已解绑item-跳转商城第一个页面

    public int page;

    public GotoPageMsgBean(int page) {
        this.page = page;
    }
}
