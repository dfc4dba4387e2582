/*
 * Groups a banner list with one food object, one goods object and one prop object, tagged by the
 * int nType.
 */
package com.selrovik.yb.bean.store;

import com.selrovik.yb.bean.user.PropBean;

import java.util.List;

public class StoreMainBean {
    //0套餐，1商品
    public int nType;
    public List<BannerBean> banner;
    public FoodBean foodBean;
    public NewGoodsBean goodBean;
    public PropBean propBean;
}
